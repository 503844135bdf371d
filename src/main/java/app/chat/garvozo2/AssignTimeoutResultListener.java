/*
 * Fragment-result callback that turns the option picked in the timeout menu into a store intent on
 * the owning GarvoZoBottomSheetFragment. It reads an OptionActions parcel from the bundle, stored
 * under the result key itself. Each timeout choice maps to its TimeoutDuration in an
 * AssignTimeoutSelected intent, while Back or Cancel sends ScreenOpened.
 */
package app.chat.garvozo2;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import live.sollevel.chat.domain.garvozo.GarvoZoBottomSheetStore;
import live.vkplay.models.presentation.chooseOptions.content.AssignTimeoutActions;
import live.vkplay.models.presentation.chooseOptions.content.OptionActions;

import androidx.core.os.BundleCompat;

import live.boosty.domain.stream.chat.moderator.TimeoutDuration;

public final class AssignTimeoutResultListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final GarvoZoBottomSheetFragment this$0;

    public AssignTimeoutResultListener(GarvoZoBottomSheetFragment garvoZoBottomSheetFragment) {
        super(2);
        this.this$0 = garvoZoBottomSheetFragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        String str = (String) o;
        Bundle bundle = (Bundle) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        Parcelable parcelable;
        // On API 33 and above the typed lookup goes through BundleCompat. Older versions read the
        // value untyped and discard anything that is not an OptionActions.
        if (Build.VERSION.SDK_INT >= 33) {
            parcelable = (Parcelable) BundleCompat.getParcelable(bundle, str, OptionActions.class);
        } else {
            Parcelable stored = bundle.getParcelable(str);
            parcelable = (OptionActions) (!(stored instanceof OptionActions) ? null : stored);
        }
        OptionActions optionActions = (OptionActions) parcelable;
        // A missing entry or any option not matched below leads to no intent at all, and the
        // callback still returns Unit.
        boolean z = optionActions instanceof AssignTimeoutActions.ForTenMinutes;
        GarvoZoBottomSheetFragment garvoZoBottomSheetFragment = this.this$0;
        if (z) {
            garvoZoBottomSheetFragment.getViewModel().store.accept(new GarvoZoBottomSheetStore.Intent.AssignTimeoutSelected(TimeoutDuration.FOR_TEN_MINUTES));
        } else if (optionActions instanceof AssignTimeoutActions.ForHour) {
            garvoZoBottomSheetFragment.getViewModel().store.accept(new GarvoZoBottomSheetStore.Intent.AssignTimeoutSelected(TimeoutDuration.FOR_HOUR));
        } else if (optionActions instanceof AssignTimeoutActions.UntilEndOfStream) {
            garvoZoBottomSheetFragment.getViewModel().store.accept(new GarvoZoBottomSheetStore.Intent.AssignTimeoutSelected(TimeoutDuration.UNTIL_THE_END_OF_STREAM));
        } else if ((optionActions instanceof AssignTimeoutActions.Back) || (optionActions instanceof OptionActions.Cancel)) {
            garvoZoBottomSheetFragment.getViewModel().store.accept(GarvoZoBottomSheetStore.Intent.ScreenOpened.INSTANCE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
