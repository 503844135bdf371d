/*
 * Shows one-off records labels on TvRecordsFragment. Error and success labels become snackbars
 * with their description resolved to text. A Dismissed label posts an empty fragment result under
 * RECORDS_FOCUS_ON_TOP on the activity's fragment manager, and any other label is ignored.
 */
package records2;

import android.content.res.Resources;
import android.os.Bundle;

import app.records.RecordsLabel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.commonui.snackbars.PushSnackbarsKt;

public final class RecordsLabelHandler extends Lambda<Unit> implements Function1<RecordsLabel, Unit> {

    public final TvRecordsFragment fragment;

    public RecordsLabelHandler(TvRecordsFragment tvRecordsFragment) {
        super(1);
        this.fragment = tvRecordsFragment;
    }

    @Override
    public final Unit invoke(RecordsLabel recordsLabel) {
        RecordsLabel label = recordsLabel;
        Intrinsics.checkNotNullParameter(label, "label");
        boolean isShowError = label instanceof RecordsLabel.ShowError;
        TvRecordsFragment tvRecordsFragment = this.fragment;
        if (isShowError) {
            RecordsLabel.ShowError showError = (RecordsLabel.ShowError) label;
            // getResources needs an attached fragment and throws otherwise; the description is
            // resolved against these resources when the snackbar is shown.
            Resources resources = tvRecordsFragment.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            PushSnackbarsKt.showErrorSnackbar(tvRecordsFragment, showError.description.resolve(resources));
        } else if (label instanceof RecordsLabel.ShowSuccess) {
            RecordsLabel.ShowSuccess showSuccess = (RecordsLabel.ShowSuccess) label;
            Resources successResources = tvRecordsFragment.getResources();
            Intrinsics.checkNotNullExpressionValue(successResources, "getResources(...)");
            PushSnackbarsKt.showSuccessSnackbar(tvRecordsFragment, showSuccess.description.resolve(successResources));
        } else if (label instanceof RecordsLabel.Dismissed) {
            // requireActivity throws if the fragment is detached. The bundle is empty, so a
            // listener receives only the signal under this key.
            tvRecordsFragment.requireActivity().getSupportFragmentManager().setFragmentResult("RECORDS_FOCUS_ON_TOP", new Bundle());
        }
        return Unit.INSTANCE;
    }
}
