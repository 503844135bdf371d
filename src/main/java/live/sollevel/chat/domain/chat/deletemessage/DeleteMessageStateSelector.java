package live.sollevel.chat.domain.chat.deletemessage;

import rh.j_2;
import rh.l_2;

/**
 * Selector that reads the current State from the delete-message store. It casts, so a different
 * state type fails there.
 */
public final class DeleteMessageStateSelector extends l_2 implements qh.l_2 {
    public static final DeleteMessageStateSelector INSTANCE = new DeleteMessageStateSelector(1);

    public DeleteMessageStateSelector(int i) {
        super(i);
    }

    @Override
    public final Object f(Object obj) {
        DeleteMessageBottomSheetStore deleteMessageBottomSheetStore = (DeleteMessageBottomSheetStore) obj;
        j_2.f(deleteMessageBottomSheetStore, "$this$register");
        return (DeleteMessageBottomSheetStore.State) deleteMessageBottomSheetStore.getState();
    }
}
