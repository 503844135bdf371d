package databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemSubscriptionLevelBinding implements ViewBinding {
    public final CardView rootView;

    public ItemSubscriptionLevelBinding(CardView rootView) {
        this.rootView = rootView;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
