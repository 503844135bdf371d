/*
 * Inflates the live-stream item layout without attaching it to the parent, then wraps the root and
 * six child views in an ItemLiveStreamBinding. Each child is looked up by id in nested checks, and
 * the first missing one ends the chain with an exception.
 */
package dashboard3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.binding.items.ItemLiveStreamBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.app.R;
import com.dravotra.commonui.views.ViewersCounter;

public final class StreamItemBinder extends Lambda implements Function2 {
    /**
     * A single stateless instance; the 2 given to Lambda is the arity, matching the inflater and
     * parent arguments.
     */
    public static final StreamItemBinder INSTANCE = new StreamItemBinder(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false so that the adapter can add the view itself, while the parent
        // still supplies the layout parameters.
        View inflate = layoutInflater.inflate(R.layout.item_live_stream, viewGroup, false);
        // i always holds the id being looked up, so the exception below names the first missing
        // view. Example: if avatar is found but category_title is not, i is R.id.category_title
        // when the checks stop.
        int i = R.id.avatar;
        ImageView avatar = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.avatar);
        if (avatar != null) {
            i = R.id.category_title;
            TextView category = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.category_title);
            if (category != null) {
                i = R.id.owner_name;
                TextView ownerName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.owner_name);
                if (ownerName != null) {
                    i = R.id.preview;
                    ImageView preview = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.preview);
                    if (preview != null) {
                        i = R.id.title;
                        TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.title);
                        if (title != null) {
                            i = R.id.viewers;
                            ViewersCounter viewers = (ViewersCounter) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.viewers);
                            if (viewers != null) {
                                // The root is cast to ConstraintLayout, so the layout's root
                                // element must be one.
                                return new ItemLiveStreamBinding((ConstraintLayout) inflate, preview, viewers, avatar, ownerName, category, title);
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a required child is missing, and the message carries that
        // view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public StreamItemBinder(int i) {
        super(i);
    }
}
