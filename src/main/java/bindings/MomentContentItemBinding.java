package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import live.vkplay.commonui.views.VideoLabel;

public final class MomentContentItemBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View preview;

    public final View avatar;

    public final TextView author;

    public final VideoLabel durationLabel;

    public final TextView channelName;

    public final TextView metaText;

    public final View likesCounter;

    public final View title;

    public MomentContentItemBinding(FrameLayout rootView, View preview, View avatar, TextView author, VideoLabel durationLabel, TextView channelName, TextView metaText, View likesCounter, View title) {
        this.rootView = rootView;
        this.preview = preview;
        this.avatar = avatar;
        this.author = author;
        this.durationLabel = durationLabel;
        this.channelName = channelName;
        this.metaText = metaText;
        this.likesCounter = likesCounter;
        this.title = title;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
