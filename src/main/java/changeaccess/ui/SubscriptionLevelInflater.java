/*
 * Inflates the radio-button row binding for a subscription level from an inflater and the parent
 * that will hold it. One shared instance handles every call.
 */
package changeaccess.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.ItemRadioButtonBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionLevelInflater extends Lambda<ItemRadioButtonBinding> implements Function2<LayoutInflater, ViewGroup, ItemRadioButtonBinding> {

    public static final SubscriptionLevelInflater INSTANCE = new SubscriptionLevelInflater(2);

    public SubscriptionLevelInflater(int arity) {
        super(arity);
    }

    @Override
    public ItemRadioButtonBinding invoke(LayoutInflater layoutInflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Both arguments are checked first, so a null argument fails with an exception that names
        // the parameter before any inflation.
        return ItemRadioButtonBinding.inflate(layoutInflater, parent);
    }

}
