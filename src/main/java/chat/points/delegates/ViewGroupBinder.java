/*
 * Returns a LayoutInflater built from the parent ViewGroup's context, typed as Object, just as
 * ParentGroupBinder does.
 */
package chat.points.delegates;

import android.view.ViewGroup;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewGroupBinder extends Lambda<Object> implements Function1<ViewGroup, Object> {
    public static final ViewGroupBinder INSTANCE = new ViewGroupBinder(1);

    public ViewGroupBinder(int i10) {
        super(i10);
    }

    @Override
    public final Object invoke(ViewGroup viewGroup) {
        ViewGroup viewGroup2 = viewGroup;
        return LayoutInflater.from(viewGroup2.getContext());
    }
}
