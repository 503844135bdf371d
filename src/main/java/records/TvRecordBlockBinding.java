/*
 * Inflates the record tile layout without attaching it to the parent, then builds its view binding
 * by looking up each child view by ID in a fixed order. The first missing view stops the chain,
 * and the method throws with that view's resource name. A layout that drops or renames a required
 * ID therefore fails when the holder is created, not when the tile is bound. Three of the views
 * looked up (the barrier, the guideline and the preview hint) are checked for presence but not
 * kept.
 */
package records;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.app.R;
import live.vkplay.commonui.views.VideoLabel;

import databinding.ItemTvRecordBlockBinding;

import androidx.viewbinding.ViewBindings;

public final class TvRecordBlockBinding extends Lambda<ItemTvRecordBlockBinding> implements Function2<LayoutInflater, ViewGroup, ItemTvRecordBlockBinding> {

    /**
     * Stateless, so one shared instance builds every binding.
     */
    public static final TvRecordBlockBinding INSTANCE = new TvRecordBlockBinding(2);

    @Override
    public final ItemTvRecordBlockBinding invoke(LayoutInflater layoutInflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // With attachToRoot false, the parent only supplies layout parameters and the view is
        // returned unattached.
        View inflate = layoutInflater.inflate(R.layout.item_tv_record_block, parent, false);
        // i holds the ID of the view looked up last, reported if that view is missing
        int i = R.id.avatar;
        // Each lookup searches the inflated tree below the root, and a null result means the ID is
        // absent.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.avatar);
        if (imageView != null) {
            i = R.id.category_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.category_title);
            if (textView != null) {
                i = R.id.category_title_barrier;
                // The barrier and the guideline must exist or creation fails, yet the binding
                // keeps no field for either.
                if (((Barrier) ViewBindings.findChildViewById(inflate, R.id.category_title_barrier)) != null) {
                    i = R.id.category_title_max_width;
                    if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.category_title_max_width)) != null) {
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
                                    // preview_hint is likewise required but not stored.
                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.preview_hint)) != null) {
                                        i = R.id.progress_indicator;
                                        LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(inflate, R.id.progress_indicator);
                                        if (linearProgressIndicator != null) {
                                            i = R.id.title;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                                            if (textView3 != null) {
                                                i = R.id.video_age;
                                                VideoLabel videoLabel = (VideoLabel) ViewBindings.findChildViewById(inflate, R.id.video_age);
                                                if (videoLabel != null) {
                                                    i = R.id.video_count;
                                                    VideoLabel videoLabel2 = (VideoLabel) ViewBindings.findChildViewById(inflate, R.id.video_count);
                                                    if (videoLabel2 != null) {
                                                        i = R.id.video_length;
                                                        VideoLabel videoLabel3 = (VideoLabel) ViewBindings.findChildViewById(inflate, R.id.video_length);
                                                        if (videoLabel3 != null) {
                                                            // Argument order must match the binding constructor:
                                                            // the root, then the avatar, category title, owner
                                                            // name, paid icon, preview, progress bar, title and
                                                            // the three video labels. The root cast requires a
                                                            // ConstraintLayout at the top of the layout.
                                                            return new ItemTvRecordBlockBinding((ConstraintLayout) inflate, imageView, textView, textView2, imageView2, imageView3, linearProgressIndicator, textView3, videoLabel, videoLabel2, videoLabel3);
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
        // Example: if video_count is absent, i was last set to R.id.video_count, so the message
        // ends with that ID's resource name. A view that exists but has the wrong type throws
        // ClassCastException at its cast instead.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public TvRecordBlockBinding(int arity) {
        super(arity);
    }
}
