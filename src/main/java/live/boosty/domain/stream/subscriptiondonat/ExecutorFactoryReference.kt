/*
 * Wraps a bound property reference to executorFactory on a SubscriptionDonatStoreFactory.
 */
package live.boosty.domain.stream.subscriptiondonat

import kotlin.jvm.internal.PropertyReference0Impl

private class FollowIntent(receiver: Any?) : PropertyReference0Impl(
    receiver,
    SubscriptionDonatStoreFactory::class.java, "executorFactory", "getExecutorFactory()Llive/boosty/domain/stream/subscriptiondonat/SubscriptionDonatStoreFactory\$executorFactory\$1;", 0
) {
    override fun get(): Any? {
        // The receiver must be a SubscriptionDonatStoreFactory, otherwise the cast throws
        // ClassCastException.
        return (this.receiver as SubscriptionDonatStoreFactory).executorFactory
    }
}
