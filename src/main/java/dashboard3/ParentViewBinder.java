package dashboard3;

import android.view.ViewGroup;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParentViewBinder extends Lambda implements Function1 {
    public static final ParentViewBinder FACTORY = new ParentViewBinder(1);

    @Override
    public final Object invoke(Object obj) {
        // Same body as ViewGroupFactory; the argument must be a ViewGroup.
        return androidx.datastore.preferences.protobuf.f_2.k((ViewGroup) obj, "parent", "from(parent.context)");
    }

    public ParentViewBinder(int i) {
        super(i);
    }
}
