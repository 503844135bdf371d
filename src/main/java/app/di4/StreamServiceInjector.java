/*
 * Supplies field dependencies to two services. StreamService gets a logger, repositories, stream
 * sources, the session manager, the config reader and an events channel from the AppComponent.
 * SendStatService gets a new Statistic. The channel provider is cached per injector, so every
 * StreamService injected through one injector receives the same channel. The watch-time
 * repository, by contrast, is built anew on each injection.
 */
package app.di4;

import app.auth.SessionManager;
import app.centrifuge.stream.CentrifugeStreamEventsChannel;
import app.centrifuge.stream.ChatSender;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import live.boosty.logger.SendStatService;
import live.vkplay.stream.domain.stream.service.StreamService;
import app.remoteconfig.ConfigValueReader;
import live.boosty.logger.Statistic;
import statistics.StatisticSink;
import streamstate.live.LiveStreamState;
import live.boosty.domain.stream.StreamWatchTimeRepository;

public final class StreamServiceInjector extends MultiInjectorBase {
    public final AppComponent appComponent;
    public final Provider<ChatSender> streamServiceProvider;

    public StreamServiceInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
        // One DoubleCheck per injector, so the channel is built on the first inject and reused by
        // later ones.
        this.streamServiceProvider = DoubleCheck.provider(new StreamServiceProvider(appComponent));
    }

    @Override
    public final void inject(StreamService streamService) {
        streamService.firebaseLogger = appComponent.primaryLogger.get();
        // A fresh repository on each inject, built from shared preferences and the dispatchers
        // provider.
        streamService.streamWatchTimeRepository = new StreamWatchTimeRepository(appComponent.sharedPreferencesProvider.get(), appComponent.dispatchersProvider.get());
        // The session manager and config reader providers are cast to the concrete types the
        // service fields expect.
        streamService.userManager = (SessionManager) appComponent.sessionManagerProvider.get();
        streamService.evlaRioSource = appComponent.evlaRioSourceProvider.get();
        streamService.recordStreamSource = appComponent.recordStreamSourceProvider.get();
        streamService.momentStreamSource = appComponent.momentStreamSourceProvider.get();
        streamService.streamEventsChannel = this.streamServiceProvider.get();
        streamService.featureManager = (ConfigValueReader) appComponent.configValueReaderProvider.get();
        streamService.streamPlayerManagerRepository = appComponent.streamPlayerManagerRepositoryProvider.get();
    }

    @Override
    public final void inject(SendStatService sendStatService) {
        // Passes three StatisticSink constructor references instead of instances, and takes no
        // values from the AppComponent.
        sendStatService.statistic = new Statistic(StatisticSink::new, StatisticSink::new, StatisticSink::new);
    }

    /**
     * Single-job provider with no id switch; every get builds a CentrifugeStreamEventsChannel.
     */
    public static final class StreamServiceProvider<T> implements Provider<T> {
        public final AppComponent appComponent;

        public StreamServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // dagger.internal.Provider
        public final T get() {
            // Builds a fresh socket state reader on each call. Through the DoubleCheck
            // wrapper this happens once per injector.
            return (T) new CentrifugeStreamEventsChannel(this.appComponent.serviceTokensProvider.get(),
                    this.appComponent.connectionServiceProvider.get(),
                    new LiveStreamState(this.appComponent.configValueReaderProvider.get())
            );
        }
    }
}
