/*
 * Inflater source for a delegate: given the parent ViewGroup, it returns LayoutInflater.from the
 * parent's context, so views inflate with that context's theme. One stateless INSTANCE is shared.
 */
package app.shimmer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParentContextBinder extends Lambda implements Function1 {

    public static final ParentContextBinder INSTANCE = new ParentContextBinder(1);

    @Override
    public final Object invoke(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        return LayoutInflater.from(viewGroup.getContext());
    }

    public ParentContextBinder(int i) {
        super(i);
    }

}
