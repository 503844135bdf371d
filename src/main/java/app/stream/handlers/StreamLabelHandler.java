/*
 * Reacts to each StreamEvent on the stream fragment. It turns labels into fragment results,
 * orientation requests, intents, snackbars, service binding and player operations. invoke tests
 * the event against one branch per type, runs the first match on the held fragment or its
 * presenter's view binding, and always returns Unit. Branches that read the current binding do
 * nothing when it is null, so those events are dropped while there is no view. Wherever a player
 * is replaced, the order is: stop it, notify the release callback, release it through the player
 * manager, then clear the view's player.
 */
package app.stream.handlers;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.OrientationEventListener;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import androidx.activity.OnBackPressedCallback;
import player.Player;
import app.player.error.ErrorInfo;
import app.player.view.PlayerBinder;
import app.player.view.PlayerHost;
import app.stream.databinding.FragmentStreamBinding;
import app.databinding.StreamLayoutBinding;
import playback.PlayStreamArgs;
import app.ui.binding.ScreenBinding;
import app.ui.dialog.ControlsDialog;
import extensions.ViewBindingKt;
import app.pip.PipChecker;
import app.util.AppUtils;
import media.MediaSource;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.commonui.snackbars.PushSnackbarsKt;
import live.sollevel.models.domain.record.Record;
import live.sollevel.models.domain.video.TimeCode;
import live.vkplay.player.presentation.controls.PlayerView;
import live.vkplay.stream.domain.stream.service.StreamService;
import live.sollevel.stream.domain.stream.store.StreamStore;

/**
 * Handles {@link StreamEvent} labels on the stream fragment.
 */
public final class StreamLabelHandler extends Lambda implements Function1 {
    /**
     * The fragment every branch acts on. It is fixed at construction.
     */
    public final StreamFragment fragment;

    public StreamLabelHandler(StreamFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object label) {
        StreamEvent event = (StreamEvent) label;
        Intrinsics.checkNotNullParameter(event, "label");
        boolean hideKeyboard = Intrinsics.areEqual(event, StreamEvent.HideKeyboard.INSTANCE);
        StreamFragment screen = fragment;
        if (hideKeyboard) {
            Bundle bundle = Bundle.EMPTY;
            Intrinsics.checkNotNullExpressionValue(bundle, "EMPTY");
            // Sends an empty-bundle result under the key hide_keyboard through
            // AppUtils.sendResult. HideSmiles follows the same pattern with hide_smiles.
            AppUtils.sendResult(bundle, screen, "hide_keyboard");
        } else if (Intrinsics.areEqual(event, StreamEvent.HideSmiles.INSTANCE)) {
            Bundle bundle = Bundle.EMPTY;
            Intrinsics.checkNotNullExpressionValue(bundle, "EMPTY");
            AppUtils.sendResult(bundle, screen, "hide_smiles");
        } else if (Intrinsics.areEqual(event, StreamEvent.RotateVertical.INSTANCE)) {
            StreamFragment.Companion companion = StreamFragment.Companion;
            // RotateVertical and RotateHorizontal only request different fixed orientation values
            // on the activity. They do not look at the player.
            screen.requireActivity().setRequestedOrientation(7);
        } else if (Intrinsics.areEqual(event, StreamEvent.RotateHorizontal.INSTANCE)) {
            StreamFragment.Companion companion = StreamFragment.Companion;
            screen.requireActivity().setRequestedOrientation(6);
        } else if (event instanceof StreamEvent.Share) {
            // Shares the link as plain text through a system chooser. The null title leaves the
            // chooser's default.
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", ((StreamEvent.Share) event).link);
            intent.setType("text/plain");
            Intent chooser = Intent.createChooser(intent, null).addFlags(536870912);
            Intrinsics.checkNotNullExpressionValue(chooser, "addFlags(...)");
            screen.startActivity(chooser);
        } else if (event instanceof StreamEvent.MuteAudio) {
            // Tears the player down: stops it, notifies the release callback, releases it through
            // the manager and detaches it. The picture-in-picture controller is then disabled,
            // even when there was no binding or player.
            StreamFragment.Companion companion = StreamFragment.Companion;
            StreamLayoutBinding binding = screen.getBinding();
            if (binding != null) {
                PlayerView playerView = binding.playerView;
                if (playerView != null) {
                    Player player = playerView.getPlayer();
                    if (player != null) {
                        player.stop();
                        PlayerBinder.Callback callback = playerView.playerCallback;
                        if (callback != null) {
                            callback.onRelease(player);
                        }
                        playerView.getPlayerManager().release(player);
                    }
                    playerView.setPlayer(null);
                }
            }
            screen.getPipController().setEnabled(false);
        } else if (event instanceof StreamEvent.ShowError) {
            StreamEvent.ShowError showError = (StreamEvent.ShowError) event;
            // The description is a resource reference, resolved against the fragment's resources
            // just before the snackbar is shown.
            Resources resources = screen.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            PushSnackbarsKt.showError(screen, showError.description.resolve(resources));
        } else if (event instanceof StreamEvent.ShowSuccess) {
            StreamEvent.ShowSuccess showSuccess = (StreamEvent.ShowSuccess) event;
            Resources resources = screen.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            PushSnackbarsKt.showSuccess(screen, showSuccess.description.resolve(resources));
        } else if (event instanceof StreamEvent.PlayStream) {
            StreamEvent.PlayStream playStream = (StreamEvent.PlayStream) event;
            PlayStreamArgs streamSource = playStream.playStreamArgs;
            // Stores the stream args and avatar bitmap on the fragment first.
            // RestartPlayerAfterCast later reads these args back through getStreamSettings.
            screen.setStreamSettings(streamSource);
            screen.setLogoBitmap(playStream.avatarBitmap);
            StreamPresenter view = screen.getMviView();
            Record record = streamSource.record;
            TimeCode code;
            if (record != null) {
                code = record.getTimeCode();
            } else {
                code = null;
            }
            String recordId;
            if (record != null) {
                recordId = record.getServerId();
            } else {
                recordId = null;
            }
            // Becomes 1 only for a non-empty server id. For example, "abc" gives 0 ^ 1 = 1, while
            // null or "" gives 1 ^ 1 = 0.
            int hasRecordId = (recordId != null && recordId.length() != 0 ? 0 : 1) ^ 1;
            view.getClass();
            MediaSource source = playStream.videoSource;
            Intrinsics.checkNotNullParameter(source, "videoSource");
            StreamLayoutBinding currentBinding = (StreamLayoutBinding) view.binding.invoke();
            if (currentBinding != null) {
                PlayerView playerView = currentBinding.playerView;
                Player player = playerView.getPlayer();
                // An existing player is kept while it is playing, unless hasStreamDataChanged is
                // set. A null or idle player is always replaced.
                if (player == null || !player.isPlaying() || playStream.hasStreamDataChanged) {
                    Player oldPlayer = playerView.getPlayer();
                    if (oldPlayer != null) {
                        oldPlayer.stop();
                        PlayerBinder.Callback callback = playerView.playerCallback;
                        if (callback != null) {
                            callback.onRelease(oldPlayer);
                        }
                        playerView.getPlayerManager().release(oldPlayer);
                    }
                    playerView.setPlayer(null);
                    // Starts at the record's time code only when a server id exists; otherwise it
                    // starts at 0. The time is multiplied by 1000, so 90 becomes 90000. Each start
                    // dispatches LogPlay with the time code used, or null.
                    if (code != null && hasRecordId != 0) {
                        playerView.play(source, code.getTime() * 1000L, false);
                        view.dispatchEvent(new StreamStore.ViewEvent.LogPlay(source, code));
                    } else {
                        playerView.play(source, 0L, false);
                        view.dispatchEvent(new StreamStore.ViewEvent.LogPlay(source, null));
                    }
                }
            }
            // Runs even when the player was kept or the binding was null. When a binding exists,
            // the controls always receive the view's current player, and the PiP controller
            // receives it only when isPipUsable allows.
            screen.getPipController().setEnabled(true);
            StreamLayoutBinding binding = screen.getBinding();
            if (binding != null) {
                PlayerHost host = binding.playerView;
                Player player = host.getPlayer();
                binding.playerControls.setPlayer(player);
                if (PipChecker.INSTANCE.isPipUsable(ViewBindingKt.getContext(binding))) {
                    screen.getPipController().setPlayer(host.getPlayer());
                }
                Unit unit = Unit.INSTANCE;
            }
        } else if (event instanceof StreamEvent.RestartPlayerAfterCast) {
            StreamPresenter presenter = screen.getMviView();
            StreamEvent.RestartPlayerAfterCast restart = (StreamEvent.RestartPlayerAfterCast) event;
            PlayStreamArgs streamSource = screen.getStreamSettings();
            // 1 when the stored stream args carry a record. Only then is the cast time code
            // honoured below.
            int hasRecord = (streamSource != null ? streamSource.record : null) != null ? 1 : 0;
            // isStopped becomes play's paused flag, so a stopped fragment restarts paused.
            boolean paused = screen.isStopped();
            presenter.getClass();
            MediaSource source = restart.videoSource;
            Intrinsics.checkNotNullParameter(source, "videoSource");
            StreamLayoutBinding currentBinding = (StreamLayoutBinding) presenter.binding.invoke();
            if (currentBinding != null) {
                StreamLayoutBinding binding = currentBinding;
                PlayerView playerView = binding.playerView;
                Player player = playerView.getPlayer();
                // Acts only while the view holds a remote player. With a local or missing player
                // the event is ignored.
                if (player != null && player.isRemote()) {
                    TimeCode timeCode = restart.timeCode;
                    if (timeCode != null && hasRecord != 0) {
                        // Same millisecond scaling as in PlayStream: a time of 30 gives 30000. The
                        // controls and PiP controller are then repointed at the new player.
                        playerView.play(source, timeCode.getTime() * 1000L, paused);
                        presenter.dispatchEvent(new StreamStore.ViewEvent.LogPlay(source, timeCode));
                    } else {
                        playerView.play(source, 0L, paused);
                        presenter.dispatchEvent(new StreamStore.ViewEvent.LogPlay(source, null));
                    }
                    binding.playerControls.setPlayer(playerView.getPlayer());
                    if (PipChecker.INSTANCE.isPipUsable(presenter.getContext())) {
                        presenter.fragment.getPipController().setPlayer(playerView.getPlayer());
                    }
                }
            }
        } else if (event instanceof StreamEvent.HideControls) {
            // With a bound service, runs the fragment's ready callback. Otherwise it binds
            // StreamService through the application context using the fragment's connection, and
            // skips the bind when the fragment has no activity.
            if (screen.getBoundService() != null) {
                Function0<Unit> onServiceBound = screen.getOnServiceReady();
                if (onServiceBound != null) {
                    onServiceBound.invoke();
                }
            } else {
                Context context = screen.getActivity();
                if (context != null) {
                    context.bindService(new Intent(context.getApplicationContext(), StreamService.class), screen.getServiceConnection(), 1);
                }
            }
        } else if (event instanceof StreamEvent.HidePlayerDialogs) {
            StreamFragment.Companion companion = StreamFragment.Companion;
            StreamLayoutBinding binding = screen.getBinding();
            if (binding != null) {
                // Dismisses the settings menu dialog if one exists. Nothing else in the controls
                // is touched.
                ControlsDialog dialog = binding.playerControls.settingsView.menu.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                Unit unit = Unit.INSTANCE;
            }
        } else if (event instanceof StreamEvent.ShowControls) {
            // ShowControls only pauses the current player, if there is one.
            StreamLayoutBinding currentBinding = (StreamLayoutBinding) screen.getMviView().binding.invoke();
            if (currentBinding != null) {
                Player player = currentBinding.playerView.getPlayer();
                if (player != null) {
                    player.pause();
                }
            }
        } else if (event instanceof StreamEvent.ChangeEnabledBack) {
            StreamFragment.Companion companion = StreamFragment.Companion;
            OnBackPressedCallback backCallback = screen.getBackPressedCallback();
            boolean enabled = ((StreamEvent.ChangeEnabledBack) event).backCallbackEnabled;
            // The back callback state is applied first. Orientation value 13 is requested and the
            // orientation listener enabled only when enabling and the player has video; disabling
            // leaves the orientation as it is.
            backCallback.setEnabled(enabled);
            StreamLayoutBinding binding = screen.getBinding();
            if (binding != null) {
                PlayerHost host = binding.playerView;
                if (host != null) {
                    Player player = host.getPlayer();
                    if (player != null && player.hasVideo() && enabled) {
                        screen.requireActivity().setRequestedOrientation(13);
                        OrientationEventListener listener = screen.orientationEventListener;
                        if (listener == null) {
                            // orientationEventListener is a late-initialized property, so reaching
                            // this point before it is set throws.
                            Intrinsics.throwUninitializedPropertyAccessException("orientationEventListener");
                            throw null;
                        }
                        listener.enable();
                    }
                }
            }
        } else if (Intrinsics.areEqual(event, StreamEvent.FinishStream.INSTANCE)) {
            // Runs the fragment's getOnServiceConnected callback, then posts an empty
            // remove_stream result on the activity's fragment manager.
            Function0<Unit> onRemoveStream = screen.getOnServiceConnected();
            if (onRemoveStream != null) {
                onRemoveStream.invoke();
            }
            screen.requireActivity().getSupportFragmentManager().setFragmentResult("remove_stream", Bundle.EMPTY);
        } else if (event instanceof StreamEvent.OpenStream) {
            Pair[] pairs = new Pair[1];
            StreamEvent.OpenStream openStream = (StreamEvent.OpenStream) event;
            StreamFragment.Companion companion = StreamFragment.Companion;
            FragmentManager manager = screen.requireActivity().getSupportFragmentManager();
            // The blog args go into the bundle under go_to_channel, the same key used for the
            // result itself, on the activity's fragment manager.
            pairs[0] = new Pair<>("go_to_channel", openStream.blogArgs);
            manager.setFragmentResult("go_to_channel", BundleKt.bundleOf(pairs));
        } else if (event instanceof StreamEvent.RetryPlayer) {
            StreamLayoutBinding currentBinding = (StreamLayoutBinding) screen.getMviView().binding.invoke();
            if (currentBinding != null) {
                Player player = currentBinding.playerView.getPlayer();
                if (player != null) {
                    ErrorInfo error = player.getError();
                    ErrorInfo.Type type = error != null ? error.type : null;
                    // Retries only after a network-connection failure while the player is not
                    // playing. The added RestartAction then removes itself on the next load start
                    // or release, restarting the player in the release case.
                    if (type == ErrorInfo.Type.IO_NETWORK_CONNECTION_FAILED && !player.isPlaying()) {
                        player.retry();
                        player.addListener(new RestartAction());
                    }
                }
            }
        }
        // Every branch, including an unmatched event, ends here with Unit.
        return Unit.INSTANCE;
    }
}
