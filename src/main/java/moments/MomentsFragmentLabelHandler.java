/*
 * Acts on one-shot labels inside the fragment. Error and success labels become snackbars, with
 * their text resolved against the fragment's resources. An open-moment label posts its blog
 * arguments as a fragment result on the activity's fragment manager. Any other label type does
 * nothing.
 */
package moments;

import android.content.res.Resources;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.commonui.snackbars.PushSnackbarsKt;

public final class MomentsFragmentLabelHandler extends Lambda implements Function1 {
    public final Fragment $fragment;

    public MomentsFragmentLabelHandler(Fragment fragment) {
        super(1);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke2((MomentsLabel) obj);
        return Unit.INSTANCE;
    }

    public final void invoke2(MomentsLabel label) {
        Intrinsics.checkNotNullParameter(label, "label");
        // z3 marks the error case. The checks run in order and each matched branch returns, so
        // each label causes at most one action.
        boolean z3 = label instanceof MomentsLabel.ShowError;
        Fragment fragment = this.$fragment;
        if (z3) {
            MomentsLabel.ShowError showError = (MomentsLabel.ShowError) label;
            Resources resources = fragment.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            PushSnackbarsKt.showErrorSnackbar(fragment, showError.description.resolve(resources));
            return;
        }
        if (label instanceof MomentsLabel.ShowSuccess) {
            MomentsLabel.ShowSuccess showSuccess = (MomentsLabel.ShowSuccess) label;
            Resources resources = fragment.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            PushSnackbarsKt.showSuccessSnackbar(fragment, showSuccess.description.resolve(resources));
            return;
        }
        if (label instanceof MomentsLabel.OpenMoment) {
            // The request key and the bundle key are both "go_to_channel", so a listener
            // registered under that key on the activity's fragment manager receives the blog args.
            // requireActivity throws if the fragment is not attached.
            fragment.requireActivity().getSupportFragmentManager().setFragmentResult("go_to_channel", BundleKt.bundleOf(new Pair("go_to_channel", ((MomentsLabel.OpenMoment) label).blogArgs)));
        }
    }
}
