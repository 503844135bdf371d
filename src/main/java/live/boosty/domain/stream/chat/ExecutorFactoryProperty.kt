/*
 * A bound, no-argument property reference whose get reads executorFactory from its receiver. If
 * the receiver is not a ChatStoreFactory, the cast throws.
 */
package live.boosty.domain.stream.chat

import kotlin.jvm.internal.PropertyReference0Impl

private class ExecutorFactoryProperty(receiver: Any?) : PropertyReference0Impl(receiver, ChatStoreFactory::class.java, "executorFactory", "getExecutorFactory()Llive/boosty/domain/stream/chat/ChatStoreFactory\$executorFactory\$1;", 0) {
  public override fun get(): Any? = (receiver as ChatStoreFactory).executorFactory
}
