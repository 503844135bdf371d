/*
 * Builds the view binding for a moment stream item. It inflates item_moment_stream under the
 * parent without attaching it, then looks up eight required child views by id in a fixed order. It
 * returns a MomentContentItemBinding that holds the root and all eight views. The variable i
 * always holds the id being looked up, so the first missing view ends the chain. That id's
 * resource name then goes into the thrown NullPointerException.
 */
package moments.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.MomentContentItemBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.app.R;
import com.dravotra.commonui.views.LikesCounter;
import live.vkplay.commonui.views.VideoLabel;

public final class MomentStreamViewHolderCreator extends Lambda<MomentContentItemBinding> implements Function2<LayoutInflater, ViewGroup, MomentContentItemBinding> {
    /**
     * One shared instance with arity 2, matching the inflater and parent arguments.
     */
    public static final MomentStreamViewHolderCreator instance = new MomentStreamViewHolderCreator(2);

    @Override
    public final MomentContentItemBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater layoutInflater2 = layoutInflater;
        ViewGroup viewGroup2 = viewGroup;
        Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup2, "parent");
        // With attachToRoot false the parent only supplies layout params; attaching the row is
        // left to the caller.
        View inflate = layoutInflater2.inflate(R.layout.item_moment_stream, viewGroup2, false);
        // i is set before each lookup, so that on failure it names the view that was not found.
        int i = R.id.author_name;
        // Each lookup searches the inflated hierarchy; a null result skips all later lookups and
        // falls through to the throw below.
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.author_name);
        if (textView != null) {
            i = R.id.avatar;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.avatar);
            if (imageView != null) {
                i = R.id.created_time_and_viewers;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.created_time_and_viewers);
                if (textView2 != null) {
                    i = R.id.likes_counter;
                    LikesCounter likesCounter = (LikesCounter) ViewBindings.findChildViewById(inflate, R.id.likes_counter);
                    if (likesCounter != null) {
                        i = R.id.owner_name;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.owner_name);
                        if (textView3 != null) {
                            i = R.id.preview;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.preview);
                            if (imageView2 != null) {
                                // Example: if the layout has no title view, i still holds
                                // R.id.title when the chain stops, so the exception message ends
                                // with that id's resource name.
                                i = R.id.title;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                                if (textView4 != null) {
                                    i = R.id.video_length;
                                    VideoLabel videoLabel = (VideoLabel) ViewBindings.findChildViewById(inflate, R.id.video_length);
                                    if (videoLabel != null) {
                                        // Arguments must follow the binding constructor's order:
                                        // root, author_name, avatar, created_time_and_viewers,
                                        // likes_counter, owner_name, preview, title, video_length.
                                        // A root that is not a ConstraintLayout fails the cast
                                        // here, even after all children were found.
                                        return new MomentContentItemBinding((ConstraintLayout) inflate, textView, imageView, textView2, likesCounter, textView3, imageView2, textView4, videoLabel);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id in i into its
        // full resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        // The message is "Missing required view with ID: " followed by that name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public MomentStreamViewHolderCreator(int arity) {
        super(arity);
    }
}
