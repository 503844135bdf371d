package cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;

public final class StreamCardBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final ImageView preview;

    public final ImageView avatar;

    public final View progressIndicator;

    public final TextView ownerName;

    public final TextView categoryTitle;

    public final TextView title;

    public final View liveTag;

    public final View viewers;

    public final View paidRecord;

    public final View videoAge;

    public final View videoCount;

    public final View videoLength;

    public final View moreButton;

    public StreamCardBinding(FrameLayout rootView, ImageView preview, ImageView avatar, View progressIndicator, TextView ownerName, TextView categoryTitle, TextView title, View liveTag, View viewers, View paidRecord, View videoAge, View videoCount, View videoLength, View moreButton) {
        this.rootView = rootView;
        this.preview = preview;
        this.avatar = avatar;
        this.progressIndicator = progressIndicator;
        this.ownerName = ownerName;
        this.categoryTitle = categoryTitle;
        this.title = title;
        this.liveTag = liveTag;
        this.viewers = viewers;
        this.paidRecord = paidRecord;
        this.videoAge = videoAge;
        this.videoCount = videoCount;
        this.videoLength = videoLength;
        this.moreButton = moreButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static StreamCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static StreamCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.stream_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static StreamCardBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.preview;
            ImageView preview = ViewBindings.findChildViewById(rootView, id);
            if (preview == null) {
                break missingId;
            }

            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.progress_indicator;
            View progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            id = R.id.owner_name;
            TextView ownerName = ViewBindings.findChildViewById(rootView, id);
            if (ownerName == null) {
                break missingId;
            }

            id = R.id.category_title;
            TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (categoryTitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.live_tag;
            View liveTag = ViewBindings.findChildViewById(rootView, id);
            if (liveTag == null) {
                break missingId;
            }

            id = R.id.viewers;
            View viewers = ViewBindings.findChildViewById(rootView, id);
            if (viewers == null) {
                break missingId;
            }

            id = R.id.paid_record;
            View paidRecord = ViewBindings.findChildViewById(rootView, id);
            if (paidRecord == null) {
                break missingId;
            }

            id = R.id.video_age;
            View videoAge = ViewBindings.findChildViewById(rootView, id);
            if (videoAge == null) {
                break missingId;
            }

            id = R.id.video_count;
            View videoCount = ViewBindings.findChildViewById(rootView, id);
            if (videoCount == null) {
                break missingId;
            }

            id = R.id.video_length;
            View videoLength = ViewBindings.findChildViewById(rootView, id);
            if (videoLength == null) {
                break missingId;
            }

            id = R.id.more_button;
            View moreButton = ViewBindings.findChildViewById(rootView, id);
            if (moreButton == null) {
                break missingId;
            }

            return new StreamCardBinding((FrameLayout) rootView, preview, avatar, progressIndicator, ownerName, categoryTitle, title, liveTag, viewers, paidRecord, videoAge, videoCount, videoLength, moreButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
