/*
 * Returns a LayoutInflater for the parent ViewGroup's context, as ParentViewBinder does. FACTORY
 * is one shared stateless instance.
 */
package dashboard3;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewGroupFactory extends Lambda implements Function1 {
    public static final ViewGroupFactory FACTORY = new ViewGroupFactory(1);

    @Override
    public final Object invoke(Object obj) {
        return LayoutInflater.from(((ViewGroup) obj).getContext());
    }

    public ViewGroupFactory(int i) {
        super(i);
    }
}
