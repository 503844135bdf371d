package app.listing.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.ItemRecordStreamBinding;

public final class RecordItemInflater extends rh.l_2 implements qh.p_2 {

    public static final RecordItemInflater INSTANCE = new RecordItemInflater(2);

    public RecordItemInflater(int i) {
        super(i);
    }

    /**
     * Inflates the record row into the given parent. Arguments are cast to LayoutInflater and
     * ViewGroup, so other types throw ClassCastException.
     */
    @Override
    public Object D(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        rh.j_2.f(layoutInflater, "layoutInflater");
        rh.j_2.f(viewGroup, "viewGroup");
        return ItemRecordStreamBinding.inflate(layoutInflater, viewGroup);
    }
}
