/*
 * Handles a dialog result for a StreamFragment. It always navigates back first, then reads an
 * AlertDialogType from the Bundle under the same key it was called with. Only a
 * HideChannelAlertDialogType leads to further work: it dispatches a BlockStream event to the
 * presenter, carrying a localized success text that names the channel and a generic error text.
 * Any other value, or none, ends the call with no event.
 */
package app.stream.handlers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import app.navigation.BundleArgsReader;
import app.ui.MiscUtilsKt;
import com.dravotra.core.strings.ResourceString;

import live.vkplay.app.R;
import live.vkplay.models.presentation.alertDialog.content.AlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.HideChannelAlertDialogType;
import live.sollevel.stream.domain.stream.store.StreamStore;

public final class HideChannelResultHandler extends Lambda implements Function2 {
    public final StreamFragment fragment;

    public HideChannelResultHandler(StreamFragment streamFragment) {
        super(2);
        this.fragment = streamFragment;
    }

    @Override
    public final Object invoke(Object keyArg, Object bundleArg) {
        String key = (String) keyArg;
        Bundle bundle = (Bundle) bundleArg;
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        StreamFragment streamFragment = this.fragment;
        // Navigation back happens before the Bundle is read, so it still runs when the value is
        // absent or of another type.
        MiscUtilsKt.navigateBackToNonDialog(streamFragment.createBinder().navigator);
        Object parcelable;
        if (Build.VERSION.SDK_INT >= 33) {
            parcelable = (Parcelable) BundleArgsReader.getAlertDialogType(bundle, key);
        } else {
            parcelable = bundle.getParcelable(key);
            // Below API 33 the untyped getParcelable may return any Parcelable; anything that is
            // not an AlertDialogType becomes null, so the cast below cannot fail.
            if (!(parcelable instanceof AlertDialogType)) {
                parcelable = null;
            }
        }
        AlertDialogType alertDialogType = (AlertDialogType) parcelable;
        if (alertDialogType instanceof HideChannelAlertDialogType) {
            StreamPresenter view = streamFragment.createView();
            String displayName = ((HideChannelAlertDialogType) alertDialogType).displayName;
            String string = view.getContext().getString(R.string.hide_channel_is_success, displayName);
            ResourceString.Raw successMessage = new ResourceString.Raw(string);
            String string1 = view.getContext().getString(R.string.error_occurred);
            ResourceString.Raw errorMessage = new ResourceString.Raw(string1);
            view.dispatchEvent(new StreamStore.ViewEvent.ControlEvent.BlockStream(successMessage, errorMessage));
        }
        return Unit.INSTANCE;
    }
}
