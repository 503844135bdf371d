/*
 * Turns store labels for the records screen into effects on the owning fragment. Error and success
 * labels show a snackbar whose text is resolved against the fragment's resources. OpenRecord posts
 * the record's blog arguments as a fragment result on the activity's fragment manager. Any other
 * label does nothing, and every call returns Unit.
 */
package app.records.tablet;

import android.content.res.Resources;

import app.records.RecordsLabel;

import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.commonui.snackbars.PushSnackbarsKt;

public final class LabelEventHandler extends Lambda implements Function1 {
    public final TabletRecordsFragment owner;

    public LabelEventHandler(TabletRecordsFragment tabletRecordsFragment) {
        super(1);
        this.owner = tabletRecordsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        RecordsLabel label = (RecordsLabel) obj;
        Intrinsics.checkNotNullParameter(label, "label");
        boolean z = label instanceof RecordsLabel.ShowError;
        TabletRecordsFragment tabletRecordsFragment = this.owner;
        if (z) {
            RecordsLabel.ShowError showError = (RecordsLabel.ShowError) label;
            // Descriptions are resolved only now, so the fragment must be attached for
            // getResources to succeed.
            Resources resourcesK = tabletRecordsFragment.getResources();
            Intrinsics.checkNotNullExpressionValue(resourcesK, "getResources(...)");
            PushSnackbarsKt.showError(tabletRecordsFragment, showError.description.resolve(resourcesK));
        } else if (label instanceof RecordsLabel.ShowSuccess) {
            RecordsLabel.ShowSuccess showSuccess = (RecordsLabel.ShowSuccess) label;
            Resources resourcesK2 = tabletRecordsFragment.getResources();
            Intrinsics.checkNotNullExpressionValue(resourcesK2, "getResources(...)");
            PushSnackbarsKt.showSuccess(tabletRecordsFragment, showSuccess.description.resolve(resourcesK2));
        } else if (label instanceof RecordsLabel.OpenRecord) {
            // The same key names the result request and the bundle entry, so a listener must
            // register for "go_to_channel" on the activity's fragment manager, not the fragment's
            // own.
            tabletRecordsFragment.requireActivity().getSupportFragmentManager().setFragmentResult("go_to_channel", BundleKt.bundleOf(new Pair[]{new Pair("go_to_channel", ((RecordsLabel.OpenRecord) label).blogArgs)}));
        }
        return Unit.INSTANCE;
    }
}
