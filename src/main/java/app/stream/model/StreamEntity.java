/*
 * Immutable value object holding one stream's data: counters, titles, chat and stream socket
 * channel names, category and subscription level. equals, hashCode and toString each cover all 27
 * fields in declaration order, so two entities are equal only when every field matches. Five
 * reference fields are null-checked at construction. The other reference fields may be null, and
 * each method handles null for them: equals through areEqual, hashCode with a 0 contribution,
 * toString by printing null.
 */
package app.stream.model;

import app.auth.HashUtils;

import app.auth.ReportFormatter;

import hashing.StringHashes;

import java.util.List;

import live.sollevel.models.data.textblock.TextBlockDto;

import kotlin.jvm.internal.Intrinsics;

public final class StreamEntity {
    public final long id;
    public final String serverId;
    public final long time;
    public final boolean isOnline;
    public final String title;
    /**
     * May be null. It is compared with List.equals and hashed with List.hashCode, so two lists
     * holding equal elements in the same order count as equal.
     */
    public final List<TextBlockDto> titleData;
    public final long viewersCount;
    public final long likesCount;
    public final boolean isLiked;
    public final String previewUrl;
    public final String hostBlogUrl;
    public final String hostDisplayName;
    public final String wsChatChannel;
    public final String wsChatChannelPrivate;
    public final String wsStreamChannel;
    public final String wsStreamChannelPrivate;
    public final String wsVelroVoChannel;
    /**
     * Boxed, so a missing category (null) stays distinct from any real ID: null hashes as 0 and
     * never equals a non-null value.
     */
    public final Long categoryId;
    public final boolean hasChatPinnedMessage;
    /**
     * Nullable Boolean, so null, true and false are three separate states; in hashCode they add 0,
     * 1231 and 1237.
     */
    public final Boolean isHidden;
    public final boolean viewAllowed;
    public final String subscriptionLevelId;
    public final String subscriptionLevelName;
    /**
     * null is kept apart from 0 in equals, although both add 0 to the hash, since an Integer
     * hashes to its own value.
     */
    public final Integer subscriptionLevelPriority;
    public final Boolean subscriptionLevelIsArchived;
    public final String subscriptionExternalId;
    public final long createdAt;

    /**
     * Only serverId, title, previewUrl, wsChatChannel and wsStreamChannel are checked, and a null
     * in any of them fails here. Every other reference argument is stored as given; titleData
     * keeps the caller's list reference rather than a copy.
     */
    public StreamEntity(long id, String serverId, long time, boolean isOnline, String title, List<TextBlockDto> titleData, long viewersCount, long likesCount, boolean isLiked, String previewUrl, String hostBlogUrl, String hostDisplayName, String wsChatChannel, String wsChatChannelPrivate, String wsStreamChannel, String wsStreamChannelPrivate, String wsVelroVoChannel, Long categoryId, boolean hasChatPinnedMessage, Boolean isHidden, boolean viewAllowed, String subscriptionLevelId, String subscriptionLevelName, Integer subscriptionLevelPriority, Boolean subscriptionLevelIsArchived, String subscriptionExternalId, long createdAt) {
        Intrinsics.checkNotNullParameter(serverId, "serverId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(previewUrl, "previewUrl");
        Intrinsics.checkNotNullParameter(wsChatChannel, "wsChatChannel");
        Intrinsics.checkNotNullParameter(wsStreamChannel, "wsStreamChannel");
        this.id = id;
        this.serverId = serverId;
        this.time = time;
        this.isOnline = isOnline;
        this.title = title;
        this.titleData = titleData;
        this.viewersCount = viewersCount;
        this.likesCount = likesCount;
        this.isLiked = isLiked;
        this.previewUrl = previewUrl;
        this.hostBlogUrl = hostBlogUrl;
        this.hostDisplayName = hostDisplayName;
        this.wsChatChannel = wsChatChannel;
        this.wsChatChannelPrivate = wsChatChannelPrivate;
        this.wsStreamChannel = wsStreamChannel;
        this.wsStreamChannelPrivate = wsStreamChannelPrivate;
        this.wsVelroVoChannel = wsVelroVoChannel;
        this.categoryId = categoryId;
        this.hasChatPinnedMessage = hasChatPinnedMessage;
        this.isHidden = isHidden;
        this.viewAllowed = viewAllowed;
        this.subscriptionLevelId = subscriptionLevelId;
        this.subscriptionLevelName = subscriptionLevelName;
        this.subscriptionLevelPriority = subscriptionLevelPriority;
        this.subscriptionLevelIsArchived = subscriptionLevelIsArchived;
        this.subscriptionExternalId = subscriptionExternalId;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object obj) {
        // Same-reference shortcut that skips the field-by-field walk.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false without throwing.
        if (!(obj instanceof StreamEntity)) {
            return false;
        }
        StreamEntity streamEntity = (StreamEntity) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        // Primitives use ==, while references use Intrinsics.areEqual, which treats two nulls as
        // equal.
        if (this.id != streamEntity.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverId, streamEntity.serverId)) {
            return false;
        }
        if (this.time != streamEntity.time) {
            return false;
        }
        if (this.isOnline != streamEntity.isOnline) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, streamEntity.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleData, streamEntity.titleData) || this.viewersCount != streamEntity.viewersCount || this.likesCount != streamEntity.likesCount) {
            return false;
        }
        if (this.isLiked != streamEntity.isLiked) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previewUrl, streamEntity.previewUrl) || !Intrinsics.areEqual(this.hostBlogUrl, streamEntity.hostBlogUrl) || !Intrinsics.areEqual(this.hostDisplayName, streamEntity.hostDisplayName) || !Intrinsics.areEqual(this.wsChatChannel, streamEntity.wsChatChannel) || !Intrinsics.areEqual(this.wsChatChannelPrivate, streamEntity.wsChatChannelPrivate) || !Intrinsics.areEqual(this.wsStreamChannel, streamEntity.wsStreamChannel) || !Intrinsics.areEqual(this.wsStreamChannelPrivate, streamEntity.wsStreamChannelPrivate) || !Intrinsics.areEqual(this.wsVelroVoChannel, streamEntity.wsVelroVoChannel) || !Intrinsics.areEqual(this.categoryId, streamEntity.categoryId)) {
            return false;
        }
        if (this.hasChatPinnedMessage != streamEntity.hasChatPinnedMessage) {
            return false;
        }
        // Every check in this last group must hold, ending with createdAt. For example, two
        // entities that differ only in createdAt fail only at this final comparison.
        return Intrinsics.areEqual(this.isHidden, streamEntity.isHidden) && this.viewAllowed == streamEntity.viewAllowed && Intrinsics.areEqual(this.subscriptionLevelId, streamEntity.subscriptionLevelId) && Intrinsics.areEqual(this.subscriptionLevelName, streamEntity.subscriptionLevelName) && Intrinsics.areEqual(this.subscriptionLevelPriority, streamEntity.subscriptionLevelPriority) && Intrinsics.areEqual(this.subscriptionLevelIsArchived, streamEntity.subscriptionLevelIsArchived) && Intrinsics.areEqual(this.subscriptionExternalId, streamEntity.subscriptionExternalId) && this.createdAt == streamEntity.createdAt;
    }

    @Override
    public final int hashCode() {
        // The hash is built field by field in declaration order with multiplier 31, starting from
        // Long.hashCode(id) * 31. Each helper receives the next field, the running value and 31.
        // Long.hashCode(v) is (int)(v ^ (v >>> 32)), so an id of 1 starts the chain at 1 * 31 =
        // 31.
        int titleHash = StringHashes.combineString(this.title, HashUtils.mixBoolean(this.isOnline, ReportFormatter.combineHash(this.time, StringHashes.combineString(this.serverId, Long.hashCode(this.id) * 31, 31), 31), 31), 31);
        List<TextBlockDto> titleData = this.titleData;
        // titleData is folded in inline, with null adding 0 and otherwise its hashCode, and the
        // sum is multiplied by 31 before the two counters are mixed in.
        int isLikedHash = app.auth.HashUtils.mixBoolean(this.isLiked, ReportFormatter.combineHash(this.likesCount, ReportFormatter.combineHash(this.viewersCount, (titleHash + (titleData == null ? 0 : titleData.hashCode())) * 31, 31), 31), 31);
        int previewUrlHash = StringHashes.combineString(this.previewUrl, isLikedHash, 31);
        String hostBlogUrl = this.hostBlogUrl;
        // Each inline step follows the same pattern, (running + (field == null ? 0 :
        // field.hashCode())) * 31. For example, a running value of 5 and a null hostBlogUrl give
        // (5 + 0) * 31 = 155.
        int hostBlogUrlHash = (previewUrlHash + (hostBlogUrl == null ? 0 : hostBlogUrl.hashCode())) * 31;
        String hostDisplayName = this.hostDisplayName;
        int wsChatChannelHash = StringHashes.combineString(this.wsChatChannel, (hostBlogUrlHash + (hostDisplayName == null ? 0 : hostDisplayName.hashCode())) * 31, 31);
        String wsChatChannelPrivate = this.wsChatChannelPrivate;
        int wsStreamChannelHash = StringHashes.combineString(this.wsStreamChannel, (wsChatChannelHash + (wsChatChannelPrivate == null ? 0 : wsChatChannelPrivate.hashCode())) * 31, 31);
        String wsStreamChannelPrivate = this.wsStreamChannelPrivate;
        int wsStreamChannelPrivateHash = (wsStreamChannelHash + (wsStreamChannelPrivate == null ? 0 : wsStreamChannelPrivate.hashCode())) * 31;
        String wsVelroVoChannel = this.wsVelroVoChannel;
        int wsVelroVoChannelHash = (wsStreamChannelPrivateHash + (wsVelroVoChannel == null ? 0 : wsVelroVoChannel.hashCode())) * 31;
        Long categoryId = this.categoryId;
        // categoryId is added inline, then the booleans hasChatPinnedMessage and viewAllowed go
        // through the same mixBoolean helper used for isOnline and isLiked.
        int hasChatPinnedMessageHash = app.auth.HashUtils.mixBoolean(this.hasChatPinnedMessage, (wsVelroVoChannelHash + (categoryId == null ? 0 : categoryId.hashCode())) * 31, 31);
        Boolean isHidden = this.isHidden;
        int viewAllowedHash = app.auth.HashUtils.mixBoolean(this.viewAllowed, (hasChatPinnedMessageHash + (isHidden == null ? 0 : isHidden.hashCode())) * 31, 31);
        String subscriptionLevelId = this.subscriptionLevelId;
        int subscriptionLevelIdHash = (viewAllowedHash + (subscriptionLevelId == null ? 0 : subscriptionLevelId.hashCode())) * 31;
        String subscriptionLevelName = this.subscriptionLevelName;
        int subscriptionLevelNameHash = (subscriptionLevelIdHash + (subscriptionLevelName == null ? 0 : subscriptionLevelName.hashCode())) * 31;
        Integer subscriptionLevelPriority = this.subscriptionLevelPriority;
        int subscriptionLevelPriorityHash = (subscriptionLevelNameHash + (subscriptionLevelPriority == null ? 0 : subscriptionLevelPriority.hashCode())) * 31;
        Boolean subscriptionLevelIsArchived = this.subscriptionLevelIsArchived;
        int subscriptionLevelIsArchivedHash = (subscriptionLevelPriorityHash + (subscriptionLevelIsArchived == null ? 0 : subscriptionLevelIsArchived.hashCode())) * 31;
        String subscriptionExternalId = this.subscriptionExternalId;
        // The last field is added without a trailing * 31, so createdAt contributes
        // Long.hashCode(createdAt) directly. All of this int arithmetic wraps on overflow rather
        // than failing.
        return Long.hashCode(this.createdAt) + ((subscriptionLevelIsArchivedHash + (subscriptionExternalId != null ? subscriptionExternalId.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Builds "StreamEntity(id=" followed by each field as name=value in declaration order;
        // null references print as "null" through StringBuilder.append.
        StringBuilder sb = new StringBuilder("StreamEntity(id=");
        sb.append(this.id);
        sb.append(", serverId=");
        sb.append(this.serverId);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", isOnline=");
        sb.append(this.isOnline);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", titleData=");
        // titleData prints through List.toString, so every element's own text appears inline.
        sb.append(this.titleData);
        sb.append(", viewersCount=");
        sb.append(this.viewersCount);
        sb.append(", likesCount=");
        sb.append(this.likesCount);
        sb.append(", isLiked=");
        sb.append(this.isLiked);
        sb.append(", previewUrl=");
        sb.append(this.previewUrl);
        sb.append(", hostBlogUrl=");
        sb.append(this.hostBlogUrl);
        sb.append(", hostDisplayName=");
        sb.append(this.hostDisplayName);
        sb.append(", wsChatChannel=");
        sb.append(this.wsChatChannel);
        sb.append(", wsChatChannelPrivate=");
        sb.append(this.wsChatChannelPrivate);
        sb.append(", wsStreamChannel=");
        sb.append(this.wsStreamChannel);
        sb.append(", wsStreamChannelPrivate=");
        sb.append(this.wsStreamChannelPrivate);
        sb.append(", wsVelroVoChannel=");
        sb.append(this.wsVelroVoChannel);
        sb.append(", categoryId=");
        sb.append(this.categoryId);
        sb.append(", hasChatPinnedMessage=");
        sb.append(this.hasChatPinnedMessage);
        sb.append(", isHidden=");
        sb.append(this.isHidden);
        sb.append(", viewAllowed=");
        sb.append(this.viewAllowed);
        sb.append(", subscriptionLevelId=");
        sb.append(this.subscriptionLevelId);
        sb.append(", subscriptionLevelName=");
        sb.append(this.subscriptionLevelName);
        sb.append(", subscriptionLevelPriority=");
        sb.append(this.subscriptionLevelPriority);
        sb.append(", subscriptionLevelIsArchived=");
        sb.append(this.subscriptionLevelIsArchived);
        sb.append(", subscriptionExternalId=");
        sb.append(this.subscriptionExternalId);
        sb.append(", createdAt=");
        // The builder, createdAt and the closing parenthesis go to HashUtils.appendValue, and its
        // return value is the string this method returns.
        return HashUtils.appendValue(sb, this.createdAt, ")");
    }
}
