/*
 * Defines the closed set of action values that the stream screen's state code passes around. Each
 * action is a small immutable subclass of StreamAction whose payload sits in public final fields
 * that are assigned once in the constructor. Subclasses with a payload implement value-based
 * equals, hashCode and toString in data-class style. Subclasses without a payload expose a shared
 * INSTANCE. StreamPlaybackAction nests the playback-related variants, so one instanceof test can
 * separate that group from the rest. No state is shared between instances.
 */
package app.stream.state;

import content.ContentType;
import live.vkplay.commonui.error.FullScreenError;
import live.sollevel.models.data.ChatStream;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.event.ResponseEventBoxCampaignProgress;
import live.sollevel.models.domain.moment.Moment;
import live.sollevel.models.domain.raid.RaidData;
import live.sollevel.models.domain.record.Record;
import live.sollevel.models.domain.stream.PlaybackData;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declares no fields or methods of its own, so code that receives a StreamAction can only read its
 * data after narrowing it with instanceof to a concrete nested subclass.
 */
public abstract class StreamAction {

    /**
     * Carries one chat message. Two actions built from equal messages compare equal, so they are
     * interchangeable as set elements or map keys.
     */
    public static final class AddSystemMessage extends StreamAction {
        public final ChatStream.ChatMessage message;

        public AddSystemMessage(ChatStream.ChatMessage message) {
            this.message = message;
        }

        @Override
        public final boolean equals(Object obj) {
            // The reference check is only a shortcut. The instanceof test below also rejects null,
            // because instanceof is false for a null operand.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AddSystemMessage)) {
                return false;
            }
            AddSystemMessage addSystemMessage = (AddSystemMessage) obj;
            // Intrinsics.areEqual is the Kotlin runtime's null-tolerant equals: it is true when
            // both values are null, and otherwise it defers to the message's own equals.
            return Intrinsics.areEqual(this.message, addSystemMessage.message);
        }

        @Override
        public final int hashCode() {
            // Returns the message's hash unchanged, so equal messages, which make the actions
            // equal, also give equal hashes.
            return this.message.hashCode();
        }

        @Override
        public final String toString() {
            return "AddSystemMessage(message=" + this.message + ")";
        }
    }

    /**
     * Overrides neither equals nor hashCode, so it keeps Object identity semantics. Only INSTANCE
     * equals INSTANCE, and any object made with the implicit public constructor compares unequal
     * to it.
     */
    public static final class Dismiss extends StreamAction {
        public static final Dismiss INSTANCE = new Dismiss();
    }

    /**
     * Holds two independent flags, so all four true/false combinations are distinct values under
     * equals.
     */
    public static final class BannersHide extends StreamAction {
        public final boolean bannersHide;
        public final boolean updateBannersList;

        public BannersHide(boolean bannersHide, boolean updateBannersList) {
            this.bannersHide = bannersHide;
            this.updateBannersList = updateBannersList;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BannersHide)) {
                return false;
            }
            BannersHide bannersHide = (BannersHide) obj;
            return this.bannersHide == bannersHide.bannersHide && this.updateBannersList == bannersHide.updateBannersList;
        }

        @Override
        public final int hashCode() {
            // Combines the two flags as first*31 + second. For bannersHide=true and
            // updateBannersList=false: Boolean.hashCode gives 1231 and 1237, and 1231*31 + 1237 =
            // 38161 + 1237 = 39398.
            return (Boolean.hashCode(this.bannersHide) * 31) + Boolean.hashCode(this.updateBannersList);
        }

        @Override
        public final String toString() {
            return "BannersHide(bannersHide=" + this.bannersHide + ", updateBannersList=" + this.updateBannersList + ")";
        }
    }

    /**
     * Wraps one campaign progress response. Equality and hash defer entirely to that response
     * object.
     */
    public static final class BoxProgressEvent extends StreamAction {
        public final ResponseEventBoxCampaignProgress responseEventBoxCampaignProgress;

        public BoxProgressEvent(ResponseEventBoxCampaignProgress responseEventBoxCampaignProgress) {
            this.responseEventBoxCampaignProgress = responseEventBoxCampaignProgress;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BoxProgressEvent)) {
                return false;
            }
            // The cast runs only after the instanceof check has passed, so it cannot throw
            // ClassCastException.
            return Intrinsics.areEqual(this.responseEventBoxCampaignProgress, ((BoxProgressEvent) obj).responseEventBoxCampaignProgress);
        }

        @Override
        public final int hashCode() {
            return this.responseEventBoxCampaignProgress.hashCode();
        }

        @Override
        public final String toString() {
            return "BoxProgressEvent(responseEventBoxCampaignProgress=" + this.responseEventBoxCampaignProgress + ")";
        }
    }

    /**
     * Carries the requested expanded state of the chat as one flag. ChatExpanded(true) and
     * ChatExpanded(false) are different values.
     */
    public static final class ChatExpanded extends StreamAction {
        public final boolean chatExpanded;

        public ChatExpanded(boolean chatExpanded) {
            this.chatExpanded = chatExpanded;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChatExpanded)) {
                return false;
            }
            return this.chatExpanded == ((ChatExpanded) obj).chatExpanded;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(this.chatExpanded);
        }

        @Override
        public final String toString() {
            return "ChatExpanded(chatExpanded=" + this.chatExpanded + ")";
        }
    }

    /**
     * Same identity-only semantics as Dismiss: compare it against INSTANCE by reference.
     */
    public static final class Back extends StreamAction {
        public static final Back INSTANCE = new Back();
    }

    /**
     * Identity-only singleton like Back. It is a different type from HideInfo, so the two never
     * compare equal.
     */
    public static final class Hide extends StreamAction {
        public static final Hide INSTANCE = new Hide();
    }

    /**
     * Carries the follow state as a flag rather than using separate follow and unfollow types.
     * Consumers read isFollowed to tell which was meant.
     */
    public static final class FollowBlog extends StreamAction {
        public final boolean isFollowed;

        public FollowBlog(boolean isFollowed) {
            this.isFollowed = isFollowed;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FollowBlog)) {
                return false;
            }
            return this.isFollowed == ((FollowBlog) obj).isFollowed;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(this.isFollowed);
        }

        @Override
        public final String toString() {
            return "FollowBlog(isFollowed=" + this.isFollowed + ")";
        }
    }

    /**
     * Identity-only singleton. It is a distinct type from Retry and Reset, so none of the three
     * matches another through equals or instanceof.
     */
    public static final class Refresh extends StreamAction {
        public static final Refresh INSTANCE = new Refresh();
    }

    /**
     * Carries a forceHide flag. The no-argument constructor below supplies true.
     */
    public static final class HideInfo extends StreamAction {
        public final boolean forceHide;

        public HideInfo(boolean forceHide) {
            this.forceHide = forceHide;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HideInfo)) {
                return false;
            }
            return this.forceHide == ((HideInfo) obj).forceHide;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(this.forceHide);
        }

        @Override
        public final String toString() {
            return "HideInfo(forceHide=" + this.forceHide + ")";
        }

        /**
         * Delegates to the boolean constructor with true, so new HideInfo() equals new
         * HideInfo(true) and has the same hash.
         */
        public HideInfo() {
            this(true);
        }
    }

    /**
     * Carries the keyboard's new visibility as status. The same type is used for both shown and
     * hidden.
     */
    public static final class KeyboardVisibleStatusChanged extends StreamAction {
        public final boolean status;

        public KeyboardVisibleStatusChanged(boolean status) {
            this.status = status;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof KeyboardVisibleStatusChanged)) {
                return false;
            }
            return this.status == ((KeyboardVisibleStatusChanged) obj).status;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(this.status);
        }

        @Override
        public final String toString() {
            return "KeyboardVisibleStatusChanged(status=" + this.status + ")";
        }
    }

    /**
     * Abstract grouping type with no members. instanceof StreamPlaybackAction matches exactly the
     * five nested classes below. It does not match Pause or Resume, which extend StreamAction
     * directly.
     */
    public abstract static class StreamPlaybackAction extends StreamAction {

        /**
         * Kept as a separate type from ChangeStreamPausedByUser even though the fields match.
         * Because of the instanceof check in equals, ByServer(true) never equals ByUser(true).
         */
        public static final class ChangeStreamPausedByServer extends StreamPlaybackAction {
            public final boolean isPaused;

            public ChangeStreamPausedByServer(boolean isPaused) {
                this.isPaused = isPaused;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ChangeStreamPausedByServer)) {
                    return false;
                }
                // Compares the primitive flag directly. No null case arises for a boolean.
                return this.isPaused == ((ChangeStreamPausedByServer) obj).isPaused;
            }

            @Override
            public final int hashCode() {
                return Boolean.hashCode(this.isPaused);
            }

            @Override
            public final String toString() {
                return "ChangeStreamPausedByServer(isPaused=" + this.isPaused + ")";
            }
        }

        /**
         * Same shape as ChangeStreamPausedByServer, but a distinct type. Consumers can tell the
         * source of the pause by the class alone.
         */
        public static final class ChangeStreamPausedByUser extends StreamPlaybackAction {
            public final boolean isPaused;

            public ChangeStreamPausedByUser(boolean isPaused) {
                this.isPaused = isPaused;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ChangeStreamPausedByUser)) {
                    return false;
                }
                return this.isPaused == ((ChangeStreamPausedByUser) obj).isPaused;
            }

            @Override
            public final int hashCode() {
                return Boolean.hashCode(this.isPaused);
            }

            @Override
            public final String toString() {
                return "ChangeStreamPausedByUser(isPaused=" + this.isPaused + ")";
            }
        }

        /**
         * Bundles everything needed to start playback. playbackData, contentType and blog are
         * required, while record and moment are optional.
         */
        public static final class PlayStream extends StreamPlaybackAction {
            public final Blog blog;
            public final ContentType contentType;
            public final Moment moment;
            public final PlaybackData playbackData;
            public final Record record;

            /**
             * record and moment may be null, and both equals and hashCode allow for it. The other
             * three arguments are passed to Intrinsics.checkNotNullParameter together with their parameter names before being
             * stored.
             */
            public PlayStream(PlaybackData playbackData, Record record, Moment moment, ContentType contentType, Blog blog) {
                Intrinsics.checkNotNullParameter(playbackData, "playbackData");
                Intrinsics.checkNotNullParameter(contentType, "contentType");
                Intrinsics.checkNotNullParameter(blog, "blog");
                this.playbackData = playbackData;
                this.record = record;
                this.moment = moment;
                this.contentType = contentType;
                this.blog = blog;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof PlayStream)) {
                    return false;
                }
                PlayStream playStream = (PlayStream) obj;
                // contentType is compared with == rather than through Intrinsics.areEqual. Two PlayStreams match
                // only if they hold the same ContentType reference.
                return Intrinsics.areEqual(this.playbackData, playStream.playbackData) && Intrinsics.areEqual(this.record, playStream.record) && Intrinsics.areEqual(this.moment, playStream.moment) && this.contentType == playStream.contentType && Intrinsics.areEqual(this.blog, playStream.blog);
            }

            @Override
            public final int hashCode() {
                // Folds the five field hashes in declaration-of-equals order: ((((playbackData*31
                // + record)*31 + moment)*31 + contentType)*31 + blog). A null record or moment
                // contributes 0.
                int hashCode = this.playbackData.hashCode() * 31;
                Record record = this.record;
                int hashCode2 = (hashCode + (record == null ? 0 : record.hashCode())) * 31;
                Moment moment = this.moment;
                // Worked example: if every present field hashes to 1 and record is null, then 1*31
                // = 31, 31*31 = 961, (961 + 1)*31 = 29822, 29822 + 1 = 29823, 29823*31 = 924513,
                // and 924513 + 1 = 924514.
                return this.blog.hashCode() + ((this.contentType.hashCode() + ((hashCode2 + (moment != null ? moment.hashCode() : 0)) * 31)) * 31);
            }

            @Override
            public final String toString() {
                // Lists all five fields in constructor-parameter order. A null record or moment
                // prints as the text null.
                return "PlayStream(playbackData=" + this.playbackData + ", record=" + this.record + ", moment=" + this.moment + ", contentType=" + this.contentType + ", blog=" + this.blog + ")";
            }
        }

        /**
         * Carries the record that playback was refused for. Equality and hash defer to that
         * record.
         */
        public static final class SetRecordNotAllowed extends StreamPlaybackAction {
            public final Record record;

            public SetRecordNotAllowed(Record record) {
                this.record = record;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SetRecordNotAllowed)) {
                    return false;
                }
                return Intrinsics.areEqual(this.record, ((SetRecordNotAllowed) obj).record);
            }

            @Override
            public final int hashCode() {
                return this.record.hashCode();
            }

            @Override
            public final String toString() {
                return "SetRecordNotAllowed(record=" + this.record + ")";
            }
        }

        /**
         * Holds a cover URL, a blog URL and an optional planned time. The two URLs are required,
         * and plannedAt is a boxed Long that may be null.
         */
        public static final class ShowSyreVan extends StreamPlaybackAction {
            public final String blogUrl;
            public final String coverUrl;
            public final Long plannedAt;

            public ShowSyreVan(String coverUrl, Long plannedAt, String blogUrl) {
                // Only the two strings are checked. plannedAt is stored as given, so it may be
                // null.
                Intrinsics.checkNotNullParameter(coverUrl, "coverUrl");
                Intrinsics.checkNotNullParameter(blogUrl, "blogUrl");
                this.coverUrl = coverUrl;
                this.plannedAt = plannedAt;
                this.blogUrl = blogUrl;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ShowSyreVan)) {
                    return false;
                }
                ShowSyreVan showSyreVan = (ShowSyreVan) obj;
                // Long.equals compares numeric values, so two distinct Long boxes holding the same
                // number still make the actions equal.
                return Intrinsics.areEqual(this.coverUrl, showSyreVan.coverUrl) && Intrinsics.areEqual(this.plannedAt, showSyreVan.plannedAt) && Intrinsics.areEqual(this.blogUrl, showSyreVan.blogUrl);
            }

            @Override
            public final int hashCode() {
                int hashCode = this.coverUrl.hashCode() * 31;
                Long plannedAt = this.plannedAt;
                // Computes (coverUrl*31 + plannedAt)*31 + blogUrl, using 0 for a null plannedAt,
                // so the hash stays consistent with the null-tolerant equals.
                return this.blogUrl.hashCode() + ((hashCode + (plannedAt == null ? 0 : plannedAt.hashCode())) * 31);
            }

            @Override
            public final String toString() {
                // Builds the same "Name(field=value, ...)" shape as the other toString methods,
                // just through an explicit StringBuilder.
                StringBuilder builder = new StringBuilder("ShowSyreVan(coverUrl=");
                builder.append(this.coverUrl);
                builder.append(", plannedAt=");
                builder.append(this.plannedAt);
                builder.append(", blogUrl=");
                return builder.append(this.blogUrl).append(")").toString();
            }
        }
    }

    /**
     * Wraps raid data. The constructor rejects null, so hashCode can call raidData.hashCode()
     * without a null case.
     */
    public static final class RaidEvent extends StreamAction {
        public final RaidData raidData;

        public RaidEvent(RaidData raidData) {
            // Fails at construction with the parameter name in the error, rather than later in
            // equals or hashCode.
            Intrinsics.checkNotNullParameter(raidData, "raidData");
            this.raidData = raidData;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RaidEvent)) {
                return false;
            }
            return Intrinsics.areEqual(this.raidData, ((RaidEvent) obj).raidData);
        }

        @Override
        public final int hashCode() {
            return this.raidData.hashCode();
        }

        @Override
        public final String toString() {
            return "RaidEvent(raidData=" + this.raidData + ")";
        }
    }

    /**
     * Identity-only singleton outside StreamPlaybackAction. Code that filters on the playback
     * group will not see it.
     */
    public static final class Pause extends StreamAction {
        public static final Pause INSTANCE = new Pause();
    }

    /**
     * Counterpart of Pause with the same identity-only semantics.
     */
    public static final class Resume extends StreamAction {
        public static final Resume INSTANCE = new Resume();
    }

    /**
     * The viewer signed in: the stream info reloads its stream state (SubscribeEventsDelegate).
     * Identity-only equality like Dismiss, so only INSTANCE matches.
     */
    public static final class Reset extends StreamAction {
        public static final Reset INSTANCE = new Reset();
    }

    /**
     * Identity-only singleton, distinct from Refresh.
     */
    public static final class Retry extends StreamAction {
        public static final Retry INSTANCE = new Retry();
    }

    /** A signed-in viewer unblocked the channel on the stream screen (StreamButtonsIntentDelegate). */
    public static final class ChannelUnblocked extends StreamAction {
        public static final ChannelUnblocked INSTANCE = new ChannelUnblocked();
    }

    /**
     * Identity-only singleton, distinct from Back, Dismiss and Hide.
     */
    public static final class Close extends StreamAction {
        public static final Close INSTANCE = new Close();
    }

    /**
     * Carries whether the disclaimer should be shown. Both states use this one type.
     */
    public static final class ShowDisclaimer extends StreamAction {
        public final boolean showDisclaimer;

        public ShowDisclaimer(boolean showDisclaimer) {
            this.showDisclaimer = showDisclaimer;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowDisclaimer)) {
                return false;
            }
            return this.showDisclaimer == ((ShowDisclaimer) obj).showDisclaimer;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(this.showDisclaimer);
        }

        @Override
        public final String toString() {
            return "ShowDisclaimer(showDisclaimer=" + this.showDisclaimer + ")";
        }
    }

    /**
     * Unlike the identity-only singletons, this class overrides equals to accept any ShowInfo
     * instance. Even an instance made with the implicit constructor compares equal to INSTANCE.
     */
    public static final class ShowInfo extends StreamAction {
        public static final ShowInfo INSTANCE = new ShowInfo();

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof ShowInfo);
        }

        @Override
        public final int hashCode() {
            // A fixed constant is required here because every ShowInfo is equal to every other. A
            // single shared hash keeps hashCode consistent with equals.
            return -950877352;
        }

        @Override
        public final String toString() {
            return "ShowInfo";
        }
    }

    /**
     * Same instanceof-based equality and fixed hash as ShowInfo, but a separate type, so ShowInfo
     * and ShowInfoForTime never compare equal.
     */
    public static final class ShowInfoForTime extends StreamAction {
        public static final ShowInfoForTime INSTANCE = new ShowInfoForTime();

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof ShowInfoForTime);
        }

        @Override
        public final int hashCode() {
            return 768583870;
        }

        @Override
        public final String toString() {
            return "ShowInfoForTime";
        }
    }

    /**
     * Forms a start/stop pair with StoppedInteractingWithStreamInfo. The two are separate types,
     * so neither equals the other.
     */
    public static final class StartedInteractingWithStreamInfo extends StreamAction {
        public static final StartedInteractingWithStreamInfo INSTANCE = new StartedInteractingWithStreamInfo();

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof StartedInteractingWithStreamInfo);
        }

        @Override
        public final int hashCode() {
            // A fixed value shared by all instances, as equals treats every instance of this class
            // as equal.
            return 2045953100;
        }

        @Override
        public final String toString() {
            return "StartedInteractingWithStreamInfo";
        }
    }

    /**
     * The closing half of the interaction pair, with the same instanceof-based equality as its
     * counterpart.
     */
    public static final class StoppedInteractingWithStreamInfo extends StreamAction {
        public static final StoppedInteractingWithStreamInfo INSTANCE = new StoppedInteractingWithStreamInfo();

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof StoppedInteractingWithStreamInfo);
        }

        @Override
        public final int hashCode() {
            return 1837121664;
        }

        @Override
        public final String toString() {
            return "StoppedInteractingWithStreamInfo";
        }
    }

    /**
     * Wraps a full-screen error to show. The constructor rejects null, so hashCode needs no null
     * branch.
     */
    public static final class StreamFullScreenError extends StreamAction {
        public final FullScreenError error;

        public StreamFullScreenError(FullScreenError error) {
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StreamFullScreenError)) {
                return false;
            }
            return Intrinsics.areEqual(this.error, ((StreamFullScreenError) obj).error);
        }

        @Override
        public final int hashCode() {
            return this.error.hashCode();
        }

        @Override
        public final String toString() {
            return "StreamFullScreenError(error=" + this.error + ")";
        }
    }

    /**
     * Carries the stream's availability as isOffline. true and false are the two distinct values.
     */
    public static final class StreamStatus extends StreamAction {
        public final boolean isOffline;

        public StreamStatus(boolean isOffline) {
            this.isOffline = isOffline;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StreamStatus)) {
                return false;
            }
            return this.isOffline == ((StreamStatus) obj).isOffline;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(this.isOffline);
        }

        @Override
        public final String toString() {
            return "StreamStatus(isOffline=" + this.isOffline + ")";
        }
    }

    /**
     * Identity-only singleton: only INSTANCE matches itself under equals.
     */
    public static final class Open extends StreamAction {
        public static final Open INSTANCE = new Open();
    }
}
