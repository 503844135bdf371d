/*
 * Returns a LayoutInflater from the parent's context, shaped as a function value for dashboard
 * delegate setup.
 */
package live.boosty.presentation.dashboard.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

object DashboardItemViewBindingFactory :
  (ViewGroup) -> LayoutInflater {
  override fun invoke(parent: ViewGroup): LayoutInflater {
    return LayoutInflater.from(parent.context)
  }
}
