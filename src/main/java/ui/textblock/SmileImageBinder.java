/*
 * Loads smile graphics into ImageViews with Glide: an access icon picked by the access value's
 * ordinal, and the smile image itself, either animated or as a still bitmap.
 */
package ui.textblock;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlin.NoWhenBranchMatchedException;

import live.vkplay.app.R;
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;

import kotlin.jvm.internal.Intrinsics;

public final class SmileImageBinder {
    public static final void loadSmileAccessIcon(ImageView imageView, SmileItem.SmileImage.Access smileAccess, boolean animationEnabled, Boolean isAnimated) {
        Intrinsics.checkNotNullParameter(smileAccess, "smileAccess");
        // Ordinal 0 shows the animation badge only when the smile is animated and animation is
        // off, and loads null otherwise; ordinals 1 and 2 give the like and lock icons.
        int ordinal = smileAccess.ordinal();
        Integer iconRes;
        if (ordinal == 0) {
            // A null isAnimated counts as not animated, so no badge is shown.
            iconRes = Intrinsics.areEqual(isAnimated, Boolean.TRUE) && !animationEnabled ? Integer.valueOf(R.drawable.ic_smile_animation) : null;
        } else if (ordinal == 1) {
            iconRes = R.drawable.ic_smile_like;
        } else if (ordinal == 2) {
            iconRes = R.drawable.ic_smile_lock;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        Glide.with(imageView).load(iconRes).into(imageView);
    }

    public static final void loadSmileImage(ImageView imageView, String url, boolean animationEnabled, Boolean isAnimated) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Only an enabled animation with isAnimated TRUE loads the full resource; any other case,
        // including a null isAnimated, goes through asBitmap, so a still frame is shown.
        if (animationEnabled && Intrinsics.areEqual(isAnimated, Boolean.TRUE)) {
            ((RequestBuilder<?>) Glide.with(imageView).load(url).placeholder(R.drawable.ic_smile_background)).into(imageView);
        } else {
            ((RequestBuilder<?>) Glide.with(imageView).asBitmap().load(url).placeholder(R.drawable.ic_smile_background)).into(imageView);
        }
    }
}
