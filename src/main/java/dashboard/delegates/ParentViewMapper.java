/*
 * Returns a LayoutInflater obtained from the parent ViewGroup's context, typed as Object; a null
 * parent fails with NullPointerException on getContext().
 */
package dashboard.delegates;

import android.view.ViewGroup;
import android.view.LayoutInflater;

public final class ParentViewMapper extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<ViewGroup, Object> {
    public static final ParentViewMapper INSTANCE = new ParentViewMapper(1);

    public ParentViewMapper(int i) {
        super(i);
    }

    @Override
    public final Object invoke(ViewGroup viewGroup) {
        return LayoutInflater.from(viewGroup.getContext());
    }
}
