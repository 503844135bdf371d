/*
 * Turns one-shot ConfigStore effects into navigation on the Modo router and into StreamAction
 * values emitted on actionRelay. onLabel checks the effect against each known case in turn and
 * handles the first match. Most cases that open a screen go through navigateTo, which replaces the
 * navigation state with a fresh MultiScreen of the main screens, forwards to the target and emits
 * Done. Confirm only resets the stack, ProceedWithStream only emits StartStream, and an effect
 * that matches no case is ignored.
 */
package app.navigation;

import app.config.AppConfig;
import app.config2.ConfigProvider;
import events.ChannelEmitter;
import app.mvi.DefaultStoreBinder;
import app.navigation2.MainScreens;
import navigation2.ProfileScreenFactory;

import com.github.terrakok.modo.Modo;
import com.github.terrakok.modo.ModoExtensionsKt;

import com.dravotra.core.auth.User;
import com.github.terrakok.modo.MultiScreen;
import com.github.terrakok.modo.Screen;
import com.github.terrakok.modo.android.AppScreen;


import live.boosty.domain.config.store.ConfigStore;
import live.boosty.domain.deviceAutorization.DeviceAuthorizationArgs;
import live.boosty.presentation.Screens;
import live.vkplay.models.presentation.args.blog.ArgsCommon;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigPresenter extends DefaultStoreBinder {
    public final Modo router;
    public final ProfileScreenFactory profileScreens;
    /**
     * Carries Done after each completed navigation, and StartStream with blog arguments for
     * ProceedWithStream, which does no routing here.
     */
    public final ChannelEmitter<StreamAction> actionRelay;

    public ConfigPresenter(ConfigStore configStore, ConfigProvider configProvider, Modo router, ProfileScreenFactory profileScreenFactory) {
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
     * Resets the router to a new MultiScreen built from MainScreens.SCREENS with no extra screens
     * and then forwards appScreen onto it. The target therefore always opens on top of a fresh
     * main layout, not on whatever stack was there before. Done is emitted only after both router
     * calls.
     */
    public final void navigateTo(AppScreen appScreen) {
        ModoExtensionsKt.newStack(this.router, new MultiScreen(MainScreens.SCREENS), new Screen[0]);
        ModoExtensionsKt.forward(this.router, appScreen);
        this.actionRelay.emit(StreamAction.Done.instance);
    }

    @Override
    public final void onLabel(Object obj) {
        ConfigStore.Effect label = (ConfigStore.Effect) obj;
        Intrinsics.checkNotNullParameter(label, "label");
        // Confirm rebuilds the main layout but, unlike the navigateTo cases, emits nothing on
        // actionRelay.
        if (Intrinsics.areEqual(label, ConfigStore.Effect.Confirm.INSTANCE)) {
            ModoExtensionsKt.newStack(this.router, new MultiScreen(MainScreens.SCREENS));
            return;
        }
        if (label instanceof ConfigStore.Effect.ProceedWithStream) {
            ConfigStore.Effect.ProceedWithStream proceedWithStream = (ConfigStore.Effect.ProceedWithStream) label;
            // Builds BlogArgsDefault from the effect's blog URL, content type and selected tab, in
            // that order, and leaves the router untouched.
            this.actionRelay.emit(new StreamAction.StartStream(new ArgsCommon.BlogArgs.BlogArgsDefault(proceedWithStream.getBlogUrl(), proceedWithStream.getContentType(), proceedWithStream.getSelectedSpecificTab())));
            return;
        }
        if (label instanceof ConfigStore.Effect.OpenCategory) {
            // Category is the only navigateTo target built from effect data, namely the category
            // args.
            navigateTo(new Screens.Category(((ConfigStore.Effect.OpenCategory) label).getCategoryArgs()));
            return;
        }
        // Each singleton effect from here to Cancel is compared with areEqual against its
        // INSTANCE, so each one maps to exactly one fixed screen object through navigateTo.
        if (Intrinsics.areEqual(label, ConfigStore.Effect.Done.INSTANCE)) {
            navigateTo(Screens.PopularCategories.INSTANCE);
            return;
        }
        if (Intrinsics.areEqual(label, ConfigStore.Effect.Back.INSTANCE)) {
            navigateTo(Screens.Live.INSTANCE);
            return;
        }
        if (Intrinsics.areEqual(label, ConfigStore.Effect.Login.INSTANCE)) {
            navigateTo(Screens.RecentEntries.INSTANCE);
            return;
        }
        if (Intrinsics.areEqual(label, ConfigStore.Effect.Retry.INSTANCE)) {
            navigateTo(Screens.FollowedCategories.INSTANCE);
            return;
        }
        if (Intrinsics.areEqual(label, ConfigStore.Effect.Logout.INSTANCE)) {
            navigateTo(Screens.PreviouslyVisited.INSTANCE);
            return;
        }
        if (Intrinsics.areEqual(label, ConfigStore.Effect.Close.INSTANCE)) {
            navigateTo(Screens.OftenStream.INSTANCE);
            return;
        }
        if (Intrinsics.areEqual(label, ConfigStore.Effect.Refresh.INSTANCE)) {
            navigateTo(Screens.RecentReleases.INSTANCE);
            return;
        }
        if (Intrinsics.areEqual(label, ConfigStore.Effect.Cancel.INSTANCE)) {
            navigateTo(Screens.LampStream.INSTANCE);
            return;
        }
        if (label instanceof ConfigStore.Effect.DeviceAuthorization) {
            // The user code from the effect is wrapped in DeviceAuthorizationArgs for the screen.
            Screens.DeviceAuthorization screens$DeviceAuthorization = new Screens.DeviceAuthorization(new DeviceAuthorizationArgs(((ConfigStore.Effect.DeviceAuthorization) label).getUserCode()));
            // Same reset-then-open order as navigateTo, but the screen is opened through externalForward
            // instead of forward.
            ModoExtensionsKt.newStack(this.router, new MultiScreen(MainScreens.SCREENS));
            ModoExtensionsKt.externalForward(this.router, screens$DeviceAuthorization);
            this.actionRelay.emit(StreamAction.Done.instance);
            return;
        }
        // Login resets and then selects stack 1. It opens no screen of its own before emitting
        // Done.
        if (label instanceof ConfigStore.Effect.Dismiss) {
            ModoExtensionsKt.newStack(this.router, new MultiScreen(MainScreens.SCREENS));
            ModoExtensionsKt.selectStack(this.router, 1);
            this.actionRelay.emit(StreamAction.Done.instance);
            return;
        }
        // The negated check sends every effect other than HistoryViews into this block, where only
        // OpenEditSettings is handled. Any other effect returns with no navigation and no
        // emission.
        if (!(label instanceof ConfigStore.Effect.HistoryViews)) {
            if (label instanceof ConfigStore.Effect.OpenEditSettings) {
                ModoExtensionsKt.newStack(this.router, new MultiScreen(MainScreens.SCREENS));
                // Stack 2 is selected before the profile screen is forwarded, so the edit screen
                // is opened after that stack is chosen.
                ModoExtensionsKt.selectStack(this.router, 2);
                ConfigStore.Effect.OpenEditSettings openEditSettings = (ConfigStore.Effect.OpenEditSettings) label;
                User user = openEditSettings.getUser();
                // When there is no user, the stack is still reset and selected and Done is still
                // emitted; only the edit screen is skipped.
                if (user != null) {
                    ProfileScreenFactory profileScreenFactory = this.profileScreens;
                    // editProfile receives the user's avatar URL, nick, id and getGarviVo(), in
                    // that order.
                    ModoExtensionsKt.externalForward(this.router, profileScreenFactory.editProfile(user.getAvatarUrl(), user.getNick(), user.getId(), user.getGarviVo()));
                }
                this.actionRelay.emit(StreamAction.Done.instance);
                return;
            }
            return;
        }
        MultiScreen screenStack;
        if (AppConfig.INSTANCE.isTvVersion()) {
            screenStack = new MultiScreen(MainScreens.SCREENS);
        } else {
            screenStack = new MultiScreen(MainScreens.SCREENS);
        }
        // HistoryViews resets the layout, selects stack 1 and forwards HistoryViews there before
        // it emits Done.
        ModoExtensionsKt.newStack(this.router, screenStack);
        ModoExtensionsKt.selectStack(this.router, 1);
        ModoExtensionsKt.forward(this.router, Screens.HistoryViews.INSTANCE);
        this.actionRelay.emit(StreamAction.Done.instance);
    }
}
