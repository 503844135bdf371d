/*
 * Inflates the stream block item layout and collects fifteen fields: the ConstraintLayout root
 * plus ImageViews such as avatar and preview, several TextViews, a LiveTag, a
 * LinearProgressIndicator, three VideoLabels and a ViewersCounter. inflate() is the entry point.
 * It inflates without attaching, looks up each child by id, and only if every required one exists
 * passes them to the constructor, which stores them as given. The caller is left to attach the
 * returned root to a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.viewbinding.ViewBinding;
import live.vkplay.app.R;
import live.vkplay.commonui.views.LiveTag;
import live.vkplay.commonui.views.VideoLabel;
import com.dravotra.commonui.views.ViewersCounter;
import androidx.viewbinding.ViewBindings;

public final class StreamBlockBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ImageView avatar;

    public final TextView categoryTitle;

    public final LiveTag liveTag;

    public final ImageView moreButton;

    public final TextView ownerName;

    public final ImageView paidRecord;

    public final ImageView preview;

    public final TextView previewHint;

    public final LinearProgressIndicator progress;

    public final TextView title;

    /**
     * Three fields share the VideoLabel type and come from video_age, video_count and
     * video_length. The constructor takes them positionally in that order, so swapping arguments
     * still compiles but shows the wrong label.
     */
    public final VideoLabel ageLabel;

    public final VideoLabel countLabel;

    public final VideoLabel lengthLabel;

    public final ViewersCounter viewers;

    public StreamBlockBinding(
        ConstraintLayout root,
        ImageView avatar,
        TextView categoryTitle,
        LiveTag liveTag,
        ImageView moreButton,
        TextView ownerName,
        ImageView paidRecord,
        ImageView preview,
        TextView previewHint,
        LinearProgressIndicator progress,
        TextView title,
        VideoLabel ageLabel,
        VideoLabel countLabel,
        VideoLabel lengthLabel,
        ViewersCounter viewers
    ) {
        this.root = root;
        this.avatar = avatar;
        this.categoryTitle = categoryTitle;
        this.liveTag = liveTag;
        this.moreButton = moreButton;
        this.ownerName = ownerName;
        this.paidRecord = paidRecord;
        this.preview = preview;
        this.previewHint = previewHint;
        this.progress = progress;
        this.title = title;
        this.ageLabel = ageLabel;
        this.countLabel = countLabel;
        this.lengthLabel = lengthLabel;
        this.viewers = viewers;
    }

    /** Inflates the stream block item without attaching it; throws if a required child is missing. */
    public static StreamBlockBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Declared outside the labelled block so it stays in scope for the throw below, which
        // needs the id of the failed lookup.
        int id;
        // attachToRoot is false, so parent only supplies layout params and the inflated view
        // itself is returned, which is why it can be cast to ConstraintLayout below. Passing true
        // would return parent instead, and the child lookups and the cast would target the wrong
        // view.
        View view = inflater.inflate(R.layout.item_stream_block, parent, false);
        ImageView avatar;
        TextView categoryTitle;
        LiveTag liveTag;
        ImageView moreButton;
        TextView ownerName;
        ImageView paidRecord;
        ImageView preview;
        TextView previewHint;
        LinearProgressIndicator progress;
        TextView title;
        VideoLabel ageLabel;
        VideoLabel countLabel;
        VideoLabel lengthLabel;
        ViewersCounter viewers;
        id = R.id.avatar;
        // Sixteen lookups run in the order shown, and the first null breaks out and skips all the
        // rest. For example, if the preview id is missing, eight checks pass first, id holds the
        // preview id, and nothing from preview_hint onward is searched.
        missingId: {
            avatar = (ImageView) ViewBindings.findChildViewById(view, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.category_title;
            categoryTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (categoryTitle == null) {
                break missingId;
            }
            // The barrier and the guideline are only checked for presence and are not stored in
            // any field. A layout that lacks either one still makes inflate() throw.
            id = R.id.category_title_barrier;
            if ((Barrier) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.category_title_max_width;
            if ((Guideline) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.live_tag;
            liveTag = (LiveTag) ViewBindings.findChildViewById(view, id);
            if (liveTag == null) {
                break missingId;
            }
            id = R.id.more_button;
            moreButton = (ImageView) ViewBindings.findChildViewById(view, id);
            if (moreButton == null) {
                break missingId;
            }
            id = R.id.owner_name;
            ownerName = (TextView) ViewBindings.findChildViewById(view, id);
            if (ownerName == null) {
                break missingId;
            }
            id = R.id.paid_record;
            paidRecord = (ImageView) ViewBindings.findChildViewById(view, id);
            if (paidRecord == null) {
                break missingId;
            }
            id = R.id.preview;
            preview = (ImageView) ViewBindings.findChildViewById(view, id);
            if (preview == null) {
                break missingId;
            }
            id = R.id.preview_hint;
            previewHint = (TextView) ViewBindings.findChildViewById(view, id);
            if (previewHint == null) {
                break missingId;
            }
            // The progress_indicator id fills the field named progress, and video_age fills
            // ageLabel. Fields and ids do not always match, so compare by id when editing the
            // layout.
            id = R.id.progress_indicator;
            progress = (LinearProgressIndicator) ViewBindings.findChildViewById(view, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.title;
            title = (TextView) ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.video_age;
            ageLabel = (VideoLabel) ViewBindings.findChildViewById(view, id);
            if (ageLabel == null) {
                break missingId;
            }
            id = R.id.video_count;
            countLabel = (VideoLabel) ViewBindings.findChildViewById(view, id);
            if (countLabel == null) {
                break missingId;
            }
            id = R.id.video_length;
            lengthLabel = (VideoLabel) ViewBindings.findChildViewById(view, id);
            if (lengthLabel == null) {
                break missingId;
            }
            id = R.id.viewers;
            viewers = (ViewersCounter) ViewBindings.findChildViewById(view, id);
            if (viewers == null) {
                break missingId;
            }
            // Reached only when all sixteen lookups succeeded. Casting view to ConstraintLayout
            // throws ClassCastException if the layout's root element is of another class.
            return new StreamBlockBinding(
                (ConstraintLayout) view,
                avatar,
                categoryTitle,
                liveTag,
                moreButton,
                ownerName,
                paidRecord,
                preview,
                previewHint,
                progress,
                title,
                ageLabel,
                countLabel,
                lengthLabel,
                viewers
            );
        }
        // Uses the inflated view's resources to turn the failing id into its name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * getRoot() returns root, the inflated item view itself.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
