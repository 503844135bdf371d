package app.listing.ui;

import android.view.ViewGroup;

public final class ParentHolderInflater extends rh.l_2 implements qh.l_2 {

    public static final ParentHolderInflater INSTANCE = new ParentHolderInflater(1);

    public ParentHolderInflater(int i) {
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
