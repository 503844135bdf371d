/*
 * Carries out records labels inside the fragment. ShowError and ShowSuccess resolve their
 * ResourceString against the fragment's resources and show an error or success snackbar.
 * OpenRecord posts the blog args as a fragment result on the activity's support fragment manager.
 * Dismissed and any other label do nothing, and the call always returns Unit.
 */
package app.records;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.commonui.snackbars.PushSnackbarsKt;

public final class ShowLabelEffect extends Lambda implements Function1 {
    public final RecordsFragment fragment;

    public ShowLabelEffect(RecordsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RecordsLabel recordsLabel = (RecordsLabel) obj;
        Intrinsics.checkNotNullParameter(recordsLabel, "label");
        if (recordsLabel instanceof RecordsLabel.ShowError) {
            RecordsLabel.ShowError showError = (RecordsLabel.ShowError) recordsLabel;
            // getResources() throws IllegalStateException if the fragment is not attached.
            Resources resources = this.fragment.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            PushSnackbarsKt.showErrorSnackbar(this.fragment, showError.description.resolve(resources));
        } else if (recordsLabel instanceof RecordsLabel.ShowSuccess) {
            RecordsLabel.ShowSuccess showSuccess = (RecordsLabel.ShowSuccess) recordsLabel;
            Resources resources2 = this.fragment.getResources();
            Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
            PushSnackbarsKt.showSuccessSnackbar(this.fragment, showSuccess.description.resolve(resources2));
        } else if (recordsLabel instanceof RecordsLabel.OpenRecord) {
            // requireActivity() throws IllegalStateException when the fragment has no activity.
            FragmentManager v = this.fragment.requireActivity().getSupportFragmentManager();
            // The args go into the bundle under go_to_channel, the same string used as the result
            // key, so a listener on that key finds them under that name too.
            Bundle bufNCopyBundle= BundleKt.bundleOf(new Pair[]{new Pair("go_to_channel",((RecordsLabel.OpenRecord) recordsLabel).blogArgs)});
            String key="go_to_channel";
            v.setFragmentResult(key, bufNCopyBundle);
        }
        return Unit.INSTANCE;
    }
}
