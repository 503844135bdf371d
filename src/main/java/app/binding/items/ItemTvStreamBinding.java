/*
 * Inflates item_tv_stream and binds ten child views with its ConstraintLayout root, among them the
 * avatar, live tag, preview, title, video age label and viewers counter. inflate builds the view
 * detached and checks the children one by one in the nested ifs. Each check records the ID being
 * tried so that a failure can name it. A barrier and a guideline must also be present, though no
 * field holds them.
 */
package app.binding.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;
import live.vkplay.commonui.views.LiveTag;
import live.vkplay.commonui.views.VideoLabel;
import com.dravotra.commonui.views.ViewersCounter;

public final class ItemTvStreamBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView avatar;
    public final TextView categoryTitle;
    public final LiveTag liveTag;
    public final TextView ownerName;
    public final ImageView paidRecord;
    public final ImageView preview;
    public final TextView previewHint;
    public final TextView title;
    public final VideoLabel videoAge;
    public final ViewersCounter viewers;

    /**
     * Arguments map by position: the ImageViews become avatar, paidRecord and preview in turn, and
     * the four TextViews become categoryTitle, ownerName, previewHint and title in that order.
     */
    public ItemTvStreamBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, LiveTag liveTag, TextView textView2, ImageView imageView2, ImageView imageView3, TextView textView3, TextView textView4, VideoLabel videoLabel, ViewersCounter viewersCounter) {
        this.root = constraintLayout;
        this.avatar = imageView;
        this.categoryTitle = textView;
        this.liveTag = liveTag;
        this.ownerName = textView2;
        this.paidRecord = imageView2;
        this.preview = imageView3;
        this.previewHint = textView3;
        this.title = textView4;
        this.videoAge = videoLabel;
        this.viewers = viewersCounter;
    }

    public static ItemTvStreamBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // i starts at the first ID checked and is reassigned before every later lookup, so the
        // exception message always matches the check that failed.
        int i = R.id.avatar;
        // Detached inflation (false) returns the item root itself, which the cast to
        // ConstraintLayout at the end relies on.
        View inflate = layoutInflater.inflate(R.layout.item_tv_stream, viewGroup, false);
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.avatar);
        if (imageView != null) {
            i = R.id.category_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.category_title);
            if (textView != null) {
                i = R.id.category_title_barrier;
                // The barrier here and the guideline below are checked only for presence and their
                // references are not stored. The binding exposes no field for them, yet inflate
                // still throws if either is absent.
                if (((Barrier) ViewBindings.findChildViewById(inflate, R.id.category_title_barrier)) != null) {
                    i = R.id.category_title_max_width;
                    if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.category_title_max_width)) != null) {
                        i = R.id.live_tag;
                        // The cast assumes the layout declares a LiveTag under live_tag; a view of
                        // another class would throw ClassCastException.
                        LiveTag liveTag = (LiveTag) ViewBindings.findChildViewById(inflate, R.id.live_tag);
                        if (liveTag != null) {
                            i = R.id.owner_name;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.owner_name);
                            if (textView2 != null) {
                                i = R.id.paid_record;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.paid_record);
                                if (imageView2 != null) {
                                    i = R.id.preview;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.preview);
                                    if (imageView3 != null) {
                                        i = R.id.preview_hint;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.preview_hint);
                                        if (textView3 != null) {
                                            i = R.id.title;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                                            if (textView4 != null) {
                                                i = R.id.video_age;
                                                VideoLabel videoLabel = (VideoLabel) ViewBindings.findChildViewById(inflate, R.id.video_age);
                                                if (videoLabel != null) {
                                                    i = R.id.viewers;
                                                    ViewersCounter viewersCounter = (ViewersCounter) ViewBindings.findChildViewById(inflate, R.id.viewers);
                                                    if (viewersCounter != null) {
                                                        // Runs only when all twelve lookups succeed: ten
                                                        // stored views plus the two presence checks.
                                                        return new ItemTvStreamBinding((ConstraintLayout) inflate, imageView, textView, liveTag, textView2, imageView2, imageView3, textView3, textView4, videoLabel, viewersCounter);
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
        // Example: if the layout lacks video_age, the checks before it pass, i is R.id.video_age,
        // and getResourceName puts that name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
