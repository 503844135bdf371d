/*
 * Maps a parent ViewGroup to a LayoutInflater built from that parent's context. The result is
 * typed as Object, so callers cast it.
 */
package chat.points.delegates;

import android.view.ViewGroup;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParentGroupBinder extends Lambda<Object> implements Function1<ViewGroup, Object> {
    public static final ParentGroupBinder INSTANCE = new ParentGroupBinder(1);

    public ParentGroupBinder(int i10) {
        super(i10);
    }

    @Override
    public final Object invoke(ViewGroup viewGroup) {
        ViewGroup viewGroup2 = viewGroup;
        return LayoutInflater.from(viewGroup2.getContext());
    }
}
