package app.main;

import app.router.Router;

import app.stack.ScreenStack;

import com.dravotra.core.auth.User;
import com.dravotra.core.strings.ResourceString;
import com.github.terrakok.modo.android.AppScreen;

import app.di.MainAction;

import app.transition.FlowBinder;

import app.navigation2.MainScreens;

import app.util.NavigationUtils;

import app.ui.MiscUtilsKt;

import app.config2.ConfigProvider;

import app.mvi.DefaultStoreBinder;

import navigation2.ProfileScreenFactory;
import navigation2.StreamScreenFactory;

import live.boosty.domain.main.store.MainStore;
import live.boosty.presentation.Screens$Category;
import live.boosty.presentation.Screens$FollowedCategories;
import live.boosty.presentation.Screens$LampStream;
import live.boosty.presentation.Screens$Live;
import live.boosty.presentation.Screens$OftenStream;
import live.boosty.presentation.Screens$PopularCategories;
import live.boosty.presentation.Screens$PreviouslyVisited;
import live.boosty.presentation.Screens$RecentEntries;
import live.boosty.presentation.Screens$RecentReleases;
import live.boosty.presentation.Screens$TvAuthorization;
import live.vkplay.models.presentation.args.blog.ArgsCommon;
import live.sollevel.models.presentation.args.blog.BlogArgsMapper;
import live.sollevel.models.presentation.args.category.CategoryArgs;
import live.sollevel.stream.presentation.StreamScreens$TvStream;

import kotlin.jvm.internal.Intrinsics;

import events.ChannelEmitter;

/**
 * Turns store effects into router moves and one-shot view actions; effects not matched below are
 * ignored.
 */
public final class MainActor extends DefaultStoreBinder
{
    
    public final Router router;
    
    public final StreamScreenFactory streamScreens;
    
    public final ProfileScreenFactory profileScreens;
    
    public final ChannelEmitter<MainAction> effects;

    public MainActor(MainStore mainStore, ConfigProvider dispatchersProvider, Router router, StreamScreenFactory streamScreenFactory, ProfileScreenFactory profileScreenFactory)
    {
        super(mainStore, dispatchersProvider);
        this.router = router;
        this.streamScreens = streamScreenFactory;
        this.profileScreens = profileScreenFactory;
        this.effects = new ChannelEmitter<>(0);
    }

    /**
     * Sets the base screen stack first, then pushes screen onto it; Idle is emitted only after
     * both.
     */
    public final void navigate(AppScreen screen)
    {
        NavigationUtils.pushScreens(this.router, new ScreenStack(MainScreens.SCREENS));
        NavigationUtils.pushScreenStack(this.router, screen);
        this.effects.emit(MainAction.Idle.instance);
    }

    @Override
    public final void onLabel(Object o)
    {
        MainStore.Effect label = (MainStore.Effect) o;
        // A null label throws here.
        Intrinsics.checkNotNullParameter(label, "label");
        Router router = this.router;
        if(label instanceof MainStore.Effect.OpenBlog)
        {
            ArgsCommon.BlogArgs blogArgs = ((MainStore.Effect.OpenBlog) label).blogArgs;
            ArgsCommon.BlogArgs.BlogArgsDefault argsDefault;
            // Only default blog args open a stream; any other kind is silently ignored.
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
                StreamScreens$TvStream tvStream = this.streamScreens.tvStream(argsDefault.blogUrl, isRecord);
                NavigationUtils.pushScreens(router, new ScreenStack(MainScreens.SCREENS));
                // If a stream screen of the same type is already on top, it is replaced instead of
                // stacked a second time.
                boolean isTopScreen = MiscUtilsKt.isTopScreenOfType(router, tvStream);
                if(!isTopScreen)
                {
                    FlowBinder.forward(router, tvStream);
                }
                else
                {
                    NavigationUtils.replaceScreenStack(router, tvStream);
                }
            }
        }
        else if(label instanceof MainStore.Effect.OpenCategory)
        {
            CategoryArgs categoryArgs = ((MainStore.Effect.OpenCategory) label).categoryArgs;
            navigate(new Screens$Category(categoryArgs));
        }
        else if(Intrinsics.areEqual(label, MainStore.Effect.NavigateBack.instance))
        {
            navigate(Screens$PopularCategories.instance);
        }
        else if(Intrinsics.areEqual(label, MainStore.Effect.OpenSettings.instance))
        {
            navigate(Screens$Live.instance);
        }
        else if(label instanceof MainStore.Effect.Finish)
        {
            // Finish and OpenEditSettings switch stacks by index after setting the base stack,
            // instead of pushing a screen.
            NavigationUtils.pushScreens(router, new ScreenStack(MainScreens.SCREENS));
            FlowBinder.selectStack(router, 1);
            this.effects.emit(MainAction.Idle.instance);
        }
        else if(label instanceof MainStore.Effect.OpenEditSettings)
        {
            NavigationUtils.pushScreens(router, new ScreenStack(MainScreens.SCREENS));
            FlowBinder.selectStack(router, 2);
            User user = ((MainStore.Effect.OpenEditSettings) label).user;
            // With no user the stack still switches and Idle is still emitted.
            if(user != null)
            {
                String id = user.id;
                int garviVo = user.garviVo;
                FlowBinder.forward(router, this.profileScreens.editProfile(user.avatarUrl, user.nick, id, garviVo));
            }

            this.effects.emit(MainAction.Idle.instance);
        }
        else if(label instanceof MainStore.Effect.ShowRetry)
        {
            navigate(Screens$RecentEntries.instance);
        }
        else if(label instanceof MainStore.Effect.ShowSuccess)
        {
            navigate(Screens$FollowedCategories.instance);
        }
        else if(label instanceof MainStore.Effect.ShowPip)
        {
            navigate(Screens$PreviouslyVisited.instance);
        }
        else if(label instanceof MainStore.Effect.HideLoader)
        {
            navigate(Screens$OftenStream.instance);
        }
        else if(label instanceof MainStore.Effect.Reload)
        {
            navigate(Screens$RecentReleases.instance);
        }
        else if(label instanceof MainStore.Effect.ShowLoader)
        {
            navigate(Screens$LampStream.instance);
        }
        else if(label instanceof MainStore.Effect.ShowAuthorizationError)
        {
            MainStore.Effect.ShowAuthorizationError error = (MainStore.Effect.ShowAuthorizationError) label;
            String uri = error.uri;
            ResourceString description = error.description;
            String errorText = error.errorText;
            // Authorization results are forwarded to the view as MainAction values; no navigation
            // happens here.
            this.effects.emit(new MainAction.ShowAuthorizationError(description, errorText, uri));
        }
        else if(label instanceof MainStore.Effect.CloseScreen)
        {
            // Unlike the other screen effects, this forwards without setting the base stack first.
            FlowBinder.forward(router, Screens$TvAuthorization.instance);
        }
        else if(label instanceof MainStore.Effect.SendAuthCodeToCloud)
        {
            MainStore.Effect.SendAuthCodeToCloud sendCode = (MainStore.Effect.SendAuthCodeToCloud) label;
            String code = sendCode.code;
            String expiresIn = sendCode.expiresIn;
            this.effects.emit(new MainAction.SendAuthCodeToCloud(code, expiresIn));
        }
        else if(Intrinsics.areEqual(label, MainStore.Effect.Dismiss.instance))
        {
            this.effects.emit(MainAction.Close.instance);
        }
    }
}
