/*
 * Builds a StreamCardBinding over an already inflated channel layout whose root is a
 * ShimmerLayout, looking each view up by id and storing it on the returned binding.
 */
package databinding;

import android.view.View;

import live.vkplay.app.R;
import live.vkplay.commonui.shimmer.ShimmerLayout;
import ui.holder.StreamCardBinding;

/**
 * The channel screen's layout (fragment_channel) bound as the channel card that ChannelFragment's presenter and
 * delegates cast its binding to (StreamCardBinding, the channel page's fields).
 */
public final class FragmentChannelBinding {

    public static StreamCardBinding bind(View rootView) {
        // The cast throws ClassCastException if the layout's root is not a ShimmerLayout; the same
        // root object fills the first and last constructor slots and the shimmer field.
        ShimmerLayout root = (ShimmerLayout) rootView;
        StreamCardBinding binding = new StreamCardBinding(root, null, null, null, null, null, null, null,
                rootView.findViewById(R.id.live_tag), null, root);
        // Plain findViewById with no null check, so any id absent from this layout leaves its
        // field null rather than throwing.
        binding.avatarOffline = rootView.findViewById(R.id.avatar_offline);
        binding.backButton = rootView.findViewById(R.id.back_button);
        binding.buttonFollowOffline = rootView.findViewById(R.id.button_follow_offline);
        binding.buttonSubscribeOffline = rootView.findViewById(R.id.button_subscribe_offline);
        binding.countSubscribers = rootView.findViewById(R.id.count_subscribers);
        binding.cover = rootView.findViewById(R.id.cover);
        binding.infoButtonsOffline = rootView.findViewById(R.id.info_buttons_offline);
        binding.nameOffline = rootView.findViewById(R.id.name_offline);
        binding.shimmer = root;
        return binding;
    }
}
