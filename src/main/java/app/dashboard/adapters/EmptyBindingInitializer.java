/*
 * No-op initializer block for a view-binding adapter delegate: it rejects a null holder and
 * otherwise returns Unit without registering any bind action. Views made by such a delegate
 * therefore stay as inflated.
 */
package app.dashboard.adapters;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class EmptyBindingInitializer extends Lambda implements Function1 {
    public static final EmptyBindingInitializer INSTANCE = new EmptyBindingInitializer(1);

    public EmptyBindingInitializer(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((AdapterDelegateViewBindingViewHolder) obj, "$this$adapterDelegateViewBinding");
        return Unit.INSTANCE;
    }
}
