/*
 * Converts stream-related data objects into domain and entity models: access restrictions,
 * categories, chat settings, a StreamEntity and playback data. Each function is a standalone
 * static mapper, so no state is shared between calls. Nullable source fields are either replaced
 * with defaults or passed on as null, and enum values are mapped explicitly. The playback mapper
 * filters a list by content type and keeps only the player URLs whose type is known.
 */
package app.mappers;

import kotlin.collections.EmptyList;
import content.ContentType;
import app.stream.model.StreamEntity;
import kotlin.NoWhenBranchMatchedException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import live.boosty.domain.stream.PlayerUrlsType;
import live.sollevel.models.data.accessRestriction.AccessRestrictionsDto;
import live.sollevel.models.data.accessRestriction.SubscriptionLevelForContent;
import live.sollevel.models.data.category.CategoryCount;
import live.sollevel.models.data.stream.PlaybackDataDto;
import live.sollevel.models.data.stream.PlayerUrlsDto;
import live.sollevel.models.data.stream.StreamInfoDto;
import live.sollevel.models.domain.access.AccessRestrictions;
import live.sollevel.models.domain.category.Category;
import live.sollevel.models.domain.dashboard.Stream;
import live.sollevel.models.domain.stream.PlaybackData;
import live.sollevel.models.domain.stream.PlayerUrls;
import kotlin.jvm.internal.Intrinsics;

public final class StreamMappersKt {
    /**
     * Keeps only the display-allowed flag from the DTO.
     */
    public static final AccessRestrictions toAccessRestrictions(AccessRestrictionsDto accessRestrictionsDto) {
        Intrinsics.checkNotNullParameter(accessRestrictionsDto, "<this>");
        return new AccessRestrictions(new AccessRestrictions.Display(accessRestrictionsDto.getDisplay().getAllowed()));
    }

    /**
     * Returns null for a null category; otherwise it fills a domain Category, passing a fixed
     * false as the sixth constructor argument.
     */
    public static final Category toDomainCategory(live.sollevel.models.data.category.Category category, Long position) {
        Category domainCategory;
        CategoryCount count;
        String coverUrl;
        Boolean isHidden;
        Boolean isFollowed;
        if (category != null) {
            // Missing values fall back to defaults. Example: a category with no position, no count
            // and no cover URL maps to position 0, 0 viewers and an empty cover URL, and null
            // followed or hidden flags become false.
            long positionValue = position != null ? position.longValue() : 0L;
            String id = category.getId();
            String title = category.getTitle();
            count = category.getCount();
            domainCategory = new Category(positionValue, id, title, count != null ? count.getViewers() : 0L, (coverUrl = category.getCoverUrl()) == null ? "" : coverUrl, false, (isFollowed = category.isFollowed()) != null ? isFollowed.booleanValue() : false, (isHidden = category.isHidden()) != null ? isHidden.booleanValue() : false, category.getType());
        } else {
            domainCategory = null;
        }
        return domainCategory;
    }

    public static final Stream.ChatSettings toChatSettings(StreamInfoDto.ChatSettingsDto chatSettingsDto) {
        Stream.ChatSettings.AccessLevel accessLevel;
        Intrinsics.checkNotNullParameter(chatSettingsDto, "<this>");
        StreamInfoDto.ChatSettingsDto.AccessLevel allowAccess = chatSettingsDto.getAllowAccess();
        Intrinsics.checkNotNullParameter(allowAccess, "<this>");
        // Each known access level maps to the domain constant with the same name.
        switch (allowAccess) {
            case ANY:
                accessLevel = Stream.ChatSettings.AccessLevel.ANY;
                break;
            case SUBSCRIBERS:
                accessLevel = Stream.ChatSettings.AccessLevel.SUBSCRIBERS;
                break;
            case PAID_SUBSCRIBERS:
                accessLevel = Stream.ChatSettings.AccessLevel.PAID_SUBSCRIBERS;
                break;
            // A constant without a mapping throws NoWhenBranchMatchedException rather than picking a level.
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The remaining chat fields are copied unchanged from the DTO.
        return new Stream.ChatSettings(chatSettingsDto.getAllowed(), accessLevel, chatSettingsDto.getAllowAccessAfter(), chatSettingsDto.getRemainingTime(), chatSettingsDto.getSlowmodeCooldown(), chatSettingsDto.getAnyMessageTimeout(), chatSettingsDto.getSameMessageTimeout());
    }

    /**
     * Builds a StreamEntity from a domain stream and stamps the current wall-clock time as the
     * third field, so mapping the same stream twice gives entities that differ in that value.
     */
    public static final StreamEntity toStreamMetadata(Stream stream) {
        String externalId;
        long id = stream.getId();
        String serverId = stream.getServerId();
        long currentTimeMillis = System.currentTimeMillis();
        boolean isOnline = stream.isOnline();
        String title = stream.getTitle();
        // Title data is always an empty list here.
        EmptyList titleData = EmptyList.INSTANCE;
        Category category = stream.getCategory();
        // A stream without a category stores a null category id.
        Long categoryId = category != null ? Long.valueOf(category.id) : null;
        long likesCount = stream.getLikesCount();
        String previewUrl = stream.getPreviewUrl();
        String hostDisplayName = stream.getHostDisplayName();
        String chatChannel = stream.getWsChatChannelPrivate();
        String velroVoChannel = stream.getWsStreamChannel();
        String wsChatChannel = stream.getWsChatChannel();
        String nickname = stream.getWsVelroVoChannel();
        long startTime = stream.getStartTime();
        boolean isEnded = stream.isLiked();
        String wsStreamChannel = stream.getWsStreamChannel();
        String wsChatChannelPrivate = stream.getWsChatChannelPrivate();
        boolean isHidden = stream.isHidden();
        Boolean isBlackListedByUser = stream.isHidden();
        boolean displayAllowed = stream.getAccessRestrictions().getDisplay().getAllowed();
        SubscriptionLevelForContent subscriptionLevel = stream.getSubscriptionLevel();
        String subscriptionId = subscriptionLevel != null ? subscriptionLevel.getId() : null;
        String subscriptionName = subscriptionLevel != null ? subscriptionLevel.getName() : null;
        Integer subscriptionPriority = subscriptionLevel != null ? Integer.valueOf(subscriptionLevel.getPriority()) : null;
        Boolean subscriptionArchived = subscriptionLevel != null ? Boolean.valueOf(subscriptionLevel.isArchived()) : null;
        // All five subscription fields are null when the stream has no subscription level, and are
        // filled from it otherwise.
        if (subscriptionLevel != null) {
            externalId = subscriptionLevel.getExternalId();
        } else {
            externalId = null;
        }
        return new StreamEntity(id, serverId, currentTimeMillis, isOnline, title, titleData, stream.getViewersCount(),
                likesCount, isEnded, previewUrl, stream.getHostBlogUrl(), hostDisplayName, wsChatChannel, wsChatChannelPrivate,
                wsStreamChannel, stream.getWsStreamChannelPrivate(), nickname, categoryId, stream.getHasChatPinnedMessage(),
                isBlackListedByUser, displayAllowed, subscriptionId, subscriptionName, subscriptionPriority, subscriptionArchived,
                externalId, stream.getCreatedAt());
    }

    /**
     * Picks the first entry whose type equals the filter's type and maps its player URLs; it
     * returns null when no entry matches, which includes an empty list.
     */
    public static final PlaybackData toPlaybackData(List<PlaybackDataDto> list, ContentType playbackTypeFilter) {
        ArrayList<PlayerUrls> playerUrlsList;
        PlaybackDataDto matchingDto;
        PlayerUrlsType playerType;
        // The search stops at the first match, so matchingDto stays null only when the iterator
        // runs out.
        Iterator<PlaybackDataDto> dtoIterator = list.iterator();
        while (true) {
            playerUrlsList = null;
            if (!dtoIterator.hasNext()) {
                matchingDto = null;
                break;
            }
            matchingDto = dtoIterator.next();
            // The first match wins; later entries with the same type are ignored.
            if (Intrinsics.areEqual(matchingDto.getType(), playbackTypeFilter.type)) {
                break;
            }
        }
        PlaybackDataDto playbackDataDto = matchingDto;
        if (playbackDataDto != null) {
            List<PlayerUrlsDto> playerUrlsDtos = playbackDataDto.getPlayerUrls();
            playerUrlsList = new ArrayList<>();
            Iterator<PlayerUrlsDto> urlsIterator = playerUrlsDtos.iterator();
            while (urlsIterator.hasNext()) {
                PlayerUrlsDto playerUrlsDto = urlsIterator.next();
                // Each URL's type string is looked up by key across all PlayerUrlsType constants
                // in a linear scan per URL.
                kotlin.enums.EnumEntries<PlayerUrlsType> playerTypes = PlayerUrlsType.getEntries();
                Iterator<PlayerUrlsType> typeIterator = playerTypes.iterator();
                while (true) {
                    if (!typeIterator.hasNext()) {
                        playerType = null;
                        break;
                    }
                    playerType = typeIterator.next();
                    if (Intrinsics.areEqual(playerType.getKey(), playerUrlsDto.getType())) {
                        break;
                    }
                }
                PlayerUrlsType matchingType = playerType;
                // URLs whose type matches no known key are dropped instead of causing a failure.
                // Example: three URLs, one with an unknown type, produce a list of two.
                PlayerUrls playerUrls = matchingType != null ? new PlayerUrls(playerUrlsDto.getUrl(), matchingType) : null;
                if (playerUrls != null) {
                    playerUrlsList.add(playerUrls);
                }
            }
            // The list can be empty when every URL is dropped or the matching entry has none.
            return new PlaybackData(playbackDataDto.getVid(), playbackDataDto.getFailoverHost(), playerUrlsList);
        }
        return null;
    }
}
