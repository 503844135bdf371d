/*
 * Wraps the executorFactory property of a SubscriptionLevelsStoreFactory as a bound, zero-argument
 * Kotlin property reference whose signature names its getter.
 */
package live.boosty.domain.subscriptionlevels

import kotlin.jvm.internal.PropertyReference0Impl

// Bound reference to the factory's executorFactory property.
internal class ExecutorFactoryProperty(receiver: Any?)
    : PropertyReference0Impl(
        receiver,
    SubscriptionLevelsStoreFactory::class.java,
        "executorFactory",
        "getExecutorFactory()Llive/boosty/domain/subscriptionlevels/SubscriptionLevelsStoreFactory\$executorFactory\$1;",
        0
    ) {
    /**
     * Casts the bound receiver, so any other receiver type throws ClassCastException on read.
     */
    override fun get(): Any? = (receiver as SubscriptionLevelsStoreFactory).executorFactory
}
