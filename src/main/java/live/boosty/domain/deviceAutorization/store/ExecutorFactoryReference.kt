/*
 * Property reference to executorFactory bound to a receiver; get() casts the receiver to
 * DeviceAuthorizationStoreFactory and reads that property, throwing ClassCastException for any
 * other receiver type.
 */
package live.boosty.domain.deviceAutorization.store

import kotlin.jvm.internal.PropertyReference0Impl

internal class ExecutorFactoryReference(receiver: Any?) :
    PropertyReference0Impl(
        receiver,
        DeviceAuthorizationStoreFactory::class.java,
        "executorFactory",
        "getExecutorFactory()Llive/boosty/domain/deviceAutorization/store/DeviceAuthorizationStoreFactory\$executorFactory\$1;",
        0
    ) {
    override fun get(): Any? {
        return (receiver as DeviceAuthorizationStoreFactory).executorFactory
    }
}
