/*
 * Connects StreamStore to the TV player controller through MviBinder. Store states go through
 * stateToModel into StreamScreenModel, view events pass through eventToIntent unchanged, and store
 * labels arrive in onLabel. onLabel turns most labels into StreamEvent values sent on
 * eventChannel. It handles the two screen-opening labels itself by forwarding a screen on the Modo
 * router.
 */
package app.stream.player;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import app.config2.ConfigProvider;
import events.ChannelEmitter;
import app.mvi.MviBinder;
import app.stream.handlers.StreamEvent;
import app.stream.handlers.StreamScreenModel;
import live.sollevel.stream.domain.stream.store.StreamStore;
import live.vkplay.stream.presentation.StreamScreens;
import navigation2.TvChannelScreenFactory;
import com.github.terrakok.modo.Modo;
import com.github.terrakok.modo.ModoExtensionsKt;

public final class TvStreamBinder extends MviBinder<StreamStore.ViewEvent, StreamStore.State, StreamStore.StoreCommand, StreamStore.ViewEvent, StreamScreenModel, FullscreenPlayerController> {
    /**
     * Builds the channel screen for OpenChannel labels.
     */
    public final TvChannelScreenFactory channelScreens;
    public final EventToIntentFunction eventToIntent;
    public final ChannelEmitter<StreamEvent> eventChannel;
    /**
     * Router used only by the two screen-opening labels.
     */
    public final Modo router;
    public final StateToModelFunction stateToModel;

    public TvStreamBinder(StreamStore streamStore, ConfigProvider dispatchersProvider, TvChannelScreenFactory channelScreens, Modo modo) {
        super(streamStore, dispatchersProvider);
        Intrinsics.checkNotNullParameter(streamStore, "streamStore");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(channelScreens, "channelScreens");
        Intrinsics.checkNotNullParameter(modo, "modo");
        this.channelScreens = channelScreens;
        this.router = modo;
        // Both mapping lambdas are built once with a null continuation. Each invocation runs on a
        // copy made by create, so these shared instances hold no per-call state.
        this.stateToModel = new StateToModelFunction(2, null);
        this.eventToIntent = new EventToIntentFunction(2, null);
        this.eventChannel = new ChannelEmitter<>(0);
    }

    @Override
    public final Function2<StreamStore.State, Continuation<? super StreamScreenModel>, Object> stateToModel() {
        return this.stateToModel;
    }

    @Override
    public final Function2<StreamStore.ViewEvent, Continuation<? super StreamStore.ViewEvent>, Object> eventToIntent() {
        return this.eventToIntent;
    }

    /**
     * Singleton commands are matched by equality and data commands by instanceof. The first
     * matching branch wins, and a label that matches none is ignored.
     */
    @Override
    public final void onLabel(StreamStore.StoreCommand label) {
        StreamStore.StoreCommand storeCommand = (StreamStore.StoreCommand) label;
        Intrinsics.checkNotNullParameter(storeCommand, "label");
        boolean isCloseCommand = Intrinsics.areEqual(storeCommand, StreamStore.StoreCommand.CloseStream.INSTANCE);
        ChannelEmitter<StreamEvent> channelEmitter = this.eventChannel;
        if (isCloseCommand) {
            channelEmitter.send(StreamEvent.FinishStream.INSTANCE);
        } else if (Intrinsics.areEqual(storeCommand, StreamStore.StoreCommand.GetTimeCode.INSTANCE)) {
            channelEmitter.send(StreamEvent.PauseStream.INSTANCE);
        } else if (Intrinsics.areEqual(storeCommand, StreamStore.StoreCommand.PauseStream.INSTANCE)) {
            channelEmitter.send(StreamEvent.ShowControls.INSTANCE);
        } else if (storeCommand instanceof StreamStore.StoreCommand.NavigationCommand.OpenChannel) {
            // Navigation bypasses eventChannel: the channel screen built from the blog args is
            // pushed on the router.
            ModoExtensionsKt.forward(this.router, this.channelScreens.tvChannel(((StreamStore.StoreCommand.NavigationCommand.OpenChannel) storeCommand).getBlogArgs()));
        } else if (storeCommand instanceof StreamStore.StoreCommand.GoToTheChannel) {
            // GoToTheChannel opens a TV stream screen for the blog url rather than the channel
            // screen, with false as its second argument.
            ModoExtensionsKt.forward(this.router, new StreamScreens.TvStream(((StreamStore.StoreCommand.GoToTheChannel) storeCommand).getBlogUrl(), false));
        } else if (storeCommand instanceof StreamStore.StoreCommand.StreamStatus) {
            channelEmitter.send(new StreamEvent.StreamStatus(((StreamStore.StoreCommand.StreamStatus) storeCommand).isOffline()));
        } else if (storeCommand instanceof StreamStore.StoreCommand.ShowSuccess) {
            channelEmitter.send(new StreamEvent.ShowSuccess(((StreamStore.StoreCommand.ShowSuccess) storeCommand).getDescription()));
        } else if (storeCommand instanceof StreamStore.StoreCommand.ShowError) {
            channelEmitter.send(new StreamEvent.ShowError(((StreamStore.StoreCommand.ShowError) storeCommand).getDescription()));
        } else if (storeCommand instanceof StreamStore.StoreCommand.PlayStream) {
            // All four PlayStream values are copied across in the same order: video source,
            // data-changed flag, play arguments, avatar bitmap.
            channelEmitter.send(new StreamEvent.PlayStream(((StreamStore.StoreCommand.PlayStream) storeCommand).getVideoSource(), ((StreamStore.StoreCommand.PlayStream) storeCommand).getHasStreamDataChanged(), ((StreamStore.StoreCommand.PlayStream) storeCommand).getPlayStreamArgs(), ((StreamStore.StoreCommand.PlayStream) storeCommand).getAvatarBitmap()));
        } else if (storeCommand instanceof StreamStore.StoreCommand.StopPlayer) {
            channelEmitter.send(StreamEvent.MuteAudio.INSTANCE);
        } else if (storeCommand instanceof StreamStore.StoreCommand.ChangeEnabledBack) {
            channelEmitter.send(new StreamEvent.ChangeEnabledBack(((StreamStore.StoreCommand.ChangeEnabledBack) storeCommand).getBackCallbackEnabled()));
        } else if (storeCommand instanceof StreamStore.StoreCommand.NavigationCommand.ChangeOfflineMode) {
            // ChangeOfflineMode is a NavigationCommand subclass, but it becomes a channel event,
            // not a router call.
            channelEmitter.send(new StreamEvent.ChangeOfflineMode(((StreamStore.StoreCommand.NavigationCommand.ChangeOfflineMode) storeCommand).isOffline()));
        }
    }
}
