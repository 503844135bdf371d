/*
 * Holds one snapshot of the stream screen's state: loading, error, visibility and fullscreen
 * flags, picture-in-picture switches, channel cover, blog, record details, fullscreen chat state,
 * cast status and planned timer. Every field is public and final, so a change of state means
 * building a new instance through the 25-argument constructor. The class has value semantics:
 * equals compares all 25 fields, hashCode folds them into one int stepping by 31, and toString
 * prints each as name=value. All three walk the fields in constructor order, which differs from
 * the declaration order below.
 */
package app.stream.handlers;

import kotlin.jvm.internal.Intrinsics;
import app.auth.HashUtils;
import app.channel.ChannelCoverType;
import connection.ConnectionState;
import chat.ChatTvState;
import live.vkplay.commonui.error.FullScreenError;
import live.sollevel.models.data.accessRestriction.SubscriptionLevelForContent;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.stream.domain.stream.store.StreamStore;

public final class StreamScreenModel {
    /**
     * May be null, since the constructor does not check it; equals compares it with
     * Intrinsics.areEqual.
     */
    public final String channelCoverImageUrl;
    public final ChannelCoverType channelCoverType;
    /**
     * The boolean flags carry no cross-field rule here: any combination, such as isLoading and
     * isOffline both true, is accepted.
     */
    public final boolean chatExpanded;
    public final boolean chatVisible;
    public final boolean disclaimerVisible;
    /**
     * May be null; a null value contributes 0 to hashCode and prints as "null" in toString.
     */
    public final FullScreenError fullScreenError;
    public final boolean infoVisible;
    public final boolean internalPipEnabled;
    public final boolean isFullScreen;
    public final boolean isLoading;
    public final boolean isOffline;
    public final boolean isOwner;
    public final boolean isStreamPaused;
    public final boolean placeholderVisible;
    public final boolean topControlsVisible;
    public final boolean appPipEnabled;
    /**
     * May be null; when null it contributes 0 to the hash.
     */
    public final Blog blog;
    public final boolean recordAllowed;
    /**
     * Filled from the constructor parameter subscriptionLevelForContent; toString prints it under
     * this field's name.
     */
    public final SubscriptionLevelForContent subscriptionLevelForRecord;
    public final String recordServerId;
    public final String recordProcessState;
    public final ChatTvState fullscreenChatState;
    public final ConnectionState castStatus;
    public final boolean castPlaybackStatus;
    public final StreamStore.State.PlannedTimerState plannedTimerState;

    /**
     * Arguments are stored one to one, with no copying or validation beyond the three null checks.
     * The many booleans are positional, so swapping two adjacent flags at a call site still
     * compiles.
     */
    public StreamScreenModel(boolean isLoading, boolean topControlsVisible, FullScreenError fullScreenError, boolean infoVisible, boolean isOffline, boolean disclaimerVisible, boolean isFullScreen, boolean isStreamPaused, boolean chatVisible, boolean isOwner, boolean internalPipEnabled, boolean appPipEnabled, boolean placeholderVisible, boolean chatExpanded, String channelCoverImageUrl, ChannelCoverType channelCoverType, Blog blog, String recordServerId, boolean recordAllowed, SubscriptionLevelForContent subscriptionLevelForContent, String recordProcessState, ChatTvState fullscreenChatState, ConnectionState castStatus, boolean castPlaybackStatus, StreamStore.State.PlannedTimerState plannedTimerState) {
        // Only these three references go through Intrinsics.checkNotNullParameter. hashCode calls hashCode() on them
        // without a null guard, while every other reference field may be null.
        Intrinsics.checkNotNullParameter(channelCoverType, "channelCoverType");
        Intrinsics.checkNotNullParameter(fullscreenChatState, "fullscreenChatState");
        Intrinsics.checkNotNullParameter(castStatus, "castStatus");
        // No field is derived from another, so each field holds exactly its argument.
        this.isLoading = isLoading;
        this.topControlsVisible = topControlsVisible;
        this.fullScreenError = fullScreenError;
        this.infoVisible = infoVisible;
        this.isOffline = isOffline;
        this.disclaimerVisible = disclaimerVisible;
        this.isFullScreen = isFullScreen;
        this.isStreamPaused = isStreamPaused;
        this.chatVisible = chatVisible;
        this.isOwner = isOwner;
        this.internalPipEnabled = internalPipEnabled;
        this.appPipEnabled = appPipEnabled;
        this.placeholderVisible = placeholderVisible;
        this.chatExpanded = chatExpanded;
        this.channelCoverImageUrl = channelCoverImageUrl;
        this.channelCoverType = channelCoverType;
        this.blog = blog;
        this.recordServerId = recordServerId;
        this.recordAllowed = recordAllowed;
        this.subscriptionLevelForRecord = subscriptionLevelForContent;
        this.recordProcessState = recordProcessState;
        this.fullscreenChatState = fullscreenChatState;
        this.castStatus = castStatus;
        this.castPlaybackStatus = castPlaybackStatus;
        this.plannedTimerState = plannedTimerState;
    }

    public final boolean equals(Object obj) {
        // The same instance is equal without reading any field; null or any other type is never
        // equal, because instanceof is false for both.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamScreenModel)) {
            return false;
        }
        StreamScreenModel streamScreenModel = (StreamScreenModel) obj;
        // Nullable fields are compared with Intrinsics.areEqual. channelCoverType, fullscreenChatState and
        // castStatus are compared by identity with !=. A new field must be added here, in hashCode
        // and in toString, or equal models could hash or print differently.
        if (this.isLoading != streamScreenModel.isLoading || this.topControlsVisible != streamScreenModel.topControlsVisible || !Intrinsics.areEqual(this.fullScreenError, streamScreenModel.fullScreenError) || this.infoVisible != streamScreenModel.infoVisible || this.isOffline != streamScreenModel.isOffline || this.disclaimerVisible != streamScreenModel.disclaimerVisible || this.isFullScreen != streamScreenModel.isFullScreen || this.isStreamPaused != streamScreenModel.isStreamPaused || this.chatVisible != streamScreenModel.chatVisible || this.isOwner != streamScreenModel.isOwner || this.internalPipEnabled != streamScreenModel.internalPipEnabled || this.appPipEnabled != streamScreenModel.appPipEnabled || this.placeholderVisible != streamScreenModel.placeholderVisible || this.chatExpanded != streamScreenModel.chatExpanded || !Intrinsics.areEqual(this.channelCoverImageUrl, streamScreenModel.channelCoverImageUrl) || this.channelCoverType != streamScreenModel.channelCoverType || !Intrinsics.areEqual(this.blog, streamScreenModel.blog) || !Intrinsics.areEqual(this.recordServerId, streamScreenModel.recordServerId) || this.recordAllowed != streamScreenModel.recordAllowed || !Intrinsics.areEqual(this.subscriptionLevelForRecord, streamScreenModel.subscriptionLevelForRecord) || !Intrinsics.areEqual(this.recordProcessState, streamScreenModel.recordProcessState) || this.fullscreenChatState != streamScreenModel.fullscreenChatState || this.castStatus != streamScreenModel.castStatus || this.castPlaybackStatus != streamScreenModel.castPlaybackStatus || !Intrinsics.areEqual(this.plannedTimerState, streamScreenModel.plannedTimerState)) {
            // Any single mismatch, checked left to right with short-circuiting, stops the
            // comparison at that field.
            return false;
        }
        // Reached only when all 25 comparisons above agree.
        return true;
    }

    public final int hashCode() {
        // The first step seeds the running value: Boolean.hashCode gives 1231 for true and 1237
        // for false, so isLoading=true starts at 1231*31 = 38161 and false starts at 1237*31 =
        // 38347.
        int hashCode = Boolean.hashCode(this.isLoading) * 31;
        // hashCombine takes the flag, the running result and 31 and returns the next running
        // value; every boolean field after isLoading goes through it.
        int hashCode2 = HashUtils.hashCombine(this.topControlsVisible, hashCode, 31);
        FullScreenError fullScreenError = this.fullScreenError;
        // A null fullScreenError adds 0, so in that case the running value is just hashCode2 * 31.
        int result = (hashCode2 + (fullScreenError == null ? 0 : fullScreenError.hashCode())) * 31;
        result = HashUtils.hashCombine(this.infoVisible, result, 31);
        result = HashUtils.hashCombine(this.isOffline, result, 31);
        result = HashUtils.hashCombine(this.disclaimerVisible, result, 31);
        result = HashUtils.hashCombine(this.isFullScreen, result, 31);
        result = HashUtils.hashCombine(this.isStreamPaused, result, 31);
        result = HashUtils.hashCombine(this.chatVisible, result, 31);
        result = HashUtils.hashCombine(this.isOwner, result, 31);
        result = HashUtils.hashCombine(this.internalPipEnabled, result, 31);
        result = HashUtils.hashCombine(this.appPipEnabled, result, 31);
        result = HashUtils.hashCombine(this.placeholderVisible, result, 31);
        result = HashUtils.hashCombine(this.chatExpanded, result, 31);
        // Strings are passed to combineString with the running value and 31; a null string is
        // passed through as is, so how it is handled lies in HashUtils.
        result = HashUtils.combineString(this.channelCoverImageUrl, result, 31);
        // This field is hashed directly because the constructor passes it through Intrinsics.checkNotNullParameter and it
        // is never reassigned.
        result = (this.channelCoverType.hashCode() + result) * 31;
        Blog blog = this.blog;
        // All steps use int arithmetic, so products past Integer.MAX_VALUE wrap silently rather
        // than throw.
        result = (result + (blog == null ? 0 : blog.hashCode())) * 31;
        result = HashUtils.combineString(this.recordServerId, result, 31);
        result = HashUtils.hashCombine(this.recordAllowed, result, 31);
        SubscriptionLevelForContent subscriptionLevelForContent = this.subscriptionLevelForRecord;
        result = (result + (subscriptionLevelForContent == null ? 0 : subscriptionLevelForContent.hashCode())) * 31;
        result = HashUtils.combineString(this.recordProcessState, result, 31);
        result = (this.fullscreenChatState.hashCode() + result) * 31;
        result = (this.castStatus.hashCode() + result) * 31;
        result = HashUtils.hashCombine(this.castPlaybackStatus, result, 31);
        StreamStore.State.PlannedTimerState plannedTimerState = this.plannedTimerState;
        // The last term is added without multiplying by 31, so a null plannedTimerState returns
        // the running result unchanged.
        return result + (plannedTimerState == null ? 0 : plannedTimerState.hashCode());
    }

    public final String toString() {
        // The output begins with "Model(" rather than the class name; null references print as
        // "null" through StringBuilder.append.
        StringBuilder sb = new StringBuilder("Model(isLoading=");
        sb.append(this.isLoading);
        sb.append(", topControlsVisible=");
        sb.append(this.topControlsVisible);
        sb.append(", fullScreenError=");
        sb.append(this.fullScreenError);
        sb.append(", infoVisible=");
        sb.append(this.infoVisible);
        sb.append(", isOffline=");
        sb.append(this.isOffline);
        sb.append(", disclaimerVisible=");
        sb.append(this.disclaimerVisible);
        sb.append(", isFullScreen=");
        sb.append(this.isFullScreen);
        sb.append(", isStreamPaused=");
        sb.append(this.isStreamPaused);
        sb.append(", chatVisible=");
        sb.append(this.chatVisible);
        sb.append(", isOwner=");
        sb.append(this.isOwner);
        sb.append(", internalPipEnabled=");
        sb.append(this.internalPipEnabled);
        sb.append(", appPipEnabled=");
        sb.append(this.appPipEnabled);
        sb.append(", placeholderVisible=");
        sb.append(this.placeholderVisible);
        sb.append(", chatExpanded=");
        sb.append(this.chatExpanded);
        sb.append(", channelCoverImageUrl=");
        sb.append(this.channelCoverImageUrl);
        sb.append(", channelCoverType=");
        sb.append(this.channelCoverType);
        sb.append(", blog=");
        sb.append(this.blog);
        sb.append(", recordServerId=");
        sb.append(this.recordServerId);
        sb.append(", recordAllowed=");
        sb.append(this.recordAllowed);
        sb.append(", subscriptionLevelForRecord=");
        sb.append(this.subscriptionLevelForRecord);
        sb.append(", recordProcessState=");
        sb.append(this.recordProcessState);
        sb.append(", fullscreenChatState=");
        sb.append(this.fullscreenChatState);
        sb.append(", castStatus=");
        sb.append(this.castStatus);
        sb.append(", castPlaybackStatus=");
        sb.append(this.castPlaybackStatus);
        sb.append(", plannedTimerState=");
        sb.append(this.plannedTimerState);
        sb.append(")");
        return sb.toString();
    }
}
