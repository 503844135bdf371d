/*
 * Returns a LayoutInflater built from the parent's context, so views inflated with it pick up that
 * context's theme and resources.
 */
package dashboard.categories;

import android.view.ViewGroup;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewBindingInflater extends Lambda implements Function1 {
    public static final ViewBindingInflater INSTANCE = new ViewBindingInflater(1);

    public ViewBindingInflater(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object viewGroup) {
        return LayoutInflater.from(((ViewGroup) viewGroup).getContext());
    }
}
