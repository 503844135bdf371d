package app.listing.ui;

import android.view.ViewGroup;

/**
 * Holds no state, so the shared INSTANCE can serve every holder.
 */
public final class ParentInflater extends rh.l_2 implements qh.l_2 {

    public static final ParentInflater INSTANCE = new ParentInflater(1);

    public ParentInflater(int i) {
        super(i);
    }

    /**
     * The argument is cast to ViewGroup, so it must be the parent view group.
     */
    @Override
    public Object f(Object obj) {
        return androidx.datastore.preferences.protobuf.f_2.k((ViewGroup) obj, "parent", "from(parent.context)");
    }
}
