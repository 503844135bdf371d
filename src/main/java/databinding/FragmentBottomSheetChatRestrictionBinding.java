package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import live.vkplay.commonui.views.InfoButton;
import live.vkplay.commonui.views.UiButton;

public final class FragmentBottomSheetChatRestrictionBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final InfoButton chatRestrictionActionButton;
    public final ImageView chatRestrictionClose;
    public final TextView chatRestrictionDescription;
    public final UiButton chatRestrictionDoneButton;
    public final TextView chatRestrictionTimer;
    public final TextView chatRestrictionTitle;

    public FragmentBottomSheetChatRestrictionBinding(FrameLayout rootView, InfoButton chatRestrictionActionButton,
            ImageView chatRestrictionClose, TextView chatRestrictionDescription, UiButton chatRestrictionDoneButton,
            TextView chatRestrictionTimer, TextView chatRestrictionTitle) {
        this.rootView = rootView;
        this.chatRestrictionActionButton = chatRestrictionActionButton;
        this.chatRestrictionClose = chatRestrictionClose;
        this.chatRestrictionDescription = chatRestrictionDescription;
        this.chatRestrictionDoneButton = chatRestrictionDoneButton;
        this.chatRestrictionTimer = chatRestrictionTimer;
        this.chatRestrictionTitle = chatRestrictionTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
