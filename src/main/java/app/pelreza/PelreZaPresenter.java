/*
 * Drives the chat-and-tabs screen from PelreZaStore state. The constructor wires the views once,
 * if the binding exists at that point: the fix button, the shimmer group, the ViewPager2 with its
 * TabsPagerAdapter, and tab listeners that send store intents. Each bind passes the tab state
 * through TabStateDispatcher to TabStateObserver, which rebuilds the pages, and then sets
 * visibility, colours and pager width from the rest of the state. TabStateObserver and
 * SelectTabRunnable share the adapter, blog args, chat screen factory and the chatTabSelected
 * flag.
 */
package app.pelreza;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.config.AppConfig;
import app.mvi.MviView;
import app.ui.DimenUtils;
import app.ui.ViewExtensionsKt;
import app.ui2.BaseBinder;

import content.ContentType;

import databinding.SwitcherContentBinding;

import dimens.WidthConstants;

import live.vkplay.app.R;
import live.vkplay.commonui.shimmer.ShimmerLayout;
import live.vkplay.commonui.views.InfoButton;
import live.vkplay.models.presentation.args.blog.ArgsCommon;
import live.sollevel.models.presentation.args.blog.BlogArgsMapper;
import live.sollevel.stream.domain.stream.pelreza.PelreZaStore;

import navigation2.ChatScreenFactory;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"WrongConstant"})
public final class PelreZaPresenter extends BaseBinder<androidx.viewbinding.ViewBinding, PelreZaStore.State, PelreZaStore.Intent> implements MviView<PelreZaStore.State, PelreZaStore.Intent> {

    public final ArgsCommon.BlogArgs blogArgs;

    public final ChatScreenFactory chatScreens;
    // Holds the mentions mode from the last tab rebuild. TabStateObserver writes it and compares
    // against it to decide whether to post a page jump.
    public boolean chatTabSelected;

    public final TabsPagerAdapter pagerAdapter;

    public final TabStateDispatcher tabStateDispatcher;

    public PelreZaPresenter(kotlin.jvm.functions.Function0 bindingDelegate, PelreZaFragment pelreZaFragment, ArgsCommon.BlogArgs blogArgs, ChatScreenFactory chatScreenFactory) {
        super(bindingDelegate);
        Intrinsics.checkNotNullParameter(pelreZaFragment, "host");
        Intrinsics.checkNotNullParameter(chatScreenFactory, "chatScreens");
        this.blogArgs = blogArgs;
        this.chatScreens = chatScreenFactory;
        this.pagerAdapter = new TabsPagerAdapter(pelreZaFragment);
        TabStateDispatcher tabStateDispatcher = new TabStateDispatcher();
        // Registering the observer here means every render through the dispatcher reaches
        // TabStateObserver.
        tabStateDispatcher.getBinders().add(new TabStateObserver(this));
        this.tabStateDispatcher = tabStateDispatcher;
        // The binding is read only once. If it is null, this presenter wires up nothing below.
        androidx.viewbinding.ViewBinding viewBinding = (androidx.viewbinding.ViewBinding) bindingDelegate.invoke();
        if (viewBinding != null) {
            SwitcherContentBinding pelreZaBinding = (SwitcherContentBinding) viewBinding;
            InfoButton infoButton = pelreZaBinding.buttonFix;
            infoButton.setIconResource(R.drawable.fix);
            ViewExtensionsKt.setDebouncedClickListener(infoButton, 500L, false, new InfoButtonClickHandler(this));
            ShimmerLayout shimmerLayout = pelreZaBinding.shimmer;
            Intrinsics.checkNotNullExpressionValue(shimmerLayout, "shimmer");
            shimmerLayout.setShimmerGroup(app.ui.util.ViewDefaults.shimmerRegistry);
            ViewPager2 viewPager2 = pelreZaBinding.viewPager;
            viewPager2.setAdapter(this.pagerAdapter);
            // Swiping is off, so pages change only through tab taps and setCurrentItem.
            viewPager2.setUserInputEnabled(false);
            // TabStateObserver builds at most four pages, so a limit of four keeps each page alive
            // once it is created.
            viewPager2.setOffscreenPageLimit(4);
            SwitcherTabUnselectListener switcherTabUnselectListener = new SwitcherTabUnselectListener(this);
            pelreZaBinding.modeTabLayout.addOnTabSelectedListener(switcherTabUnselectListener);
            SwitcherTabSelectListener switcherTabSelectListener = new SwitcherTabSelectListener(this);
            pelreZaBinding.tabLayout.addOnTabSelectedListener(switcherTabSelectListener);
            TabPageChangeListener tabPageChangeListener = new TabPageChangeListener(pelreZaBinding);
            viewPager2.registerOnPageChangeCallback(tabPageChangeListener);
        }
    }

    @Override // app.mvi.MviView
    public final void bind(androidx.viewbinding.ViewBinding viewBinding, PelreZaStore.State model) {
        SwitcherContentBinding pelreZaBinding = (SwitcherContentBinding) viewBinding;
        PelreZaStore.State state = (PelreZaStore.State) model;
        Intrinsics.checkNotNullParameter(state, "model");
        PelreZaStore.State.TabState tabState = state.getTabState();
        this.tabStateDispatcher.render(tabState);
        boolean showFixButton = false;
        // The shimmer is wanted only while the chat loads and the args aren't record args.
        boolean showShimmer = state.isChatLoading() && !BlogArgsMapper.isRecordArgs(state.getArgs());
        ShimmerLayout shimmerLayout = pelreZaBinding.shimmer;
        Intrinsics.checkNotNullExpressionValue(shimmerLayout, "shimmer");
        boolean isLandscape = state.isFullScreen();
        // 0 is View.VISIBLE and 8 is View.GONE: the shimmer shows only when it is wanted and the
        // screen isn't full screen.
        shimmerLayout.setVisibility(!(showShimmer && !isLandscape) ? 8 : 0);
        View tabLayout = pelreZaBinding.tabLayout;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "tabLayout");
        // The tab row shows only when no shimmer is wanted and the screen isn't full screen, so
        // full screen hides both.
        tabLayout.setVisibility(!showShimmer && !isLandscape ? 0 : 8);
        View viewPager = pelreZaBinding.viewPager;
        if (isLandscape) {
            viewPager.setBackgroundColor(getContext().getColor(R.color.backgroundGray));
        } else {
            viewPager.setBackgroundColor(getContext().getColor(R.color.black));
        }
        View toolbar = pelreZaBinding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        // The toolbar shows only in full screen, the reverse of the tab row.
        toolbar.setVisibility(isLandscape ? 0 : 8);
        View buttonFix = pelreZaBinding.buttonFix;
        Intrinsics.checkNotNullExpressionValue(buttonFix, "buttonFix");
        if (state.getButtonFixVisible()) {
            showFixButton = true;
        }
        buttonFix.setVisibility(showFixButton ? 0 : 8);
        // In full screen with the chat not expanded, the pager uses the fixed chat width; every
        // other case spans the portrait display width converted from dp to pixels.
        viewPager.getLayoutParams().width = isLandscape && !state.getChatExpanded() ? WidthConstants.chatWidth : DimenUtils.dpToPx(AppConfig.INSTANCE.getRealDisplayPortraitWidthDp());
    }

    // Content-type table read by SelectTabRunnable: ordinal 1 gives case 1, ordinal 2 gives case
    // 2, and every other ordinal stays 0, which keeps the current tab.
    public static final class WhenMappings {
        public static final int[] $SwitchMap$content$ContentType;

        static {
            int[] mapping = new int[ContentType.values().length];
            try {
                ContentType contentType = ContentType.STREAM;
                mapping[1] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                ContentType contentType = ContentType.STREAM;
                mapping[2] = 2;
            } catch (NoSuchFieldError e) {
            }
            $SwitchMap$content$ContentType = mapping;
        }
    }
}
