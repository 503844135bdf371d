/*
 * Builds the dashboard row that shows lamp streams as a horizontal list of blogs. Each view holder
 * gets its own TvCommonStreamsAdapter. Every bind submits the block's DashboardBlog items to that
 * adapter, with a view-all entry added at the end when the lamp stream type is enabled.
 */
package live.boosty.tv.dashboard.adapter.delegate.lampStreams

import com.dravotra.commonui.WrappingHorizontalLayoutManager
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.LampStreamsBinding
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.dashboard.DashboardBlock
import live.sollevel.models.domain.dashboard.DashboardBlog
import live.boosty.tv.dashboard.adapter.delegate.common.TvCommonStreamsAdapter
import live.vkplay.app.R

fun tvLampStreamsDelegate(
  onClick: (Blog) -> Unit,
  onShowAllClick: (DashboardBlock.Type, String) -> Unit,
) = adapterDelegateViewBinding<DashboardBlock.LampStreams, DashboardBlock, LampStreamsBinding>(
  { layoutInflater, parent -> LampStreamsBinding.inflate(layoutInflater, parent, false) }
) {
  val adapter = TvCommonStreamsAdapter(onClick) {
    // The show-all callback sends the LAMP_STREAM type and its title, using R.string.lamp_stream
    // when the type has no titleRes.
    onShowAllClick(
      DashboardBlock.Type.LAMP_STREAM,
      getString(DashboardBlock.Type.LAMP_STREAM.titleRes ?: R.string.lamp_stream)
    )
  }

  val layoutManager = WrappingHorizontalLayoutManager(context)
  binding.recycler.adapter = adapter
  binding.recycler.layoutManager = layoutManager

  bind {
    // Items that are not DashboardBlog are dropped. The result is copied into a new mutable list,
    // so the view-all entry can be added without changing item.blogs.
    val blogs = item.blogs
      .filterIsInstance<DashboardBlog>().toMutableList()
      .apply {
        if (DashboardBlock.Type.LAMP_STREAM.isEnabled()) {
          add(DashboardBlog.ViewAllBlog)
        }
      }
    adapter.submitList(blogs)
  }
}
