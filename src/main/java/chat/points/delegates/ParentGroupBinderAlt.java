/*
 * Behaves exactly like ParentGroupBinder: it returns a LayoutInflater built from the parent
 * ViewGroup's context, typed as Object.
 */
package chat.points.delegates;

import android.view.ViewGroup;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParentGroupBinderAlt extends Lambda<Object> implements Function1<ViewGroup, Object> {
    public static final ParentGroupBinderAlt INSTANCE = new ParentGroupBinderAlt(1);

    public ParentGroupBinderAlt(int i10) {
        super(i10);
    }

    @Override
    public final Object invoke(ViewGroup viewGroup) {
        ViewGroup viewGroup2 = viewGroup;
        return LayoutInflater.from(viewGroup2.getContext());
    }
}
