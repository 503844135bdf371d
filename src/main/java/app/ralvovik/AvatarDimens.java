/*
 * Padding HeaderBinder puts around online avatars, computed once by DimenUtils.dpToPx(5) when the
 * class initialises.
 */
package app.ralvovik;

import app.ui.DimenUtils;

public final class AvatarDimens {
    public static final int avatarPadding = DimenUtils.dpToPx(5);
}
