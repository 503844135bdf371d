package ui.textblock;

import android.widget.ImageView;

import com.bumptech.glide.l_2;
import kotlin.NoWhenBranchMatchedException;

import live.vkplay.app.R;
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;

import kotlin.jvm.internal.Intrinsics;

public final class SmileImageBinder {
    public static final void loadSmileAccessIcon(ImageView imageView, SmileItem.SmileImage.SmileAccess smileAccess, boolean animationEnabled, Boolean isAnimated) {
        Intrinsics.checkNotNullParameter(smileAccess, "smileAccess");
        // The mapping depends on declaration order. Reordering SmileAccess constants changes which
        // icon each one shows.
        int ordinal = smileAccess.ordinal();
        Integer iconRes;
        if (ordinal == 0) {
            // An animation icon appears only for an animated smile while animation is disabled.
            // Otherwise the icon is null; a null isAnimated counts as not animated.
            iconRes = Intrinsics.areEqual(isAnimated, Boolean.TRUE) && !animationEnabled ? Integer.valueOf(R.drawable.ic_smile_animation) : null;
        } else if (ordinal == 1) {
            iconRes = R.drawable.ic_smile_like;
        } else if (ordinal == 2) {
            iconRes = R.drawable.ic_smile_lock;
        } else {
            // Any ordinal past 2 throws rather than showing a wrong icon.
            throw new NoWhenBranchMatchedException();
        }
        com.bumptech.glide.b_2.f(imageView).p(iconRes).N(imageView);
    }

    /**
     * Only animated smiles with animation enabled take the first chain. All other cases, including
     * a null isAnimated, take the second chain.
     */
    public static final void loadSmileImage(ImageView imageView, String url, boolean animationEnabled, Boolean isAnimated) {
        Intrinsics.checkNotNullParameter(url, "url");
        if (animationEnabled && Intrinsics.areEqual(isAnimated, Boolean.TRUE)) {
            ((l_2) com.bumptech.glide.b_2.f(imageView).q(url).r(R.drawable.ic_smile_background)).N(imageView);
        } else {
            ((l_2) com.bumptech.glide.b_2.f(imageView).j().P(url).r(R.drawable.ic_smile_background)).N(imageView);
        }
    }
}
