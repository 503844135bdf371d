package app.delegates

import app.binding.items.TabletOfflineBlogBinding
import app.feed.BlogClickHandler
import app.feed.delegates.BlogItemMatcher
import app.feed.delegates.BlogViewBindingInflater
import app.feed.delegates.DelegateBindingInit
import app.feed.delegates.ParentContextLayoutFactory
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import live.sollevel.models.domain.dashboard.Blog

/** The tablet blog row delegate of a nested blog list; clicks go to [clickHandler]. */
@Suppress("UNUSED_PARAMETER")
fun buildDelegate(flag: Boolean, clickHandler: BlogClickHandler, extra: Any?): AdapterDelegate<List<Blog>> =
    adapterDelegateViewBinding<Blog, Blog, TabletOfflineBlogBinding>(
        BlogViewBindingInflater.INSTANCE,
        BlogItemMatcher(3),
        ParentContextLayoutFactory.INSTANCE,
        DelegateBindingInit(clickHandler),
    )
