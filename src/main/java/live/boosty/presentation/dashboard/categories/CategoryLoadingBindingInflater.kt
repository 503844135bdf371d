/*
 * Wraps the generated inflate call for the loading placeholder row as a function value that takes
 * an inflater and a parent view group.
 */
package live.boosty.presentation.dashboard.categories

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.CategoryLoadingBinding

internal object CategoryLoadingBindingInflater : (LayoutInflater, ViewGroup) -> CategoryLoadingBinding {
  override fun invoke(
    layoutInflater: LayoutInflater,
    parent: ViewGroup
  ): CategoryLoadingBinding {
    return CategoryLoadingBinding.inflate(layoutInflater, parent)
  }
}
