/*
 * Builds the chat screen's object graph. The constructor creates one indexed SwitchingProvider per
 * binding and wraps most of them in DoubleCheck, so each wrapped provider builds its object on
 * first get() and then returns that cached object. Nothing is built until a get() call.
 * SwitchingProvider.get() then picks a constructor by its index and pulls collaborators from the
 * application component, the screen component or this component's own provider fields. Asking for
 * the view model (index 0) uses the memoized chat store (index 1). Building that store pulls every
 * effect and delegate provider, passes them as two sets to ChatStore2, and creates the running
 * store with a seeded state and startup actions.
 */
package app.di4;

import android.content.Context;

import com.dravotra.core.auth.ResponseUserChannelMessageDto;
import com.google.common.collect.ImmutableSet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.auth.SessionManager;
import app.chat.banners.BannersDelegate;
import app.chat.effects.SubscribeBlogUrlDelegate;
import app.chat.effects.ChatFeatureToggleDelegate;
import app.chat.effects.ChatEventEffect;
import app.chat.effects.UserChannelEffect;
import app.chat.effects.ChatStoreEffect;
import app.chat.effects.FeatureToggleEffect;
import app.chat.effects.ModerationEffect;
import app.chat.effects.OpenDeleteMessageDialogDelegate;
import app.chat.effects.OpenUserActionsDialogDelegate;
import app.chat.effects.ReplyEffect;
import app.chat.effects.RestrictionEffect;
import app.chat.effects.VisibilityDelegate;
import app.chat.moderator.ModeratorActionsDelegate;
import app.chat.points.ChannelPointDelegate;
import app.chat.settings2.ChatSettingsEffects;
import app.chat.smile.ClearSmileSelectionEffect;
import app.chat.smile.LoadSmilesDelegate;
import app.chat.smile.OpenBriveRaDialogDelegate;
import app.chat.smile.ScrollToSmileIndexEffect;
import app.chat.smile.SelectSmileCategoryEffect;
import app.chat.smile.SetSmileMessageDelegate;
import app.chat.smile.ShowSmileDialogDelegate;
import app.chat.smile.SmileSearchDelegate;
import app.chat.smile.UpdateRecentSmilesDelegate;
import app.chat.support.BanInfoHolder;
import app.chat.support.ExecutorFactoryReference;
import app.chat.support.SampleChatMessages;
import app.config2.ConfigProvider;
import app.mentions.MentionLoadingItems;
import app.reducers.FixedMessageDelegate;
import app.remoteconfig.ConfigValueReader;
import chat.PredictionEffect;
import chat.live.boxes.LoadBoxesDelegate;
import mention.suggest.GetMentionsDelegate;
import mention.suggest.SearchMentionsEffect;
import chat.message.ObserveMessagesDelegate;
import chat.message.LoadMessagesDelegate;
import chat.message.MessageEffectHandler;
import chat.message.SendCommandEffectHandler;
import chat.message.SendMessageDelegate;
import chat.message.SetMentionDelegate;
import chat.raid.RaidDelegate;
import chat.ui.ChatViewModel;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import kotlin.collections.EmptyList;
import live.vkplay.chat.domain.chat.BlockAuthorDelegate;
import live.vkplay.chat.domain.chat.ChannelPointsEventDelegate;
import live.sollevel.chat.domain.chat.ChatIntentHandler;
import live.sollevel.chat.domain.chat.ChatReducer;
import live.vkplay.chat.domain.chat.ChatStore;
import live.sollevel.chat.domain.chat.ChatStoreDelegate;
import live.sollevel.chat.domain.chat.ChatStore2;
import live.vkplay.chat.domain.chat.CopyMessageDelegate;
import live.sollevel.models.data.ChatStream;
import live.sollevel.models.data.ban.BanInfoDto;
import live.vkplay.models.presentation.args.blog.ArgsCommon;
import live.boosty.presentation.stream.pelreza.chat.mention.MentionItem;
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

/**
 * Holds the chat arguments, the read-only flag and the per-binding providers for one chat scope.
 * SwitchingProvider.get() reads these fields only when a binding is requested. All of them must be
 * assigned before any provider is used, and the constructor meets this by never calling get().
 */
public final class ChatComponent extends BaseComponentOne {
    public final AppComponent appComponent;
    public final CoreComponent scope;
    /**
     * Passed unchanged into every ChatViewModel that index 0 builds.
     */
    public final ArgsCommon.ChatArgs chatArgs;
    /**
     * Index 1 unboxes this into a primitive, so a null value would throw NullPointerException when
     * the store is built, not when this component is constructed.
     */
    public final Boolean isReadOnly;
    /**
     * Memoized index 1. Every view model built from this component therefore shares one
     * ChatStoreDelegate and one running store.
     */
    public final Provider<ChatStore> chatStore;
    /**
     * Resolves index 2, a LoadMessagesDelegate, and is the first element of the store-effect set.
     */
    public final Provider<ChatStoreEffect> chatEmotes;

    /**
     * Resolves index 4, an ObserveMessagesDelegate.
     */
    public final Provider<ChatStoreEffect> chatBadges;

    /**
     * Resolves index 5, a SubscribeBlogUrlDelegate.
     */
    public final Provider<ChatStoreEffect> chatBanners;

    /**
     * Resolves index 6, a UserChannelEffect.
     */
    public final Provider<ChatStoreEffect> chatReactions;

    /**
     * Resolves index 7, a SmileSearchDelegate. Index 1 puts this same cached instance into both
     * the store-effect set and the event-effect set.
     */
    public final Provider<SmileSearchDelegate> chatSmilesProvider;

    /**
     * Wraps chatSmilesFactory (index 8, LoadSmilesDelegate) in its own DoubleCheck. chatLoadSmiles
     * wraps the same factory separately, so the two fields cache two distinct LoadSmilesDelegate
     * instances.
     */
    public final Provider<ChatStoreEffect> chatSmiles;

    /**
     * Wraps chatPoints (index 9, ChatSettingsEffects). chatSettingsEffect has its own wrapper over
     * the same factory, so it caches a separate instance.
     */
    public final Provider<ChatStoreEffect> chatPointsRepo;

    /**
     * Resolves index 10, a ChatFeatureToggleDelegate.
     */
    public final Provider<ChatStoreEffect> chatPointsHelper;

    /**
     * Wraps chatRewards (index 11, ChannelPointDelegate). This instance differs from the one
     * cached by chatChannelPointDelegate, and only that other one is handed to
     * LoadMessagesDelegate.
     */
    public final Provider<ChatStoreEffect> chatRewardsRepo;

    /**
     * Resolves index 12, a ChannelPointsEventDelegate.
     */
    public final Provider<ChatStoreEffect> chatChannelPointsEvent;

    /**
     * Wraps index 13 (BannersDelegate) for the store-effect set. chatBannersDelegate caches a
     * second instance for the event-effect set.
     */
    public final Provider<ChatStoreEffect> chatBannersLazy;

    /**
     * Wraps index 14 (RaidDelegate). chatRaid caches a separate instance.
     */
    public final Provider<ChatStoreEffect> chatRaidLazy;

    /**
     * Wraps index 15 (ChatIntentHandler). The chatIntentHandler field caches a separate instance.
     */
    public final Provider<ChatStoreEffect> chatIntentLazy;

    /**
     * Wraps index 16 (LoadBoxesDelegate). chatLoadBoxes caches a separate instance.
     */
    public final Provider<ChatStoreEffect> chatBoxesLazy;

    /**
     * Second DoubleCheck over chatPoints. It yields a ChatSettingsEffects distinct from
     * chatPointsRepo's, and this one is the first element of the event-effect set.
     */
    public final Provider<ChatEventEffect> chatSettingsEffect;

    /**
     * Resolves index 17, a VisibilityDelegate.
     */
    public final Provider<ChatEventEffect> chatVisibilityDelegate;

    /**
     * Resolves index 18, a SetMentionDelegate.
     */
    public final Provider<ChatEventEffect> chatMentionDelegate;

    /**
     * Resolves index 19, a SearchMentionsEffect with no dependencies.
     */
    public final Provider<ChatEventEffect> chatSearchMentionsEffect;

    /**
     * Resolves index 20, a RestrictionEffect with no dependencies.
     */
    public final Provider<ChatEventEffect> quaviLiaEffect;

    /**
     * Resolves index 21, a SendCommandEffectHandler.
     */
    public final Provider<ChatEventEffect> chatSendCommandEffect;

    /**
     * Resolves index 22, a SetSmileMessageDelegate built with the application context.
     */
    public final Provider<ChatEventEffect> chatSetSmileMessage;

    /**
     * Resolves index 23, a ShowSmileDialogDelegate.
     */
    public final Provider<ChatEventEffect> chatShowSmileDialog;

    public final Provider<ChatEventEffect> chatClearSmileSelection;

    public final Provider<ChatEventEffect> chatScrollToSmileIndex;

    public final Provider<ChatEventEffect> chatSelectSmileCategory;

    /**
     * Resolves index 27, a SendMessageDelegate.
     */
    public final Provider<ChatEventEffect> chatSendMessage;

    public final Provider<ChatEventEffect> chatOpenUserActions;

    /**
     * Resolves index 29, a ModerationEffect.
     */
    public final Provider<ChatEventEffect> chatModerationEffect;

    /**
     * Resolves index 30, a BlockAuthorDelegate.
     */
    public final Provider<ChatEventEffect> chatBlockAuthor;

    public final Provider<ChatEventEffect> chatModeratorActions;

    /**
     * Second DoubleCheck over chatSmilesFactory, caching its own LoadSmilesDelegate.
     */
    public final Provider<ChatEventEffect> chatLoadSmiles;

    /**
     * Resolves index 32, an UpdateRecentSmilesDelegate.
     */
    public final Provider<ChatEventEffect> chatUpdateRecentSmiles;

    public final Provider<ChatEventEffect> chatOpenDeleteMessage;

    public final Provider<ChatEventEffect> chatOpenBriveRa;

    /**
     * Resolves index 35, a FeatureToggleEffect.
     */
    public final Provider<ChatEventEffect> chatFeatureToggle;

    public final Provider<ChatEventEffect> chatReply;

    public final Provider<ChatEventEffect> chatGetMentions;

    /**
     * Second wrapper over chatRaidProvider, caching its own RaidDelegate.
     */
    public final Provider<ChatEventEffect> chatRaid;

    /**
     * Resolves index 38, a FixedMessageDelegate.
     */
    public final Provider<ChatEventEffect> chatFixedMessage;

    public final Provider<ChatEventEffect> chatPrediction;

    /**
     * Resolves index 40, a CopyMessageDelegate built with the application context.
     */
    public final Provider<ChatEventEffect> chatCopyMessage;

    public final Provider<ChatEventEffect> chatIntentHandler;

    /**
     * Resolves index 41, the last index, a MessageEffectHandler.
     */
    public final Provider<ChatEventEffect> chatMessageEffect;

    /**
     * Second wrapper over chatRewards. Index 2 casts its value to ChannelPointDelegate, and the
     * cast holds because index 11 builds exactly that type.
     */
    public final Provider<ChatEventEffect> chatChannelPointDelegate;

    public final Provider<ChatEventEffect> chatBannersDelegate;

    public final Provider<ChatEventEffect> chatLoadBoxes;

    /**
     * Raw factory for index 9, kept as a field so two DoubleCheck wrappers can share it. It is not
     * memoized itself, so calling its get() directly would build a new ChatSettingsEffects each
     * time.
     */
    public final SwitchingProvider chatPoints;

    public final SwitchingProvider chatRewards;

    public final SwitchingProvider chatBannersProvider;

    public final SwitchingProvider chatRaidProvider;

    public final SwitchingProvider chatIntentProvider;

    public final SwitchingProvider chatBoxesProvider;

    /**
     * Raw factory for index 8, shared by chatSmiles and chatLoadSmiles.
     */
    public final SwitchingProvider chatSmilesFactory;

    /**
     * Memoized index 3, a Moshi adapter for ResponseUserChannelMessageDto, so every build of index
     * 2 reuses one adapter.
     */
    public final Provider<JsonAdapter<ResponseUserChannelMessageDto>> userChannelMessage;

    /**
     * Index 0, deliberately left unwrapped: each get() builds a new ChatViewModel, but all of them
     * receive the same memoized chatStore.
     */
    public final SwitchingProvider switchingProvider;

    /**
     * Only stores the arguments and creates providers. DoubleCheck.provider wraps lazily, so
     * nothing is built here and the order of the assignments below does not change what gets
     * built.
     */
    public ChatComponent(AppComponent appComponent, CoreComponent scope,
            MainActivityComponent mainActivityComponent, ScreenComponent screenComponent,
            ArgsCommon.ChatArgs chatArgs, Boolean isReadOnly) {
        this.appComponent = appComponent;
        this.scope = scope;
        this.chatArgs = chatArgs;
        this.isReadOnly = isReadOnly;
        // Each SwitchingProvider captures screenComponent itself, since this class keeps no field
        // for it.
        this.userChannelMessage = DoubleCheck.provider(new SwitchingProvider<JsonAdapter<ResponseUserChannelMessageDto>>(appComponent, screenComponent, this, 3));
        this.chatEmotes = DoubleCheck.provider(new SwitchingProvider<ChatStoreEffect>(appComponent, screenComponent, this, 2));
        this.chatBadges = DoubleCheck.provider(new SwitchingProvider<ChatStoreEffect>(appComponent, screenComponent, this, 4));
        this.chatBanners = DoubleCheck.provider(new SwitchingProvider<ChatStoreEffect>(appComponent, screenComponent, this, 5));
        this.chatReactions = DoubleCheck.provider(new SwitchingProvider<ChatStoreEffect>(appComponent, screenComponent, this, 6));
        this.chatSmilesProvider = DoubleCheck.provider(new SwitchingProvider<SmileSearchDelegate>(appComponent, screenComponent, this, 7));
        // Kept unwrapped in a field so two memoized wrappers can share this factory.
        this.chatSmilesFactory = new SwitchingProvider<>(appComponent, screenComponent, this, 8);
        this.chatSmiles = DoubleCheck.provider(this.chatSmilesFactory);
        this.chatPoints = new SwitchingProvider<>(appComponent, screenComponent, this, 9);
        this.chatPointsRepo = DoubleCheck.provider(this.chatPoints);
        this.chatPointsHelper = DoubleCheck.provider(new SwitchingProvider<ChatStoreEffect>(appComponent, screenComponent, this, 10));
        this.chatRewards = new SwitchingProvider<>(appComponent, screenComponent, this, 11);
        this.chatRewardsRepo = DoubleCheck.provider(this.chatRewards);
        this.chatChannelPointsEvent = DoubleCheck.provider(new SwitchingProvider<ChatStoreEffect>(appComponent, screenComponent, this, 12));
        this.chatBannersProvider = new SwitchingProvider<>(appComponent, screenComponent, this, 13);
        this.chatBannersLazy = DoubleCheck.provider(this.chatBannersProvider);
        this.chatRaidProvider = new SwitchingProvider<>(appComponent, screenComponent, this, 14);
        this.chatRaidLazy = DoubleCheck.provider(this.chatRaidProvider);
        this.chatIntentProvider = new SwitchingProvider<>(appComponent, screenComponent, this, 15);
        this.chatIntentLazy = DoubleCheck.provider(this.chatIntentProvider);
        this.chatBoxesProvider = new SwitchingProvider<>(appComponent, screenComponent, this, 16);
        this.chatBoxesLazy = DoubleCheck.provider(this.chatBoxesProvider);
        // Reuses the index 9 factory rather than adding an index, so this wrapper and
        // chatPointsRepo cache separate ChatSettingsEffects objects.
        this.chatSettingsEffect = DoubleCheck.provider(this.chatPoints);
        this.chatVisibilityDelegate = DoubleCheck.provider(new SwitchingProvider<ChatEventEffect>(appComponent, screenComponent, this, 17));
        this.chatMentionDelegate = DoubleCheck.provider(new SwitchingProvider<ChatEventEffect>(appComponent, screenComponent, this, 18));
        this.chatSearchMentionsEffect = DoubleCheck.provider(new SwitchingProvider<ChatEventEffect>(appComponent, screenComponent, this, 19));
        this.quaviLiaEffect = DoubleCheck.provider(new SwitchingProvider<ChatEventEffect>(appComponent, screenComponent, this, 20));
        this.chatSendCommandEffect = DoubleCheck.provider(new SwitchingProvider<ChatEventEffect>(appComponent, screenComponent, this, 21));
        this.chatSetSmileMessage = DoubleCheck.provider(new SwitchingProvider<ChatEventEffect>(appComponent, screenComponent, this, 22));
        this.chatShowSmileDialog = DoubleCheck.provider(new SwitchingProvider<ChatEventEffect>(appComponent, screenComponent, this, 23));
        this.chatClearSmileSelection = DoubleCheck.provider(new SwitchingProvider<ChatEventEffect>(appComponent, screenComponent, this, 24));
        this.chatScrollToSmileIndex = DoubleCheck.provider(new SwitchingProvider<ChatEventEffect>(appComponent, screenComponent, this, 25));
        this.chatSelectSmileCategory = DoubleCheck.provider(new SwitchingProvider<ChatEventEffect>(appComponent, screenComponent, this, 26));
        this.chatSendMessage = DoubleCheck.provider(new SwitchingProvider<ChatEventEffect>(appComponent, screenComponent, this, 27));
        this.chatOpenUserActions = DoubleCheck.provider(new SwitchingProvider<ChatEventEffect>(appComponent, screenComponent, this, 28));
        this.chatModerationEffect = DoubleCheck.provider(new SwitchingProvider<ChatEventEffect>(appComponent, screenComponent, this, 29));
        this.chatBlockAuthor = DoubleCheck.provider(new SwitchingProvider<ChatEventEffect>(appComponent, screenComponent, this, 30));
        this.chatModeratorActions = DoubleCheck.provider(new SwitchingProvider<ChatEventEffect>(appComponent, screenComponent, this, 31));
        // Reuses the index 8 factory, as chatSmiles does.
        this.chatLoadSmiles = DoubleCheck.provider(this.chatSmilesFactory);
        this.chatUpdateRecentSmiles = DoubleCheck.provider(new SwitchingProvider<ChatEventEffect>(appComponent, screenComponent, this, 32));
        this.chatOpenDeleteMessage = DoubleCheck.provider(new SwitchingProvider<ChatEventEffect>(appComponent, screenComponent, this, 33));
        this.chatOpenBriveRa = DoubleCheck.provider(new SwitchingProvider<ChatEventEffect>(appComponent, screenComponent, this, 34));
        this.chatFeatureToggle = DoubleCheck.provider(new SwitchingProvider<ChatEventEffect>(appComponent, screenComponent, this, 35));
        this.chatReply = DoubleCheck.provider(new SwitchingProvider<ChatEventEffect>(appComponent, screenComponent, this, 36));
        this.chatGetMentions = DoubleCheck.provider(new SwitchingProvider<ChatEventEffect>(appComponent, screenComponent, this, 37));
        this.chatRaid = DoubleCheck.provider(this.chatRaidProvider);
        this.chatFixedMessage = DoubleCheck.provider(new SwitchingProvider<ChatEventEffect>(appComponent, screenComponent, this, 38));
        this.chatPrediction = DoubleCheck.provider(new SwitchingProvider<ChatEventEffect>(appComponent, screenComponent, this, 39));
        this.chatCopyMessage = DoubleCheck.provider(new SwitchingProvider<ChatEventEffect>(appComponent, screenComponent, this, 40));
        this.chatIntentHandler = DoubleCheck.provider(this.chatIntentProvider);
        this.chatMessageEffect = DoubleCheck.provider(new SwitchingProvider<ChatEventEffect>(appComponent, screenComponent, this, 41));
        // Reuses the index 11 factory, as chatRewardsRepo does.
        this.chatChannelPointDelegate = DoubleCheck.provider(this.chatRewards);
        this.chatBannersDelegate = DoubleCheck.provider(this.chatBannersProvider);
        this.chatLoadBoxes = DoubleCheck.provider(this.chatBoxesProvider);
        // Assigned after the effect providers, though only as a matter of order in the source:
        // index 1 reads them when get() runs, not now.
        this.chatStore = DoubleCheck.provider(new SwitchingProvider<ChatStore>(appComponent, screenComponent, this, 1));
        // Not memoized, so viewModelProvider() builds a fresh view model per request.
        this.switchingProvider = new SwitchingProvider<>(appComponent, screenComponent, this, 0);
    }

    /**
     * Returns the raw index 0 provider. The first get() also builds the shared store and all of
     * its effects through chatStore.
     */
    @Override
    public final javax.inject.Provider<ChatViewModel> viewModelProvider() {
        return switchingProvider;
    }

    // Creates the binding selected by providerId.
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppComponent appComponent;

        public final ScreenComponent screenComponent;

        public final ChatComponent chatComponent;

        /**
         * Selects the branch in get(). Values 0 to 41 have a case, and any other value throws
         * AssertionError.
         */
        public final int providerId;

        public SwitchingProvider(AppComponent appComponent, ScreenComponent screenComponent,
                ChatComponent chatComponent, int providerId) {
            this.appComponent = appComponent;
            this.screenComponent = screenComponent;
            this.chatComponent = chatComponent;
            this.providerId = providerId;
        }

        /**
         * The cast to T is unchecked. If a field's declared type did not match what its index
         * builds, the ClassCastException would appear at the caller's use site, not here.
         */
        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            switch (providerId) {
                case 0: {
                    // Calling chatStore.get() here means the first view model triggers
                    // construction of the whole store graph.
                    return (T) new ChatViewModel(appComponent.routerProvider.get(), chatComponent.chatArgs, appComponent.smileScreenFactoryProvider.get(), appComponent.chatScreenFactoryProvider.get(), appComponent.streamScreenFactoryProvider.get(), chatComponent.chatStore.get(), appComponent.configProvider.get());
                }

                case 1: {
                    // The scope's store factory is passed to ChatStore2 and also used below to
                    // create the store.
                    StoreFactory storeFactory = chatComponent.scope.storeFactoryProvider.get();
                    AppComponent component = chatComponent.appComponent;
                    ConfigProvider config = component.configProvider.get();
                    boolean readOnly = chatComponent.isReadOnly;
                    // The ban info is read from this holder once, when the store is built, and
                    // placed into the initial state.
                    BanInfoHolder banInfoHolder = component.banInfoHolderProvider.get();
                    // Uses Guava's six-plus-array ImmutableSet.of overload, which iterates in the
                    // listed order and keeps only the first of any equal elements. Each get()
                    // builds its delegate on first use.
                    ImmutableSet<ChatStoreEffect> storeEffects = ImmutableSet.of(chatComponent.chatEmotes.get(), chatComponent.chatBadges.get(), chatComponent.chatBanners.get(), chatComponent.chatReactions.get(), chatComponent.chatSmilesProvider.get(), chatComponent.chatSmiles.get(), new ChatStoreEffect[]{chatComponent.chatPointsRepo.get(), chatComponent.chatPointsHelper.get(), chatComponent.chatRewardsRepo.get(), chatComponent.chatChannelPointsEvent.get(), chatComponent.chatBannersLazy.get(), chatComponent.chatRaidLazy.get(), chatComponent.chatIntentLazy.get(), chatComponent.chatBoxesLazy.get()});
                    // The event-effect set also receives chatSmilesProvider's instance, which is
                    // the same cached object already in the store-effect set.
                    ImmutableSet<ChatEventEffect> eventEffects = ImmutableSet.of(chatComponent.chatSettingsEffect.get(), chatComponent.chatVisibilityDelegate.get(), chatComponent.chatSmilesProvider.get(), chatComponent.chatMentionDelegate.get(), chatComponent.chatSearchMentionsEffect.get(), chatComponent.quaviLiaEffect.get(), new ChatEventEffect[]{chatComponent.chatSendCommandEffect.get(), chatComponent.chatSetSmileMessage.get(), chatComponent.chatShowSmileDialog.get(), chatComponent.chatClearSmileSelection.get(), chatComponent.chatScrollToSmileIndex.get(), chatComponent.chatSelectSmileCategory.get(), chatComponent.chatSendMessage.get(), chatComponent.chatOpenUserActions.get(), chatComponent.chatModerationEffect.get(), chatComponent.chatBlockAuthor.get(), chatComponent.chatModeratorActions.get(), chatComponent.chatLoadSmiles.get(), chatComponent.chatUpdateRecentSmiles.get(), chatComponent.chatOpenDeleteMessage.get(), chatComponent.chatOpenBriveRa.get(), chatComponent.chatFeatureToggle.get(), chatComponent.chatReply.get(), chatComponent.chatGetMentions.get(), chatComponent.chatRaid.get(), chatComponent.chatFixedMessage.get(), chatComponent.chatPrediction.get(), chatComponent.chatCopyMessage.get(), chatComponent.chatIntentHandler.get(), chatComponent.chatMessageEffect.get(), chatComponent.chatChannelPointDelegate.get(), chatComponent.chatBannersDelegate.get(), chatComponent.chatLoadBoxes.get()});
                    // ChatStore2 receives both effect sets and the read-only flag. It is also the
                    // owner of the executor factory referenced below.
                    ChatStore2 chatStoreFactory = new ChatStore2(storeFactory, config, readOnly, banInfoHolder, storeEffects, eventEffects);

                    // Initial store state
                    List<ChatStream.ChatMessage> messages = SampleChatMessages.MESSAGES;
                    EmptyList emptyList = EmptyList.INSTANCE;
                    // The smiles state starts with empty lists, an empty query string and flags
                    // off.
                    ChatStore.State.SmilesState smilesState = new ChatStore.State.SmilesState(false, emptyList, emptyList, "", false, emptyList, null);
                    BanInfoDto banInfo = banInfoHolder.banInfo;
                    // Mentions start as the loading placeholders from MentionLoadingItems, not as
                    // an empty list.
                    List<MentionItem.Loading> mentions = MentionLoadingItems.ITEMS;
                    ChatStore.State.BannerItem.RaidState raidState = new ChatStore.State.BannerItem.RaidState(false, null, false, null, false, false);
                    ChatStore.State.BannerItem.FixedMessageState fixedMessageState = new ChatStore.State.BannerItem.FixedMessageState(null, false, false, false, "", false, false);
                    ChatStore.State.BannerItem.PredictionState predictionState = new ChatStore.State.BannerItem.PredictionState(false, false, null);
                    ChatStore.State.PointsState pointsState = new ChatStore.State.PointsState(null, emptyList, false, emptyList, false, false, false, false, null, false);
                    // Seeds the messages from SampleChatMessages.MESSAGES and the mentions, ban
                    // info and readOnly values from above. The remaining fields start as empty
                    // lists, nulls, zeros or fixed booleans.
                    ChatStore.State state = new ChatStore.State(null, null, null, null, messages, emptyList, smilesState, false, false, emptyList, true, false, 0, false, null, 0L, banInfo, true, mentions, true, emptyList, readOnly, false, raidState, fixedMessageState, predictionState, emptyList, false, false, pointsState, false, false, null, 0, emptyList, false, false);

                    // Wraps ChatStore2's executorFactory property as a function reference for
                    // create(), which calls it to obtain the store's executor.
                    ExecutorFactoryReference executorFactory = new ExecutorFactoryReference(chatStoreFactory, ChatStore2.class, "executorFactory", "getExecutorFactory()Llive/sollevel/chat/domain/chat/ChatStoreFactory$executorFactory$1;", 0);

                    // Actions dispatched when the store starts
                    ArrayList<ChatStore.Action> actions = new ArrayList<>();
                    // SimpleBootstrapper dispatches these actions in list order when the store
                    // initialises, starting with the blog subscription and ending with the feature
                    // toggle load.
                    actions.add(ChatStore.Action.SubscribeBlog.INSTANCE);
                    actions.add(ChatStore.Action.ObserveSmileQuery.INSTANCE);
                    actions.add(ChatStore.Action.MonitorUser.INSTANCE);
                    actions.add(ChatStore.Action.SubscribeRaidEvent.INSTANCE);
                    actions.add(ChatStore.Action.SubscribeBlogUrl.INSTANCE);
                    actions.add(ChatStore.Action.SubscribeChatEvent.INSTANCE);
                    actions.add(ChatStore.Action.LoadChannelPoint.INSTANCE);
                    actions.add(ChatStore.Action.ObserveChatSettings.INSTANCE);
                    actions.add(ChatStore.Action.LoadFeatureToggles.INSTANCE);
                    ChatStore.Action[] actionArray = actions.toArray(new ChatStore.Action[0]);
                    // Copies the actions into an Object[] for SimpleBootstrapper's vararg
                    // constructor. The length stays at the nine actions added above.
                    Object[] bootstrapActions = Arrays.copyOf(actionArray, actionArray.length);
                    // autoInit is true, so create() initialises the store and runs the
                    // bootstrapper before returning. ChatReducer then folds the executor's
                    // messages into the state.
                    Store builtStore = storeFactory.create("ChatStore", true, state, new SimpleBootstrapper<>(bootstrapActions), executorFactory, new ChatReducer());
                    // The running store is returned wrapped in ChatStoreDelegate, which is what
                    // the chatStore field caches.
                    return (T) new ChatStoreDelegate(builtStore);
                }

                case 2: {
                    // Takes the memoized adapter from index 3 and the ChannelPointDelegate cached
                    // by chatChannelPointDelegate, so it shares that instance with the
                    // event-effect set.
                    return (T) new LoadMessagesDelegate(appComponent.userSessionManagerProvider.get(), appComponent.chatApiProvider.get(), screenComponent.streamActionProcessorProvider.get(), screenComponent.channelEventStoreProvider.get(), screenComponent.blogCallbacksProvider.get(), screenComponent.chatStateProvider.get(), appComponent.chatSenderProvider.get(), appComponent.castControllerProvider.get(), appComponent.blogStreamApiProvider.get(), chatComponent.userChannelMessage.get(), appComponent.configProvider.get(), appComponent.dataRepositoryProvider.get(), appComponent.restrictionTimeoutMessageProvider.get(), appComponent.cooldownTimerMessageProvider.get(), appComponent.banInfoHolderProvider.get(), appComponent.restrictionSubscriptionTimeMessageProvider.get(), appComponent.configValueReaderProvider.get(), (ChannelPointDelegate) chatComponent.chatChannelPointDelegate.get());
                }

                case 3: {
                    Moshi moshi = appComponent.moshiProvider.get();
                    // Asks Moshi for an adapter of the DTO class. Because the field wrapping this
                    // index is memoized, this runs once per component.
                    return (T) moshi.adapter(ResponseUserChannelMessageDto.class);
                }

                case 4: {
                    return (T) new ObserveMessagesDelegate(appComponent.moshiProvider.get(), appComponent.userSessionManagerProvider.get(), screenComponent.streamActionProcessorProvider.get(), appComponent.chatSenderProvider.get(), appComponent.configProvider.get(), appComponent.dataRepositoryProvider.get(), appComponent.configValueReaderProvider.get());
                }

                case 5: {
                    return (T) new SubscribeBlogUrlDelegate(appComponent.blogDataSourceProvider.get());
                }

                case 6: {
                    return (T) new UserChannelEffect(appComponent.userStateSinkProvider.get(), screenComponent.streamActionProcessorProvider.get());
                }

                case 7: {
                    return (T) new SmileSearchDelegate();
                }

                case 8: {
                    return (T) new LoadSmilesDelegate(appComponent.smileStreamApiProvider.get());
                }

                case 9: {
                    return (T) new ChatSettingsEffects(appComponent.settingsStore2Provider.get());
                }

                case 10: {
                    return (T) new ChatFeatureToggleDelegate(appComponent.configValueReaderProvider.get());
                }

                case 11: {
                    // Casts the session manager provider's value to SessionManager. Indexes 14,
                    // 18, 28, 37 and 38 do the same.
                    return (T) new ChannelPointDelegate((SessionManager) appComponent.userSessionManagerProvider.get(), screenComponent.blogCallbacksProvider.get(), screenComponent.streamActionProcessorProvider.get(), appComponent.channelPointApiProvider.get(), appComponent.rewardApiProvider.get());
                }

                case 12: {
                    // Combines screen-scoped callbacks and the event store with app-scoped
                    // prediction and channel point APIs.
                    return (T) new ChannelPointsEventDelegate(screenComponent.blogCallbacksProvider.get(), screenComponent.channelEventStoreProvider.get(), appComponent.predictionEventBusProvider.get(), appComponent.channelPointApiProvider.get(), (ConfigValueReader) appComponent.configValueReaderProvider.get(), appComponent.predictionApiProvider.get());
                }

                case 13: {
                    return (T) new BannersDelegate(appComponent.pinnedMessageApiProvider.get(), appComponent.predictionApiProvider.get(), screenComponent.streamActionProcessorProvider.get());
                }

                case 14: {
                    return (T) new RaidDelegate(screenComponent.streamActionProcessorProvider.get(), appComponent.raidApiProvider.get(), (SessionManager) appComponent.userSessionManagerProvider.get(), (ConfigValueReader) appComponent.configValueReaderProvider.get());
                }

                case 15: {
                    return (T) new ChatIntentHandler(appComponent.cooldownTimerMessageProvider.get());
                }

                case 16: {
                    return (T) new LoadBoxesDelegate(appComponent.boxCampaignApiProvider.get(), screenComponent.streamActionProcessorProvider.get());
                }

                case 17: {
                    return (T) new VisibilityDelegate(appComponent.eventManagerProvider.get(), screenComponent.streamActionProcessorProvider.get());
                }

                case 18: {
                    return (T) new SetMentionDelegate((SessionManager) appComponent.userSessionManagerProvider.get(), appComponent.eventManagerProvider.get(), screenComponent.streamActionProcessorProvider.get());
                }

                case 19: {
                    return (T) new SearchMentionsEffect();
                }

                case 20: {
                    return (T) new RestrictionEffect();
                }

                case 21: {
                    return (T) new SendCommandEffectHandler();
                }

                case 22: {
                    // Obtains the application context from Hilt's module. checkNotNull throws
                    // NullPointerException if it is null, so the delegate never receives a null
                    // context.
                    Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                    Preconditions.checkNotNull(context);
                    return (T) new SetSmileMessageDelegate(context);
                }

                case 23: {
                    return (T) new ShowSmileDialogDelegate(appComponent.paidFunctionsAvailableManagerProvider.get());
                }

                case 24: {
                    return (T) new ClearSmileSelectionEffect();
                }

                case 25: {
                    return (T) new ScrollToSmileIndexEffect();
                }

                case 26: {
                    return (T) new SelectSmileCategoryEffect();
                }

                case 27: {
                    // Gathers the event handler, the stream action processor and the restriction,
                    // cooldown and config helpers needed to send a message.
                    return (T) new SendMessageDelegate(appComponent.chatEventHandlerProvider.get(), screenComponent.streamActionProcessorProvider.get(), appComponent.rewardApiProvider.get(), appComponent.restrictionLimitTimeMessageProvider.get(), appComponent.cooldownTimerMessageProvider.get(), (ConfigValueReader) appComponent.configValueReaderProvider.get());
                }

                case 28: {
                    return (T) new OpenUserActionsDialogDelegate((SessionManager) appComponent.userSessionManagerProvider.get());
                }

                case 29: {
                    return (T) new ModerationEffect();
                }

                case 30: {
                    return (T) new BlockAuthorDelegate(appComponent.zentaVexProvider.get());
                }

                case 31: {
                    return (T) new ModeratorActionsDelegate(appComponent.moderatorsApiProvider.get());
                }

                case 32: {
                    return (T) new UpdateRecentSmilesDelegate(appComponent.smileStreamApiProvider.get());
                }

                case 33: {
                    // Built with the shared chat message holder from the application component.
                    return (T) new OpenDeleteMessageDialogDelegate(appComponent.chatMessageHolderProvider.get());
                }

                case 34: {
                    return (T) new OpenBriveRaDialogDelegate();
                }

                case 35: {
                    return (T) new FeatureToggleEffect();
                }

                case 36: {
                    return (T) new ReplyEffect();
                }

                case 37: {
                    // Combines the user search repository with the session manager to look up
                    // mention candidates.
                    return (T) new GetMentionsDelegate(appComponent.userSearchRepositoryProvider.get(), (SessionManager) appComponent.userSessionManagerProvider.get());
                }

                case 38: {
                    return (T) new FixedMessageDelegate(screenComponent.streamActionProcessorProvider.get(), (SessionManager) appComponent.userSessionManagerProvider.get(), appComponent.eventManagerProvider.get(), appComponent.pinnedMessageApiProvider.get());
                }

                case 39: {
                    return (T) new PredictionEffect();
                }

                case 40: {
                    // Same context lookup and null check as index 22, here for the copy delegate.
                    Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                    Preconditions.checkNotNull(context);
                    return (T) new CopyMessageDelegate(context);
                }

                case 41: {
                    return (T) new MessageEffectHandler();
                }

                default: {
                    // Reports the unmatched index. Any new binding needs a case here and a
                    // provider field constructed with that same index.
                    throw new AssertionError(providerId);
                }
            }
        }
    }
}
