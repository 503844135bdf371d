/*
 * Binds the main store's effects to navigation and to one-shot actions for the activity. onLabel
 * takes each MainStore.Effect and either drives the Modo router or calls navigate, which ensures
 * the root MultiScreen built from MainScreens.SCREENS is present, pushes a screen and then emits
 * Idle. Effects that concern the activity rather than the screen stack (authorization errors, auth
 * codes and dismissal) become MainAction values on the effects channel. Effects that no branch
 * matches are dropped without any action.
 */
package app.main;

import com.github.terrakok.modo.Modo;
import com.github.terrakok.modo.ModoExtensionsKt;
import com.github.terrakok.modo.MultiScreen;
import com.github.terrakok.modo.Replace;

import com.dravotra.core.auth.User;
import com.dravotra.core.strings.ResourceString;
import com.github.terrakok.modo.android.AppScreen;

import app.di.MainAction;


import app.navigation2.MainScreens;

import app.util.AppUtils;

import app.ui.MiscUtilsKt;

import app.config2.ConfigProvider;

import app.mvi.DefaultStoreBinder;

import navigation2.ProfileScreenFactory;
import navigation2.StreamScreenFactory;

import live.boosty.domain.main.store.MainStore;
import live.boosty.presentation.Screens;
import live.vkplay.models.presentation.args.blog.ArgsCommon;
import live.sollevel.models.presentation.args.blog.BlogArgsMapper;
import live.sollevel.models.presentation.args.category.CategoryArgs;
import live.vkplay.stream.presentation.StreamScreens;

import kotlin.jvm.internal.Intrinsics;

import events.ChannelEmitter;

public final class MainActor extends DefaultStoreBinder
{
    
    /**
     * Router used by navigate and by every routing branch of onLabel.
     */
    public final Modo router;
    
    public final StreamScreenFactory streamScreens;
    
    public final ProfileScreenFactory profileScreens;
    
    /**
     * Outgoing MainAction values for the activity side, such as Idle after navigation, errors,
     * auth codes and Close.
     */
    public final ChannelEmitter<MainAction> effects;

    public MainActor(MainStore mainStore, ConfigProvider dispatchersProvider, Modo router, StreamScreenFactory streamScreenFactory, ProfileScreenFactory profileScreenFactory)
    {
        super(mainStore, dispatchersProvider);
        this.router = router;
        this.streamScreens = streamScreenFactory;
        this.profileScreens = profileScreenFactory;
        this.effects = new ChannelEmitter<>(0);
    }

    /**
     * Adds the root MultiScreen if it is absent before pushing, so the push has the multi-screen
     * container to act on; Idle is emitted only after the push.
     */
    public final void navigate(AppScreen screen)
    {
        MiscUtilsKt.addScreenIfAbsent(this.router, new MultiScreen(MainScreens.SCREENS));
        AppUtils.pushScreenStack(this.router, screen);
        this.effects.emit(MainAction.Idle.INSTANCE);
    }

    @Override
    public final void onLabel(Object o)
    {
        MainStore.Effect label = (MainStore.Effect) o;
        Intrinsics.checkNotNullParameter(label, "label");
        Modo router = this.router;
        // Only BlogArgsDefault is handled: any other BlogArgs subtype leaves argsDefault null and
        // the effect does nothing.
        if(label instanceof MainStore.Effect.OpenStream)
        {
            ArgsCommon.BlogArgs blogArgs = ((MainStore.Effect.OpenStream) label).getBlogArgs();
            ArgsCommon.BlogArgs.BlogArgsDefault argsDefault;
            if(blogArgs instanceof ArgsCommon.BlogArgs.BlogArgsDefault)
            {
                argsDefault = (ArgsCommon.BlogArgs.BlogArgsDefault) blogArgs;
            }
            else
            {
                argsDefault = null;
            }
            if(argsDefault != null)
            {
                boolean isRecord = BlogArgsMapper.isRecordArgs(argsDefault);
                // The record flag derived from the args and the blog URL together select the
                // stream screen built by the factory.
                StreamScreens.TvStream tvStream = this.streamScreens.tvStream(argsDefault.getBlogUrl(), isRecord);
                MiscUtilsKt.addScreenIfAbsent(router, new MultiScreen(MainScreens.SCREENS));
                // If a screen of the same type as tvStream is already on top, it is replaced
                // instead of forwarded, so repeated OpenStream effects do not stack several stream
                // screens.
                boolean isTopScreen = MiscUtilsKt.isTopScreenOfType(router, tvStream);
                if(!isTopScreen)
                {
                    ModoExtensionsKt.forward(router, tvStream);
                }
                else
                {
                    router.dispatch(new Replace(tvStream));
                }
            }
        }
        else if(label instanceof MainStore.Effect.OpenCategory)
        {
            CategoryArgs categoryArgs = ((MainStore.Effect.OpenCategory) label).getCategoryArgs();
            // This branch and the fixed-screen branches below all go through navigate, so each one
            // also ensures the root and emits Idle.
            navigate(new Screens.Category(categoryArgs));
        }
        else if(Intrinsics.areEqual(label, MainStore.Effect.NavigateBack.INSTANCE))
        {
            navigate(Screens.PopularCategories.INSTANCE);
        }
        else if(Intrinsics.areEqual(label, MainStore.Effect.OpenSettings.INSTANCE))
        {
            navigate(Screens.Live.INSTANCE);
        }
        else if(label instanceof MainStore.Effect.Finish)
        {
            MiscUtilsKt.addScreenIfAbsent(router, new MultiScreen(MainScreens.SCREENS));
            // Finish switches the root to stack index 1 instead of pushing a screen, then emits
            // Idle itself because navigate is not used.
            ModoExtensionsKt.selectStack(router, 1);
            this.effects.emit(MainAction.Idle.INSTANCE);
        }
        else if(label instanceof MainStore.Effect.OpenEditSettings)
        {
            MiscUtilsKt.addScreenIfAbsent(router, new MultiScreen(MainScreens.SCREENS));
            // Switches to stack index 2 first so the edit-profile screen, if any, is forwarded
            // onto that stack.
            ModoExtensionsKt.selectStack(router, 2);
            User user = ((MainStore.Effect.OpenEditSettings) label).getUser();
            if(user != null)
            {
                String id = user.getId();
                int garviVo = user.getGarviVo();
                // User fields are passed through unchanged, with id and getGarviVo read into
                // locals before the call.
                ModoExtensionsKt.forward(router, this.profileScreens.editProfile(user.getAvatarUrl(), user.getNick(), id, garviVo));
            }

            // Idle is emitted even when no user is present and no screen was forwarded.
            this.effects.emit(MainAction.Idle.INSTANCE);
        }
        else if(label instanceof MainStore.Effect.ShowRetry)
        {
            navigate(Screens.FollowedCategories.INSTANCE);
        }
        else if(label instanceof MainStore.Effect.ShowSuccess)
        {
            navigate(Screens.RecentReleases.INSTANCE);
        }
        else if(label instanceof MainStore.Effect.ShowPip)
        {
            navigate(Screens.PreviouslyVisited.INSTANCE);
        }
        else if(label instanceof MainStore.Effect.HideLoader)
        {
            navigate(Screens.OftenStream.INSTANCE);
        }
        else if(label instanceof MainStore.Effect.Reload)
        {
            navigate(Screens.RecentEntries.INSTANCE);
        }
        else if(label instanceof MainStore.Effect.ShowLoader)
        {
            navigate(Screens.LampStream.INSTANCE);
        }
        else if(label instanceof MainStore.Effect.ShowAuthorizationError)
        {
            MainStore.Effect.ShowAuthorizationError error = (MainStore.Effect.ShowAuthorizationError) label;
            String uri = error.getUri();
            ResourceString description = error.getDescription();
            String errorText = error.getErrorText();
            // The store's error is repackaged with its fields in the order description, errorText,
            // uri for the activity to resolve and show.
            this.effects.emit(new MainAction.ShowAuthorizationError(description, errorText, uri));
        }
        else if(label instanceof MainStore.Effect.CloseScreen)
        {
            // Forwards the TV authorization screen directly, without ensuring the root or emitting
            // Idle.
            ModoExtensionsKt.forward(router, Screens.TvAuthorization.INSTANCE);
        }
        else if(label instanceof MainStore.Effect.SendAuthCodeToCloud)
        {
            MainStore.Effect.SendAuthCodeToCloud sendCode = (MainStore.Effect.SendAuthCodeToCloud) label;
            String code = sendCode.getCode();
            String expiresIn = sendCode.getExpiresIn();
            // Code and expiry are passed on unchanged; AuthEventHandler places both into the
            // activity result extras.
            this.effects.emit(new MainAction.SendAuthCodeToCloud(code, expiresIn));
        }
        else if(Intrinsics.areEqual(label, MainStore.Effect.Dismiss.INSTANCE))
        {
            // Dismiss is forwarded as MainAction.Close, the action for which AuthEventHandler sets
            // CODE_AUTHORIZED to false.
            this.effects.emit(MainAction.Close.INSTANCE);
        }
    }
}
