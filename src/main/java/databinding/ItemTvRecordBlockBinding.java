/*
 * Groups the views of a TV record block: a ConstraintLayout root, preview and avatar images,
 * owner, category and title texts, and a paid-record icon. It also holds three video labels for
 * age, count and length, plus a linear progress indicator. No inflate exists, so the caller
 * supplies every view.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import live.vkplay.commonui.views.VideoLabel;

public final class ItemTvRecordBlockBinding implements ViewBinding {
    /**
     * Named root rather than rootView, unlike the other bindings here; getRoot returns it.
     */
    public final ConstraintLayout root;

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

    /**
     * Parameters run in alphabetical order but fields are assigned by name, so a positional mix-up
     * among same-typed arguments compiles silently.
     */
    public ItemTvRecordBlockBinding(ConstraintLayout root, ImageView avatar, TextView categoryTitle, TextView ownerName, ImageView paidRecord, ImageView preview, LinearProgressIndicator progressIndicator, TextView title, VideoLabel videoAge, VideoLabel videoCount, VideoLabel videoLength) {
        this.root = root;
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
    public ConstraintLayout getRoot() {
        return root;
    }
}
