/*
 * Inflates the tablet stream card and binds its children: avatar, owner and title texts, category
 * label, live tag, more button, paid-record icon, preview image and hint, progress bar, three
 * video labels and a viewer counter. inflate checks sixteen ids in a fixed order and throws a
 * NullPointerException naming the first one missing. A layout edit that drops or renames any of
 * them therefore fails at inflation, not later when a field is used. The constructor stores
 * whatever views it receives, without checks, and getRoot returns the ConstraintLayout root.
 */
package app.binding.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import live.vkplay.app.R;
import live.vkplay.commonui.views.LiveTag;
import live.vkplay.commonui.views.VideoLabel;
import com.dravotra.commonui.views.ViewersCounter;
import androidx.viewbinding.ViewBindings;

public final class TabletStreamBinding implements ViewBinding {

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Typed as ConstraintLayout here, while getRoot returns it as a plain View.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Builds a new, unattached view tree on every call; nothing is cached or reused between calls.
     */
    @NonNull
    public static TabletStreamBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent) {
         // Assigned only on a break out of missingId, so every path that reaches the throw has set
         // it.
         int id;
        // Created detached from parent (false), so the caller attaches it; parent only shapes the
        // layout parameters.
        final View root = inflater.inflate(R.layout.item_tablet_common_stream, parent, false); 
         // Leaves the block with the id of the first required view that is missing.
         missingId: {
                // Checks run top to bottom, so with avatar and viewers both missing, the message
                // names avatar.
                final ImageView avatar = (ImageView) ViewBindings.findChildViewById(root, R.id.avatar);
                if (avatar == null) {
                                    id = R.id.avatar;
                                break missingId;
                }
                final TextView categoryTitle = (TextView) ViewBindings.findChildViewById(root, R.id.category_title);
                if (categoryTitle == null) {
                                    id = R.id.category_title;
                                break missingId;
                }
                // The barrier and the guideline are required like the other children: if either is
                // absent, the binding is never built.
                final Barrier categoryTitleBarrier = (Barrier) ViewBindings.findChildViewById(root, R.id.category_title_barrier);
                if (categoryTitleBarrier == null) {
                                    id = R.id.category_title_barrier;
                                break missingId;
                }
                final Guideline categoryTitleMaxWidth = (Guideline) ViewBindings.findChildViewById(root, R.id.category_title_max_width);
                if (categoryTitleMaxWidth == null) {
                                    id = R.id.category_title_max_width;
                                break missingId;
                }
                // LiveTag, VideoLabel and ViewersCounter are custom views; the layout must declare
                // these classes or subclasses under their ids, or the cast throws
                // ClassCastException.
                final LiveTag liveTag = (LiveTag) ViewBindings.findChildViewById(root, R.id.live_tag);
                if (liveTag == null) {
                                    id = R.id.live_tag;
                                break missingId;
                }
                final ImageView moreButton = (ImageView) ViewBindings.findChildViewById(root, R.id.more_button);
                if (moreButton == null) {
                                    id = R.id.more_button;
                                break missingId;
                }
                final TextView ownerName = (TextView) ViewBindings.findChildViewById(root, R.id.owner_name);
                if (ownerName == null) {
                                    id = R.id.owner_name;
                                break missingId;
                }
                final ImageView paidRecord = (ImageView) ViewBindings.findChildViewById(root, R.id.paid_record);
                if (paidRecord == null) {
                                    id = R.id.paid_record;
                                break missingId;
                }
                final ImageView preview = (ImageView) ViewBindings.findChildViewById(root, R.id.preview);
                if (preview == null) {
                                    id = R.id.preview;
                                break missingId;
                }
                final TextView previewHint = (TextView) ViewBindings.findChildViewById(root, R.id.preview_hint);
                if (previewHint == null) {
                                    id = R.id.preview_hint;
                                break missingId;
                }
                // LinearProgressIndicator comes from Material Components, so the layout must use
                // that widget class for progress_indicator.
                final LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(root, R.id.progress_indicator);
                if (progressIndicator == null) {
                                    id = R.id.progress_indicator;
                                break missingId;
                }
                final TextView title = (TextView) ViewBindings.findChildViewById(root, R.id.title);
                if (title == null) {
                                    id = R.id.title;
                                break missingId;
                }
                // The three VideoLabel lookups share a type, so swapping two of their ids in the
                // layout would bind without error but show data in the wrong label.
                final VideoLabel videoAge = (VideoLabel) ViewBindings.findChildViewById(root, R.id.video_age);
                if (videoAge == null) {
                                    id = R.id.video_age;
                                break missingId;
                }
                final VideoLabel videoCount = (VideoLabel) ViewBindings.findChildViewById(root, R.id.video_count);
                if (videoCount == null) {
                                    id = R.id.video_count;
                                break missingId;
                }
                final VideoLabel videoLength = (VideoLabel) ViewBindings.findChildViewById(root, R.id.video_length);
                if (videoLength == null) {
                                    id = R.id.video_length;
                                break missingId;
                }
                final ViewersCounter viewers = (ViewersCounter) ViewBindings.findChildViewById(root, R.id.viewers);
                if (viewers == null) {
                                    id = R.id.viewers;
                                break missingId;
                }
                // Argument order must match the constructor's parameters. Four are ImageView, four
                // are TextView and three are VideoLabel, so a swap among them compiles and quietly
                // binds the wrong view.
                return new TabletStreamBinding((ConstraintLayout)root, avatar, categoryTitle, liveTag, moreButton, ownerName, paidRecord, preview, previewHint, progressIndicator, title, videoAge, videoCount, videoLength, viewers);
            }
        // Reached only after a break; for a missing preview_hint, the message is Missing required
        // view with ID: followed by package:id/preview_hint.
        final String name = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public TabletStreamBinding(@NonNull final ConstraintLayout rootView, @NonNull final ImageView avatar0, @NonNull final TextView categoryTitle0, @NonNull final LiveTag liveTag0, @NonNull final ImageView moreButton0, @NonNull final TextView ownerName0, @NonNull final ImageView paidRecord0, @NonNull final ImageView preview0, @NonNull final TextView previewHint0, @NonNull final LinearProgressIndicator progressIndicator0, @NonNull final TextView title0, @NonNull final VideoLabel videoAge0, @NonNull final VideoLabel videoCount0, @NonNull final VideoLabel videoLength0, @NonNull final ViewersCounter viewers0) {
        this.root = rootView; 
        this.avatar = avatar0; 
        this.categoryTitle = categoryTitle0; 
        this.liveTag = liveTag0; 
        this.moreButton = moreButton0; 
        this.ownerName = ownerName0; 
        this.paidRecord = paidRecord0; 
        this.preview = preview0; 
        this.previewHint = previewHint0; 
        this.progressIndicator = progressIndicator0; 
        this.title = title0; 
        this.videoAge = videoAge0; 
        this.videoCount = videoCount0; 
        this.videoLength = videoLength0; 
        this.viewers = viewers0; 
    }

    /**
     * All child fields are final and set once in the constructor, so a binding always refers to
     * the views of the tree it was built with.
     */
    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView categoryTitle;

    @NonNull
    public final LiveTag liveTag;

    @NonNull
    public final ImageView moreButton;

    @NonNull
    public final TextView ownerName;

    @NonNull
    public final ImageView paidRecord;

    @NonNull
    public final ImageView preview;

    @NonNull
    public final TextView previewHint;

    @NonNull
    public final LinearProgressIndicator progressIndicator;

    @NonNull
    public final TextView title;

    @NonNull
    public final VideoLabel videoAge;

    @NonNull
    public final VideoLabel videoCount;

    @NonNull
    public final VideoLabel videoLength;

    @NonNull
    public final ViewersCounter viewers;
}
