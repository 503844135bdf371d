/*
 * Given a parent ViewGroup, yields LayoutInflater.from of its context as an Object, with no null
 * check, so a null parent throws NullPointerException.
 */
package dashboard.delegates;

import android.view.ViewGroup;
import android.view.LayoutInflater;

public final class ParentViewMapperAlt extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<ViewGroup, Object> {
    public static final ParentViewMapperAlt INSTANCE = new ParentViewMapperAlt(1);

    public ParentViewMapperAlt(int i) {
        super(i);
    }

    @Override
    public final Object invoke(ViewGroup viewGroup) {
        return LayoutInflater.from(viewGroup.getContext());
    }
}
