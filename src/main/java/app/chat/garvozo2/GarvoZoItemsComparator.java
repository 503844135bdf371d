package app.chat.garvozo2;

import live.sollevel.chat.presentation.garvozo.GarvoZoItem;

/**
 * Treats two viewer info items as the same entry whenever their classes match, whatever their
 * contents.
 */
public final class GarvoZoItemsComparator extends rh.l_2 implements qh.p_2 {
    public static final GarvoZoItemsComparator INSTANCE = new GarvoZoItemsComparator(2);

    public GarvoZoItemsComparator(int i) {
        super(i);
    }

    @Override
    public final Object D(Object o, Object o1) {
        GarvoZoItem garvoZoItem = (GarvoZoItem) o;
        GarvoZoItem garvoZoItem2 = (GarvoZoItem) o1;
        rh.j_2.f(garvoZoItem, "oldItem");
        rh.j_2.f(garvoZoItem2, "newItem");
        // For example, two items of one subclass holding different data still count as the same
        // item.
        return rh.j_2.a(garvoZoItem.getClass(), garvoZoItem2.getClass());
    }
}
