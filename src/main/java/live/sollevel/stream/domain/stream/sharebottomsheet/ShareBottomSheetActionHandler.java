/*
 * Turns share-sheet actions into one-off effects published through the executor context. BackClick
 * publishes Back carrying the blog's url, ShareClick publishes Dismiss, and HostClick chooses an
 * alert dialog from the host state currently held in the store. State is only read through
 * context.getState() at the moment the action is handled and is never changed here. The store's
 * state is filled by ShareBottomSheetReducer, whose isHosted flag decides which dialog
 * ALREADY_HOST shows.
 */
package live.sollevel.stream.domain.stream.sharebottomsheet;

import kotlin.Unit;

import live.sollevel.models.data.host.HostForStreamerDto;
import live.sollevel.models.data.host.HostStatusDto;
import live.sollevel.models.domain.dashboard.Blog;
import live.vkplay.models.presentation.alertDialog.content.AlreadyHostAlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.HostAlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.HosterOnlineAlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.UnhostAlertDialogType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import live.vkplay.stream.domain.stream.sharebottomsheet.ShareBottomSheetStore;

public final class ShareBottomSheetActionHandler implements ShareBottomSheetIntentHandler {

    /**
     * Emits at most one effect per action. Action types not matched below return Unit.INSTANCE without
     * emitting anything.
     */
    @Override
    public Object executeIntent(
        com.dravotra.mvi.common.SuspendDelegationExecutor context,
        ShareBottomSheetStore.Action action,
        Continuation continuation
    ) {
        if (action instanceof ShareBottomSheetStore.Action.BackClick) {
            // The url comes from the blog in the current state, so it reflects any state update
            // made before this click.
            String blogUrl = ((ShareBottomSheetStore.State) context.getState()).getBlog().blogUrl;
            Object i = context.publish(new ShareBottomSheetStore.Effect.Back(blogUrl), continuation);
            // A suspended result is passed through so the caller resumes later. Any other result
            // becomes Unit.INSTANCE.
            return i == CoroutineSingletons.COROUTINE_SUSPENDED ? i : Unit.INSTANCE;
        } else if (action instanceof ShareBottomSheetStore.Action.ShareClick) {
            // ShareClick publishes only Dismiss; no state is read for it.
            Object i = context.publish(ShareBottomSheetStore.Effect.Dismiss.INSTANCE, continuation);
            return i == CoroutineSingletons.COROUTINE_SUSPENDED ? i : Unit.INSTANCE;
        } else if (action instanceof ShareBottomSheetStore.Action.HostClick) {
            // A HostClick that arrives before any host status has been stored, or while the stored
            // status has no state, publishes nothing and returns Unit.INSTANCE.
            ShareBottomSheetStore.State state = (ShareBottomSheetStore.State) context.getState();
            HostStatusDto hostStatus = state.getHostStatusDto();
            HostStatusDto.HostState hostState = null;
            if (hostStatus != null) {
                hostState = hostStatus.getState();
            }
            Blog streamerChannel = state.getBlog();
            if (hostState == null) {
                return Unit.INSTANCE;
            }
            Object i;
            // For example, a state of FREE with a streamer owner named "Ann" publishes a
            // ShowDialog holding HostAlertDialogType("Ann"). Any enum constant not listed below
            // reaches default and publishes nothing.
            switch (hostState) {
                case FREE: {
                    String displayName = streamerChannel.owner.displayName;
                    i = context.publish(new ShareBottomSheetStore.Effect.ShowDialog(new HostAlertDialogType(displayName)), continuation);
                    return i == CoroutineSingletons.COROUTINE_SUSPENDED ? i : Unit.INSTANCE;
                }
                // isHosted is true when the host's blog url equals the streamer's blog url or when
                // the streamer is the owner, as set by the reducer; that case shows the unhost
                // dialog named after the current host's owner.
                case ALREADY_HOST: {
                    if (state.isHosted()) {
                        // hostStatus is non-null here because a non-null hostState could only come
                        // from it.
                        HostForStreamerDto hostForStreamer = hostStatus.getHostForStreamerDto();
                        // An ALREADY_HOST status without host-for-streamer data throws here
                        // instead of publishing a dialog.
                        Intrinsics.checkNotNull(hostForStreamer);
                        String hostedDisplayName = hostForStreamer.getOwner().getDisplayName();
                        i = context.publish(new ShareBottomSheetStore.Effect.ShowDialog(new UnhostAlertDialogType(hostedDisplayName)), continuation);
                        return i == CoroutineSingletons.COROUTINE_SUSPENDED ? i : Unit.INSTANCE;
                    } else {
                        HostForStreamerDto hostForStreamer = hostStatus.getHostForStreamerDto();
                        Intrinsics.checkNotNull(hostForStreamer);
                        String hostedDisplayName = hostForStreamer.getOwner().getDisplayName();
                        String displayName = streamerChannel.owner.displayName;
                        // Argument order matters: the current host's owner name comes first,
                        // then the streamer's owner name.
                        i = context.publish(new ShareBottomSheetStore.Effect.ShowDialog(new AlreadyHostAlertDialogType(hostedDisplayName, displayName)), continuation);
                        return i == CoroutineSingletons.COROUTINE_SUSPENDED ? i : Unit.INSTANCE;
                    }
                }
                case HOSTER_ONLINE: {
                    // HOSTER_ONLINE, like FREE, names the streamer's blog owner in its dialog
                    // rather than the host's owner.
                    String displayName = streamerChannel.owner.displayName;
                    i = context.publish(new ShareBottomSheetStore.Effect.ShowDialog(new HosterOnlineAlertDialogType(displayName)), continuation);
                    return i == CoroutineSingletons.COROUTINE_SUSPENDED ? i : Unit.INSTANCE;
                }
                default:
                    return Unit.INSTANCE;
            }
        }

        return Unit.INSTANCE;
    }
}
