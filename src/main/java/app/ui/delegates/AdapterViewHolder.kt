package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/** The adapter-delegate view holder the subscriptions block binders set up. */
typealias AdapterViewHolder = AdapterDelegateViewBindingViewHolder<*, *>
