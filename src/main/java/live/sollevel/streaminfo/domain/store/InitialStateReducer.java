/*
 * Supplies one shared function that takes a stream info store and returns a copy of its current
 * state in which only one list field is emptied.
 */
package live.sollevel.streaminfo.domain.store;

import com.arkivanov.mvikotlin.core.store.Store;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InitialStateReducer extends Lambda implements Function1 {
    /**
     * Holds no state, so this one arity-1 instance can be shared by every caller.
     */
    public static final InitialStateReducer INSTANCE = new InitialStateReducer(1);

    public InitialStateReducer(int arity) {
        super(arity);
    }

    // Copies the store's current state with the description cleared
    @Override
    public final Object invoke(Object o) {
        Store register = (StreamInfoStore) o;
        // A null receiver throws here, before any state is read.
        Intrinsics.checkNotNullParameter(register, "$this$register");

        StreamInfoStore.State state = (StreamInfoStore.State) register.getState();
        // copy takes fields by position; the empty list sits in the slot after isInitializing, and
        // moving it would clear a different field.
        return state.copy(state.getDonatEnabled(), state.getSubscribeEnabled(), state.getFollowEnabled(), state.getBlog(), state.getRecord(), state.getMoment(), state.getStreamOffline(), state.getStreamPaused(), state.getStreamTime(), state.isLoading(), state.isInitializing(), EmptyList.INSTANCE, state.getDescriptionLoadError(), state.getBlogArgs(), state.getButtonFixVisible(), state.getChatState(), state.getBoxesInfoList());
    }
}
