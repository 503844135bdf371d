/*
 * A one-argument function object, shared through a single instance, that casts its argument to a
 * category store and returns that store's current state; any other store type fails the cast with
 * a ClassCastException.
 */
package live.boosty.domain.category;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.arkivanov.mvikotlin.core.store.Store;

/** Reads the current state of a category store. */
public final class CategoryStateSelector extends Lambda implements Function1 {

    public static final CategoryStateSelector INSTANCE = new CategoryStateSelector(1);

    public CategoryStateSelector(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Store categoryStore = (CategoryStore) obj;
        Intrinsics.checkNotNullParameter(categoryStore, "$this$register");
        return (CategoryStore.State) categoryStore.getState();
    }
}
