/*
 * Returns a LayoutInflater built from the parent's context, shaped as a function value for
 * delegate setup.
 */
package live.boosty.presentation.dashboard.categories

import android.view.LayoutInflater
import android.view.ViewGroup

object CategoryLoadingViewBindingFactory : (ViewGroup) -> LayoutInflater {
  override fun invoke(parent: ViewGroup): LayoutInflater {
    return LayoutInflater.from(parent.context)
  }
}
