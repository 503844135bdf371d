/*
 * One-argument Kotlin lambda that MainNewsBottomSheetView installs as the card image's debounced
 * click handler; a tap on the image closes the sheet by dispatching BackNavigation, exactly like
 * the button, and returns Unit.
 */
package mainnews;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.boosty.domain.mainnews.MainNewsBottomSheetStore;

public final class ImageClickListener extends Lambda implements Function1 {
    public final MainNewsBottomSheetView $sheet;

    public ImageClickListener(MainNewsBottomSheetView mainNewsBottomSheetView) {
        super(1);
        this.$sheet = mainNewsBottomSheetView;
    }

    @Override
    public final Object invoke(Object obj) {
        // Throws if the clicked view is null; a non-ImageView argument fails the cast.
        Intrinsics.checkNotNullParameter((ImageView) obj, "it");
        this.$sheet.dispatchEvent(MainNewsBottomSheetStore.Navigation.BackNavigation.INSTANCE);
        return Unit.INSTANCE;
    }
}
