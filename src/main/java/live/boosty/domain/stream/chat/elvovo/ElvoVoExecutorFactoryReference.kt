package live.boosty.domain.stream.chat.elvovo

import kotlin.jvm.internal.PropertyReference0Impl

/**
 * Reads executorFactory from the bound receiver on every get(); a receiver that is not a
 * ElvoVoStoreFactory throws ClassCastException.
 */
internal class ElvoVoExecutorFactoryReference(receiver: Any?) :
    PropertyReference0Impl(receiver, ElvoVoStoreFactory::class.java, "executorFactory", "getExecutorFactory()Llive/boosty/domain/stream/chat/elvovo/ElvoVoStoreFactory\$executorFactory\$1;", 0) {
    override fun get(): Any {
        return (receiver as ElvoVoStoreFactory).executorFactory
    } }
