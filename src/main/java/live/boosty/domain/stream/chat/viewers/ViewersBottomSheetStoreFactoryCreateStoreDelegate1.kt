/*
 * Gives a bound property reference to a factory's executorFactory, with the getter's JVM signature
 * for reflection.
 */
package live.boosty.domain.stream.chat.viewers

import kotlin.jvm.internal.PropertyReference0Impl

// Bound property reference to ViewersBottomSheetStoreFactory.executorFactory.
internal class ViewersBottomSheetStoreFactoryCreateStoreDelegate1(receiver: Any?) : PropertyReference0Impl(
    receiver,
    ViewersBottomSheetStoreFactory::class.java,
    "executorFactory",
    "getExecutorFactory()Llive/boosty/domain/stream/chat/viewers/ViewersBottomSheetStoreFactory\$executorFactory\$1;",
    0,
) {
    /**
     * Throws ClassCastException if the receiver is not a ViewersBottomSheetStoreFactory.
     */
    override fun get(): Any? = (receiver as ViewersBottomSheetStoreFactory).executorFactory
}
