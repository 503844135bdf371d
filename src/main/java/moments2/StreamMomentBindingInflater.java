/*
 * Inflates the tablet moment card layout and builds a StreamMomentBinding from it, looking up each
 * required child by id in a fixed order. The lookups nest, so the first missing view stops the
 * chain and the method throws with that view's resource name. Only when all eleven lookups succeed
 * is the binding created, from the root and nine of the found views.
 */
package moments2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.binding.items.StreamMomentBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.app.R;
import live.vkplay.commonui.views.LikesCounter;
import live.vkplay.commonui.views.VideoLabel;

public final class StreamMomentBindingInflater extends Lambda implements Function2<LayoutInflater, ViewGroup, StreamMomentBinding> {
    public static final StreamMomentBindingInflater INSTANCE = new StreamMomentBindingInflater(2);

    public StreamMomentBindingInflater(int i) {
        super(i);
    }

    @Override
    public final StreamMomentBinding invoke(LayoutInflater layoutInflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false, so the view gets layout parameters from the parent but is left
        // detached for the caller to attach.
        View viewInflate = layoutInflater.inflate(R.layout.item_tablet_moment_stream, parent, false);
        // i always holds the id currently being looked up, so after a failed lookup it names the
        // missing view for the exception at the end.
        int i = R.id.author_name;
        // findChildViewById searches the inflated tree and returns null when no view has the id.
        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.author_name);
        if (textView != null) {
            i = R.id.avatar;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.avatar);
            if (imageView != null) {
                i = R.id.likes_counter;
                LikesCounter likesCounter = (LikesCounter) ViewBindings.findChildViewById(viewInflate, R.id.likes_counter);
                if (likesCounter != null) {
                    i = R.id.owner_name;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.owner_name);
                    if (textView2 != null) {
                        i = R.id.owner_name_barrier;
                        // The barrier and the guideline are checked for presence only; the binding
                        // does not keep them.
                        Barrier barrier = (Barrier) ViewBindings.findChildViewById(viewInflate, R.id.owner_name_barrier);
                        if (barrier != null) {
                            i = R.id.owner_name_max_width;
                            Guideline guideline = (Guideline) ViewBindings.findChildViewById(viewInflate, R.id.owner_name_max_width);
                            if (guideline != null) {
                                i = R.id.preview;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.preview);
                                if (imageView2 != null) {
                                    i = R.id.title;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.title);
                                    if (textView3 != null) {
                                        i = R.id.video_age;
                                        VideoLabel videoLabel = (VideoLabel) ViewBindings.findChildViewById(viewInflate, R.id.video_age);
                                        if (videoLabel != null) {
                                            i = R.id.video_length;
                                            VideoLabel videoLabel2 = (VideoLabel) ViewBindings.findChildViewById(viewInflate, R.id.video_length);
                                            if (videoLabel2 != null) {
                                                i = R.id.views;
                                                VideoLabel videoLabel3 = (VideoLabel) ViewBindings.findChildViewById(viewInflate, R.id.views);
                                                if (videoLabel3 != null) {
                                                    // The root is cast to ConstraintLayout, so the
                                                    // layout's top element must be one.
                                                    return new StreamMomentBinding((ConstraintLayout) viewInflate, textView, imageView, likesCounter, textView2, imageView2, textView3, videoLabel, videoLabel2, videoLabel3);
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
        // Reached only when a lookup returned null. For example, a layout with author_name and
        // avatar but no likes_counter fails with "Missing required view with ID: " followed by
        // likes_counter's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }
}
