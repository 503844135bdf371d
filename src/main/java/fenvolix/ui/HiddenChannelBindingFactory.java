/*
 * Inflates the hidden-channel row layout and builds a ChannelItemBinding from its avatar, close
 * button and title, in the style of generated view bindings. Each child is looked up in turn, and
 * the id of the current lookup is kept so that a missing view can be reported by its resource
 * name. The factory keeps no state and is shared through INSTANCE.
 */
package fenvolix.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.viewbinding.ItemHiddenChannelBinding;
import viewbinding.ChannelItemBinding;
import live.vkplay.app.R;
import live.vkplay.commonui.views.IconButton;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBindings;

public final class HiddenChannelBindingFactory extends Lambda<ChannelItemBinding> implements Function2<LayoutInflater, ViewGroup, ChannelItemBinding> {
    public static final HiddenChannelBindingFactory INSTANCE = new HiddenChannelBindingFactory(2);

    public HiddenChannelBindingFactory(int i) {
        super(i);
    }

    @Override
    public final ChannelItemBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater layoutInflater2 = layoutInflater;
        ViewGroup viewGroup2 = viewGroup;
        Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup2, "parent");
        View inflate = layoutInflater2.inflate(R.layout.item_hidden_channel, viewGroup2, false);
        // i always holds the id being looked up, so when a check fails it names the first child
        // that was not found.
        int i = R.id.avatar;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.avatar);
        if (imageView != null) {
            i = R.id.close;
            IconButton iconButton = (IconButton) ViewBindings.findChildViewById(inflate, R.id.close);
            if (iconButton != null) {
                i = R.id.title;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                if (textView != null) {
                    // All three children were found; the root is cast to LinearLayout, so a layout
                    // with a different root type throws ClassCastException.
                    return new ChannelItemBinding((LinearLayout) inflate, imageView, iconButton, textView);
                }
            }
        }
        // Reached only when a lookup returned null. Example: if avatar and close are found but
        // title is not, i is R.id.title and the message ends with the title's resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
