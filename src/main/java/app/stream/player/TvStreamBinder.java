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

public final class TvStreamBinder extends MviBinder {
    public final TvChannelScreenFactory channelScreens;
    public final EventToIntentFunction eventToIntent;
    public final ChannelEmitter<StreamEvent> eventChannel;
    public final b9.g_2 router;
    public final StateToModelFunction stateToModel;

    public TvStreamBinder(StreamStore streamStore, ConfigProvider dispatchersProvider, TvChannelScreenFactory channelScreens, b9.g_2 modo) {
        super(streamStore, dispatchersProvider);
        Intrinsics.checkNotNullParameter(streamStore, "streamStore");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(channelScreens, "channelScreens");
        Intrinsics.checkNotNullParameter(modo, "modo");
        this.channelScreens = channelScreens;
        this.router = modo;
        // These are templates; each call builds a fresh instance through l, so state never leaks
        // between calls.
        this.stateToModel = new StateToModelFunction(2, null);
        this.eventToIntent = new EventToIntentFunction(2, null);
        // The channel carries one-shot stream events to the view.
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

    @Override
    public final void onLabel(Object label) {
        // Singleton commands are matched by equality and data commands by type; any command not
        // listed here is ignored.
        StreamStore.StoreCommand storeCommand = (StreamStore.StoreCommand) label;
        Intrinsics.checkNotNullParameter(storeCommand, "label");
        boolean isCloseCommand = Intrinsics.areEqual(storeCommand, StreamStore.StoreCommand.CloseStreamCommand.INSTANCE);
        ChannelEmitter<StreamEvent> channelEmitter = this.eventChannel;
        // Closing the stream finishes playback on the screen side.
        if (isCloseCommand) {
            channelEmitter.send(StreamEvent.FinishStream.INSTANCE);
        } else if (Intrinsics.areEqual(storeCommand, StreamStore.StoreCommand.GetTimeCodeCommand.INSTANCE)) {
            channelEmitter.send(StreamEvent.PauseStream.INSTANCE);
        } else if (Intrinsics.areEqual(storeCommand, StreamStore.StoreCommand.PauseStreamCommand.INSTANCE)) {
            channelEmitter.send(StreamEvent.ShowControls.INSTANCE);
        } else if (storeCommand instanceof StreamStore.StoreCommand.NavigationCommand.OpenChannelCommand) {
            // Navigation commands go to the router instead of the event channel.
            g1.b_2.w(this.router, this.channelScreens.tvChannel(((StreamStore.StoreCommand.NavigationCommand.OpenChannelCommand) storeCommand).blogArgs));
        } else if (storeCommand instanceof StreamStore.StoreCommand.GoToChannelCommand) {
            g1.b_2.w(this.router, new StreamScreens.TvStream(((StreamStore.StoreCommand.GoToChannelCommand) storeCommand).blogUrl, false));
        } else if (storeCommand instanceof StreamStore.StoreCommand.StreamStatusCommand) {
            channelEmitter.send(new StreamEvent.StreamStatus(((StreamStore.StoreCommand.StreamStatusCommand) storeCommand).isOffline));
        } else if (storeCommand instanceof StreamStore.StoreCommand.ShowSuccessCommand) {
            channelEmitter.send(new StreamEvent.ShowSuccess(((StreamStore.StoreCommand.ShowSuccessCommand) storeCommand).description));
        } else if (storeCommand instanceof StreamStore.StoreCommand.ShowErrorCommand) {
            channelEmitter.send(new StreamEvent.ShowError(((StreamStore.StoreCommand.ShowErrorCommand) storeCommand).description));
        } else if (storeCommand instanceof StreamStore.StoreCommand.PlayStreamCommand) {
            // All four playback fields are forwarded unchanged, in this order.
            channelEmitter.send(new StreamEvent.PlayStream(((StreamStore.StoreCommand.PlayStreamCommand) storeCommand).videoSource, ((StreamStore.StoreCommand.PlayStreamCommand) storeCommand).hasStreamDataChanged, ((StreamStore.StoreCommand.PlayStreamCommand) storeCommand).playStreamArgs, ((StreamStore.StoreCommand.PlayStreamCommand) storeCommand).avatarBitmap));
        } else if (storeCommand instanceof StreamStore.StoreCommand.StopPlayerCommand) {
            channelEmitter.send(StreamEvent.MuteAudio.INSTANCE);
        } else if (storeCommand instanceof StreamStore.StoreCommand.ChangeEnabledBackCommand) {
            channelEmitter.send(new StreamEvent.ChangeEnabledBack(((StreamStore.StoreCommand.ChangeEnabledBackCommand) storeCommand).backCallbackEnabled));
        } else if (storeCommand instanceof StreamStore.StoreCommand.NavigationCommand.ChangeOfflineModeCommand) {
            channelEmitter.send(new StreamEvent.ChangeOfflineMode(((StreamStore.StoreCommand.NavigationCommand.ChangeOfflineModeCommand) storeCommand).isOffline));
        }
    }
}
