/*
 * The constructor wires one ScreenProvider per binding and selects each by an integer index.
 * Bindings that must be shared go inside DoubleCheck, so each of those is built once per
 * ScreenComponent, on its first get. Stores and channels are scoped in this way, while binders,
 * view models and handlers are rebuilt on every get and always over the scoped instances. That is
 * how several fragments or binders end up sharing one store. Fragments are injected either with
 * such a provider or with a new builder carrying the app, core and activity components plus this
 * one, from which a screen builds its own child component. The search, profile and settings stores
 * come from plain methods instead, one per view model.
 */
package app.di4;

import app.altavia.ListingTvFragment;
import app.chat.restriction.QuaviLiaBottomSheetFragment;
import app.drarotro.BriveRaBottomSheet2;
import app.listing.StoreProviders;
import app.listing.ui.ListingFragment;
import app.listing2.TabletListingFragment;
import app.listing4.TabletCategoryListingFragment;
import app.norvatec.NorvaTecFragment;
import app.stream.handlers.StreamFragment;
import chat.deletemessage.DeleteMessageBottomSheetFragment;
import boxes.bottomsheet.BoxBottomSheetFragment;
import vote.VoteBottomSheetFragment;
import app.personalization.StreamPersonalizationFragment;
import auth2.SezamAuthFragment;
import app.detailreview2.DetailReviewBottomSheet;
import studio.quavarel.StudioBottomSheetFragment;
import app.profile.editprofile.EditProfileFragment;
import prediction.PredictionBottomSheet2;
import app.navigation.ConfigFragment;
import app.server.ComponentBuilder;
import app.tab.ui.TabBarFragment;
import app.tab.ui.TabLabelHandler;
import sidebar.SideBarFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.SetBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dashboard5.DashboardFragment;
import dashboard5.DashboardBinder;
import app.dashboard.tv.DashboardTvBinder;
import app.dashboard.tv.DashboardTvFragment;
import live.boosty.domain.tab.store.TabActionHandler;
import live.boosty.domain.tab.store.TabStore;
import live.boosty.domain.tab.store.TabStoreDependencies;
import live.boosty.domain.tab.store.UserTabActionHandler;
import live.sollevel.dashboard.domain.store.ApplyingStreamFilterDelegate;
import live.sollevel.dashboard.domain.store.DashboardLoadingDelegateHelper;
import live.sollevel.dashboard.domain.store.DashboardMiddleware;
import live.sollevel.dashboard.domain.store.BlockIntentExecutor;
import live.sollevel.dashboard.domain.store.DashboardStore;
import live.sollevel.dashboard.domain.store.DashboardStoreFactory;
import injection.ReportReasonComponentBuilderImpl;
import javax.inject.Provider;
import live.sollevel.stream.domain.agelimit.AgeLimitActionHandler;
import live.sollevel.stream.domain.agelimit.AgeLimitActionHandlerImpl;
import live.sollevel.stream.domain.agelimit.AgeLimitIntentHandler;
import live.sollevel.stream.domain.agelimit.AgeLimitIntentHandlerImpl;
import live.sollevel.stream.domain.agelimit.OpenStreamIntentDelegate;
import ui.dashboard.blog.BlogCallbacks;
import ui.dashboard.blog.BlogChannel;
import app.centrifuge.stream.ChatState;
import app.stream.state.StreamActionProcessor;
import app.batch.MessageBatcher;
import app.batch.MessageBatcherImpl;
import live.sollevel.streaminfo.domain.followingbottomsheet.FollowingBottomSheetBootstrapper;
import live.sollevel.streaminfo.domain.followingbottomsheet.FollowingBottomSheetExecutor;
import live.vkplay.streaminfo.domain.followingbottomsheet.FollowingDelegate;
import live.vkplay.reportreason.presentation.ReportReasonDialogFragment;
import live.vkplay.channel.presentation.ChannelFragment;
import app.dorrara.DorraRaFragment;
import app.chat.boxes.TvChatFragment;
import app.chat.settings.ViewingSettingsBottomSheetFragment;
import app.broadcast.BroadcastFragment;
import app.ui.screens.DebugMenuFragment;
import moments.MomentsFragment;
import app.records.tablet.TabletRecordsFragment;
import records2.TvRecordsFragment;
import description.DescriptionFragment;
import app.profile.garvivo.EditGarviVoSheet;
import app.deleteaccount.DeleteAccountFragment;
import app.di.DeleteAccountComponentBuilderImpl;
import app.searchcategory.SearchCategoryFragment;
import subscription.listing.SubscriptionListingFragment;
import app.listing.tv.TvSubscriptionListingFragment;
import lanrarex.FollowingBottomSheetFragment;
import mainnews.MainNewsBottomSheetFragment;
import deviceAuthorization.DeviceAuthorizationFragment;
import blog.streaminfo.StreamInfoFragment;
import chat.ui.ChatFragment;
import app.di.ComponentBuilderImpl;
import reward.RewardBottomSheetFragment;
import app.di.generated.RewardComponentBuilderImpl;
import chat.prediction.enterbet.EnterBetBottomSheetFragment;
import app.personalization2.ZentaTraFragment;
import app.personalization2.FenvoLixFragment;
import app.listing3.SubscriptionListingTabletFragment;
import app.di.SubscriptionListingComponentBuilderImpl;
import app.chat.garvozo2.GarvoZoBottomSheetFragment;
import elvovo.ElvoVoFragment;
import changeaccess.ChangeAccessFragment;
import app.stream.player.TvStreamFragment;
import app.tvauth.TvAuthorizationFragment;
import app.tvauth.TvAuthorizationViewModel;
import app.devicelogin.DeviceLoginStore;
import app.devicelogin.DeviceLoginStoreFactory;
import app.auth6.GetDeviceInfoDelegate;
import app.auth6.MonitorDeviceAuthDelegate;
import app.work.AuthorizationStoreModule;
import app.records.RecordsFragment;
import zentatra.ProfileZentaTraFragment;
import live.vkplay.presentation.RalvoVikInfoFragment;
import app.streaminfo.delegate.ActionHandler;
import app.streaminfo.delegate.EventHandler;

/**
 * The fragment component: one per fragment, over the app, activity-retained and activity
 * components. It injects the fragments and hands its bindings to the per-screen components.
 */
public final class ScreenComponent extends AbstractFeatureComponent implements app.chat.support.ChatComponentHolder,
        app.reward.HowGetPointsInjector, debug.urlsettings.UrlSettingsInjector {

    /**
     * Most bindings built in ScreenProvider and most members set on fragments are read from this
     * component's providers at call time.
     */
    public final AppComponent appComponent;

    /**
     * Supplies the store factory and state keeper used by every store this class builds: tab,
     * dashboard, device login, subscriptions, search, settings and profile.
     */
    public final CoreComponent coreComponent;

    /**
     * No binding here reads this field. It is only passed on to the per-screen builders and
     * entry-point objects.
     */
    public final MainActivityComponent activityComponent;

    public final ScreenComponent screenComponent = this;

    /**
     * Builds a new SmileArgsBuilder on every call, carrying the same four components as the other
     * builders. Nothing is cached.
     */
    @Override
    public SmileArgsBuilder chatComponentBuilder() {
        return new SmileArgsBuilder(appComponent, coreComponent, activityComponent, this);
    }

    /**
     * Scoped: one TabStore per ScreenComponent. TabBarFragment and SideBarFragment get their
     * binders through tabLabelHandlerProvider, so every tab binder wraps this single store.
     */
    public final Provider<TabStore> tabStoreProvider;

    /**
     * Scoped: the phone binder (index 3) and the TV binder (index 11) both read this provider, so
     * both screens work on one DashboardStore per component.
     */
    public final Provider<DashboardStore> dashboardStoreProvider;

    /**
     * This same provider object is set on both TabBarFragment and SideBarFragment.
     */
    public final ScreenProvider<TabLabelHandler> tabLabelHandlerProvider;

    public final ScreenProvider<DashboardBinder> dashboardBinderProvider;

    public final ScreenProvider<DashboardTvBinder> dashboardTvBinderProvider;

    /**
     * The scoped BlogChannel. blogCallbacksProvider below refers to the very same provider, so
     * both names give the same instance.
     */
    public final Provider<BlogCallbacks> blogCallbacks;

    public final Provider<BlogCallbacks> blogCallbacksProvider;

    /**
     * Index 5: each get builds a new AgeLimitActionHandlerImpl over the scoped BlogChannel.
     */
    public final Provider<AgeLimitActionHandler> ageLimitActionHandlerProvider;

    /**
     * Index 6 builds an AgeLimitIntentHandlerImpl with no dependencies. The confirm handler below
     * is a different class: index 14 builds an OpenStreamIntentDelegate.
     */
    public final Provider<AgeLimitIntentHandler> ageLimitCheckHandlerProvider;

    public final Provider<AgeLimitIntentHandler> ageLimitConfirmHandlerProvider;

    /**
     * Scoped ChatState. chatStateProvider is the same provider object, and the FollowingDelegate
     * of index 8 and the StreamInfoEffects of index 21 read it.
     */
    public final Provider<ChatState> chatState;

    public final Provider<ChatState> chatStateProvider;

    /**
     * Scoped, and read by most stream and stream-info handlers built below (indices 14, 17, 19–24,
     * 26, 30, 32, 34, 37, 350). All of them therefore share one StreamActionProcessor per
     * component.
     */
    public final Provider<StreamActionProcessor> streamActionProcessor;

    public final Provider<StreamActionProcessor> streamActionProcessorProvider;

    /**
     * Scoped MessageBatcherImpl. In the cases below it is only used by LoadDescriptionDelegate
     * (index 19).
     */
    public final Provider<MessageBatcher> messageBatcher;

    /**
     * This field and the executor field below both use index 8. Each get builds a separate
     * FollowingDelegate, so the bootstrapper and the executor are two objects, both over the one
     * scoped ChatState.
     */
    public final Provider<FollowingBottomSheetBootstrapper> followingBottomSheetBootstrapperProvider;

    public final Provider<FollowingBottomSheetExecutor> followingBottomSheetExecutorProvider;

    public final Provider<DeviceLoginStore> deviceLoginStoreProvider;

    public final ScreenProvider<TvAuthorizationViewModel> tvAuthorizationViewModelProvider;

    /**
     * Scoped ChannelEventStore. Index 17 hands it both to LoadInfoDelegate and to the
     * StreamStateRepositoryImpl it builds, so those two share one store.
     */
    public final Provider<app.events2.ChannelEventStore> channelEventStoreProvider;

    /**
     * Unscoped share-sheet delegates: index 151 builds ShareBottomSheetActionHandler and index 152
     * builds LoadHostStatusDelegate.
     */
    public final Provider<live.sollevel.stream.domain.stream.sharebottomsheet.ShareBottomSheetIntentHandler> shareIntentDelegateProvider;

    public final Provider<live.sollevel.stream.domain.stream.sharebottomsheet.ShareBottomSheetActor> shareActionDelegateProvider;

    /**
     * This field and the one below both use index 153, so each get builds a new
     * DebugMenuEffectHandler. The intent and action sides therefore receive distinct instances.
     */
    public final Provider<live.sollevel.domain.store.DebugMenuIntentStoreContract> debugMenuIntentContractProvider;

    public final Provider<live.sollevel.domain.store.DebugMenuStoreContract> debugMenuContractProvider;

    /**
     * The app component's own provider is reused as is, so this binding has whatever scoping the
     * app component gives it. dorsaViaProvider is the same object.
     */
    public final Provider<blocker.BlogBlocker> dorsaVia;

    public final Provider<blocker.BlogBlocker> dorsaViaProvider;

    // The stream info store's action and event handlers, which StreamInfoComponent reads; each
    // call builds a new handler.
    public final Provider<ActionHandler> followActionHandler;

    public final Provider<ActionHandler> subscribeActionHandler;

    public final Provider<ActionHandler> donateActionHandler;

    public final Provider<ActionHandler> shareActionHandler;

    public final Provider<ActionHandler> rewardActionHandler;

    public final Provider<ActionHandler> pollActionHandler;

    public final Provider<EventHandler> followEventHandler;

    public final Provider<EventHandler> subscribeEventHandler;

    public final Provider<EventHandler> donateEventHandler;

    public final Provider<EventHandler> shareEventHandler;

    public final Provider<EventHandler> rewardEventHandler;

    public final Provider<EventHandler> pollEventHandler;

    public final Provider<EventHandler> blogTipEventHandler;

    public final Provider<EventHandler> blogClipEventHandler;

    public final Provider<EventHandler> blogRaidEventHandler;

    // The stream store's action delegates and event handlers, which BlogStreamComponent reads in
    // this order; each call builds a new one.
    public final Provider<live.sollevel.stream.domain.stream.store.StreamReducerStore> streamReducerStore1;

    /**
     * Slot 1 uses index 31, slot 2 uses 35, slot 3 uses 36 and slot 4 uses 350. The indices are
     * not consecutive, so read the numbers in the constructor before reordering the slots.
     */
    public final Provider<live.sollevel.stream.domain.stream.store.StreamReducerStore> streamReducerStore2;

    public final Provider<live.sollevel.stream.domain.stream.store.StreamReducerStore> streamReducerStore3;

    public final Provider<live.sollevel.stream.domain.stream.store.StreamReducerStore> streamReducerStore4;

    /**
     * Index 31 is also streamReducerStore1's index. Because neither is scoped, each of them gets a
     * separate LoadBlogUrlDelegate.
     */
    public final Provider<live.sollevel.stream.domain.stream.store.StreamEffectHandler> streamEffectHandler1;

    public final Provider<live.sollevel.stream.domain.stream.store.StreamEffectHandler> streamEffectHandler2;

    public final Provider<live.sollevel.stream.domain.stream.store.StreamEffectHandler> streamEffectHandler3;

    public final Provider<live.sollevel.stream.domain.stream.store.StreamEffectHandler> streamEffectHandler4;

    public final Provider<live.sollevel.stream.domain.stream.store.StreamEffectHandler> streamEffectHandler5;

    // The followed channels screen's store (scoped) and its binder (a new one per view model factory call).
    public final Provider<live.sollevel.subscriptions.domain.store.SubscriptionsStore> subscriptionsStoreProvider;

    /**
     * Index 331 backs the phone binder and index 332 backs the TV view model below. Both wrap
     * subscriptionsStoreProvider's single store.
     */
    public final ScreenProvider<app.subscriptions.ui.SubscriptionsBinder> subscriptionsBinderProvider;

    public final ScreenProvider<subscriptions.tv.TvSubscriptionsViewModel> tvSubscriptionsViewModelProvider;

    /**
     * Each provider reads this component's fields when get is called. Nothing calls get here, so
     * the order of the assignments is free. Providers must not be used before the constructor
     * returns.
     */
    public ScreenComponent(AppComponent appComponent, CoreComponent coreComponent,
            MainActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.coreComponent = coreComponent;
        this.activityComponent = activityComponent;
        // DoubleCheck builds on the first get and returns that one instance afterwards. This is
        // what makes a binding per-component rather than per-get.
        this.tabStoreProvider = DoubleCheck.provider(new ScreenProvider<TabStore>(appComponent, this, 0));
        this.dashboardStoreProvider = DoubleCheck.provider(new ScreenProvider<DashboardStore>(appComponent, this, 1));
        // Unscoped: each view model factory call builds a new binder over the scoped store.
        this.tabLabelHandlerProvider = new ScreenProvider<>(appComponent, this, 2);
        this.dashboardBinderProvider = new ScreenProvider<>(appComponent, this, 3);
        // Index 11 builds the TV dashboard binder over the same scoped DashboardStore as index 3.
        this.dashboardTvBinderProvider = new ScreenProvider<>(appComponent, this, 11);
        // The open stream's channel, shared by the stream screen's child components.
        this.blogCallbacks = DoubleCheck.provider(new ScreenProvider<BlogCallbacks>(appComponent, this, 4));
        // This assigns the provider object itself, so both field names give one shared
        // BlogChannel.
        this.blogCallbacksProvider = this.blogCallbacks;
        this.ageLimitActionHandlerProvider = new ScreenProvider<>(appComponent, this, 5);
        this.ageLimitCheckHandlerProvider = new ScreenProvider<>(appComponent, this, 6);
        // Index 14, not 6: this slot gets an OpenStreamIntentDelegate, which also reads the scoped
        // StreamActionProcessor.
        this.ageLimitConfirmHandlerProvider = new ScreenProvider<>(appComponent, this, 14);
        this.chatState = DoubleCheck.provider(new ScreenProvider<ChatState>(appComponent, this, 7));
        this.chatStateProvider = this.chatState;
        this.streamActionProcessor = DoubleCheck.provider(new ScreenProvider<StreamActionProcessor>(appComponent, this, 9));
        this.streamActionProcessorProvider = this.streamActionProcessor;
        // The batcher is scoped, so one MessageBatcherImpl serves every LoadDescriptionDelegate
        // built by this component.
        this.messageBatcher = DoubleCheck.provider(new ScreenProvider<MessageBatcher>(appComponent, this, 10));
        this.followingBottomSheetBootstrapperProvider = new ScreenProvider<>(appComponent, this, 8);
        // Same index 8 as the line above: both slots build a FollowingDelegate, one per get.
        this.followingBottomSheetExecutorProvider = new ScreenProvider<>(appComponent, this, 8);
        // The TV sign-in store lives as long as this component; each view model factory call builds a new binder over it.
        this.deviceLoginStoreProvider = DoubleCheck.provider(new ScreenProvider<DeviceLoginStore>(appComponent, this, 13));
        this.tvAuthorizationViewModelProvider = new ScreenProvider<>(appComponent, this, 12);
        // The scoped channel event store, index 15.
        this.channelEventStoreProvider = DoubleCheck.provider(new ScreenProvider<app.events2.ChannelEventStore>(appComponent, this, 15));
        this.shareIntentDelegateProvider = new ScreenProvider<>(appComponent, this, 151);
        this.shareActionDelegateProvider = new ScreenProvider<>(appComponent, this, 152);
        // One handler serves the debug menu as intent and as action delegate.
        this.debugMenuIntentContractProvider = new ScreenProvider<>(appComponent, this, 153);
        // Same index 153 as the line above. Both contract providers create the same handler class,
        // but each call creates another instance.
        this.debugMenuContractProvider = new ScreenProvider<>(appComponent, this, 153);
        // This is taken from the app component rather than built by ScreenProvider.
        this.dorsaVia = appComponent.dorsaVia;
        this.dorsaViaProvider = this.dorsaVia;
        // Indices 16–30 are all unscoped, so each stream-info store that reads these gets fresh
        // handlers. Their shared state comes only through the scoped processor, chat state,
        // channel events and BlogChannel.
        this.followActionHandler = new ScreenProvider<>(appComponent, this, 16);
        this.subscribeActionHandler = new ScreenProvider<>(appComponent, this, 17);
        this.donateActionHandler = new ScreenProvider<>(appComponent, this, 18);
        this.shareActionHandler = new ScreenProvider<>(appComponent, this, 19);
        this.rewardActionHandler = new ScreenProvider<>(appComponent, this, 20);
        this.pollActionHandler = new ScreenProvider<>(appComponent, this, 21);
        this.followEventHandler = new ScreenProvider<>(appComponent, this, 22);
        this.subscribeEventHandler = new ScreenProvider<>(appComponent, this, 23);
        this.donateEventHandler = new ScreenProvider<>(appComponent, this, 24);
        this.shareEventHandler = new ScreenProvider<>(appComponent, this, 25);
        this.rewardEventHandler = new ScreenProvider<>(appComponent, this, 26);
        this.pollEventHandler = new ScreenProvider<>(appComponent, this, 27);
        this.blogTipEventHandler = new ScreenProvider<>(appComponent, this, 28);
        this.blogClipEventHandler = new ScreenProvider<>(appComponent, this, 29);
        this.blogRaidEventHandler = new ScreenProvider<>(appComponent, this, 30);
        // Indices 31, 35, 36 and 350 fill the four reducer slots. The effect handlers use 31–34
        // and 37.
        this.streamReducerStore1 = new ScreenProvider<>(appComponent, this, 31);
        this.streamReducerStore2 = new ScreenProvider<>(appComponent, this, 35);
        this.streamReducerStore3 = new ScreenProvider<>(appComponent, this, 36);
        this.streamReducerStore4 = new ScreenProvider<>(appComponent, this, 350);
        this.streamEffectHandler1 = new ScreenProvider<>(appComponent, this, 31);
        this.streamEffectHandler2 = new ScreenProvider<>(appComponent, this, 32);
        this.streamEffectHandler3 = new ScreenProvider<>(appComponent, this, 33);
        this.streamEffectHandler4 = new ScreenProvider<>(appComponent, this, 34);
        this.streamEffectHandler5 = new ScreenProvider<>(appComponent, this, 37);
        // Scoped: index 330 builds the subscriptions store once, and indices 331 and 332 read it.
        this.subscriptionsStoreProvider = DoubleCheck.provider(
                new ScreenProvider<live.sollevel.subscriptions.domain.store.SubscriptionsStore>(appComponent, this, 330));
        this.subscriptionsBinderProvider = new ScreenProvider<>(appComponent, this, 331);
        this.tvSubscriptionsViewModelProvider = new ScreenProvider<>(appComponent, this, 332);
    }

    /**
     * TabBarFragment and SideBarFragment receive the same provider. Each get builds a new
     * TabLabelHandler over the single TabStore.
     */
    @Override
    public final void inject(TabBarFragment fragment) {
        fragment.binderProvider = tabLabelHandlerProvider;
    }

    @Override
    public final void inject(SideBarFragment fragment) {
        fragment.binderProvider = tabLabelHandlerProvider;
    }

    /**
     * The phone dashboard takes index 3 and DashboardTvFragment takes index 11. Both binders are
     * new on each get but wrap one DashboardStore.
     */
    @Override
    public final void inject(DashboardFragment fragment) {
        fragment.binderProvider = dashboardBinderProvider;
    }

    /**
     * The phone and tablet subscription fragments share binder provider 331. The TV fragment gets
     * view model provider 332, and all three read one SubscriptionsStore.
     */
    @Override
    public final void injectFragment(app.subscriptions.ui.SubscriptionsFragment fragment) {
        fragment.binderProvider = subscriptionsBinderProvider;
    }

    @Override
    public final void inject(subscriptions.tablet.SubscriptionsTabletFragment fragment) {
        fragment.binderProvider = subscriptionsBinderProvider;
    }

    @Override
    public final void inject(subscriptions.tv.SubscriptionsTvFragment fragment) {
        fragment.binderProvider = tvSubscriptionsViewModelProvider;
    }

    @Override
    public final void inject(DashboardTvFragment fragment) {
        fragment.binderProvider = dashboardTvBinderProvider;
    }

    /**
     * This builder receives only the app and core components, unlike the other screen builders,
     * which also get the activity component and this one.
     */
    @Override
    public final void inject(ConfigFragment fragment) {
        fragment.componentBuilder = new ComponentBuilder(appComponent, coreComponent);
    }

    // The per-screen builders: each carries the four components to the screen's own component.

    @Override
    public final void injectFragment(StreamFragment fragment) {
        // The builder is new on each injection. The player repository and the logger are read from
        // the app providers now, so the fragment keeps instances, not providers.
        fragment.componentBuilder = new BlogArgsBuilder(appComponent, coreComponent, activityComponent, this);
        fragment.playerManagerRepository = appComponent.playerManagerRepository.get();
        fragment.firebaseLogger = appComponent.primaryLogger.get();
    }

    @Override
    public final void injectFragment(DeleteMessageBottomSheetFragment fragment) {
        // The builder carries all four components. The second member is filled from the app
        // component's configProvider at injection time.
        fragment.componentBuilder = new ComponentDeps(appComponent, coreComponent, activityComponent, this);
        fragment.dispatchers = appComponent.configProvider.get();
    }

    @Override
    public final void inject(QuaviLiaBottomSheetFragment fragment) {
        fragment.componentBuilder = new ScreenDependencies2(appComponent, coreComponent, activityComponent, this);
        fragment.permissionManager = appComponent.permissionManager.get();
    }

    @Override
    public final void inject(NorvaTecFragment fragment) {
        fragment.componentBuilder = new FeatureDependencies(appComponent, coreComponent, activityComponent, this);
    }

    @Override
    public final void inject(BriveRaBottomSheet2 fragment) {
        fragment.componentBuilder = new ModuleDependencies(appComponent, coreComponent, activityComponent, this);
    }

    @Override
    public final void injectFragment(PredictionBottomSheet2 fragment) {
        fragment.componentBuilder = new ComponentHolder(appComponent, coreComponent, activityComponent, this);
    }

    /**
     * onStateChanged only injects. It sets the same ListingSubcomponentBuilder type as the four
     * listing injections that follow, a new one each time.
     */
    @Override
    public final void onStateChanged(ListingFragment fragment) {
        fragment.componentBuilder = new ListingSubcomponentBuilder(appComponent, coreComponent, activityComponent, this);
    }

    @Override
    public final void injectFragment(ListingTvFragment fragment) {
        fragment.componentBuilder = new ListingSubcomponentBuilder(appComponent, coreComponent, activityComponent, this);
    }

    @Override
    public final void inject(TabletListingFragment fragment) {
        fragment.componentBuilder = new ListingSubcomponentBuilder(appComponent, coreComponent, activityComponent, this);
    }

    @Override
    public final void inject(TabletCategoryListingFragment fragment) {
        fragment.componentBuilder = new ListingSubcomponentBuilder(appComponent, coreComponent, activityComponent, this);
    }

    @Override
    public final void inject(categorylisting.CategoryListingFragment fragment) {
        fragment.componentBuilder = new ListingSubcomponentBuilder(appComponent, coreComponent, activityComponent, this);
    }

    @Override
    public final void inject(live.boosty.presentation.stream.viewers.ViewersBottomSheetFragment fragment) {
        fragment.componentBuilder = new live.boosty.SubscriptionLevelsComponent(appComponent, coreComponent, activityComponent, this);
    }

    @Override
    public final void inject(live.boosty.presentation.category.CategoryFragment fragment) {
        fragment.componentBuilder = new CategoryComponentBuilderImpl(appComponent, coreComponent, activityComponent, this);
    }

    @Override
    public final void inject(ReportReasonDialogFragment fragment) {
        fragment.componentBuilder = new ReportReasonComponentBuilderImpl(appComponent, coreComponent, activityComponent, this);
    }

    @Override
    public final void inject(BoxBottomSheetFragment fragment) {
        // The BoxBottomSheetFragment, EditProfileFragment and UrlSettingsFragment injections each
        // build their own DependencyHolderOne over the same four components.
        fragment.componentBuilder = new DependencyHolderOne(appComponent, coreComponent, activityComponent, this);
    }

    @Override
    public final void inject(VoteBottomSheetFragment fragment) {
        fragment.componentBuilder = new ComponentBundle(appComponent, coreComponent, activityComponent, this);
    }

    @Override
    public final void inject(StreamPersonalizationFragment fragment) {
        fragment.componentBuilder = new StreamPersonalizationComponentBuilderImpl(appComponent, coreComponent, activityComponent, this);
    }

    @Override
    public final void inject(SezamAuthFragment fragment) {
        fragment.componentBuilder = new ServicesComponent(appComponent, coreComponent, activityComponent, this);
    }

    @Override
    public final void inject(DetailReviewBottomSheet fragment) {
        fragment.componentBuilder = new DetailReviewComponentBuilderImpl(appComponent, coreComponent, activityComponent, this);
    }

    @Override
    public final void injectFragment(StudioBottomSheetFragment fragment) {
        fragment.componentBuilder = new ScreenDependenciesHolder(appComponent, coreComponent, activityComponent, this);
    }

    @Override
    public final void inject(EditProfileFragment fragment) {
        fragment.componentBuilder = new DependencyHolderOne(appComponent, coreComponent, activityComponent, this);
    }

    /**
     * This forwards to injectFragment(StreamFragment), so both entry points set the same three
     * members.
     */
    @Override
    public final void bind(StreamFragment fragment) {
        injectFragment(fragment);
    }

    @Override
    public final void bind(ChannelFragment view) {
        // ChannelFragment gets a single member from the app component's permissionManager
        // provider, read at injection time.
        view.navigator = appComponent.permissionManager.get();
    }

    @Override
    public final void bindFragment(StreamInfoFragment view) {
        view.permissionManager = appComponent.permissionManager.get();
    }

    @Override
    public final void onAttach(ChatFragment chatFragment) {
        // ChatFragment receives two app-level instances and no builder. Both are read once here,
        // not on each use.
        chatFragment.streamPlayerManagerRepository = appComponent.streamPlayerManagerRepositoryProvider.get();
        chatFragment.dispatchers = appComponent.dispatchersProvider.get();
    }

    @Override
    public final void inject(DorraRaFragment fragment) {
        // Only one member is set. channelStateFlagsProvider is read once, at injection.
        fragment.channelStateFlags = appComponent.channelStateFlagsProvider.get();
    }

    @Override
    public final void inject(TvChatFragment fragment) {
        fragment.dispatchers = appComponent.configProvider.get();
    }

    @Override
    public final void inject(ViewingSettingsBottomSheetFragment fragment) {
        // Builds a new ViewingSettingsComponentBuilderImpl over the four components on each
        // injection.
        fragment.componentBuilder = new ViewingSettingsComponentBuilderImpl(appComponent, coreComponent, activityComponent, this);
    }

    @Override
    public final void inject(BroadcastFragment fragment) {
        // Builds a new BroadcastComponentFactory over the four components on each injection.
        fragment.componentBuilder = new BroadcastComponentFactory(appComponent, coreComponent, activityComponent, this);
    }

    @Override
    public final void onDebugAction(DebugMenuFragment fragment) {
        // Besides the builder, the debug menu gets both loggers, primary and secondary, resolved
        // now.
        fragment.componentBuilder = new DebugMenuComponentBuilderImpl(appComponent, coreComponent, activityComponent, this);
        fragment.firebaseLogger = appComponent.primaryLogger.get();
        fragment.tracerLogger = appComponent.secondaryLogger.get();
    }

    @Override
    public final void inject(debug.urlsettings.UrlSettingsFragment fragment) {
        fragment.componentBuilder = new DependencyHolderOne(appComponent, coreComponent, activityComponent, this);
    }

    @Override
    public final void inject(DeleteAccountFragment fragment) {
        // Builds a new DeleteAccountComponentBuilderImpl over the four components on each
        // injection.
        fragment.componentBuilder = new DeleteAccountComponentBuilderImpl(appComponent, coreComponent, activityComponent, this);
    }

    @Override
    public final void inject(SearchCategoryFragment fragment) {
        // This is the only injection here that goes through a setter rather than assigning the
        // field directly.
        fragment.setComponentBuilder(new SearchCategoryComponentBuilderImpl(appComponent, coreComponent, activityComponent, this));
    }

    @Override
    public final void inject(SubscriptionListingFragment fragment) {
        // SubscriptionListingFragment and TvSubscriptionListingFragment each get a new
        // SubscriptionListingFactory of the same kind.
        fragment.componentBuilder = new SubscriptionListingFactory(appComponent, coreComponent, activityComponent, this);
    }

    @Override
    public final void inject(TvSubscriptionListingFragment fragment) {
        fragment.componentBuilder = new SubscriptionListingFactory(appComponent, coreComponent, activityComponent, this);
    }

    @Override
    public final void inject(FollowingBottomSheetFragment fragment) {
        // This sheet receives only the app component's stream screen factory, not a builder.
        fragment.streamScreens = appComponent.streamScreenFactory.get();
    }

    @Override
    public final void inject(MainNewsBottomSheetFragment fragment) {
        fragment.modo = appComponent.router.get();
        // DeviceAuthorizationFragment below receives a builder of this same ComponentBuilderImpl
        // type.
        fragment.componentBuilder = new ComponentBuilderImpl(appComponent, coreComponent, activityComponent, this);
    }

    @Override
    public final void inject(DeviceAuthorizationFragment fragment) {
        fragment.componentBuilder = new ComponentBuilderImpl(appComponent, coreComponent, activityComponent, this);
    }

    @Override
    public final void inject(RewardBottomSheetFragment fragment) {
        // The router is resolved here and stored on the fragment as an instance.
        fragment.componentBuilder = new RewardComponentBuilderImpl(appComponent, coreComponent, activityComponent, this);
        fragment.modo = appComponent.router.get();
    }

    @Override
    public final void inject(app.reward.HowGetPointsBottomSheet2 fragment) {
        // Builds a new HowGetPointsComponentBuilderImpl holding all four components.
        fragment.componentBuilder = new HowGetPointsComponentBuilderImpl(appComponent, coreComponent, activityComponent, this);
    }

    @Override
    public final void inject(EnterBetBottomSheetFragment fragment) {
        // Builds a new EnterBetComponentBuilderImpl, whose build pairs these four with the bet
        // args.
        fragment.componentBuilder = new EnterBetComponentBuilderImpl(appComponent, coreComponent, activityComponent, this);
    }

    @Override
    public final void bind(ZentaTraFragment fragment) {
        // ProfileZentaTraFragment below gets a builder of the same ZentaTraComponentBuilderImpl
        // type.
        fragment.componentBuilder = new ZentaTraComponentBuilderImpl(appComponent, coreComponent, activityComponent, this);
    }

    @Override
    public final void bind(FenvoLixFragment fragment) {
        // Builds a new FenvoLixComponentBuilderImpl holding the four components.
        fragment.componentBuilder = new FenvoLixComponentBuilderImpl(appComponent, coreComponent, activityComponent, this);
    }

    @Override
    public final void inject(SubscriptionListingTabletFragment fragment) {
        fragment.componentBuilder = new SubscriptionListingComponentBuilderImpl(appComponent, coreComponent, activityComponent, this);
    }

    @Override
    public final void onAttachGarvoZo(GarvoZoBottomSheetFragment fragment) {
        // Builds a new GarvoZoComponentBuilderImpl over the four components.
        fragment.componentBuilder = new GarvoZoComponentBuilderImpl(appComponent, coreComponent, activityComponent, this);
    }

    @Override
    public final void inject(ElvoVoFragment fragment) {
        fragment.componentBuilder = new ElvoVoComponentBuilderImpl(appComponent, coreComponent, activityComponent, this);
        // The second member is the app component's channel state flags, read once at injection.
        fragment.dependencies = appComponent.channelStateFlagsProvider.get();
    }

    @Override
    public final void inject(ChangeAccessFragment fragment) {
        fragment.componentBuilder = new ChangeAccessComponentBuilderImpl(appComponent, coreComponent, activityComponent, this);
    }

    @Override
    public final void attach(TvStreamFragment fragment) {
        // TvStreamFragment gets a stream component builder plus the chat screen factory instance.
        fragment.componentBuilder = new BlogStreamComponentBuilderImpl(appComponent, coreComponent, activityComponent, this);
        fragment.chatScreens = appComponent.chatScreenFactory.get();
    }

    @Override
    public final void inject(stream.restreaminfo.RestreamInfoBottomSheet fragment) {
        // The restream sheet's factory returns its scope typed as Object.
        fragment.componentBuilder = new RestreamInfoComponentFactoryImpl(appComponent, coreComponent, activityComponent, this);
    }

    @Override
    public final void injectFragment(EditGarviVoSheet fragment) {
        // Only the router is set. EditAvatarFragment below is injected the same way.
        fragment.modo = appComponent.router.get();
    }

    public final void inject(live.vkplay.profile.presentation.editavatar.EditAvatarFragment fragment) {
        fragment.modo = appComponent.router.get();
    }

    @Override
    public final void inject(TvAuthorizationFragment fragment) {
        // Index 12: each get builds a new TvAuthorizationViewModel over the scoped
        // DeviceLoginStore of index 13.
        fragment.binderProvider = tvAuthorizationViewModelProvider;
    }

    @Override
    public final void injectFragment(ProfileZentaTraFragment fragment) {
        fragment.componentBuilder = new ZentaTraComponentBuilderImpl(appComponent, coreComponent, activityComponent, this);
    }

    @Override
    public final void inject(RalvoVikInfoFragment fragment) {
        // Builds a new RalvoVikComponentBuilderImpl, whose create rejects null args. The second
        // member comes from permissionManager.
        fragment.componentBuilder = new RalvoVikComponentBuilderImpl(appComponent, coreComponent, activityComponent, this);
        fragment.viewModelFactory = appComponent.permissionManager.get();
    }

    // These screens take no members: they fetch their builders through the entry points below.

    @Override
    public final void inject(RecordsFragment recordsFragment) {
    }

    @Override
    public final void injectFragment(MomentsFragment fragment) {
    }

    @Override
    public final void inject(TabletRecordsFragment fragment) {
    }

    @Override
    public final void inject(TvRecordsFragment fragment) {
    }

    @Override
    public final void inject(DescriptionFragment fragment) {
    }

    /**
     * The lambda calls createProfileStore on every get, so no store is shared between two view
     * models. TvProfileFragment below gets an identical lambda.
     */
    @Override
    public final void injectFragment(logout.ProfileFragment fragment) {
        // Every view model the fragment's factory asks for gets a profile store of its own.
        fragment.binderProvider = () -> new logout.ProfileViewModel(createProfileStore(),
                appComponent.configProviderProvider.get(), appComponent.routerProvider.get(),
                appComponent.debugScreenFactory.get());
    }

    /**
     * The lambda is identical to ProfileFragment's: a fresh profile store on each get, and the
     * other three arguments read from the app providers at that same moment.
     */
    @Override
    public final void inject(app.profile.TvProfileFragment fragment) {
        fragment.binderProvider = () -> new logout.ProfileViewModel(createProfileStore(),
                appComponent.configProviderProvider.get(), appComponent.routerProvider.get(),
                appComponent.debugScreenFactory.get());
    }

    /**
     * Every get calls createSearchStore, so each binder has its own search store, Retrofit
     * instance and history objects.
     */
    @Override
    public final void inject(search2.SearchFragment fragment) {
        fragment.binderProvider = () -> new search2.SearchBinder(createSearchStore(), appComponent.configProvider.get(),
                appComponent.router.get());
    }

    /**
     * This is the same per-get search store as the phone search. The TV binder additionally takes
     * the stream screen factory.
     */
    @Override
    public final void inject(app.search.ui.SearchTvFragment fragment) {
        fragment.binderProvider = () -> new app.search.ui.SearchStoreBinder(createSearchStore(),
                appComponent.configProvider.get(), appComponent.streamScreenFactory.get(), appComponent.router.get());
    }

    /**
     * The channel and category query delegates handle both intents and actions, so they go in both sets.
     */
    public final live.boosty.domain.search.store.SearchStore createSearchStore() {
        // The lambda builds a new SearchRepositoryImpl over the catalog API for each query string
        // it receives.
        live.boosty.domain.search.store.SearchQueryDelegate queryDelegate = new live.boosty.domain.search.store.SearchQueryDelegate(
                query -> new search.SearchRepositoryImpl(appComponent.streamCatalogApi.get(), query),
                appComponent.dispatchersProvider.get());
        // Like the channel query delegate, this builds a new CategorySearchSource for each query.
        live.boosty.domain.search.store.SearchCategoryQueryDelegate categoryDelegate = new live.boosty.domain.search.store.SearchCategoryQueryDelegate(
                query -> new search.CategorySearchSource(appComponent.streamCatalogApi.get(), query),
                appComponent.configProvider.get());
        // The search history: channels and categories opened from search, on the server and in the user's cache.
        retrofit2.Retrofit retrofit = appComponent.networkModule.provideRetrofitBuilder(appComponent.okHttpClientProvider.get(),
                appComponent.moshiProvider.get()).baseUrl(app.config.AppConfig.INSTANCE.getFounderApiBaseUrl()).build();
        // Both histories use the one Retrofit built above but different RemoteHistory interfaces:
        // app.history for channels and remote for categories. Cache, user state sink and config
        // provider are the same for both.
        search.SearchBlogHistoryImpl blogHistory = new search.SearchBlogHistoryImpl(retrofit.create(app.history.RemoteHistory.class),
                appComponent.cacheProvider.get(), appComponent.userStateSinkProvider.get(), appComponent.configProvider.get());
        search.SearchCategoryHistoryImpl categoryHistory = new search.SearchCategoryHistoryImpl(retrofit.create(remote.RemoteHistory.class),
                appComponent.cacheProvider.get(), appComponent.userStateSinkProvider.get(), appComponent.configProvider.get());
        // One history delegate loads from both the channel and the category history.
        live.boosty.domain.search.store.LoadHistoryDelegate historyDelegate = new live.boosty.domain.search.store.LoadHistoryDelegate(
                blogHistory, categoryHistory);
        // Before a query: the popular channels and categories.
        sources.PopularSourceImpl popular = new sources.PopularSourceImpl(appComponent.streamCatalogApi.get(),
                appComponent.streamFiltersRepository.get());
        // The first set has six delegates and the second has four. The query, category and history
        // delegates appear in both. The clear-history and open-stream/open-category delegates are
        // only in the first set, and SearchLoadExecutor, which takes the popular source for both
        // of its parameters, is only in the second.
        return app.session.SearchStoreProvider.createStore(new live.boosty.domain.search.store.SearchStoreDependencies(
                appComponent.dispatchersProvider.get(), coreComponent.stateKeeperProvider.get(),
                coreComponent.storeFactoryProvider.get(), com.google.common.collect.ImmutableSet.of(queryDelegate, categoryDelegate,
                        historyDelegate, new live.boosty.domain.search.store.ClearHistoryDelegate(blogHistory, categoryHistory),
                        new live.boosty.domain.search.store.OpenStreamDelegate(appComponent.sessionManager.get(), blogHistory),
                        new live.boosty.domain.search.store.OpenCategoryDelegate(appComponent.sessionManager.get(), categoryHistory)),
                com.google.common.collect.ImmutableSet.of(queryDelegate, categoryDelegate, historyDelegate,
                        new live.boosty.domain.search.store.SearchLoadExecutor(popular, popular))));
    }

    /**
     * The context is resolved once at injection and captured by the lambda. Each get then builds a
     * new SettingsStoreHost and calls create() on it.
     */
    @Override
    public final void inject(app.profile.settings.SettingsFragment fragment) {
        // Every view model the fragment's factory asks for gets a settings store of its own.
        android.content.Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
                .provideContext(appComponent.applicationContextModule);
        // The first set holds EditNotificationsDelegate and SwitchPlaybackTogglesDelegate. The
        // second holds only InitTogglesStatusDelegate, which reads the player repository and the
        // session manager.
        fragment.binderProvider = () -> new app.profile.settings.SettingsViewModel(
                new live.sollevel.profile.domain.settings.store.SettingsStoreHost(appComponent.configProvider.get(),
                        coreComponent.stateKeeperProvider.get(), coreComponent.storeFactoryProvider.get(),
                        com.google.common.collect.ImmutableSet.of(
                                new settings.delegate.EditNotificationsDelegate(appComponent.userApi.get(), appComponent.sessionManager.get()),
                                new settings.delegate.SwitchPlaybackTogglesDelegate(context, appComponent.playerManagerRepository.get())),
                        com.google.common.collect.ImmutableSet.of(new settings.delegate.InitTogglesStatusDelegate(
                                appComponent.playerManagerRepository.get(), appComponent.sessionManager.get()))).create(),
                appComponent.configProvider.get());
    }

    /**
     * The profile store starts loading with no user, its store type unknown until the SetStoreType
     * command reads it, and the debug menu enabled in debug builds only. No reducer branch changes
     * that flag.
     */
    public final app.profile2.ProfileContract createProfileStore() {
        // One store factory instance is used both for ProfileComponent and for creating the store,
        // so the two agree on the factory.
        com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory = coreComponent.storeFactoryProvider.get();
        // These three intent delegates cover sign-in, logout and the market link, each over its
        // own app provider.
        com.google.common.collect.ImmutableSet intentDelegates = com.google.common.collect.ImmutableSet.of(
                new profile.delegate.AuthorizeIntentDelegate(appComponent.userEventSourceProvider.get()),
                new profile.delegate.LogoutIntentDelegate(appComponent.sessionManagerProvider.get()),
                new profile.delegate.OpenSolleVelMarketDelegate(appComponent.configValueReaderProvider.get()));
        // The only action delegate is MonitorUserDelegate, which the bootstrapper's MonitorUser
        // command starts.
        com.google.common.collect.ImmutableSet actionDelegates = com.google.common.collect.ImmutableSet.of(
                new profile.delegate.MonitorUserDelegate(appComponent.sessionManagerProvider.get(),
                        appComponent.userStateSinkProvider.get(), appComponent.userApiProvider.get(),
                        appComponent.configValueReaderProvider.get()));
        android.content.Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
                .provideContext(appComponent.applicationContextModule);
        // ProfileComponent receives both delegate sets. Its executor field is what the executor
        // lambda below gives the store.
        app.profile2.ProfileComponent component = new app.profile2.ProfileComponent(storeFactory,
                coreComponent.stateKeeperProvider.get(), new app.startup.StoreTypeProvider(context),
                appComponent.configProviderProvider.get(), intentDelegates, actionDelegates);
        app.profile2.ProfileContract.State state = new app.profile2.ProfileContract.State(null, null,
                live.sollevel.logger.StoreType.Unknown.INSTANCE, true, app.config.AppConfig.INSTANCE.isDebug());
        // SimpleBootstrapper dispatches these in array order: MonitorUser first, then
        // SetStoreType.
        app.profile2.ProfileContract.Command[] actions = {app.profile2.ProfileContract.Command.MonitorUser.INSTANCE,
                app.profile2.ProfileContract.Command.SetStoreType.INSTANCE};
        // The executor lambda reads component.executor each time the factory asks for an executor.
        // ProfileReducer reduces the messages.
        com.arkivanov.mvikotlin.core.store.Store store = storeFactory.create("ProfileStore", true, state,
                new com.arkivanov.mvikotlin.core.store.SimpleBootstrapper<>(actions),
                (kotlin.jvm.functions.Function0) () -> component.executor, new app.profile2.ProfileReducer());
        // The returned contract wraps both the raw store and the component that holds its
        // delegates.
        return new app.profile2.ProfileStoreImpl(store, component);
    }

    // The entry points through which screens fetch a builder from this component.

    @Override
    public final PelreZaFactory getSettings() {
        // Each entry point builds a new builder on every call, and none of them is cached. A
        // screen that asks twice gets two builders over the same four components.
        return new PelreZaFactory(appComponent, coreComponent, activityComponent, this);
    }

    @Override
    public final ScreenDependencies getHost() {
        // Same pattern: a new ScreenDependencies per call.
        return new ScreenDependencies(appComponent, coreComponent, activityComponent, this);
    }

    @Override
    public final ModuleDependencies getResult() {
        // getResult returns the same type that inject(BriveRaBottomSheet2) sets, newly built on
        // each call.
        return new ModuleDependencies(appComponent, coreComponent, activityComponent, this);
    }

    @Override
    public final BlogArgsComponentBuilder provideConfig() {
        // Builds a new BlogArgsComponentBuilder per call.
        return new BlogArgsComponentBuilder(appComponent, coreComponent, activityComponent, this);
    }

    @Override
    public final BlogComponentFactory getComponent() {
        // Builds a new BlogComponentFactory per call.
        return new BlogComponentFactory(appComponent, coreComponent, activityComponent, this);
    }

    @Override
    public final BlogArgsFactory getProgress() {
        // Builds a new BlogArgsFactory per call.
        return new BlogArgsFactory(appComponent, coreComponent, activityComponent, this);
    }

    // Creates by index: tab store (0), dashboard store (1), tab binder (2), dashboard binder (3), blog channel (4), age-gate action handler (5), age-gate back handler (6), chat state (7), follow-notifications delegate (8), stream action bus (9), description channel (10), TV dashboard binder (11)
    // TV sign-in view model (12), TV sign-in store (13), age-gate confirm handler (14)
    // channel events (15), share sheet intent/action delegates (151, 152), debug menu handler (153)
    // stream info action handlers follow/subscribe/donate/share/reward/poll (16-21), event handlers follow/subscribe/donate/share/reward/poll/blogTip/blogClip/blogRaid (22-30)
    // stream store: channel URL delegate (31), event bus handler (32), share handler (33), watch-time tracker (34)
    // followed channels: store (330), binder (331), TV view model (332)
    public static final class ScreenProvider<T> implements Provider<T> {

        /**
         * This is the same app component that the owning ScreenComponent holds. It is passed in
         * separately and copied to a local in get.
         */
        public final AppComponent appComponent;

        /**
         * The owning component. get reads its scoped providers, such as tabStoreProvider and
         * blogCallbacks, at call time, which is how unscoped bindings share the scoped ones.
         */
        public final ScreenComponent component;

        /**
         * Selects the switch case. An index without a case is only detected at get, which throws
         * AssertionError carrying that index.
         */
        public final int index;

        public ScreenProvider(AppComponent appComponent, ScreenComponent component, int index) {
            this.appComponent = appComponent;
            this.component = component;
            this.index = index;
        }

        @Override
        @SuppressWarnings("unchecked")
        public final T get() {
            AppComponent appComponent = this.appComponent;
            // This reads the component's coreComponent at each get, so a provider only works once
            // the owning constructor has stored that field.
            CoreComponent core = component.coreComponent;
            switch (index) {
                case 0: {
                    // The action handler set holds exactly one UserTabActionHandler, and
                    // SetBuilder's size argument matches that single element.
                    TabStoreDependencies dependencies = new TabStoreDependencies(
                            appComponent.dashboardVisibleChannel.get(),
                            core.storeFactoryProvider.get(),
                            core.stateKeeperProvider.get(),
                            appComponent.dispatchersProvider.get(),
                            SetBuilder.<TabActionHandler>newSetBuilder(1)
                                    .add(new UserTabActionHandler(appComponent.userChannel.get()))
                                    .build());
                    // Reached only through DoubleCheck, so this runs once per component.
                    return (T) StoreProviders.createTabStore(dependencies);
                }
                case 1: {
                    // The two delegates serve both as action and as intent delegates.
                    ApplyingStreamFilterDelegate filterDelegate = new ApplyingStreamFilterDelegate(
                            appComponent.streamFiltersObservable.get(),
                            appComponent.streamFiltersRepository.get());
                    // The loading helper is put in neither set directly. The store reaches it only
                    // through the middleware.
                    DashboardLoadingDelegateHelper loadingDelegate = new DashboardLoadingDelegateHelper(
                            appComponent.dorsaVia.get(),
                            appComponent.dashboardApi.get(),
                            appComponent.sessionManager.get(),
                            appComponent.streamFiltersRepository.get(),
                            appComponent.dashboardTimer.get(),
                            appComponent.dashboardDeeplinkRepository.get());
                    DashboardMiddleware middleware = new DashboardMiddleware(
                            appComponent.userChannel.get(),
                            loadingDelegate,
                            appComponent.feedInvalidationChannel.get(),
                            appComponent.dashboardTimer.get(),
                            appComponent.dashboardVisibleChannel.get(),
                            appComponent.playerManagerRepository.get(),
                            appComponent.dashboardDeeplinkRepository.get());
                    // filterDelegate and middleware each appear in both sets as the same instance.
                    // LoanMainNewsDelegate is only in the first set and BlockIntentExecutor only
                    // in the second.
                    DashboardStoreFactory factory = new DashboardStoreFactory(
                            core.storeFactoryProvider.get(),
                            core.stateKeeperProvider.get(),
                            appComponent.videoIdSource.get(),
                            appComponent.userAuthChannel.get(),
                            appComponent.sessionManager.get(),
                            appComponent.blogDataSourceProvider.get(),
                            appComponent.configProvider.get(),
                            // LoanMainNewsDelegate opens the "what's new" sheet when the server has news
                            SetBuilder.newSetBuilder(3).add(filterDelegate).add(middleware)
                                    .add(new live.vkplay.dashboard.domain.store.LoanMainNewsDelegate(appComponent.mainNewsApi.get())).build(),
                            // BlockIntentExecutor turns a block's "show all" into its listing's effect
                            SetBuilder.newSetBuilder(3).add(filterDelegate).add(middleware).add(new BlockIntentExecutor()).build());
                    return (T) StoreProviders.createDashboardStore(factory);
                }
                case 2:
                    // The tab store comes from the scoped provider, so this call creates it on
                    // first use and reuses it afterwards.
                    return (T) new TabLabelHandler(component.tabStoreProvider.get(), appComponent.configProvider.get(),
                            appComponent.router.get());
                case 3:
                    // This is unscoped, so every get is a new binder over the single dashboard
                    // store.
                    return (T) new DashboardBinder(component.dashboardStoreProvider.get(),
                            appComponent.configProvider.get(), appComponent.dialogScreenFactory.get(),
                            appComponent.router.get(), appComponent.screenFactory.get());
                case 4:
                    // BlogChannel has no dependencies. Its DoubleCheck wrapper makes it one
                    // instance per component.
                    return (T) new BlogChannel();
                case 5:
                    // Every age-limit action handler wraps the one scoped BlogChannel.
                    return (T) new AgeLimitActionHandlerImpl(component.blogCallbacks.get());
                case 6:
                    return (T) new AgeLimitIntentHandlerImpl();
                case 7:
                    return (T) new ChatState();
                case 8:
                    // A new FollowingDelegate for each of the two index-8 fields, both over the
                    // scoped ChatState.
                    return (T) new FollowingDelegate(appComponent.chatDescriptionApiProvider.get(), component.chatState.get());
                case 9:
                    return (T) new StreamActionProcessor();
                case 10:
                    return (T) new MessageBatcherImpl();
                case 11:
                    // The TV binder reads the same scoped store as index 3 but takes the stream
                    // and listing screen factories instead of the dialog and generic screen
                    // factories.
                    return (T) new DashboardTvBinder(component.dashboardStoreProvider.get(),
                            appComponent.configProvider.get(), appComponent.streamScreenFactory.get(),
                            appComponent.router.get(), appComponent.listingScreenFactory.get());
                case 12:
                    // The view model is unscoped, and the store comes from the scoped index 13.
                    return (T) new TvAuthorizationViewModel(component.deviceLoginStoreProvider.get(),
                            appComponent.configProvider.get(), appComponent.router.get());
                case 13: {
                    // MonitorDeviceAuthDelegate goes in the first set and GetDeviceInfoDelegate in
                    // the second. Both are built over deviceFlowApi and the settings store from
                    // provideSettingsStore.
                    DeviceLoginStoreFactory factory = new DeviceLoginStoreFactory(appComponent.configProvider.get(),
                            core.stateKeeperProvider.get(), core.storeFactoryProvider.get(),
                            SetBuilder.newSetBuilder(1).add(new MonitorDeviceAuthDelegate(appComponent.deviceFlowApi.get(),
                                    AppComponent.provideSettingsStore(appComponent), appComponent.sessionManager.get(),
                                    appComponent.userApi.get(), appComponent.userEventSource.get())).build(),
                            SetBuilder.newSetBuilder(1).add(new GetDeviceInfoDelegate(appComponent.deviceFlowApi.get(),
                                    AppComponent.provideSettingsStore(appComponent))).build());
                    return (T) AuthorizationStoreModule.createStore(factory);
                }
                case 14:
                    // OpenStreamIntentDelegate fills the age-limit confirm slot and shares the
                    // scoped StreamActionProcessor.
                    return (T) new OpenStreamIntentDelegate(appComponent.chatDescriptionApi.get(),
                            component.streamActionProcessor.get(), appComponent.sessionManager.get(), appComponent.dataRepositoryProvider.get());
                case 15:
                    // No dependencies. The DoubleCheck wrapper makes it a single ChannelEventStore
                    // per component.
                    return (T) new app.events2.ChannelEventStore();
                case 16:
                    // Reads only the blog data source, unlike the other stream-info handlers.
                    return (T) new app.streaminfo.delegate.ChannelUrlActionHandler(appComponent.blogDataSourceProvider.get());
                // Each get also builds a new StreamStateRepositoryImpl. It uses the same scoped
                // processor, channel event store and BlogChannel that the delegate itself
                // receives.
                case 17:
                    // The store's info loader takes the subscribe slot: it loads the channel on LoadInfo.
                    return (T) new app.streaminfo.delegate.LoadInfoDelegate(appComponent.timer.get(),
                            component.streamActionProcessor.get(), component.channelEventStoreProvider.get(),
                            appComponent.sessionManager.get(), appComponent.dataRepositoryProvider.get(),
                            new app.streamstate.StreamStateRepositoryImpl(appComponent.evlaRioSourceProvider.get(),
                                    appComponent.moshiProvider.get(), appComponent.chatSenderProvider.get(),
                                    component.streamActionProcessor.get(), component.channelEventStoreProvider.get(),
                                    component.blogCallbacks.get()),
                            appComponent.recordsApiProvider.get(), appComponent.videoIdSource.get(),
                            appComponent.configValueReader.get(), appComponent.boxCampaignApi.get());
                case 18:
                    return (T) new app.streaminfo.delegate.PaidFunctionsIntentDelegate(appComponent.paidFunctionsAvailableManager.get());
                case 19:
                    // The only case that uses the scoped MessageBatcher, together with the shared
                    // processor.
                    return (T) new app.streaminfo.delegate.LoadDescriptionDelegate(appComponent.chatDescriptionApi.get(),
                            component.streamActionProcessor.get(), component.messageBatcher.get());
                case 20:
                    // This reads the scoped BlogChannel as well as the shared processor, so video
                    // info and channel state stay on the component's single channel.
                    return (T) new app.streaminfo.delegate.LoadVideoInfoDelegate(appComponent.recordStreamSourceProvider.get(),
                            appComponent.momentStreamSourceProvider.get(), component.streamActionProcessor.get(),
                            appComponent.blogDataSourceProvider.get(), component.blogCallbacks.get(),
                            appComponent.sessionManager.get(), appComponent.dataRepositoryProvider.get(),
                            appComponent.videoIdSource.get(), appComponent.blogRepositoryProvider.get(),
                            appComponent.configValueReader.get());
                case 21:
                    // This combines the shared processor with the scoped ChatState.
                    return (T) new app.streaminfo.delegate.StreamInfoEffects(component.streamActionProcessor.get(),
                            component.chatState.get(), appComponent.playerManagerRepository.get());
                case 22:
                    return (T) new app.streaminfo.delegate.SetFollowIntentDelegate(appComponent.sessionManager.get(),
                            appComponent.userEventSource.get(), appComponent.channelStatusApi.get(), appComponent.dorsaVia.get(),
                            component.streamActionProcessor.get(), appComponent.channelStateFlags.get());
                case 23:
                    return (T) new app.streaminfo.delegate.OpenNorvaTecIntentDelegate(appComponent.sessionManager.get(),
                            appComponent.userEventSource.get(), component.streamActionProcessor.get(),
                            appComponent.playerManagerRepository.get());
                case 24:
                    return (T) new app.streaminfo.delegate.NavigationIntentDelegate(appComponent.sessionManager.get(),
                            appComponent.userEventSource.get(), component.streamActionProcessor.get());
                case 25:
                    return (T) new app.streaminfo.delegate.EnableNotificationDelegate(appComponent.userApi.get(),
                            appComponent.sessionManager.get());
                case 26:
                    return (T) new app.streaminfo.delegate.BoxesIntentDelegate(component.streamActionProcessor.get(),
                            appComponent.boxCampaignApi.get(), appComponent.playerManagerRepository.get());
                case 27:
                    // 27, 29 and 6 are the cases that build their object with no constructor
                    // arguments at all.
                    return (T) new app.streaminfo.delegate.OpenBoxesBottomSheetHandler();
                case 28:
                    return (T) new app.streaminfo.delegate.ChatModeHandler(appComponent.chatTvStateStore.get());
                case 29:
                    return (T) new app.streaminfo.delegate.OpenRalvoVikInfoHandler();
                case 30:
                    return (T) new app.streaminfo.delegate.LikesIntentDelegate(appComponent.sessionManager.get(),
                            appComponent.userEventSource.get(), component.streamActionProcessor.get(),
                            appComponent.recordStreamSourceProvider.get(), appComponent.momentStreamSourceProvider.get(),
                            appComponent.chatDescriptionApi.get());
                case 31:
                    // The channel URL loader serves as action delegate and as event handler.
                    return (T) new app.stream.delegate.LoadBlogUrlDelegate(appComponent.blogDataSourceProvider.get());
                case 32:
                    // Wraps the shared StreamActionProcessor, so effects from the stream store
                    // reach the same processor that the stream-info handlers use.
                    return (T) new live.sollevel.stream.domain.stream.store.EventBusEffectHandler(component.streamActionProcessor.get());
                case 33:
                    return (T) new live.vkplay.stream.domain.stream.store.ShareIntentDelegate(appComponent.dorsaVia.get(),
                            appComponent.sessionManager.get(), appComponent.hostApiProvider.get(), appComponent.configValueReader.get());
                case 34:
                    // No playback repository is bound: the tracker takes it as optional.
                    return (T) new live.sollevel.stream.domain.stream.store.StreamWatchTimeTrackerDelegate(
                            appComponent.playerManagerRepository.get(), null, appComponent.sessionManager.get(),
                            appComponent.evlaRioSourceProvider.get(), appComponent.recordStreamSourceProvider.get(),
                            appComponent.momentStreamSourceProvider.get(), appComponent.chatSenderProvider.get(),
                            appComponent.configValueReader.get(), appComponent.logger.get(), component.streamActionProcessor.get());
                case 35:
                    // Reads only the connection service provider.
                    return (T) new app.stream.delegate.ConnectionHandleDelegate(appComponent.connectionServiceProvider.get());
                case 36:
                    return (T) new app.stream.delegate.MonitorUserDelegate(appComponent.userChannel.get());
                case 37:
                    // Index 37 fills the fifth effect-handler slot. It uses the shared processor
                    // and the app's cast controller.
                    return (T) new live.vkplay.stream.domain.stream.store.StreamButtonsIntentDelegate(appComponent.channelStatusApi.get(),
                            appComponent.dorsaVia.get(), appComponent.castControllerProvider.get(), appComponent.sessionManager.get(),
                            component.streamActionProcessor.get());
                case 350:
                    // Index 350 fills the fourth reducer slot. It also takes the application
                    // context, resolved on each get.
                    return (T) new live.sollevel.stream.domain.stream.store.SubscribeEventBusDelegate(component.streamActionProcessor.get(),
                            component.blogCallbacks.get(), appComponent.sessionManager.get(), appComponent.userApi.get(),
                            appComponent.castControllerProvider.get(),
                            ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
                case 330: {
                    // The loading delegate serves as action and as intent delegate; the see-all delegate as intent delegate only.
                    subscriptions.delegate.SubscriptionsLoadingDelegate loadingDelegate = new subscriptions.delegate.SubscriptionsLoadingDelegate(
                            new app.subscriptions.data.RecommendSubscribingStreamSourceImpl(appComponent.streamCatalogApi.get(),
                                    appComponent.userChannel.get(), appComponent.feedInvalidationChannel.get()),
                            appComponent.userChannel.get(),
                            new app.subscriptions.data.SubscriptionsSourceImpl(appComponent.streamApi.get(), appComponent.sessionManager.get(),
                                    appComponent.userChannel.get(), appComponent.feedInvalidationChannel.get()),
                            appComponent.sessionManager.get(),
                            new live.vkplay.subscriptions.data.HistoryStreamsSourceImpl(appComponent.streamApi.get(),
                                    appComponent.sessionManager.get(), appComponent.userChannel.get(), appComponent.feedInvalidationChannel.get()));
                    // create() runs once, since index 330 is only reached through DoubleCheck. The
                    // loading delegate is the single member of the first set and sits alongside
                    // ShowAllDelegate in the second.
                    return (T) new live.sollevel.subscriptions.domain.store.SubscriptionsStoreFactory(
                            ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule),
                            core.storeFactoryProvider.get(), core.stateKeeperProvider.get(), appComponent.videoIdSource.get(),
                            appComponent.configProvider.get(),
                            SetBuilder.newSetBuilder(1).add(loadingDelegate).build(),
                            SetBuilder.newSetBuilder(2).add(loadingDelegate)
                                    .add(new subscriptions.delegate.ShowAllDelegate(appComponent.listProcessor.get())).build()).create();
                }
                case 331:
                    // A new binder on each get, always over the scoped subscriptions store.
                    return (T) new app.subscriptions.ui.SubscriptionsBinder(component.subscriptionsStoreProvider.get(),
                            appComponent.configProvider.get(), appComponent.router.get(), appComponent.screenFactory.get());
                // The cast is checked at get: if the bound screen factory is not a
                // navigation.ScreenFactory, get throws ClassCastException.
                case 332:
                    // The TV model takes the listing screens' class itself (navigation.ScreenFactory, what case 146 builds).
                    return (T) new subscriptions.tv.TvSubscriptionsViewModel(component.subscriptionsStoreProvider.get(),
                            appComponent.configProvider.get(), appComponent.streamScreenFactory.get(), appComponent.router.get(),
                            (navigation.ScreenFactory) appComponent.screenFactory.get());
                case 151:
                    // Index 151 takes no dependencies, so each get creates a fresh handler.
                    return (T) new live.sollevel.stream.domain.stream.sharebottomsheet.ShareBottomSheetActionHandler();
                case 152:
                    return (T) new live.vkplay.stream.domain.stream.sharebottomsheet.LoadHostStatusDelegate(appComponent.hostApiProvider.get(),
                            appComponent.sessionManager.get());
                case 153:
                    // Index 153: both debug menu contracts reach here, each getting its own
                    // handler.
                    return (T) new app.settings.handlers.DebugMenuEffectHandler();
                default:
                    // Reached only for an index with no case above, and only when get is called.
                    throw new AssertionError(index);
            }
        }
    }
}
