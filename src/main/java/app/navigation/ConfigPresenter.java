package app.navigation;

import app.config.AppConfig;
import app.config2.ConfigProvider;
import events.ChannelEmitter;
import app.mvi.DefaultStoreBinder;
import app.navigation2.MainScreens;
import navigation2.ProfileScreenFactory;

import b9.g_2;
import b9.q_2;

import com.dravotra.core.auth.User;
import com.github.terrakok.modo.android.AppScreen;

import app.transition.b0_2;

import live.boosty.domain.config.store.ConfigStore;
import live.boosty.domain.deviceAutorization.DeviceAuthorizationArgs;
import live.boosty.presentation.Screens$Category;
import live.boosty.presentation.Screens$DeviceAuthorization;
import live.boosty.presentation.Screens$FollowedCategories;
import live.boosty.presentation.Screens$HistoryViews;
import live.boosty.presentation.Screens$LampStream;
import live.boosty.presentation.Screens$Live;
import live.boosty.presentation.Screens$OftenStream;
import live.boosty.presentation.Screens$PopularCategories;
import live.boosty.presentation.Screens$PreviouslyVisited;
import live.boosty.presentation.Screens$RecentEntries;
import live.boosty.presentation.Screens$RecentReleases;
import live.vkplay.models.presentation.args.blog.ArgsCommon;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns ConfigStore labels into navigation. Most branches reset to the main screens and then emit
 * Done on actionRelay.
 */
public final class ConfigPresenter extends DefaultStoreBinder {
    public final g_2 router;
    public final ProfileScreenFactory profileScreens;
    public final ChannelEmitter<StreamAction> actionRelay;

    public ConfigPresenter(ConfigStore configStore, ConfigProvider configProvider, g_2 router, ProfileScreenFactory profileScreenFactory) {
        super(configStore, configProvider);
        Intrinsics.checkNotNullParameter(configStore, "store");
        Intrinsics.checkNotNullParameter(configProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(router, "modo");
        Intrinsics.checkNotNullParameter(profileScreenFactory, "profileScreens");
        this.router = router;
        this.profileScreens = profileScreenFactory;
        this.actionRelay = new ChannelEmitter<>(0);
    }

    /**
     * Resets the stack to the main screens first, then pushes appScreen, so going back from it
     * lands on main.
     */
    public final void navigateTo(AppScreen appScreen) {
        g1.b_2.s(this.router, new c9.f_2(MainScreens.SCREENS), new q_2[0]);
        g1.b_2.n(this.router, appScreen);
        this.actionRelay.emit(StreamAction.Done.instance);
    }

    @Override
    public final void onLabel(Object obj) {
        ConfigStore.Label label = (ConfigStore.Label) obj;
        Intrinsics.checkNotNullParameter(label, "label");
        // OpenMain only resets the stack and emits no Done.
        if (Intrinsics.areEqual(label, ConfigStore.Label.OpenMain.instance)) {
            g1.b_2.s(this.router, new c9.f_2(MainScreens.SCREENS));
            return;
        }
        // ProceedWithStream does no navigation itself. Starting the stream is left to whoever
        // observes actionRelay.
        if (label instanceof ConfigStore.Label.ProceedWithStream) {
            ConfigStore.Label.ProceedWithStream proceedWithStream = (ConfigStore.Label.ProceedWithStream) label;
            this.actionRelay.emit(new StreamAction.StartStream(new ArgsCommon.BlogArgs.BlogArgsDefault(proceedWithStream.blogUrl, proceedWithStream.contentType, proceedWithStream.selectedSpecificTab)));
            return;
        }
        if (label instanceof ConfigStore.Label.OpenCategory) {
            navigateTo(new Screens$Category(((ConfigStore.Label.OpenCategory) label).categoryArgs));
            return;
        }
        if (Intrinsics.areEqual(label, ConfigStore.Label.OpenPopularCategories.instance)) {
            navigateTo(Screens$PopularCategories.instance);
            return;
        }
        if (Intrinsics.areEqual(label, ConfigStore.Label.OpenLive.instance)) {
            navigateTo(Screens$Live.instance);
            return;
        }
        if (Intrinsics.areEqual(label, ConfigStore.Label.OpenRecentEntries.instance)) {
            navigateTo(Screens$RecentEntries.instance);
            return;
        }
        if (Intrinsics.areEqual(label, ConfigStore.Label.OpenFollowedCategories.instance)) {
            navigateTo(Screens$FollowedCategories.instance);
            return;
        }
        if (Intrinsics.areEqual(label, ConfigStore.Label.OpenPreviouslyVisited.instance)) {
            navigateTo(Screens$PreviouslyVisited.instance);
            return;
        }
        if (Intrinsics.areEqual(label, ConfigStore.Label.OpenOftenStream.instance)) {
            navigateTo(Screens$OftenStream.instance);
            return;
        }
        if (Intrinsics.areEqual(label, ConfigStore.Label.OpenRecentReleases.instance)) {
            navigateTo(Screens$RecentReleases.instance);
            return;
        }
        if (Intrinsics.areEqual(label, ConfigStore.Label.OpenLampStream.instance)) {
            navigateTo(Screens$LampStream.instance);
            return;
        }
        if (label instanceof ConfigStore.Label.DeviceAuthorization) {
            Screens$DeviceAuthorization screens$DeviceAuthorization = new Screens$DeviceAuthorization(new DeviceAuthorizationArgs(((ConfigStore.Label.DeviceAuthorization) label).userCode));
            // Same reset-then-open order as navigateTo, but the screen is opened through b0_2.x
            // instead of g1.b_2.n.
            g1.b_2.s(this.router, new c9.f_2(MainScreens.SCREENS));
            b0_2.x(this.router, screens$DeviceAuthorization);
            this.actionRelay.emit(StreamAction.Done.instance);
            return;
        }
        // Login resets and then calls H with 1. It opens no screen of its own before emitting
        // Done.
        if (label instanceof ConfigStore.Label.Login) {
            g1.b_2.s(this.router, new c9.f_2(MainScreens.SCREENS));
            b0_2.H(this.router, 1);
            this.actionRelay.emit(StreamAction.Done.instance);
            return;
        }
        // Any label not matched above, apart from OpenHistoryViews, is ignored and emits nothing.
        if (!(label instanceof ConfigStore.Label.OpenHistoryViews)) {
            if (label instanceof ConfigStore.Label.OpenEditSettings) {
                g1.b_2.s(this.router, new c9.f_2(MainScreens.SCREENS));
                b0_2.H(this.router, 2);
                ConfigStore.Label.OpenEditSettings openEditSettings = (ConfigStore.Label.OpenEditSettings) label;
                User user = openEditSettings.user;
                // Without a user the edit screen is skipped, but Done is still emitted.
                if (user != null) {
                    ProfileScreenFactory profileScreenFactory = this.profileScreens;
                    String str = user.avatarUrl;
                    String str2 = user.nick;
                    String str3 = user.id;
                    b0_2.x(this.router, profileScreenFactory.editProfile(str, str2, str3, user.garviVo));
                }
                this.actionRelay.emit(StreamAction.Done.instance);
                return;
            }
            return;
        }
        c9.f_2 screenStack;
        // Both branches build the same stack, so TV and other builds navigate alike here.
        if (AppConfig.INSTANCE.isTvVersion()) {
            screenStack = new c9.f_2(MainScreens.SCREENS);
        } else {
            screenStack = new c9.f_2(MainScreens.SCREENS);
        }
        g1.b_2.s(this.router, screenStack);
        b0_2.H(this.router, 1);
        g1.b_2.n(this.router, Screens$HistoryViews.instance);
        this.actionRelay.emit(StreamAction.Done.instance);
    }
}
