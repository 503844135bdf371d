package live.boosty.presentation.dashboard.block

import kotlin.jvm.internal.PropertyReference0Impl
import yb.a_2

/**
 * Exposes the receiver's t() as a property named item; receiver must be an a_2.
 */
class RecommendedStreamsLoadingItemAccessor(
    holder: Any?,
) : PropertyReference0Impl(holder, a_2::class.java, "item", "getItem()Ljava/lang/Object;", 0) {

    override fun get(): Any? {
        return (receiver as a_2<*, *>).t()
    }
}
