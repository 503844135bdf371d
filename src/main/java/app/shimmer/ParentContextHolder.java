/*
 * Given a parent ViewGroup, returns LayoutInflater.from the parent's context, so delegate views
 * inflate with the parent's theme. It holds no state, so one INSTANCE is shared.
 */
package app.shimmer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParentContextHolder extends Lambda implements Function1 {

    public static final ParentContextHolder INSTANCE = new ParentContextHolder(1);

    @Override
    public final Object invoke(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        return LayoutInflater.from(viewGroup.getContext());
    }

    public ParentContextHolder(int i) {
        super(i);
    }

}
