/*
 * Behaves the same as ParentViewInflater: given a parent view group, it returns the LayoutInflater
 * for that group's context. One instance is shared.
 */
package dashboard.categories;

import android.view.ViewGroup;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Function1<ViewGroup,LayoutInflater>
// kotlin.jvm.functions.Function1
public final class ParentViewInflaterTwo extends Lambda implements Function1 {
    public static final ParentViewInflaterTwo INSTANCE = new ParentViewInflaterTwo(1);

    public ParentViewInflaterTwo(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-ViewGroup argument fails the cast with ClassCastException.
        return LayoutInflater.from(((ViewGroup) obj).getContext());
    }
}
