package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import live.vkplay.commonui.views.VideoLabel;

public final class ItemTvRecordBlockBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final ImageView preview;

    public final ImageView avatar;

    public final TextView ownerName;

    public final TextView categoryTitle;

    public final TextView title;

    public final ImageView paidRecord;

    public final VideoLabel videoAge;

    public final LinearProgressIndicator progressIndicator;

    public final VideoLabel videoCount;

    public final VideoLabel videoLength;

    public ItemTvRecordBlockBinding(FrameLayout rootView, ImageView preview, ImageView avatar, TextView ownerName, TextView categoryTitle, TextView title, ImageView paidRecord, VideoLabel videoAge, LinearProgressIndicator progressIndicator, VideoLabel videoCount, VideoLabel videoLength) {
        this.rootView = rootView;
        this.preview = preview;
        this.avatar = avatar;
        this.ownerName = ownerName;
        this.categoryTitle = categoryTitle;
        this.title = title;
        this.paidRecord = paidRecord;
        this.videoAge = videoAge;
        this.progressIndicator = progressIndicator;
        this.videoCount = videoCount;
        this.videoLength = videoLength;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
