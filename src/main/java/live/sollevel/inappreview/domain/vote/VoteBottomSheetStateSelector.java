/*
 * Function that returns the current state of a vote-sheet store, written as a receiver lambda for
 * a register call.
 */
package live.sollevel.inappreview.domain.vote;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import com.arkivanov.mvikotlin.core.store.Store;

public final class VoteBottomSheetStateSelector extends Lambda implements Function1 {
    /**
     * Single shared instance; arity 1 since the store is the only argument.
     */
    public static final VoteBottomSheetStateSelector INSTANCE = new VoteBottomSheetStateSelector(1);

    @Override
    public final Object invoke(Object o) {
        Store store = (VoteBottomSheetStore) o;
        Intrinsics.checkNotNullParameter(store, "$this$register");
        return (VoteBottomSheetStore.State) store.getState();
    }

    public VoteBottomSheetStateSelector(int arity) {
        super(arity);
    }
}
