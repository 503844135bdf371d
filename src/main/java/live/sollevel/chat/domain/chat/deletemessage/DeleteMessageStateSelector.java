/*
 * Function object that takes a delete-message bottom sheet store, rejects null with a Kotlin null
 * check, and returns its current State.
 */
package live.sollevel.chat.domain.chat.deletemessage;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DeleteMessageStateSelector extends Lambda implements Function1 {
    /**
     * Shared single instance; the 1 passed to Lambda is the function's arity.
     */
    public static final DeleteMessageStateSelector INSTANCE = new DeleteMessageStateSelector(1);

    public DeleteMessageStateSelector(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        DeleteMessageBottomSheetStore deleteMessageBottomSheetStore = (DeleteMessageBottomSheetStore) obj;
        Intrinsics.checkNotNullParameter(deleteMessageBottomSheetStore, "$this$register");
        return (DeleteMessageBottomSheetStore.State) deleteMessageBottomSheetStore.getState();
    }
}
