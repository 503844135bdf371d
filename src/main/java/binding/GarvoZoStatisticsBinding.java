package binding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.viewbinding.ViewBinding;

public final class GarvoZoStatisticsBinding implements ViewBinding {
    public final HorizontalScrollView rootView;

    public final View messagesCard;

    public final View timeoutsCard;

    public final View bansCard;

    public final View giftsCard;

    public GarvoZoStatisticsBinding(HorizontalScrollView rootView, View messagesCard, View timeoutsCard, View bansCard, View giftsCard) {
        this.rootView = rootView;
        this.messagesCard = messagesCard;
        this.timeoutsCard = timeoutsCard;
        this.bansCard = bansCard;
        this.giftsCard = giftsCard;
    }

    @Override
    public HorizontalScrollView getRoot() {
        return rootView;
    }
}
