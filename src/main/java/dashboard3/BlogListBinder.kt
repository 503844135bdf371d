/*
 * Configures a list row whose root view is a list of blogs each time it is invoked with a holder.
 * It builds a fresh BlogAdapter and registers one extra delegate that routes blog clicks to
 * onBlogClick through the click wrapper. It then sets up the root list and finally hands the
 * holder a BlogBindAction holding that adapter.
 */
package dashboard3

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.items.ItemListBinding
import app.dashboard2.BlogAdapterFactory
import app.ui.delegates.AdapterViewHolder
import app.dashboard.blogs.BlogClickWrapper as ViewImplProvider
import dashboard3.BlogClickHandler as BlogItemBinder
import live.sollevel.models.domain.dashboard.Blog
import app.dashboard.ui.BlogAdapter

class BlogListBinder(private val onBlogClick: (Blog) -> Unit) :
    Function1<AdapterViewHolder, Unit> {

    override fun invoke(holder: AdapterViewHolder) {
        val blogClickHandler = ViewImplProvider(onBlogClick)
        val blogDelegatesAdapter = BlogAdapter(BlogAdapterFactory.createBlogAdapter())
        // The delegate is given the adapter it is registered in, so the adapter has to exist
        // before the delegate is created.
        blogDelegatesAdapter.delegatesManager.addDelegate(
            DelegateFactory.create(BlogItemBinder(blogDelegatesAdapter, blogClickHandler)),
        )

        blogDelegatesAdapter
            .run {
                val binding = holder.binding as ItemListBinding
                val adapter = this
                with(binding.root) {
                    this.adapter = adapter
                    layoutManager = LinearLayoutManager(context)
                    isNestedScrollingEnabled = false
                    // The cast assumes the parent supplied MarginLayoutParams; any other type
                    // throws ClassCastException.
                    layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                        bottomMargin = context.resources
                            .getDimensionPixelOffset(live.sollevel.app.R.dimen.padding_subscriptions)
                    }
                }
            }

        holder.bind(
            BlogBindAction(
                sublibrary = blogDelegatesAdapter,
                viewHolder = holder,
            ),
        )
    }
}
