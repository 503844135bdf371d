/*
 * Inflates the item_record_stream layout and binds its eleven child views with the
 * ConstraintLayout root; among them are the preview image, title, owner name, progress bar and
 * video length label. The two-argument inflate always builds the view detached and checks children
 * in the order of the nested ifs. The three-argument inflate reuses it and may then attach the
 * root to the parent. Every child is required, so any missing ID ends in an exception naming that
 * resource.
 */
package app.binding.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;
import live.vkplay.commonui.views.VideoLabel;

public final class ItemRecordStreamBinding implements ViewBinding {
    public final ImageView actionButton;
    public final ImageView avatar;
    public final TextView categoryTitle;
    public final TextView dateWatchesTitle;
    public final TextView ownerName;
    public final ImageView paidRecord;
    public final ImageView preview;
    public final TextView previewHint;
    public final LinearProgressIndicator progressIndicator;
    public final ConstraintLayout root;
    public final TextView title;
    public final VideoLabel videoLength;

    /**
     * After the root, parameters follow the alphabetical order of the field names, not the visual
     * layout. Callers must match both types and positions: for example, the third ImageView
     * argument becomes paidRecord and the fourth becomes preview.
     */
    public ItemRecordStreamBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, TextView textView3, ImageView imageView3, ImageView imageView4, TextView textView4, LinearProgressIndicator linearProgressIndicator, TextView textView5, VideoLabel videoLabel) {
        this.root = constraintLayout;
        this.actionButton = imageView;
        this.avatar = imageView2;
        this.categoryTitle = textView;
        this.dateWatchesTitle = textView2;
        this.ownerName = textView3;
        this.paidRecord = imageView3;
        this.preview = imageView4;
        this.previewHint = textView4;
        this.progressIndicator = linearProgressIndicator;
        this.title = textView5;
        this.videoLength = videoLabel;
    }

    /**
     * Inflates detached, then adds the root to viewGroup only when attachToParent is true; in that
     * case viewGroup must be non-null, since addView is called on it.
     */
    public static ItemRecordStreamBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        ItemRecordStreamBinding binding = inflate(layoutInflater, viewGroup);
        if (attachToParent) {
            // Appends the root as the last child and keeps the layout parameters the inflater
            // derived from viewGroup.
            viewGroup.addView(binding.root);
        }
        return binding;
    }

    public static ItemRecordStreamBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // i tracks the ID under lookup and is updated before each findChildViewById, so the final
        // exception names whichever child was missing first.
        int i = R.id.action_button;
        // Passing false keeps the view detached; attaching here would make inflate return the
        // parent instead of the item root, and the casts below would no longer hold.
        View inflate = layoutInflater.inflate(R.layout.item_record_stream, viewGroup, false);
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.action_button);
        if (imageView != null) {
            i = R.id.avatar;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.avatar);
            if (imageView2 != null) {
                i = R.id.category_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.category_title);
                if (textView != null) {
                    i = R.id.date_watches_title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.date_watches_title);
                    if (textView2 != null) {
                        i = R.id.owner_name;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.owner_name);
                        if (textView3 != null) {
                            i = R.id.paid_record;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.paid_record);
                            if (imageView3 != null) {
                                i = R.id.preview;
                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.preview);
                                if (imageView4 != null) {
                                    i = R.id.preview_hint;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.preview_hint);
                                    if (textView4 != null) {
                                        i = R.id.progress_indicator;
                                        // A view of another class under this ID fails the cast
                                        // with ClassCastException instead of producing null.
                                        LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(inflate, R.id.progress_indicator);
                                        if (linearProgressIndicator != null) {
                                            i = R.id.title;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                                            if (textView5 != null) {
                                                i = R.id.video_length;
                                                VideoLabel videoLabel = (VideoLabel) ViewBindings.findChildViewById(inflate, R.id.video_length);
                                                if (videoLabel != null) {
                                                    // Reached only after all eleven lookups returned
                                                    // non-null views; the argument order must match the
                                                    // constructor's parameter list.
                                                    return new ItemRecordStreamBinding((ConstraintLayout) inflate, imageView, imageView2, textView, textView2, textView3, imageView3, imageView4, textView4, linearProgressIndicator, textView5, videoLabel);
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
        // Example: if every child is present except preview_hint, i equals R.id.preview_hint here
        // and the message ends with that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
