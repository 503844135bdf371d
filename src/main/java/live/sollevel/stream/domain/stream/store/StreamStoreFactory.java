/*
 * Prepares what a stream store is built from and defines the messages that change its state. The
 * constructor checks its dependencies, derives a state key from the blog key and the creation
 * time, and creates a ChangeViewModeHandler from the dispatchers provider and the two delegate
 * sets. It then gives that handler the same ChatTvStateStore the factory keeps. StoreAction is the
 * base of those messages: twenty subclasses are immutable values whose equals, hashCode and
 * toString cover every field, while ResetState, ClearError and StopStream are field-less
 * singletons. StreamStoreImpl reads this factory's stateKeeper when it is disposed.
 */
package live.sollevel.stream.domain.stream.store;

import android.content.Context;

import com.dravotra.core.auth.User;

import java.util.Set;
import app.config2.ConfigProvider;
import app.auth.ReportFormatter;
import kotlin.jvm.internal.Intrinsics;
import live.vkplay.commonui.error.FullScreenError;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.moment.Moment;
import live.sollevel.models.domain.record.Record;
import live.sollevel.models.domain.stream.PlaybackData;
import live.vkplay.models.presentation.args.blog.ArgsCommon;
import chattv.ChatTvStateStore;
import connection.ConnectionState;
import chat.ChatTvState;
import statekeeper.StateKeeper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

public final class StreamStoreFactory {
    /**
     * Created once per factory from the intent and action delegate sets; right after construction
     * it receives the ChatTvStateStore also held in sharedPrefManager.
     */
    public final ChangeViewModeHandler executor;
    public final StoreFactory storeFactory;
    /**
     * Built from the pattern stream_store_state_%s_%d with the blog key and
     * System.currentTimeMillis(), so blog key abc at time 1234 gives stream_store_state_abc_1234.
     * The time part separates factories for the same blog created at different milliseconds; two
     * made for the same blog within one millisecond get the same key.
     */
    public final String stateKey;
    /**
     * The same instance is handed to executor, so the factory and the handler share one chat TV
     * state store.
     */
    public final ChatTvStateStore sharedPrefManager;
    /**
     * StreamStoreImpl.dispose calls unregister on this keeper after disposing its store.
     */
    public final StateKeeper stateKeeper;

    public StreamStoreFactory(Context context, StoreFactory storeFactory, StateKeeper stateKeeper, ConfigProvider dispatchersProvider, ArgsCommon.BlogArgs blogArgs, ChatTvStateStore sharedPrefManager, boolean flag, Set actionDelegates, Set intentDelegates) {
        // All null checks run before any field is assigned, so a null dependency fails
        // construction with that parameter's name and nothing is built; context is not checked.
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(blogArgs, "blogArgs");
        Intrinsics.checkNotNullParameter(sharedPrefManager, "sharedPrefManager");
        Intrinsics.checkNotNullParameter(actionDelegates, "actionDelegates");
        Intrinsics.checkNotNullParameter(intentDelegates, "intentDelegates");
        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        this.sharedPrefManager = sharedPrefManager;
        this.stateKey = ReportFormatter.format(new Object[]{blogArgs.getKey(), Long.valueOf(System.currentTimeMillis())}, 2, "stream_store_state_%s_%d", "format(...)");
        // The intent delegates are passed before the action delegates, the reverse of this
        // constructor's parameter order.
        this.executor = new ChangeViewModeHandler(dispatchersProvider, intentDelegates, actionDelegates);
        this.executor.setChatTvStateStore(sharedPrefManager);
    }

    /**
     * Base of the state-change messages. Subclasses with fields compare by value through their own
     * equals and hashCode. ResetState, ClearError and StopStream override neither, so two of them
     * are equal only when they are the same object, such as the shared INSTANCE.
     */
    public abstract static class StoreAction {

        /**
         * Pairs a chat TV state with a visibility flag; the constructor checks neither, but
         * hashCode dereferences state, so hashing needs a non-null state.
         */
        public static final class ChangeChatState extends StreamStoreFactory.StoreAction {
            public final boolean chatVisible;
            public final ChatTvState state;

            public boolean equals(Object other) {
                // The identity test short-circuits for the same object, and instanceof returns
                // false for null, so equals never throws on a null argument.
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ChangeChatState)) {
                    return false;
                }
                ChangeChatState changeChatState = (ChangeChatState) other;
                // state is compared by reference with ==, not with equals, so two distinct but
                // equal ChatTvState objects count as different; the flags must match as well.
                return this.state == changeChatState.state && this.chatVisible == changeChatState.chatVisible;
            }

            public int hashCode() {
                // Computed as 31 times the state hash plus Boolean.hashCode of the flag, which is
                // 1231 for true and 1237 for false; a state hashing to 10 with chatVisible true
                // gives 310 + 1231 = 1541.
                return (this.state.hashCode() * 31) + Boolean.hashCode(this.chatVisible);
            }

            public String toString() {
                return "ChangeChatState(state=" + this.state + ", chatVisible=" + this.chatVisible + ")";
            }

            public ChangeChatState(ChatTvState chatTvState, boolean chatVisible) {
                this.state = chatTvState;
                this.chatVisible = chatVisible;
            }
        }

        public static final class ChangeChatVisibility extends StreamStoreFactory.StoreAction {
            public final boolean isVisible;

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // instanceof rejects null and every other StoreAction subclass, including ones
                // holding the same boolean value, such as KeyboardVisibleStatusChanged.
                return (other instanceof ChangeChatVisibility) && this.isVisible == ((ChangeChatVisibility) other).isVisible;
            }

            public int hashCode() {
                // Only two hash values occur: 1231 when isVisible is true, 1237 when false.
                return Boolean.hashCode(this.isVisible);
            }

            public String toString() {
                return "ChangeChatVisibility(isVisible=" + this.isVisible + ")";
            }

            public ChangeChatVisibility(boolean isVisible) {
                this.isVisible = isVisible;
            }
        }

        /**
         * Full-screen flag message; equality and hashing follow the same single-boolean pattern as
         * ChangeChatVisibility.
         */
        public static final class ChangeFullScreenState extends StreamStoreFactory.StoreAction {
            public final boolean isFullScreen;

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return (other instanceof ChangeFullScreenState) && this.isFullScreen == ((ChangeFullScreenState) other).isFullScreen;
            }

            public int hashCode() {
                return Boolean.hashCode(this.isFullScreen);
            }

            public String toString() {
                return "ChangeFullScreenState(isFullScreen=" + this.isFullScreen + ")";
            }

            public ChangeFullScreenState(boolean isFullScreen) {
                this.isFullScreen = isFullScreen;
            }
        }

        /**
         * Expanded-chat flag message with the same single-boolean equality; its hash is 1231 or
         * 1237.
         */
        public static final class ChatExpanded extends StreamStoreFactory.StoreAction {
            public final boolean chatExpanded;

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return (other instanceof ChatExpanded) && this.chatExpanded == ((ChatExpanded) other).chatExpanded;
            }

            public int hashCode() {
                return Boolean.hashCode(this.chatExpanded);
            }

            public String toString() {
                return "ChatExpanded(chatExpanded=" + this.chatExpanded + ")";
            }

            public ChatExpanded(boolean chatExpanded) {
                this.chatExpanded = chatExpanded;
            }
        }

        /**
         * Field-less singleton; with no equals override, a separately constructed ResetState would
         * not equal INSTANCE.
         */
        public static final class ResetState extends StreamStoreFactory.StoreAction {
            public static final ResetState INSTANCE = new ResetState();
        }

        /**
         * Carries a FullScreenError that the constructor lets be null.
         */
        public static final class ErrorLoading extends StreamStoreFactory.StoreAction {
            public final FullScreenError error;

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ErrorLoading)) {
                    return false;
                }
                ErrorLoading errorLoading = (ErrorLoading) other;
                // Intrinsics.areEqual treats two null errors as equal and otherwise defers to the
                // error's equals.
                return Intrinsics.areEqual(this.error, errorLoading.error);
            }

            public int hashCode() {
                FullScreenError fullScreenError = this.error;
                // A null error hashes to 0, matching the null case that equals accepts.
                if (fullScreenError == null) {
                    return 0;
                }
                return fullScreenError.hashCode();
            }

            public String toString() {
                // A null error prints as error=null through string concatenation.
                return "ErrorLoading(error=" + this.error + ")";
            }

            public ErrorLoading(FullScreenError fullScreenError) {
                this.error = fullScreenError;
            }
        }

        /**
         * Field-less singleton compared by identity, like ResetState.
         */
        public static final class ClearError extends StreamStoreFactory.StoreAction {
            public static final ClearError INSTANCE = new ClearError();
        }

        /**
         * Keyboard visibility flag; being a separate class from ChangeChatVisibility, the two
         * never compare equal even when they hold the same value.
         */
        public static final class KeyboardVisibleStatusChanged extends StreamStoreFactory.StoreAction {
            public final boolean isVisible;

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return (other instanceof KeyboardVisibleStatusChanged) && this.isVisible == ((KeyboardVisibleStatusChanged) other).isVisible;
            }

            public int hashCode() {
                return Boolean.hashCode(this.isVisible);
            }

            public String toString() {
                return "KeyboardVisibleStatusChanged(isVisible=" + this.isVisible + ")";
            }

            public KeyboardVisibleStatusChanged(boolean isVisible) {
                this.isVisible = isVisible;
            }
        }

        public static final class SetRecordNotAllowed extends StreamStoreFactory.StoreAction {
            public final Record record;

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SetRecordNotAllowed)) {
                    return false;
                }
                SetRecordNotAllowed setRecordNotAllowed = (SetRecordNotAllowed) other;
                return Intrinsics.areEqual(this.record, setRecordNotAllowed.record);
            }

            public int hashCode() {
                return this.record.hashCode();
            }

            public String toString() {
                return "SetRecordNotAllowed(record=" + this.record + ")";
            }

            public SetRecordNotAllowed(Record record) {
                // The record is rejected here when null, which lets hashCode call
                // record.hashCode() without a null branch.
                Intrinsics.checkNotNullParameter(record, "record");
                this.record = record;
            }
        }

        /**
         * Field-less singleton compared by identity.
         */
        public static final class StopStream extends StreamStoreFactory.StoreAction {
            public static final StopStream INSTANCE = new StopStream();
        }

        /**
         * Single-flag message for appPipEnabled; hashes to 1231 for true and 1237 for false.
         */
        public static final class UpdateAppPipEnabled extends StreamStoreFactory.StoreAction {
            public final boolean appPipEnabled;

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return (other instanceof UpdateAppPipEnabled) && this.appPipEnabled == ((UpdateAppPipEnabled) other).appPipEnabled;
            }

            public int hashCode() {
                return Boolean.hashCode(this.appPipEnabled);
            }

            public String toString() {
                return "UpdateAppPipEnabled(appPipEnabled=" + this.appPipEnabled + ")";
            }

            public UpdateAppPipEnabled(boolean appPipEnabled) {
                this.appPipEnabled = appPipEnabled;
            }
        }

        public static final class UpdateBlog extends StreamStoreFactory.StoreAction {
            public final Blog blog;

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof UpdateBlog)) {
                    return false;
                }
                UpdateBlog updateBlog = (UpdateBlog) other;
                return Intrinsics.areEqual(this.blog, updateBlog.blog);
            }

            public int hashCode() {
                return this.blog.hashCode();
            }

            public String toString() {
                return "UpdateBlog(blog=" + this.blog + ")";
            }

            public UpdateBlog(Blog blog) {
                // The blog is required, so hashing never meets null; equality defers to the blog's
                // own equals through Intrinsics.areEqual.
                Intrinsics.checkNotNullParameter(blog, "blog");
                this.blog = blog;
            }
        }

        public static final class UpdateButtonsInfoEnabled extends StreamStoreFactory.StoreAction {
            public final boolean enableButtonsInfo;

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return (other instanceof UpdateButtonsInfoEnabled) && this.enableButtonsInfo == ((UpdateButtonsInfoEnabled) other).enableButtonsInfo;
            }

            public int hashCode() {
                return Boolean.hashCode(this.enableButtonsInfo);
            }

            public String toString() {
                return "UpdateButtonsInfoEnabled(enableButtonsInfo=" + this.enableButtonsInfo + ")";
            }

            public UpdateButtonsInfoEnabled(boolean enableButtonsInfo) {
                this.enableButtonsInfo = enableButtonsInfo;
            }
        }

        /**
         * Unlike UpdateCastStatus, which carries a ConnectionState, this message carries only a
         * boolean.
         */
        public static final class UpdateCastPlaybackStatus extends StreamStoreFactory.StoreAction {
            public final boolean castPlaybackStatus;

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return (other instanceof UpdateCastPlaybackStatus) && this.castPlaybackStatus == ((UpdateCastPlaybackStatus) other).castPlaybackStatus;
            }

            public int hashCode() {
                return Boolean.hashCode(this.castPlaybackStatus);
            }

            public String toString() {
                return "UpdateCastPlaybackStatus(castPlaybackStatus=" + this.castPlaybackStatus + ")";
            }

            public UpdateCastPlaybackStatus(boolean castPlaybackStatus) {
                this.castPlaybackStatus = castPlaybackStatus;
            }
        }

        public static final class UpdateCastStatus extends StreamStoreFactory.StoreAction {
            public final ConnectionState castStatus;

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // castStatus is compared by reference with ==; the constructor rejects null, so
                // hashCode never meets null.
                return (other instanceof UpdateCastStatus) && this.castStatus == ((UpdateCastStatus) other).castStatus;
            }

            public int hashCode() {
                return this.castStatus.hashCode();
            }

            public String toString() {
                return "UpdateCastStatus(castStatus=" + this.castStatus + ")";
            }

            public UpdateCastStatus(ConnectionState castStatus) {
                Intrinsics.checkNotNullParameter(castStatus, "castStatus");
                this.castStatus = castStatus;
            }
        }

        /**
         * Same single-boolean equality as the other flag messages; a different class from
         * UpdateAppPipEnabled, so the two never compare equal.
         */
        public static final class UpdateInternalPipEnabled extends StreamStoreFactory.StoreAction {
            public final boolean internalPipEnabled;

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return (other instanceof UpdateInternalPipEnabled) && this.internalPipEnabled == ((UpdateInternalPipEnabled) other).internalPipEnabled;
            }

            public int hashCode() {
                return Boolean.hashCode(this.internalPipEnabled);
            }

            public String toString() {
                return "UpdateInternalPipEnabled(internalPipEnabled=" + this.internalPipEnabled + ")";
            }

            public UpdateInternalPipEnabled(boolean internalPipEnabled) {
                this.internalPipEnabled = internalPipEnabled;
            }
        }

        public static final class UpdatePlannedTimer extends StreamStoreFactory.StoreAction {
            public final StreamStore.State.PlannedTimerState plannedTimerState;

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof UpdatePlannedTimer)) {
                    return false;
                }
                UpdatePlannedTimer updatePlannedTimer = (UpdatePlannedTimer) other;
                return Intrinsics.areEqual(this.plannedTimerState, updatePlannedTimer.plannedTimerState);
            }

            public int hashCode() {
                StreamStore.State.PlannedTimerState plannedTimerState = this.plannedTimerState;
                // A null plannedTimerState hashes to 0 and equals only another UpdatePlannedTimer
                // whose state is also null.
                if (plannedTimerState == null) {
                    return 0;
                }
                return plannedTimerState.hashCode();
            }

            public String toString() {
                return "UpdatePlannedTimer(plannedTimerState=" + this.plannedTimerState + ")";
            }

            public UpdatePlannedTimer(StreamStore.State.PlannedTimerState plannedTimerState) {
                this.plannedTimerState = plannedTimerState;
            }
        }

        /**
         * Only playbackData is required; record and moment may be null.
         */
        public static final class UpdatePlaybackData extends StreamStoreFactory.StoreAction {
            public final Moment moment;
            public final PlaybackData playbackData;
            public final Record record;

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof UpdatePlaybackData)) {
                    return false;
                }
                UpdatePlaybackData updatePlaybackData = (UpdatePlaybackData) other;
                // Compares playbackData, then record, then moment, stopping at the first mismatch;
                // a null record or moment matches only null.
                return Intrinsics.areEqual(this.playbackData, updatePlaybackData.playbackData) && Intrinsics.areEqual(this.record, updatePlaybackData.record) && Intrinsics.areEqual(this.moment, updatePlaybackData.moment);
            }

            public int hashCode() {
                // Folds the three hashes with multiplier 31 and counts null as 0: playbackData
                // hash 2, no record and moment hash 5 give (2 × 31 + 0) × 31 + 5 = 1927. Large
                // hashes wrap in int arithmetic without error.
                int iHashCode = this.playbackData.hashCode() * 31;
                Record record = this.record;
                int iHashCode2 = (iHashCode + (record == null ? 0 : record.hashCode())) * 31;
                Moment moment = this.moment;
                return iHashCode2 + (moment != null ? moment.hashCode() : 0);
            }

            public String toString() {
                // A null record or moment prints as null through string concatenation.
                return "UpdatePlaybackData(playbackData=" + this.playbackData + ", record=" + this.record + ", moment=" + this.moment + ")";
            }

            public UpdatePlaybackData(PlaybackData playbackData, Record record, Moment moment) {
                Intrinsics.checkNotNullParameter(playbackData, "playbackData");
                this.playbackData = playbackData;
                this.record = record;
                this.moment = moment;
            }
        }

        public static final class UpdatePortalBlogUrl extends StreamStoreFactory.StoreAction {
            public final String blogUrl;

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof UpdatePortalBlogUrl)) {
                    return false;
                }
                UpdatePortalBlogUrl updatePortalBlogUrl = (UpdatePortalBlogUrl) other;
                // blogUrl is required and compared by string content through Intrinsics.areEqual,
                // so two URLs differing only in letter case are not equal.
                return Intrinsics.areEqual(this.blogUrl, updatePortalBlogUrl.blogUrl);
            }

            public int hashCode() {
                return this.blogUrl.hashCode();
            }

            public String toString() {
                return "UpdatePortalBlogUrl(blogUrl=" + this.blogUrl + ")";
            }

            public UpdatePortalBlogUrl(String blogUrl) {
                Intrinsics.checkNotNullParameter(blogUrl, "blogUrl");
                this.blogUrl = blogUrl;
            }
        }

        /**
         * Offline flag message with the same equality pattern as the other single-boolean
         * messages.
         */
        public static final class UpdateStreamIsOffline extends StreamStoreFactory.StoreAction {
            public final boolean isOffline;

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return (other instanceof UpdateStreamIsOffline) && this.isOffline == ((UpdateStreamIsOffline) other).isOffline;
            }

            public int hashCode() {
                return Boolean.hashCode(this.isOffline);
            }

            public String toString() {
                return "UpdateStreamIsOffline(isOffline=" + this.isOffline + ")";
            }

            public UpdateStreamIsOffline(boolean isOffline) {
                this.isOffline = isOffline;
            }
        }

        public static final class UpdateStreamPaused extends StreamStoreFactory.StoreAction {
            public final boolean isPaused;

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return (other instanceof UpdateStreamPaused) && this.isPaused == ((UpdateStreamPaused) other).isPaused;
            }

            public int hashCode() {
                // Hashes to 1231 when isPaused is true and 1237 when it is false.
                return Boolean.hashCode(this.isPaused);
            }

            public String toString() {
                return "UpdateStreamPaused(isPaused=" + this.isPaused + ")";
            }

            public UpdateStreamPaused(boolean isPaused) {
                this.isPaused = isPaused;
            }
        }

        public static final class UpdateSyreVanVisible extends StreamStoreFactory.StoreAction {
            /**
             * Fixed at true with no constructor to change it, so every UpdateSyreVanVisible equals
             * every other, always hashes to 1231 and always prints syreVanVisible=true.
             */
            public final boolean syreVanVisible = true;

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return (other instanceof UpdateSyreVanVisible) && this.syreVanVisible == ((UpdateSyreVanVisible) other).syreVanVisible;
            }

            public int hashCode() {
                return Boolean.hashCode(this.syreVanVisible);
            }

            public String toString() {
                return "UpdateSyreVanVisible(syreVanVisible=" + this.syreVanVisible + ")";
            }
        }

        public static final class UpdateUser extends StreamStoreFactory.StoreAction {
            public final User user;

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof UpdateUser)) {
                    return false;
                }
                UpdateUser updateUser = (UpdateUser) other;
                return Intrinsics.areEqual(this.user, updateUser.user);
            }

            public int hashCode() {
                User user = this.user;
                // A null user hashes to 0 and, through Intrinsics.areEqual, matches only another
                // UpdateUser with a null user.
                if (user == null) {
                    return 0;
                }
                return user.hashCode();
            }

            public String toString() {
                return "UpdateUser(user=" + this.user + ")";
            }

            public UpdateUser(User user) {
                // No null check here, unlike SetRecordNotAllowed and UpdateBlog, since user may be
                // null.
                this.user = user;
            }
        }
    }
}
