/*
 * Returns a LayoutInflater for the parent ViewGroup's context. The shared FACTORY instance has no
 * state, and any argument that is not a ViewGroup fails the cast.
 */
package dashboard3;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParentViewBinder extends Lambda implements Function1 {
    public static final ParentViewBinder FACTORY = new ParentViewBinder(1);

    @Override
    public final Object invoke(Object obj) {
        return LayoutInflater.from(((ViewGroup) obj).getContext());
    }

    public ParentViewBinder(int i) {
        super(i);
    }
}
