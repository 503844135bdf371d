/*
 * Creates the record item view binding from a layout inflater and a parent view group. The
 * stateless INSTANCE can be shared by every caller.
 */
package app.listing.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.ItemRecordStreamBinding;

public final class RecordItemInflater extends Lambda implements Function2 {

    public static final RecordItemInflater INSTANCE = new RecordItemInflater(2);

    public RecordItemInflater(int i) {
        super(i);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // Both arguments are null-checked before inflating, so a null inflater or parent fails
        // here.
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        return ItemRecordStreamBinding.inflate(layoutInflater, viewGroup);
    }
}
