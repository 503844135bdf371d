/*
 * Handles the choice made in an options dialog for a StreamFragment. After navigating back, it
 * reads a required OptionActions value from the Bundle under the result key and maps it to one
 * action. That action either opens a report-reason dialog or dispatches a store event to hide,
 * stop hiding, edit, or track a cancel. Values that match none of the branches are ignored.
 */
package app.stream.handlers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.github.terrakok.modo.ModoExtensionsKt;
import app.ui.MiscUtilsKt;
import live.vkplay.app.R;
import live.vkplay.models.presentation.chooseOptions.content.OptionActions;
import live.vkplay.models.presentation.chooseOptions.content.StreamActions;
import live.vkplay.reportreason.presentation.Screens;
import live.sollevel.stream.domain.stream.store.StreamStore;

public final class OptionActionsHandler extends Lambda implements Function2 {
    public final StreamFragment fragment;

    public OptionActionsHandler(StreamFragment streamFragment) {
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
        MiscUtilsKt.navigateBackToNonDialog(streamFragment.createBinder().navigator);
        // Typed lookup on API 33+, filtered by type below that
        Object parcelable;
        if (Build.VERSION.SDK_INT >= 33) {
            parcelable = bundle.getParcelable(key, OptionActions.class);
        } else {
            parcelable = bundle.getParcelable(key);
            if (!(parcelable instanceof OptionActions)) {
                parcelable = null;
            }
        }
        // A missing value, or one of the wrong type on older APIs, throws IllegalArgumentException
        // after navigation back has already run.
        if (parcelable == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        OptionActions optionActions = (OptionActions) parcelable;
        // Cases are compared with Intrinsics.areEqual against singleton INSTANCE objects, checked
        // top to bottom; the first match wins.
        if (Intrinsics.areEqual(optionActions, StreamActions.Report.INSTANCE)) {
            StreamBinder binder = streamFragment.createBinder();
            // The report dialog is built with this literal key and pushed onto the binder's
            // navigator with forward.
            Screens.ReportReasonAlertDialog dialog = binder.reportReasonScreen.reportReasonDialog("STREAM_REPORT_REASON_DIALOG_POSITIVE_KEY");
            ModoExtensionsKt.forward(binder.navigator, dialog);
        } else if (Intrinsics.areEqual(optionActions, StreamActions.Hide.INSTANCE)) {
            streamFragment.createView().dispatchEvent(StreamStore.ViewEvent.ControlEvent.OpenHideChannelAlertEvent.INSTANCE);
        } else if (Intrinsics.areEqual(optionActions, StreamActions.StopHiding.INSTANCE)) {
            StreamPresenter view = streamFragment.createView();
            String string = view.getContext().getString(R.string.you_stopped_hiding_the_channel);
            // The stop-hiding event carries the already localized confirmation text as a plain
            // String.
            view.dispatchEvent(new StreamStore.ViewEvent.ControlEvent.UnblockStream(string));
        } else if (Intrinsics.areEqual(optionActions, StreamActions.Edit.INSTANCE)) {
            streamFragment.createView().dispatchEvent(StreamStore.ViewEvent.ControlEvent.OpenStudioBottomSheet.INSTANCE);
        } else if (!Intrinsics.areEqual(optionActions, StreamActions.Cancel.INSTANCE) && !Intrinsics.areEqual(optionActions, OptionActions.Cancel.INSTANCE)) {
        } else {
            // Reached only for StreamActions.Cancel or OptionActions.Cancel; any other unmatched
            // value takes the empty branch above. TrackReport receives the cancel label and false.
            StreamPresenter view = streamFragment.createView();
            String string = view.getContext().getString(R.string.do_cancel);
            view.dispatchEvent(new StreamStore.ViewEvent.ControlEvent.TrackReport(string, false));
        }
        return Unit.INSTANCE;
    }
}
