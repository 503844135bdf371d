package app.garvozo.adapter;

import app.ui.DiffItemCallbackKt;
import app.ui.adapterdelegates.ViewersDelegateFactory;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

/**
 * Grid adapter whose items are image source strings, each shown through SmileDelegate.
 */
public final class SmilesAdapter extends AsyncListDifferDelegationAdapter<String> {
    public SmilesAdapter() {
        // ItemSameClassComparator is used as the item identity check in the diff callback.
        super(DiffItemCallbackKt.createDiffItemCallback(ItemSameClassComparator.INSTANCE, null, null, 6));
        this.delegatesManager.addDelegate(new ViewersDelegateFactory<>(BadgeInflater.INSTANCE, new StringItemMatcher(3), SmileDelegate.INSTANCE, ViewerErrorInflater.INSTANCE));
    }
}
