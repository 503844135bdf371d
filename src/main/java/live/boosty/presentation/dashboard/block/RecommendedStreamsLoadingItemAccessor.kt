package live.boosty.presentation.dashboard.block

import kotlin.jvm.internal.PropertyReference0Impl
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/**
 * Exposes the receiver's item as a property named item; receiver must be an AdapterDelegateViewBindingViewHolder.
 */
class RecommendedStreamsLoadingItemAccessor(
    holder: Any?,
) : PropertyReference0Impl(holder, AdapterDelegateViewBindingViewHolder::class.java, "item", "getItem()Ljava/lang/Object;", 0) {

    override fun get(): Any? {
        return (receiver as AdapterDelegateViewBindingViewHolder<*, *>).item
    }
}
