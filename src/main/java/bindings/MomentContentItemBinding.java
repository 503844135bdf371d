/*
 * Holds the views of one moment content item as fields, so callers need no lookups: TextViews
 * author, metaText, channelName and title, ImageViews avatar and preview, a LikesCounter and a
 * VideoLabel. The constructor only stores what it is given. getRoot returns the ConstraintLayout
 * passed in as root.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravotra.commonui.views.LikesCounter;
import live.vkplay.commonui.views.VideoLabel;

public final class MomentContentItemBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView author;

    public final ImageView avatar;

    public final TextView metaText;

    public final LikesCounter likesCounter;

    public final TextView channelName;

    public final ImageView preview;

    public final TextView title;

    public final VideoLabel durationLabel;

    public MomentContentItemBinding(ConstraintLayout root, TextView author, ImageView avatar, TextView metaText, LikesCounter likesCounter, TextView channelName, ImageView preview, TextView title, VideoLabel durationLabel) {
        this.root = root;
        this.author = author;
        this.avatar = avatar;
        this.metaText = metaText;
        this.likesCounter = likesCounter;
        this.channelName = channelName;
        this.preview = preview;
        this.title = title;
        this.durationLabel = durationLabel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
