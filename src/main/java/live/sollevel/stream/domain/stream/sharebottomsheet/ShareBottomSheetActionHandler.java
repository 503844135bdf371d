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
    public Object b(
        p6.c_2 context,
        ShareBottomSheetStore.Action action,
        Continuation continuation
    ) {
        if (action instanceof ShareBottomSheetStore.Action.BackClick) {
            // Back carries the blog's blogUrl as it is in the state when the click is handled.
            String blogUrl = ((ShareBottomSheetStore.State) context.e.e()).blog.blogUrl;
            Object i = context.i(new ShareBottomSheetStore.Effect.Back(blogUrl), continuation);
            // A suspended result is passed through so the caller resumes later. Any other result
            // becomes Unit.INSTANCE.
            return i == CoroutineSingletons.COROUTINE_SUSPENDED ? i : Unit.INSTANCE;
        } else if (action instanceof ShareBottomSheetStore.Action.ShareClick) {
            Object i = context.i(ShareBottomSheetStore.Effect.Dismiss.INSTANCE, continuation);
            return i == CoroutineSingletons.COROUTINE_SUSPENDED ? i : Unit.INSTANCE;
        } else if (action instanceof ShareBottomSheetStore.Action.HostClick) {
            ShareBottomSheetStore.State state = (ShareBottomSheetStore.State) context.e.e();
            HostStatusDto hostStatus = state.hostStatus;
            HostStatusDto.HostState hostState = null;
            if (hostStatus != null) {
                hostState = hostStatus.state;
            }
            Blog streamerChannel = state.blog;
            // If there is no host status yet, or it has no state, a host click does nothing.
            if (hostState == null) {
                return Unit.INSTANCE;
            }
            Object i;
            switch (hostState) {
                case FREE: {
                    // The dialog receives the streamer's owner blogUrl, despite the variable name.
                    String displayName = streamerChannel.owner.blogUrl;
                    i = context.i(new ShareBottomSheetStore.Effect.ShowDialog(new HostAlertDialogType(displayName)), continuation);
                    return i == CoroutineSingletons.COROUTINE_SUSPENDED ? i : Unit.INSTANCE;
                }
                case ALREADY_HOST: {
                    // isHosted picks the unhost dialog over the already-host dialog. hostStatus is
                    // non-null here because hostState came from it.
                    if (state.isHosted) {
                        HostForStreamerDto hostForStreamer = hostStatus.hostForStreamer;
                        // Both branches assume hostForStreamer is present whenever the state is
                        // ALREADY_HOST.
                        Intrinsics.checkNotNull(hostForStreamer);
                        String hostedDisplayName = hostForStreamer.owner.blogUrl;
                        i = context.i(new ShareBottomSheetStore.Effect.ShowDialog(new UnhostAlertDialogType(hostedDisplayName)), continuation);
                        return i == CoroutineSingletons.COROUTINE_SUSPENDED ? i : Unit.INSTANCE;
                    } else {
                        HostForStreamerDto hostForStreamer = hostStatus.hostForStreamer;
                        Intrinsics.checkNotNull(hostForStreamer);
                        String hostedDisplayName = hostForStreamer.owner.blogUrl;
                        String displayName = streamerChannel.owner.blogUrl;
                        // Argument order matters: the current host's owner blogUrl comes first,
                        // then the streamer's owner blogUrl.
                        i = context.i(new ShareBottomSheetStore.Effect.ShowDialog(new AlreadyHostAlertDialogType(hostedDisplayName, displayName)), continuation);
                        return i == CoroutineSingletons.COROUTINE_SUSPENDED ? i : Unit.INSTANCE;
                    }
                }
                case HOSTER_ONLINE: {
                    String displayName = streamerChannel.owner.blogUrl;
                    i = context.i(new ShareBottomSheetStore.Effect.ShowDialog(new HosterOnlineAlertDialogType(displayName)), continuation);
                    return i == CoroutineSingletons.COROUTINE_SUSPENDED ? i : Unit.INSTANCE;
                }
                // Host states not listed above show no dialog.
                default:
                    return Unit.INSTANCE;
            }
        }

        return Unit.INSTANCE;
    }
}
