/*
 * Translates each effect emitted by the main store into router navigation, into a MainAction
 * pushed to the view, or into an external intent. Most navigation branches first make sure the
 * multi-tab container is on the router, then pick a tab index and may push a screen onto it. Most
 * branches end by sending Idle. OpenStream, ReOpenStream, ShowAuthorizationError and
 * ChangeInternalPipEnabled instead forward their data as a matching MainAction. The custom-tabs
 * branch sends nothing, and an effect matching no branch is ignored.
 */
package app.di;

import android.content.Intent;
import android.net.Uri;

import events.ChannelEmitter;
import app.config.AppConfig;
import app.config2.ConfigProvider;
import app.intent.UriIntentAction;
import androidx.activity.result.ActivityResultLauncher;
import logging.Logger2;
import app.mvi.DefaultStoreBinder;
import app.ui.MiscUtilsKt;
import app.navigation2.MainScreens;
import com.github.terrakok.modo.BackToRoot;
import com.github.terrakok.modo.Modo;
import com.github.terrakok.modo.ModoExtensionsKt;
import com.github.terrakok.modo.MultiScreen;
import app.util.AppUtils;

import com.dravotra.core.auth.User;
import com.dravotra.core.strings.ResourceString;
import com.github.terrakok.modo.android.AppScreen;

import kotlin.jvm.internal.Intrinsics;

import live.boosty.domain.deviceAutorization.DeviceAuthorizationArgs;
import live.boosty.domain.main.store.MainStore;
import live.boosty.presentation.Screens;
import live.sollevel.authorization.domain.sezam.AuthUrlParams;
import live.sollevel.authorization.presentation.AuthScreens;
import live.vkplay.models.presentation.args.blog.ArgsCommon;
import live.sollevel.models.presentation.args.category.CategoryArgs;

import navigation2.ProfileScreenFactory;

/**
 * onLabel is the hook through which DefaultStoreBinder hands over store effects, and navigateTo is
 * the shared routine for the simple tab-and-push cases.
 */
public final class MainViewModel extends DefaultStoreBinder {

    /**
     * Outbound stream of MainAction values that the view consumes; every branch that sends writes
     * to it.
     */
    public final ChannelEmitter<MainAction> state;
    public final Modo router;
    /**
     * Used only for the branch that opens the auth page in custom tabs.
     */
    public final ActivityResultLauncher<Intent> launcher;
    public final Logger2 logger;
    /**
     * Used only to build the edit-profile screen for OpenEditSettings.
     */
    public final ProfileScreenFactory profileScreens;

    public MainViewModel(
        MainStore mainStore,
        ConfigProvider dispatchersProvider,
        Modo router,
        ActivityResultLauncher<Intent> launcher,
        Logger2 logger,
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
        // The cast assumes every label is a MainStore.Effect; any other type would throw
        // ClassCastException here.
        MainStore.Effect label = (MainStore.Effect) value;
        MultiScreen stack;

        // Selects tab 0 but keeps whatever is already stacked on that tab.
        if (Intrinsics.areEqual(label, MainStore.Effect.OpenDashboardStack.INSTANCE)) {
            if (AppConfig.INSTANCE.isTvVersion()) {
                stack = new MultiScreen(MainScreens.SCREENS);
            } else {
                stack = new MultiScreen(MainScreens.SCREENS);
            }

            // Adding the container before selectStack ensures a tab container is on the router
            // when the index is applied, and calling it again does not duplicate it.
            MiscUtilsKt.addScreenIfAbsent(this.router, stack);
            ModoExtensionsKt.selectStack(this.router, 0);
            this.state.send(MainAction.Idle.INSTANCE);
        } else {
            // Differs from OpenDashboardStack only by the BackToRoot dispatch, which clears the
            // selected tab back to its root screen.
            if (Intrinsics.areEqual(label, MainStore.Effect.OpenDashboard.INSTANCE)) {
                if (AppConfig.INSTANCE.isTvVersion()) {
                    stack = new MultiScreen(MainScreens.SCREENS);
                } else {
                    stack = new MultiScreen(MainScreens.SCREENS);
                }

                MiscUtilsKt.addScreenIfAbsent(this.router, stack);
                ModoExtensionsKt.selectStack(this.router, 0);
                this.router.dispatch(BackToRoot.INSTANCE);
                this.state.send(MainAction.Idle.INSTANCE);
            } else if (label instanceof MainStore.Effect.OpenStream) {
                ArgsCommon.BlogArgs args = ((MainStore.Effect.OpenStream) label).getBlogArgs();
                this.state.send(new MainAction.OpenStream(args));
            } else if (label instanceof MainStore.Effect.ReOpenStream) {
                ArgsCommon.BlogArgs args = ((MainStore.Effect.ReOpenStream) label).getBlogArgs();
                this.state.send(new MainAction.ReOpenStream(args));
            } else if (label instanceof MainStore.Effect.OpenCategory) {
                CategoryArgs args = ((MainStore.Effect.OpenCategory) label).getCategoryArgs();
                Screens.Category category = new Screens.Category(args);
                if (AppConfig.INSTANCE.isTvVersion()) {
                    stack = new MultiScreen(MainScreens.SCREENS);
                } else {
                    stack = new MultiScreen(MainScreens.SCREENS);
                }

                MiscUtilsKt.addScreenIfAbsent(this.router, stack);
                AppUtils.pushScreenStack(this.router, category);
                this.state.send(MainAction.Idle.INSTANCE);
            } else if (label instanceof MainStore.Effect.NavigateBack) {
                this.navigateTo(Screens.PopularCategories.INSTANCE, 0);
            } else if (label instanceof MainStore.Effect.OpenSettings) {
                this.navigateTo(Screens.Live.INSTANCE, 0);
            } else if (label instanceof MainStore.Effect.Finish) {
                if (AppConfig.INSTANCE.isTvVersion()) {
                    stack = new MultiScreen(MainScreens.SCREENS);
                } else {
                    stack = new MultiScreen(MainScreens.SCREENS);
                }

                MiscUtilsKt.addScreenIfAbsent(this.router, stack);
                ModoExtensionsKt.selectStack(this.router, 1);
                this.state.send(MainAction.Idle.INSTANCE);
            } else if (label instanceof MainStore.Effect.OpenHistoryViews) {
                this.navigateTo(Screens.HistoryViews.INSTANCE, 1);
            } else {
                // Selects tab 2 and pushes the edit-profile screen only when the effect carries a
                // user. With a null user the tab still changes and Idle is still sent.
                if (label instanceof MainStore.Effect.OpenEditSettings) {
                    if (AppConfig.INSTANCE.isTvVersion()) {
                        stack = new MultiScreen(MainScreens.SCREENS);
                    } else {
                        stack = new MultiScreen(MainScreens.SCREENS);
                    }

                    MiscUtilsKt.addScreenIfAbsent(this.router, stack);
                    ModoExtensionsKt.selectStack(this.router, 2);
                    User it = ((MainStore.Effect.OpenEditSettings) label).getUser();
                    if (it != null) {
                        String id = it.getId();
                        int garviVo = it.getGarviVo();
                        ModoExtensionsKt.forward(this.router, this.profileScreens.editProfile(it.getAvatarUrl(), it.getNick(), id, garviVo));
                    }

                    this.state.send(MainAction.Idle.INSTANCE);
                } else if (label instanceof MainStore.Effect.Reload) {
                    this.navigateTo(Screens.RecentEntries.INSTANCE, 0);
                } else if (label instanceof MainStore.Effect.ShowRetry) {
                    this.navigateTo(Screens.FollowedCategories.INSTANCE, 0);
                } else if (label instanceof MainStore.Effect.ShowPip) {
                    this.navigateTo(Screens.PreviouslyVisited.INSTANCE, 0);
                } else if (label instanceof MainStore.Effect.HideLoader) {
                    this.navigateTo(Screens.OftenStream.INSTANCE, 0);
                } else if (label instanceof MainStore.Effect.ShowSuccess) {
                    this.navigateTo(Screens.RecentReleases.INSTANCE, 0);
                } else if (label instanceof MainStore.Effect.ShowLoader) {
                    this.navigateTo(Screens.LampStream.INSTANCE, 0);
                } else if (label instanceof MainStore.Effect.DeviceAuthorization) {
                    String userCode = ((MainStore.Effect.DeviceAuthorization) label).getUserCode();
                    DeviceAuthorizationArgs args = new DeviceAuthorizationArgs(userCode);
                    ModoExtensionsKt.forward(this.router, new Screens.DeviceAuthorization(args));
                    this.state.send(MainAction.Idle.INSTANCE);
                } else if (label instanceof MainStore.Effect.ShowAuthorizationError) {
                    String uri = ((MainStore.Effect.ShowAuthorizationError) label).getUri();
                    ResourceString resourceString = ((MainStore.Effect.ShowAuthorizationError) label).getDescription();
                    String errorMessage = ((MainStore.Effect.ShowAuthorizationError) label).getErrorText();
                    this.state.send(new MainAction.ShowAuthorizationError(resourceString, errorMessage, uri));
                } else if (label instanceof MainStore.Effect.ChangeInternalPipEnabled) {
                    boolean enabled = ((MainStore.Effect.ChangeInternalPipEnabled) label).getInternalPipEnabled();
                    boolean enabledCast = ((MainStore.Effect.ChangeInternalPipEnabled) label).getCastOn();
                    this.state.send(new MainAction.ChangeInternalPipEnabled(enabled, enabledCast));
                } else {
                    // The auth URL is built from the effect's params with the logger passed in,
                    // parsed to a Uri, and opened through the activity result launcher. No action
                    // is sent to the view in this branch.
                    if (label instanceof MainStore.Effect.LoadAuthPageInCustomTabs) {
                        AuthUrlParams authUrlParams = ((MainStore.Effect.LoadAuthPageInCustomTabs) label).getParam();
                        Uri authUri = Uri.parse(authUrlParams.buildAuthUrl(this.logger));
                        ActivityResultLauncher<Intent> launcher = this.launcher;
                        UriIntentAction intentAction = new UriIntentAction(authUri);
                        launcher.launch((Intent) intentAction.invoke());
                    } else if (label instanceof MainStore.Effect.LoadAuthPageInWebView) {
                        AuthUrlParams authUrlParams = ((MainStore.Effect.LoadAuthPageInWebView) label).getParam();
                        ModoExtensionsKt.forward(this.router, new AuthScreens.SezamAuthScreen(authUrlParams));
                        this.state.send(MainAction.Idle.INSTANCE);
                    }
                }
            }
        }

    }

    /**
     * Ensures the container exists, switches to the tab at position if needed, pushes target onto
     * that tab and sends Idle. For example, if tab 0 is already selected and position is 0,
     * selectStack is skipped and the target is pushed onto tab 0's stack.
     */
    public final void navigateTo(AppScreen target, int position) {
        MultiScreen stack = new MultiScreen(
        AppConfig.INSTANCE.isTvVersion()
                ? MainScreens.SCREENS
                : MainScreens.SCREENS
        );
        MiscUtilsKt.addScreenIfAbsent(this.router, stack);
        // The position comes back as an Integer and may be null; null is treated as needing a tab
        // switch.
        Integer currentPosition = MiscUtilsKt.findScreenPosition(this.router, stack);
        // Switch tabs only when the requested one is not already selected.
        if (currentPosition == null || currentPosition != position) {
            ModoExtensionsKt.selectStack(this.router, position);
        }

        // The push comes after any tab switch, so the screen lands on the requested tab.
        AppUtils.pushScreenStack(this.router, target);
        this.state.send(MainAction.Idle.INSTANCE);
    }
}
