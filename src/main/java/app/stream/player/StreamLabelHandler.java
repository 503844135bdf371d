/*
 * Handles one-off events from the stream store and turns each into a UI action on the fragment or
 * its player controller. A fixed chain of type checks means each event runs at most one branch,
 * and other events do nothing. Most branches reach the controller through createView and its
 * binding supplier, and skip player work when no view is bound. The PlayStream branch passes
 * QualityItemsFilter to prepare, so the adapter receives the player's items.
 */
package app.stream.player;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import media.MediaSource;
import app.stream.databinding.StreamBinding;
import app.stream.handlers.StreamEvent;
import playback.PlayStreamArgs;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.commonui.snackbars.PushSnackbarsKt;
import live.sollevel.models.domain.record.Record;
import live.sollevel.models.domain.video.TimeCode;
import live.vkplay.player.presentation.player.SolleVelLivePlayer;
import live.sollevel.stream.domain.stream.store.StreamStore;

public final class StreamLabelHandler extends Lambda<Unit> implements Function1<StreamEvent, Unit> {

    public final TvStreamFragment fragment;

    public StreamLabelHandler(TvStreamFragment tvStreamFragment) {
        super(1);
        this.fragment = tvStreamFragment;
    }

    @Override
    public Unit invoke(StreamEvent label) {
        Intrinsics.checkNotNullParameter(label, "label");

        // Only an offline status acts: the player is released and the controller refocuses the
        // player. An online status is ignored here.
        if (label instanceof StreamEvent.StreamStatus) {
            if (((StreamEvent.StreamStatus) label).isOffline) {
                StreamBinding requireBinding = fragment.createView().binding.invoke();
                if (requireBinding != null) {
                    requireBinding.player.release();
                }

                fragment.createView().focusPlayer();
            }
        } else if (label instanceof StreamEvent.ShowError) {
            // Error and success messages are resolved against the fragment's resources before
            // being shown as snackbars.
            Resources resources = fragment.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            PushSnackbarsKt.showErrorSnackbar(fragment, ((StreamEvent.ShowError) label).description.resolve(resources));
        } else if (label instanceof StreamEvent.ShowSuccess) {
            Resources resources = fragment.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            PushSnackbarsKt.showSuccessSnackbar(fragment, ((StreamEvent.ShowSuccess) label).description.resolve(resources));
        } else if (label instanceof StreamEvent.PlayStream) {
            // First logs the play with the video source and the record's time code, which is null
            // when there is no record. Then it prepares the player.
            FullscreenPlayerController view = fragment.createView();
            PlayStreamArgs streamSource = ((StreamEvent.PlayStream) label).playStreamArgs;
            Record record = streamSource.record;
            Long l = null;
            TimeCode timeCode = record != null ? record.timeCode : null;
            MediaSource videoSource = ((StreamEvent.PlayStream) label).videoSource;
            view.dispatchEvent(new StreamStore.ViewEvent.LogPlay(videoSource, timeCode));
            FullscreenPlayerController controller = fragment.createView();
            Record startRecord = streamSource.record;
            // The start position stays null when there is no record or no time code. Otherwise the
            // time value is multiplied by 1000, so a time of 90 gives a start position of 90000.
            if (startRecord != null) {
                TimeCode startTimeCode = startRecord.timeCode;
                if (startTimeCode != null) {
                    l = startTimeCode.getTime() * 1000L;
                }
            }
            StreamBinding streamBinding = controller.binding.invoke();
            if (streamBinding != null) {
                SolleVelLivePlayer player = streamBinding.player;
                // The player takes focus before prepare is called.
                player.requestFocus();
                player.prepare(videoSource, l, new QualityItemsFilter(controller));
            }
        } else if (label instanceof StreamEvent.MuteAudio) {
            // The deferred focus request uses the fragment's own binding, while the release below
            // goes through the controller's binding supplier.
            StreamBinding fragmentBinding = fragment.getBindingOrNull();
            if (fragmentBinding != null) {
                // Posted work runs on a later pass of the UI thread, so by then the player below
                // has already been released.
                // With the player gone, the screen's focus holder takes the D-pad focus.
                fragmentBinding.root.post(fragmentBinding.focusView::requestFocus);
            }

            StreamBinding playerBinding = fragment.createView().binding.invoke();
            if (playerBinding != null) {
                playerBinding.player.release();
            }
        } else if (label instanceof StreamEvent.ChangeEnabledBack) {
            // Enables or disables the fragment's back-press callback with the flag carried by the
            // event.
            fragment.backPressCallback.setEnabled(((StreamEvent.ChangeEnabledBack) label).backCallbackEnabled);
        } else if (Intrinsics.areEqual(label, StreamEvent.FinishStream.INSTANCE)) {
            // FinishStream leaves the screen by popping the back stack through the view model's
            // router.
            AppUtils.popBackStack(fragment.getViewModel().router);
        } else if (Intrinsics.areEqual(label, StreamEvent.PauseStream.INSTANCE)) {
            FullscreenPlayerController view = fragment.createView();
            StreamBinding streamBinding = view.binding.invoke();
            if (streamBinding != null) {
                // Reports the player's current time code to the store as SendTimeCode. Nothing is
                // sent when no view is bound.
                Long timeCode = streamBinding.player.getTimeCode();
                view.dispatchEvent(new StreamStore.ViewEvent.SendTimeCode(timeCode));
            }
        } else if (label instanceof StreamEvent.ChangeOfflineMode) {
            // Passes the offline flag to the parent fragment manager. The same string serves as
            // the result key and the bundle entry, so a listener registered on the parent for that
            // key receives it.
            FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
            Bundle bundle = new Bundle();
            bundle.putBoolean("SET_ONLINE_OR_OFFLINE_TABS", ((StreamEvent.ChangeOfflineMode) label).isOffline);
            Unit unit = Unit.INSTANCE;
            parentFragmentManager.setFragmentResult("SET_ONLINE_OR_OFFLINE_TABS", bundle);
        }

        return Unit.INSTANCE;
    }
}
