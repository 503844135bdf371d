/*
 * Returns LayoutInflater.from the given parent's context, so a delegate inflates views with the
 * same theme as its parent. It is stateless, with one shared INSTANCE.
 */
package app.shimmer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParentContextLoader extends Lambda implements Function1 {

    public static final ParentContextLoader INSTANCE = new ParentContextLoader(1);

    @Override
    public final Object invoke(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        return LayoutInflater.from(viewGroup.getContext());
    }

    public ParentContextLoader(int i) {
        super(i);
    }

}
