/*
 * Click handler for an image in ChooseOptionBottomSheetFragment that detaches the host's
 * back-press callback.
 */
package app.dashboard.diff;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageClickHandler extends Lambda implements Function1 {
    public final ChooseOptionBottomSheetFragment host;

    public ImageClickHandler(ChooseOptionBottomSheetFragment chooseOptionBottomSheetFragment) {
        super(1);
        this.host = chooseOptionBottomSheetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ImageView) obj, "it");
        // After removal, back presses no longer reach that callback. The clicked ImageView is only
        // null-checked.
        this.host.backPressedCallback.remove();
        return Unit.INSTANCE;
    }
}
