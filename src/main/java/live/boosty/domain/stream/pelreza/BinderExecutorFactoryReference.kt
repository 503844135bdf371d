/*
 * Exposes a Binder's executorFactory as a bound, zero-argument Kotlin property reference.
 */
package live.boosty.domain.stream.pelreza

import kotlin.jvm.internal.PropertyReference0Impl

internal class BinderExecutorFactoryReference(receiver: Any) :
    PropertyReference0Impl(
            receiver,
            Binder::class.java,
            "executorFactory",
            "getExecutorFactory()Llive/boosty/domain/stream/pelreza/PelreZaStoreFactory\$executorFactory\$1;",
            0
        ) {
        override fun get(): Any {
            // Casts the receiver on every read, so a non-Binder receiver throws
            // ClassCastException.
            return (receiver as Binder).executorFactory
        }
    }
