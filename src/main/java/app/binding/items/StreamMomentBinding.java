/*
 * Holds a FrameLayout root and nine children: two images, three text views, three VideoLabel views
 * (videoLength, videoAge, views) and a LikesCounter. The caller finds the views and passes them to
 * the constructor, which stores them as they are; getRoot returns the root. No view is checked for
 * null here.
 */
package app.binding.items;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dravotra.commonui.views.LikesCounter;
import live.vkplay.commonui.views.VideoLabel;

public final class StreamMomentBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final ImageView preview;

    public final ImageView avatar;

    public final TextView ownerName;

    public final VideoLabel videoLength;

    public final VideoLabel videoAge;

    public final LikesCounter likesCounter;

    public final VideoLabel views;

    public final TextView authorName;

    public final TextView title;

    public StreamMomentBinding(FrameLayout rootView, ImageView preview, ImageView avatar, TextView ownerName, VideoLabel videoLength, VideoLabel videoAge, LikesCounter likesCounter, VideoLabel views, TextView authorName, TextView title) {
        this.rootView = rootView;
        this.preview = preview;
        this.avatar = avatar;
        this.ownerName = ownerName;
        this.videoLength = videoLength;
        this.videoAge = videoAge;
        this.likesCounter = likesCounter;
        this.views = views;
        this.authorName = authorName;
        this.title = title;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
