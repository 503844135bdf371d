/*
 * Immutable screen state for the stream info view: a top-level Model holds a loading flag, the
 * campaign box list, a chat state and four nested sub-states, and each class is final with
 * field-wise equals, hashCode and toString. StreamInfoPresenter.bind receives a whole Model and
 * renders most sub-states only when isLoading is false. Every field is public final and set once
 * in a constructor, so any change means building a new Model. Equality goes field by field, except
 * for the fields compared with != by reference.
 */
package blog.streaminfo;

import java.util.List;
import java.util.Objects;

import chat.ChatTvState;
import live.sollevel.models.data.accessRestriction.SubscriptionLevelForContent;
import live.sollevel.models.data.stream.StreamInfoDto;
import live.sollevel.models.domain.boxes.CampaignData;
import live.sollevel.models.domain.user.BaseUser;
import stream.view.StreamDataView;
import app.subscription.PriceTier;

public final class Model {
    /**
     * When true, StreamInfoPresenter.bind runs only its loading binder and renders none of the
     * other sub-states of this Model.
     */
    public final boolean isLoading;
    /**
     * Compared with List.equals, so both the order and every element must match for two models to
     * be equal.
     */
    public final List<CampaignData> boxesInfoList;
    /**
     * Compared by reference in equals, so two models are equal only when they share the same
     * chatState instance, as enum constants do.
     */
    public final ChatTvState chatState;
    public final StreamTimeState streamTimeState;
    public final InfoButtonsState infoButtonsState;
    public final StatisticsState statisticsState;
    public final CommonState commonState;

    public Model(boolean isLoading, List<CampaignData> boxesInfoList, ChatTvState chatState,
            StreamTimeState streamTimeState, InfoButtonsState infoButtonsState, StatisticsState statisticsState,
            CommonState commonState) {
        this.isLoading = isLoading;
        this.boxesInfoList = boxesInfoList;
        this.chatState = chatState;
        this.streamTimeState = streamTimeState;
        this.infoButtonsState = infoButtonsState;
        this.statisticsState = statisticsState;
        this.commonState = commonState;
    }

    /**
     * Checks fields in declaration order and returns false at the first difference. The
     * Objects.equals checks accept null references on either side.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Model)) {
            return false;
        }
        Model other = (Model) o;
        if (isLoading != other.isLoading) {
            return false;
        }
        if (!Objects.equals(boxesInfoList, other.boxesInfoList)) {
            return false;
        }
        if (chatState != other.chatState) {
            return false;
        }
        if (!Objects.equals(streamTimeState, other.streamTimeState)) {
            return false;
        }
        if (!Objects.equals(infoButtonsState, other.infoButtonsState)) {
            return false;
        }
        if (!Objects.equals(statisticsState, other.statisticsState)) {
            return false;
        }
        if (!Objects.equals(commonState, other.commonState)) {
            return false;
        }
        return true;
    }

    /**
     * Folds each field into a running value that is multiplied by 31, in the same order as equals.
     * Every reference field is dereferenced, so this throws NullPointerException if any of them is
     * null, even though equals accepts nulls.
     */
    @Override
    public final int hashCode() {
        int i = Boolean.hashCode(isLoading) * 31;
        int i1 = (boxesInfoList.hashCode() + i) * 31;
        int i2 = (chatState.hashCode() + i1) * 31;
        int i3 = (streamTimeState.hashCode() + i2) * 31;
        int i4 = (infoButtonsState.hashCode() + i3) * 31;
        int i5 = (statisticsState.hashCode() + i4) * 31;
        return commonState.hashCode() + i5;
    }

    /**
     * Nested states print through their own toString, so the output nests, e.g.
     * Model(isLoading=false, ..., commonState=CommonState(...)).
     */
    @Override
    public final String toString() {
        return "Model(isLoading=" + isLoading + ", boxesInfoList=" + boxesInfoList + ", chatState=" + chatState
                + ", streamTimeState=" + streamTimeState + ", infoButtonsState=" + infoButtonsState
                + ", statisticsState=" + statisticsState + ", commonState=" + commonState + ")";
    }

    /**
     * Header data for the screen. Its isRecord, isOffline and hostBlogUrl repeat values that are
     * also held in StatisticsState, and isOffline appears in the other sub-states as well. Nothing
     * in these classes keeps the copies in agreement, so whoever builds a Model must set them
     * consistently.
     */
    public static final class CommonState {
        public final BaseUser owner;
        public final String coverUrlBlog;
        public final String hostBlogUrl;
        public final StreamDataView streamInfo;
        public final boolean isRecord;
        public final boolean isOffline;

        public CommonState(BaseUser owner, String coverUrlBlog, String hostBlogUrl, StreamDataView streamInfo,
                boolean isRecord, boolean isOffline) {
            this.owner = owner;
            this.coverUrlBlog = coverUrlBlog;
            this.hostBlogUrl = hostBlogUrl;
            this.streamInfo = streamInfo;
            this.isRecord = isRecord;
            this.isOffline = isOffline;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CommonState)) {
                return false;
            }
            CommonState other = (CommonState) o;
            if (!Objects.equals(owner, other.owner)) {
                return false;
            }
            if (!Objects.equals(coverUrlBlog, other.coverUrlBlog)) {
                return false;
            }
            if (!Objects.equals(hostBlogUrl, other.hostBlogUrl)) {
                return false;
            }
            if (!Objects.equals(streamInfo, other.streamInfo)) {
                return false;
            }
            if (isRecord != other.isRecord) {
                return false;
            }
            return isOffline == other.isOffline;
        }

        /**
         * Requires owner, coverUrlBlog, hostBlogUrl and streamInfo to be non-null; any null one
         * throws NullPointerException here. Boolean.hashCode gives 1231 for true and 1237 for
         * false.
         */
        @Override
        public final int hashCode() {
            int i = owner.hashCode() * 31;
            int i1 = (coverUrlBlog.hashCode() + i) * 31;
            int i2 = (hostBlogUrl.hashCode() + i1) * 31;
            int i3 = (streamInfo.hashCode() + i2) * 31;
            int i4 = (Boolean.hashCode(isRecord) + i3) * 31;
            return Boolean.hashCode(isOffline) + i4;
        }

        @Override
        public final String toString() {
            return "CommonState(owner=" + owner + ", coverUrlBlog=" + coverUrlBlog + ", hostBlogUrl=" + hostBlogUrl
                    + ", streamInfo=" + streamInfo + ", isRecord=" + isRecord + ", isOffline=" + isOffline + ")";
        }
    }

    /**
     * Flags for the buttons in the info block, plus the subscription tier.
     */
    public static final class InfoButtonsState {
        public final boolean donatEnabled;
        public final boolean subscribeEnabled;
        public final boolean followEnabled;
        public final boolean buttonFixVisible;
        public final boolean isOwner;
        public final boolean isOffline;
        public final PriceTier subscriptionKind;
        public final boolean notifySubscription;

        public InfoButtonsState(boolean donatEnabled, boolean subscribeEnabled, boolean followEnabled,
                boolean buttonFixVisible, boolean isOwner, boolean isOffline, PriceTier subscriptionKind,
                boolean notifySubscription) {
            this.donatEnabled = donatEnabled;
            this.subscribeEnabled = subscribeEnabled;
            this.followEnabled = followEnabled;
            this.buttonFixVisible = buttonFixVisible;
            this.isOwner = isOwner;
            this.isOffline = isOffline;
            this.subscriptionKind = subscriptionKind;
            this.notifySubscription = notifySubscription;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof InfoButtonsState)) {
                return false;
            }
            InfoButtonsState other = (InfoButtonsState) o;
            if (donatEnabled != other.donatEnabled) {
                return false;
            }
            if (subscribeEnabled != other.subscribeEnabled) {
                return false;
            }
            if (followEnabled != other.followEnabled) {
                return false;
            }
            if (buttonFixVisible != other.buttonFixVisible) {
                return false;
            }
            if (isOwner != other.isOwner) {
                return false;
            }
            if (isOffline != other.isOffline) {
                return false;
            }
            // subscriptionKind is compared by reference, and hashCode needs it to be non-null.
            if (subscriptionKind != other.subscriptionKind) {
                return false;
            }
            return notifySubscription == other.notifySubscription;
        }

        @Override
        public final int hashCode() {
            int i = Boolean.hashCode(donatEnabled) * 31;
            int i1 = (Boolean.hashCode(subscribeEnabled) + i) * 31;
            int i2 = (Boolean.hashCode(followEnabled) + i1) * 31;
            int i3 = (Boolean.hashCode(buttonFixVisible) + i2) * 31;
            int i4 = (Boolean.hashCode(isOwner) + i3) * 31;
            int i5 = (Boolean.hashCode(isOffline) + i4) * 31;
            int i6 = (subscriptionKind.hashCode() + i5) * 31;
            return Boolean.hashCode(notifySubscription) + i6;
        }

        @Override
        public final String toString() {
            return "InfoButtonsState(donatEnabled=" + donatEnabled + ", subscribeEnabled=" + subscribeEnabled
                    + ", followEnabled=" + followEnabled + ", buttonFixVisible=" + buttonFixVisible + ", isOwner="
                    + isOwner + ", isOffline=" + isOffline + ", subscriptionKind=" + subscriptionKind
                    + ", notifySubscription=" + notifySubscription + ")";
        }
    }

    /**
     * Counters and flags for the statistics row. subscribers is a primitive long, so it has no
     * null case and is compared with !=.
     */
    public static final class StatisticsState {
        public final boolean isRecord;
        public final boolean isOffline;
        public final boolean isLiked;
        public final String hostBlogUrl;
        public final SubscriptionLevelForContent subscriptionLevelStream;
        public final long subscribers;
        public final StreamInfoDto.CountDto count;

        public StatisticsState(boolean isRecord, boolean isOffline, boolean isLiked, String hostBlogUrl,
                SubscriptionLevelForContent subscriptionLevelStream, long subscribers, StreamInfoDto.CountDto count) {
            this.isRecord = isRecord;
            this.isOffline = isOffline;
            this.isLiked = isLiked;
            this.hostBlogUrl = hostBlogUrl;
            this.subscriptionLevelStream = subscriptionLevelStream;
            this.subscribers = subscribers;
            this.count = count;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof StatisticsState)) {
                return false;
            }
            StatisticsState other = (StatisticsState) o;
            if (isRecord != other.isRecord) {
                return false;
            }
            if (isOffline != other.isOffline) {
                return false;
            }
            if (isLiked != other.isLiked) {
                return false;
            }
            if (!Objects.equals(hostBlogUrl, other.hostBlogUrl)) {
                return false;
            }
            if (!Objects.equals(subscriptionLevelStream, other.subscriptionLevelStream)) {
                return false;
            }
            if (subscribers != other.subscribers) {
                return false;
            }
            if (!Objects.equals(count, other.count)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int i = Boolean.hashCode(isRecord) * 31;
            int i1 = (Boolean.hashCode(isOffline) + i) * 31;
            int i2 = (Boolean.hashCode(isLiked) + i1) * 31;
            int i3 = (hostBlogUrl.hashCode() + i2) * 31;
            // Only subscriptionLevelStream is null-guarded: a null level hashes as 0, while a null
            // hostBlogUrl or count throws NullPointerException.
            SubscriptionLevelForContent subscriptionLevelStream = this.subscriptionLevelStream;
            int i4 = (i3 + (subscriptionLevelStream == null ? 0 : subscriptionLevelStream.hashCode())) * 31;
            // Long.hashCode xors the upper and lower 32 bits of the value. For example, 5 gives 5,
            // and 4294967296 (2^32) gives 1.
            int i5 = (Long.hashCode(subscribers) + i4) * 31;
            return count.hashCode() + i5;
        }

        @Override
        public final String toString() {
            return "StatisticsState(isRecord=" + isRecord + ", isOffline=" + isOffline + ", isLiked=" + isLiked
                    + ", hostBlogUrl=" + hostBlogUrl + ", subscriptionLevelStream=" + subscriptionLevelStream
                    + ", subscribers=" + subscribers + ", count=" + count + ")";
        }
    }

    /**
     * streamTime is stored exactly as given, with no unit conversion here.
     */
    public static final class StreamTimeState {
        public final long streamTime;
        public final boolean isOffline;

        public StreamTimeState(long streamTime, boolean isOffline) {
            this.streamTime = streamTime;
            this.isOffline = isOffline;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof StreamTimeState)) {
                return false;
            }
            StreamTimeState other = (StreamTimeState) o;
            if (streamTime != other.streamTime) {
                return false;
            }
            return isOffline == other.isOffline;
        }

        /**
         * Worked example: streamTime=5 and isOffline=true give Long.hashCode(5)=5, then 5*31=155,
         * then 155+1231=1386.
         */
        @Override
        public final int hashCode() {
            int i = Long.hashCode(streamTime) * 31;
            return Boolean.hashCode(isOffline) + i;
        }

        @Override
        public final String toString() {
            return "StreamTimeState(streamTime=" + streamTime + ", isOffline=" + isOffline + ")";
        }
    }
}
