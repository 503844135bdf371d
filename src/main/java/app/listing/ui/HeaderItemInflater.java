package app.listing.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.ItemBlockLoadingBinding;

public final class HeaderItemInflater extends rh.l_2 implements qh.p_2 {

    public static final HeaderItemInflater INSTANCE = new HeaderItemInflater(2);

    public HeaderItemInflater(int i) {
        super(i);
    }

    /**
     * Inflates the block loading layout into the given parent. Arguments are cast to
     * LayoutInflater and ViewGroup.
     */
    @Override
    public Object D(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        rh.j_2.f(layoutInflater, "layoutInflater");
        rh.j_2.f(viewGroup, "parent");
        return ItemBlockLoadingBinding.inflate(layoutInflater, viewGroup);
    }
}
