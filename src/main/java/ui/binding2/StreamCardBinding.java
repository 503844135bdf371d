/*
 * Inflates a stream card layout and collects its views into one binding whose getRoot returns the
 * ConstraintLayout root. inflate looks up fifteen child ids in a fixed order, each only after the
 * previous one is found. Thirteen of the views become fields. The category-title barrier and its
 * max-width guideline must exist but are only checked. If any lookup fails, inflate throws a
 * NullPointerException naming the first missing id, so no binding ever exists with a null field.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import live.vkplay.app.R;
import live.vkplay.commonui.views.LiveTag;
import live.vkplay.commonui.views.VideoLabel;
import com.dravotra.commonui.views.ViewersCounter;

/**
 * Its fields mirror the card's visible parts: avatar, owner name, title, category title, preview
 * image with a progress indicator, the live tag, three video labels, the viewer counter, the more
 * button and the paid-record icon.
 */
public final class StreamCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView avatar;
    public final TextView categoryTitle;
    public final LiveTag liveTag;
    public final ImageView moreButton;
    public final TextView ownerName;
    public final ImageView paidRecordIcon;
    public final ImageView preview;
    public final LinearProgressIndicator progressIndicator;
    public final TextView title;
    public final VideoLabel videoAge;
    public final VideoLabel videoCount;
    public final VideoLabel videoLength;
    public final ViewersCounter viewers;

    /**
     * The constructor stores its arguments as they are; only inflate checks that the views exist.
     */
    public StreamCardBinding(ConstraintLayout rootView, ImageView avatar, TextView categoryTitle, LiveTag liveTag, ImageView moreButton, TextView ownerName, ImageView paidRecordIcon,
            ImageView preview, LinearProgressIndicator progressIndicator, TextView title, VideoLabel videoAge, VideoLabel videoCount, VideoLabel videoLength,
            ViewersCounter viewers) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.categoryTitle = categoryTitle;
        this.liveTag = liveTag;
        this.moreButton = moreButton;
        this.ownerName = ownerName;
        this.paidRecordIcon = paidRecordIcon;
        this.preview = preview;
        this.progressIndicator = progressIndicator;
        this.title = title;
        this.videoAge = videoAge;
        this.videoCount = videoCount;
        this.videoLength = videoLength;
        this.viewers = viewers;
    }

    /**
     * This is the only path shown that both creates the views and verifies them. Code that builds
     * the binding directly through the constructor skips those checks.
     */
    public static StreamCardBinding inflate(LayoutInflater inflater, ViewGroup group) {
        // attachToParent is false, so the card is sized against group's layout params but not
        // added to it; the caller adds it.
        View view = inflater.inflate(R.layout.item_recommended_stream, group, false);
        // missingId is set before every lookup, so at the throw it holds the id of the first view
        // that was not found. For example, if avatar, category_title and the barrier exist but the
        // guideline does not, the message names R.id.category_title_max_width.
        int missingId = R.id.avatar;
        ImageView avatar = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.avatar);
        if (avatar != null) {
            missingId = R.id.category_title;
            TextView categoryTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.category_title);
            if (categoryTitle != null) {
                missingId = R.id.category_title_barrier;
                // The barrier and the guideline below only shape the constraint layout, so they
                // are checked for presence and then dropped.
                if ((Barrier) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.category_title_barrier) != null) {
                    missingId = R.id.category_title_max_width;
                    if ((Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.category_title_max_width) != null) {
                        missingId = R.id.live_tag;
                        LiveTag liveTag = (LiveTag) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.live_tag);
                        if (liveTag != null) {
                            missingId = R.id.more_button;
                            ImageView moreButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.more_button);
                            if (moreButton != null) {
                                missingId = R.id.owner_name;
                                TextView ownerName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.owner_name);
                                if (ownerName != null) {
                                    // The view with id paid_record is stored in the paidRecordIcon
                                    // field.
                                    missingId = R.id.paid_record;
                                    ImageView paidRecordIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.paid_record);
                                    if (paidRecordIcon != null) {
                                        missingId = R.id.preview;
                                        ImageView preview = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.preview);
                                        if (preview != null) {
                                            missingId = R.id.progress_indicator;
                                            // The progress indicator is required like every other
                                            // view; a layout without it fails here, even for a
                                            // card that would not show progress.
                                            LinearProgressIndicator progressIndicator = (LinearProgressIndicator) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                    R.id.progress_indicator);
                                            if (progressIndicator != null) {
                                                missingId = R.id.title;
                                                TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title);
                                                if (title != null) {
                                                    missingId = R.id.video_age;
                                                    // The age, count and length labels are three
                                                    // separate VideoLabel views, looked up in that
                                                    // order, and each one is required.
                                                    VideoLabel videoAge = (VideoLabel) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.video_age);
                                                    if (videoAge != null) {
                                                        missingId = R.id.video_count;
                                                        VideoLabel videoCount = (VideoLabel) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                R.id.video_count);
                                                        if (videoCount != null) {
                                                            missingId = R.id.video_length;
                                                            VideoLabel videoLength = (VideoLabel) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                    R.id.video_length);
                                                            if (videoLength != null) {
                                                                missingId = R.id.viewers;
                                                                ViewersCounter viewers = (ViewersCounter) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                        R.id.viewers);
                                                                if (viewers != null) {
                                                                    // The root is cast to ConstraintLayout, so a layout
                                                                    // with any other root type throws a
                                                                    // ClassCastException, though only after all fifteen
                                                                    // lookups succeed.
                                                                    return new StreamCardBinding((ConstraintLayout) view,
                                                                            avatar, categoryTitle, liveTag, moreButton, ownerName, paidRecordIcon,
                                                                            preview, progressIndicator, title, videoAge, videoCount, videoLength,
                                                                            viewers);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into a readable name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
