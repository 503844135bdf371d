/*
 * Gets a LayoutInflater from the context of the ViewGroup it is given.
 */
package draviria.ui;

import android.view.ViewGroup;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParentViewInflater extends Lambda implements Function1 {
    /**
     * Holds no state, so this one shared instance can be reused.
     */
    public static final ParentViewInflater INSTANCE = new ParentViewInflater(1);

    public ParentViewInflater(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object viewGroup) {
        // A non-ViewGroup argument fails this cast.
        ViewGroup parent = (ViewGroup) viewGroup;
        // Layout inflater taken from the parent's context
        return LayoutInflater.from(parent.getContext());
    }
}
