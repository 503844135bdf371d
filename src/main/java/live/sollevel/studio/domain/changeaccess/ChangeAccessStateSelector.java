/*
 * A stateless singleton function that maps a ChangeAccessStore to its current State. It casts its
 * argument, so anything else fails with ClassCastException, and a null argument fails the non-null
 * check.
 */
package live.sollevel.studio.domain.changeaccess;

import com.arkivanov.mvikotlin.core.store.Store;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ChangeAccessStateSelector extends Lambda implements Function1 {
    public static final ChangeAccessStateSelector INSTANCE = new ChangeAccessStateSelector(1);

    @Override
    public final Object invoke(Object obj) {
        Store changeAccessStore = (ChangeAccessStore) obj;
        Intrinsics.checkNotNullParameter(changeAccessStore, "$this$register");
        return (ChangeAccessStore.State) changeAccessStore.getState();
    }

    public ChangeAccessStateSelector(int arity) {
        super(arity);
    }
}
