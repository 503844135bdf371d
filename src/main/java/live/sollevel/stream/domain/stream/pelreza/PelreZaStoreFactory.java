/*
 * Holds what a PelreZaStore needs at run time and defines the messages its reducer applies. The
 * constructor checks and stores the store factory, state keeper, stream event bus and chat
 * settings. It then derives a state key from the blog arguments and the clock and creates a
 * PelreZaExecutor with this factory as its owner. The executor later reads streamEventBus and
 * chatSettingsRepository through that owner, and PelreZaStoreImpl.dispose unregisters through
 * stateKeeper, so these public fields are shared state. Result subclasses carry boolean flags and
 * use value equality, so messages with equal flags compare equal.
 */
package live.sollevel.stream.domain.stream.pelreza;

import app.settings.SettingsStore2;

import java.util.Set;

import app.config2.ConfigProvider;

import app.auth.ReportFormatter;

import kotlin.jvm.internal.Intrinsics;

import live.vkplay.models.presentation.args.blog.ArgsCommon;

import statekeeper.StateKeeper;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import app.stream.state.StreamActionProcessor;

public final class PelreZaStoreFactory {
    public final PelreZaExecutor executor;
    /**
     * Read by PelreZaExecutor: its flag is negated for ChangeChatMode and overwritten for
     * SetChatMode.
     */
    public final SettingsStore2 chatSettingsRepository;
    public final StoreFactory storeFactory;
    /**
     * PelreZaStoreImpl.dispose calls unregister on it after disposing the wrapped store.
     */
    public final StateKeeper stateKeeper;
    /**
     * PelreZaExecutor sends BannersHide through it for the ShowBanners intent.
     */
    public final StreamActionProcessor streamEventBus;
    /**
     * Per-instance key built in the constructor from the blog key and the creation time in
     * milliseconds.
     */
    public final String stateKey;

    /**
     * A null in any checked parameter throws before any field is assigned.
     */
    public PelreZaStoreFactory(StoreFactory storeFactory, StateKeeper stateKeeper, StreamActionProcessor streamEventBus, SettingsStore2 chatSettingsRepository, ArgsCommon.BlogArgs args, boolean detachChat, ConfigProvider dispatchersProvider, Set firstVideoDelegatesFactory, Set secondVideoDelegatesFactory) {
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
        Intrinsics.checkNotNullParameter(streamEventBus, "streamEventBus");
        Intrinsics.checkNotNullParameter(chatSettingsRepository, "chatSettingsRepository");
        Intrinsics.checkNotNullParameter(args, "args");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        this.streamEventBus = streamEventBus;
        this.chatSettingsRepository = chatSettingsRepository;
        // Formats the blog key and System.currentTimeMillis() with the
        // switcher_content_store_state_%s_%d pattern; because the time is part of the key, two
        // factories for the same blog that are made at different milliseconds get different keys.
        this.stateKey = ReportFormatter.format(new Object[]{args.getKey(), Long.valueOf(System.currentTimeMillis())}, 2, "switcher_content_store_state_%s_%d", "format(...)");
        // Created last and handed this; the executor only stores the reference here and reads the
        // fields above once intents start arriving.
        this.executor = new PelreZaExecutor(dispatchersProvider, secondVideoDelegatesFactory, firstVideoDelegatesFactory, this);
    }

    /**
     * The set of messages the reducer accepts: each concrete subclass here has its own branch in
     * PelreZaReducer.reduce.
     */
    public abstract static class Result {

        /**
         * Becomes the state's chatExpanded flag while the other fields stay the same.
         */
        public static final class ChatExpanded extends Result {
            public final boolean chatExpanded;

            public ChatExpanded(boolean chatExpanded) {
                this.chatExpanded = chatExpanded;
            }

            /**
             * Equal when the other object is also a ChatExpanded with the same flag; hashCode
             * hashes that flag alone, which keeps the two methods consistent.
             */
            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ChatExpanded)) {
                    return false;
                }
                return this.chatExpanded == ((ChatExpanded) other).chatExpanded;
            }

            @Override
            public final int hashCode() {
                return Boolean.hashCode(this.chatExpanded);
            }

            @Override
            public final String toString() {
                return new StringBuilder("ChatExpanded(chatExpanded=").append(this.chatExpanded).append(")").toString();
            }
        }

        /**
         * FullScreenIntentExecutor dispatches this for SetFullScreenState and passes the intent's
         * flag through unchanged.
         */
        public static final class UpdateFullScreenState extends Result {
            public final boolean isFullScreen;

            public UpdateFullScreenState(boolean isFullScreen) {
                this.isFullScreen = isFullScreen;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof UpdateFullScreenState)) {
                    return false;
                }
                return this.isFullScreen == ((UpdateFullScreenState) other).isFullScreen;
            }

            @Override
            public final int hashCode() {
                return Boolean.hashCode(this.isFullScreen);
            }

            @Override
            public final String toString() {
                return new StringBuilder("UpdateFullScreenState(isFullScreen=").append(this.isFullScreen).append(")").toString();
            }
        }

        /**
         * Becomes the state's buttonFixVisible flag while the other fields stay the same.
         */
        public static final class ChangeButtonFixVisible extends Result {
            public final boolean buttonFixVisible;

            public ChangeButtonFixVisible(boolean buttonFixVisible) {
                this.buttonFixVisible = buttonFixVisible;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ChangeButtonFixVisible)) {
                    return false;
                }
                return this.buttonFixVisible == ((ChangeButtonFixVisible) other).buttonFixVisible;
            }

            @Override
            public final int hashCode() {
                return Boolean.hashCode(this.buttonFixVisible);
            }

            @Override
            public final String toString() {
                return new StringBuilder("ChangeButtonFixVisible(buttonFixVisible=").append(this.buttonFixVisible).append(")").toString();
            }
        }

        /**
         * Has no fields and no equals override, so distinct instances compare unequal; the reducer
         * matches with instanceof, so any instance resets the state the same way.
         */
        public static final class ResetState extends Result {
            public static final ResetState INSTANCE = new ResetState();
        }

        /**
         * Its flag becomes TabState's mentions status, and the description and clips flags are
         * carried over.
         */
        public static final class SetIsMentionsStatus extends Result {
            public final boolean isMentions;

            public SetIsMentionsStatus(boolean isMentions) {
                this.isMentions = isMentions;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SetIsMentionsStatus)) {
                    return false;
                }
                return this.isMentions == ((SetIsMentionsStatus) other).isMentions;
            }

            @Override
            public final int hashCode() {
                return Boolean.hashCode(this.isMentions);
            }

            @Override
            public final String toString() {
                return new StringBuilder("SetIsMentionsStatus(isMentions=").append(this.isMentions).append(")").toString();
            }
        }

        /**
         * Sets the description and clips flags of TabState together in one copy.
         */
        public static final class UpdateDescriptionAndClipsEnabled extends Result {
            public final boolean descriptionEnabled;
            public final boolean clipsEnabled;

            public UpdateDescriptionAndClipsEnabled(boolean descriptionEnabled, boolean clipsEnabled) {
                this.descriptionEnabled = descriptionEnabled;
                this.clipsEnabled = clipsEnabled;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof UpdateDescriptionAndClipsEnabled)) {
                    return false;
                }
                UpdateDescriptionAndClipsEnabled updateDescriptionAndClipsEnabled = (UpdateDescriptionAndClipsEnabled) other;
                return this.descriptionEnabled == updateDescriptionAndClipsEnabled.descriptionEnabled && this.clipsEnabled == updateDescriptionAndClipsEnabled.clipsEnabled;
            }

            @Override
            public final int hashCode() {
                // Standard 31-multiplier combination: Boolean.hashCode gives 1231 for true and
                // 1237 for false, so (true, false) hashes to 1231 * 31 + 1237 = 39398.
                return (Boolean.hashCode(this.descriptionEnabled) * 31) + Boolean.hashCode(this.clipsEnabled);
            }

            @Override
            public final String toString() {
                return "UpdateDescriptionAndClipsEnabled(descriptionEnabled=" + this.descriptionEnabled + ", clipsEnabled=" + this.clipsEnabled + ')';
            }
        }
    }
}
