/*
 * Binds a small circular avatar into an ImageView. It picks a background from the restream and
 * online state, then loads avatarUrl with Glide and shows a drawable built from displayName and
 * avatarColor until the image arrives.
 */
package app.ui;

import android.content.Context;
import android.widget.ImageView;
import androidx.core.content.ContextCompat;

import app.startup2.StartupUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import live.vkplay.app.R;
import kotlin.jvm.internal.Intrinsics;
import ui.widgets.AvatarDrawable;

public final class AvatarBinder {
    public static final void bindAvatar(String hostBlogUrl, boolean isOnline, Integer avatarColor, String displayName, String avatarUrl, ImageView imageView) {
        Intrinsics.checkNotNullParameter(hostBlogUrl, "hostBlogUrl");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        // A non-empty hostBlogUrl takes priority over isOnline: for "abc" with isOnline false, the
        // restream background is used. Only an empty URL falls back to the online or offline
        // background.
        imageView.setBackground(hostBlogUrl.length() > 0 ? ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_avatar_background_restream) : isOnline ? ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_avatar_background_online) : ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_background_avatar_offline));
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // A null avatarColor is passed on as 0.
        AvatarDrawable avatarDrawable = new AvatarDrawable(context, avatarColor != null ? avatarColor.intValue() : 0, displayName, AvatarDrawable.AvatarSize.SMALL);
        // circleCrop crops the loaded image to a circle, and into ties the request to this view,
        // so Glide replaces any earlier request for the same view.
        RequestManager requestManager = Glide.with(imageView);
        Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
        ((RequestBuilder) ((RequestBuilder) StartupUtils.loadDrawable(requestManager, avatarUrl).placeholder(avatarDrawable)).circleCrop()).into(imageView);
    }
}
