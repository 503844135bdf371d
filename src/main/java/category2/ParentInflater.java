/*
 * Singleton that returns a LayoutInflater for a parent ViewGroup's context; an argument that is
 * not a ViewGroup throws ClassCastException.
 */
package category2;

import android.view.ViewGroup;
import android.view.LayoutInflater;

public final class ParentInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ParentInflater instance = new ParentInflater(1);

    @Override
    public final Object invoke(Object obj) {
        return LayoutInflater.from(((ViewGroup) obj).getContext());
    }

    public ParentInflater(int i) {
        super(i);
    }
}
