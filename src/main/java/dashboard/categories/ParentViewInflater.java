/*
 * Raw one-argument function, shared as one instance, that returns the LayoutInflater for the given
 * parent's context.
 */
package dashboard.categories;

import android.view.ViewGroup;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Function1<ViewGroup,LayoutInflater> and Lambda Expression
// kotlin.jvm.functions.Function1
public final class ParentViewInflater extends Lambda implements Function1 {
    public static final ParentViewInflater INSTANCE = new ParentViewInflater(1);

    public ParentViewInflater(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a ViewGroup; anything else throws ClassCastException.
        return LayoutInflater.from(((ViewGroup) obj).getContext());
    }
}
