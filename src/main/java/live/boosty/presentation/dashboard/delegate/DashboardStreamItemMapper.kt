/*
 * Turns a generic view binding into a DashboardItemBinding. It first converts the binding with the
 * injected function, then passes on its subscribe button, arrow button and streaming indicator.
 */
package live.boosty.presentation.dashboard.delegate

import androidx.viewbinding.ViewBinding

class DashboardStreamItemMapper(
  private val dashboardStreamBinding: (ViewBinding) -> DashboardStreamBinding
) : (ViewBinding) -> DashboardItemBinding {
  override fun invoke(binding: ViewBinding): DashboardItemBinding {
    val streamBinding = dashboardStreamBinding(binding)
    return DashboardItemBinding(
      streamBinding.subscribeButton,
      streamBinding.arrowButton,
      streamBinding.streamingNow
    )
  }
}
