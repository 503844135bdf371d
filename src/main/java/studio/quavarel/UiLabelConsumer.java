/*
 * Errors resolve their ResourceString against the fragment's resources and appear as an error
 * snackbar. Record-info requests are wrapped in UpdateRecordInfoArgs and posted as a fragment
 * result through the activity's support fragment manager.
 */
package studio.quavarel;

import android.content.res.Resources;

import androidx.fragment.app.FragmentManager;

import live.vkplay.commonui.snackbars.PushSnackbarsKt;
import live.sollevel.models.domain.studio.UpdateRecordInfoArgs;

/**
 * Handles UI labels on the fragment. Other label types are ignored, and the result is always
 * kotlin.Unit.INSTANCE.
 */
public final class UiLabelConsumer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final StudioBottomSheetFragment fragment;

    public UiLabelConsumer(StudioBottomSheetFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        StudioBottomSheetUiLabel uiLabel = (StudioBottomSheetUiLabel) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiLabel, "uiLabel");

        if (uiLabel instanceof StudioBottomSheetUiLabel.ShowErrorLabel) {
            StudioBottomSheetUiLabel.ShowErrorLabel showErrorLabel = (StudioBottomSheetUiLabel.ShowErrorLabel) uiLabel;
            // getResources needs an attached fragment; Fragment throws IllegalStateException
            // otherwise, and so does requireActivity below.
            Resources resources = fragment.getResources();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            PushSnackbarsKt.showErrorSnackbar(fragment, showErrorLabel.description.resolve(resources));
        }
        else if (uiLabel instanceof StudioBottomSheetUiLabel.UpdateRecordInfoRequest) {

            // The result goes to listeners on the activity's fragment manager, not on this
            // fragment's child manager.
            FragmentManager manager = fragment.requireActivity().getSupportFragmentManager();

            kotlin.Pair[] pairs = new kotlin.Pair[1];
            StudioBottomSheetUiLabel.UpdateRecordInfoRequest updateRecordInfoRequest =
                    (StudioBottomSheetUiLabel.UpdateRecordInfoRequest) uiLabel;
            // Title data and category move into the args unchanged.
            UpdateRecordInfoArgs args =
                    new UpdateRecordInfoArgs(updateRecordInfoRequest.titleData, updateRecordInfoRequest.category);
            // The args and the result share the key "update_stream_info", so the
            // receiving side must use the same string.
            pairs[0] = new kotlin.Pair<>("update_stream_info", args);

            manager.setFragmentResult("update_stream_info", androidx.core.os.BundleKt.bundleOf(pairs));

        }
        return kotlin.Unit.INSTANCE;
    }
}
