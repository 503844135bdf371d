package app.di;

import android.content.Intent;
import android.net.Uri;

import events.ChannelEmitter;
import app.config.AppConfig;
import app.config2.ConfigProvider;
import app.effects.ExternalLinkEffect;
import app.intent.UriIntentAction;
import app.launch.IntentLauncher;
import app.logging.Logger;
import app.mvi.DefaultStoreBinder;
import app.navigation.AppUtilsKt;
import app.navigation2.MainScreens;
import app.router.RootCommand;
import app.router.Router;
import app.stack.ScreenStack;
import app.tasks.LauncherAction;
import app.transition.FlowBinder;
import app.util.AppUtils;

import com.dravotra.core.auth.User;
import com.dravotra.core.strings.ResourceString;
import com.github.terrakok.modo.android.AppScreen;

import kotlin.jvm.internal.Intrinsics;

import live.boosty.domain.deviceAutorization.DeviceAuthorizationArgs;
import live.boosty.domain.main.store.MainStore;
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
import live.sollevel.authorization.domain.sezam.AuthUrlParams;
import live.vkplay.authorization.presentation.AuthScreens$SezamAuthScreen;
import live.vkplay.models.presentation.args.blog.ArgsCommon;
import live.sollevel.models.presentation.args.category.CategoryArgs;

import navigation2.ProfileScreenFactory;

/**
 * Turns MainStore labels into router changes and MainAction values on state. Tabs are picked by
 * position: 0, 1 or 2.
 */
public final class MainViewModel extends DefaultStoreBinder {

    public final ChannelEmitter<MainAction> state;
    public final Router router;
    public final IntentLauncher<Intent> launcher;
    public final Logger logger;
    public final ProfileScreenFactory profileScreens;

    public MainViewModel(
        MainStore mainStore,
        ConfigProvider dispatchersProvider,
        Router router,
        IntentLauncher<Intent> launcher,
        Logger logger,
        ProfileScreenFactory profileScreens
    ) {
        super(mainStore, dispatchersProvider);
        this.router = router;
        this.launcher = launcher;
        this.logger = logger;
        this.profileScreens = profileScreens;
        this.state = new ChannelEmitter<MainAction>(0);
    }

    @Override
    public final void onLabel(Object value) {
        MainStore.Label label = (MainStore.Label) value;
        ScreenStack stack;

        if (Intrinsics.areEqual(label, MainStore.Label.OpenDashboardStack.INSTANCE)) {
            if (AppConfig.INSTANCE.isTvVersion()) {
                stack = new ScreenStack(MainScreens.TABS);
            } else {
                stack = new ScreenStack(MainScreens.TABS);
            }

            AppUtilsKt.addScreenIfAbsent(this.router, stack);
            FlowBinder.selectStack(this.router, 0);
            this.state.send(MainAction.Idle.INSTANCE);
        } else {
            if (Intrinsics.areEqual(label, MainStore.Label.OpenDashboard.INSTANCE)) {
                if (AppConfig.INSTANCE.isTvVersion()) {
                    stack = new ScreenStack(MainScreens.TABS);
                } else {
                    stack = new ScreenStack(MainScreens.TABS);
                }

                AppUtilsKt.addScreenIfAbsent(this.router, stack);
                FlowBinder.selectStack(this.router, 0);
                // Unlike OpenDashboardStack, this also runs RootCommand after tab 0 is selected,
                // so the order of these calls matters.
                this.router.execute(RootCommand.INSTANCE);
                this.state.send(MainAction.Idle.INSTANCE);
            } else if (label instanceof MainStore.Label.OpenBlog) {
                ArgsCommon.BlogArgs args = ((MainStore.Label.OpenBlog) label).blogArgs;
                // Stream labels only send a MainAction and leave the router alone. The view
                // decides how to show the stream.
                this.state.send(new MainAction.OpenStream(args));
            } else if (label instanceof MainStore.Label.ReOpenStream) {
                ArgsCommon.BlogArgs args = ((MainStore.Label.ReOpenStream) label).blogArgs;
                this.state.send(new MainAction.ReOpenStream(args));
            } else if (label instanceof MainStore.Label.OpenCategory) {
                CategoryArgs args = ((MainStore.Label.OpenCategory) label).categoryArgs;
                Screens$Category category = new Screens$Category(args);
                if (AppConfig.INSTANCE.isTvVersion()) {
                    stack = new ScreenStack(MainScreens.TABS);
                } else {
                    stack = new ScreenStack(MainScreens.TABS);
                }

                AppUtilsKt.addScreenIfAbsent(this.router, stack);
                // The category goes through pushScreenStack, not navigateTo, so the current tab is
                // never changed here.
                AppUtils.pushScreenStack(this.router, category);
                this.state.send(MainAction.Idle.INSTANCE);
            } else if (label instanceof MainStore.Label.NavigateBack) {
                this.navigateTo(Screens$PopularCategories.INSTANCE, 0);
            } else if (label instanceof MainStore.Label.OpenSettings) {
                this.navigateTo(Screens$Live.INSTANCE, 0);
            } else if (label instanceof MainStore.Label.Finish) {
                if (AppConfig.INSTANCE.isTvVersion()) {
                    stack = new ScreenStack(MainScreens.TABS);
                } else {
                    stack = new ScreenStack(MainScreens.TABS);
                }

                AppUtilsKt.addScreenIfAbsent(this.router, stack);
                FlowBinder.selectStack(this.router, 1);
                this.state.send(MainAction.Idle.INSTANCE);
            } else if (label instanceof MainStore.Label.OpenHistoryViews) {
                this.navigateTo(Screens$HistoryViews.INSTANCE, 1);
            } else {
                if (label instanceof MainStore.Label.OpenEditSettings) {
                    if (AppConfig.INSTANCE.isTvVersion()) {
                        stack = new ScreenStack(MainScreens.TABS);
                    } else {
                        stack = new ScreenStack(MainScreens.TABS);
                    }

                    AppUtilsKt.addScreenIfAbsent(this.router, stack);
                    // The tab is selected before the user is checked. With a null user, tab 2 is
                    // still shown, no edit screen is pushed, and Idle is still sent.
                    FlowBinder.selectStack(this.router, 2);
                    User it = ((MainStore.Label.OpenEditSettings) label).user;
                    if (it != null) {
                        String id = it.getId();
                        int garviVo = it.getGarviVo();
                        FlowBinder.forward(this.router, this.profileScreens.editProfile(it.getAvatarUrl(), it.getNick(), id, garviVo));
                    }

                    this.state.send(MainAction.Idle.INSTANCE);
                } else if (label instanceof MainStore.Label.Reload) {
                    this.navigateTo(Screens$RecentEntries.INSTANCE, 0);
                } else if (label instanceof MainStore.Label.ShowRetry) {
                    this.navigateTo(Screens$FollowedCategories.INSTANCE, 0);
                } else if (label instanceof MainStore.Label.ShowPip) {
                    this.navigateTo(Screens$PreviouslyVisited.INSTANCE, 0);
                } else if (label instanceof MainStore.Label.HideLoader) {
                    this.navigateTo(Screens$OftenStream.INSTANCE, 0);
                } else if (label instanceof MainStore.Label.ShowSuccess) {
                    this.navigateTo(Screens$RecentReleases.INSTANCE, 0);
                } else if (label instanceof MainStore.Label.ShowLoader) {
                    this.navigateTo(Screens$LampStream.INSTANCE, 0);
                } else if (label instanceof MainStore.Label.DeviceAuthorization) {
                    String userCode = ((MainStore.Label.DeviceAuthorization) label).userCode;
                    DeviceAuthorizationArgs args = new DeviceAuthorizationArgs(userCode);
                    FlowBinder.forward(this.router, new Screens$DeviceAuthorization(args));
                    this.state.send(MainAction.Idle.INSTANCE);
                } else if (label instanceof MainStore.Label.ShowAuthorizationError) {
                    String uri = ((MainStore.Label.ShowAuthorizationError) label).uri;
                    ResourceString resourceString = ((MainStore.Label.ShowAuthorizationError) label).description;
                    String errorMessage = ((MainStore.Label.ShowAuthorizationError) label).errorText;
                    // The label field order is uri, description, errorText. The MainAction
                    // constructor takes description, errorText, uri.
                    this.state.send(new MainAction.ShowAuthorizationError(resourceString, errorMessage, uri));
                } else if (label instanceof MainStore.Label.ChangeInternalPipAndCast) {
                    boolean enabled = ((MainStore.Label.ChangeInternalPipAndCast) label).internalPipEnabled;
                    boolean enabledCast = ((MainStore.Label.ChangeInternalPipAndCast) label).castOn;
                    this.state.send(new MainAction.ChangeInternalPipEnabled(enabled, enabledCast));
                } else {
                    if (label instanceof MainStore.Label.LoadAuthPageInCustomTabs) {
                        AuthUrlParams authUrlParams = ((MainStore.Label.LoadAuthPageInCustomTabs) label).authUrlParams;
                        // buildAuthUrl gets the logger. Its result is parsed as a Uri and opened
                        // through the launcher as an external link.
                        Uri authUri = Uri.parse(authUrlParams.buildAuthUrl(this.logger));
                        IntentLauncher<Intent> launcher = this.launcher;
                        UriIntentAction intentAction = new UriIntentAction(authUri);
                        LauncherAction launcherAction = new LauncherAction(launcher, intentAction);
                        // This branch does not push a screen and does not send any state. The
                        // web-view branch below does both.
                        this.router.execute(new ExternalLinkEffect(launcherAction));
                    } else if (label instanceof MainStore.Label.LoadAuthPageInWebView) {
                        AuthUrlParams authUrlParams = ((MainStore.Label.LoadAuthPageInWebView) label).authUrlParams;
                        FlowBinder.forward(this.router, new AuthScreens$SezamAuthScreen(authUrlParams));
                        this.state.send(MainAction.Idle.INSTANCE);
                    }
                }
            }
        }

    }

    /**
     * Ensures the tab stack exists, switches to the tab at position if needed, pushes target onto
     * it, and then sends Idle.
     */
    public final void navigateTo(AppScreen target, int position) {
        ScreenStack stack = new ScreenStack(
        AppConfig.INSTANCE.isTvVersion()
                ? MainScreens.TABS
                : MainScreens.TABS
        );
        // The stack must be added before its position is looked up, or the lookup could find
        // nothing.
        AppUtilsKt.addScreenIfAbsent(this.router, stack);
        Integer currentPosition = AppUtilsKt.findScreenPosition(this.router, stack);
        // Switch tabs only when the requested one is not already selected.
        if (currentPosition == null || currentPosition != position) {
            // A null position also selects the tab, so a stack with no known position still ends
            // up at the requested index.
            FlowBinder.selectStack(this.router, position);
        }

        AppUtils.pushScreenStack(this.router, target);
        this.state.send(MainAction.Idle.INSTANCE);
    }
}
