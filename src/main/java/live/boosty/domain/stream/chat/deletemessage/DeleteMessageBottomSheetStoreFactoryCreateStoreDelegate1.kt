/*
 * Exposes the factory's executorFactory as a Kotlin property reference that holds its name and JVM
 * getter signature, and whose get reads the property from the bound receiver.
 */
package live.boosty.domain.stream.chat.deletemessage

import kotlin.jvm.internal.PropertyReference0Impl

// Bound reference to the factory's executorFactory property
internal class DeleteMessageBottomSheetStoreFactoryCreateStoreDelegate1(
    receiver: Any?
) : PropertyReference0Impl(
    receiver,
    DeleteMessageBottomSheetStoreFactory::class.java,
    "executorFactory",
    "getExecutorFactory()Llive/boosty/domain/stream/chat/deletemessage/DeleteMessageBottomSheetStoreFactory\$executorFactory\$1;",
    0
) {
    /**
     * Throws if the receiver is not a DeleteMessageBottomSheetStoreFactory.
     */
    override fun get(): Any? {
        return (receiver as DeleteMessageBottomSheetStoreFactory).executorFactory
    }
}
