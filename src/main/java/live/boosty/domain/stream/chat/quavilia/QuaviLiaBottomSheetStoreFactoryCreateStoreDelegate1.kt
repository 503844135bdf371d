package live.boosty.domain.stream.chat.quavilia

import kotlin.jvm.internal.PropertyReference0Impl

// Bound reference to the factory's executorFactory property, used as the store delegate.
internal class QuaviLiaBottomSheetStoreFactoryCreateStoreDelegate1(receiver: Any?) : PropertyReference0Impl(receiver, QuaviLiaBottomSheetStoreFactory::class.java, "executorFactory", "getExecutorFactory()Llive/boosty/domain/stream/chat/quavilia/QuaviLiaBottomSheetStoreFactory\$executorFactory\$1;", 0) {
  /**
   * get() casts the receiver to the factory, so any other receiver type throws ClassCastException.
   */
  override fun get(): Any = (receiver as QuaviLiaBottomSheetStoreFactory).executorFactory
}
