/*
 * A single shared function object that maps an ElvoVoStore to its current state.
 */
package live.boosty.domain.stream.chat.elvovo

import kotlin.jvm.internal.Lambda

internal object ElvoVoStoreRegisterStateKeeper : Lambda<ElvoVoStore.State>(1), Function1<ElvoVoStore, ElvoVoStore.State> {
    override fun invoke(register: ElvoVoStore): ElvoVoStore.State = register.state
}
