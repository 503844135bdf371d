/*
 * Gets a LayoutInflater from the parent view group's context. The single shared instance holds no
 * state.
 */
package dashboard.delegates2;

import android.view.ViewGroup;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ParentViewBinder extends Lambda implements Function1 {
    public static final ParentViewBinder INSTANCE = new ParentViewBinder(1);

    public ParentViewBinder(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object parent) {
        return LayoutInflater.from(((ViewGroup) parent).getContext());
    }
}
