/*
 * Exposes one shared, stateless Function1 that takes a FollowingBottomSheetStore and returns its
 * State; the Lambda superclass is given arity 1.
 */
package live.sollevel.streaminfo.domain.followingbottomsheet;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.arkivanov.mvikotlin.core.store.Store;
import kotlin.jvm.functions.Function1;
import live.vkplay.streaminfo.domain.followingbottomsheet.FollowingBottomSheetStore;

// Reads the current state of the store it is registered on.
public final class FollowingBottomSheetStateSelector extends Lambda implements Function1 {
    public static final FollowingBottomSheetStateSelector INSTANCE = new FollowingBottomSheetStateSelector(1);

    @Override
    public final Object invoke(Object o) {
        // An argument that is not a FollowingBottomSheetStore fails here with ClassCastException;
        // a null passes the cast and is rejected by the check below.
        Store store = (FollowingBottomSheetStore) o;
        Intrinsics.checkNotNullParameter(store, "$this$register");
        return (FollowingBottomSheetStore.State) store.getState();
    }

    public FollowingBottomSheetStateSelector(int arity) {
        super(arity);
    }
}
