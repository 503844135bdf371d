/*
 * Converts a record transfer object into the domain Record in two ways. toRecord parses the string
 * id into the local id, fills missing category fields with empty or false defaults, and builds a
 * stub blog from the record's own blog data when no blog is passed. toRecordWithIds instead looks
 * up local ids for the record and its category in the result of an earlier update-or-insert,
 * requires a blog, and passes the subscription level through unchanged. Both map title blocks,
 * counts, playback data, time code and access restrictions the same way.
 */
package records4;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import live.sollevel.models.data.accessRestriction.SubscriptionLevelForContent;
import live.sollevel.models.data.category.Category;
import live.sollevel.models.data.category.CategoryCount;
import live.sollevel.models.data.records.RecordCountDto;
import live.sollevel.models.data.records.RecordDto;
import live.sollevel.models.data.stream.PlaybackDataDto;
import live.sollevel.models.data.textblock.TextBlockDto;
import live.sollevel.models.data.user.UserDtoMapper;
import live.sollevel.models.domain.access.AccessRestrictions;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.record.Record;
import live.sollevel.models.domain.stream.PlaybackData;
import live.sollevel.models.domain.user.BaseUser;
import live.sollevel.models.domain.video.TimeCode;

import app.subscription.PriceTier;

import content.ContentType;

import app.mappers.StreamMappersKt;

import sync.UpdateOrInsertRecordsResult;

import app.textblock.TextBlockMapper;

import timecode.OwnerTimeCode;

public final class RecordMappers {
    /**
     * blogDomain may be null, but recordDto must not be.
     */
    public static final Record toRecord(RecordDto recordDto, Blog blogDomain) {
        Intrinsics.checkNotNullParameter(recordDto, "<this>");
        // toLongOrNull returns null for text that is not a number or that overflows a long, such
        // as "abc", so such ids map to local id 0.
        Long parsedId = StringsKt.toLongOrNull(recordDto.getId());
        long recordId = parsedId != null ? parsedId.longValue() : 0L;
        String id = recordDto.getId();
        Category category = recordDto.getCategory();
        String categoryTitle;
        // A missing category and a category without a title both fall back to "", so the domain
        // category built below never gets a null title.
        if (category == null || (categoryTitle = category.getTitle()) == null) {
            categoryTitle = "";
        }
        // Viewers stay 0 unless both the category and its count are present.
        long viewers = 0L;
        if (category != null) {
            CategoryCount categoryCount = category.getCount();
            if (categoryCount != null) {
                viewers = categoryCount.getViewers();
            }
        }
        String coverUrl;
        if (category == null || (coverUrl = category.getCoverUrl()) == null) {
            coverUrl = "";
        }
        Boolean followed;
        // Boxed flags count as true only when the category exists and the flag is non-null and
        // true; null means false.
        boolean isFollowed = category != null && (followed = category.isFollowed()) != null ? followed.booleanValue() : false;
        Boolean hidden;
        boolean isHidden = category != null && (hidden = category.isHidden()) != null ? hidden.booleanValue() : false;
        String type;
        if (category == null || (type = category.getType()) == null) {
            type = "";
        }
        // The domain category gets local id 0 and a false sixth flag, because neither value is
        // available from the DTO here.
        live.sollevel.models.domain.category.Category domainCategory = new live.sollevel.models.domain.category.Category(0L, id, categoryTitle, viewers, coverUrl, false, isFollowed, isHidden, type);
        Blog blog;
        if (blogDomain == null) {
            // Builds a minimal blog from the record's own blog data
            live.sollevel.models.data.blog.Blog blogDto = recordDto.getBlog();
            // This check throws if the record carries no blog, so calling with a null blogDomain
            // requires blog data in the DTO.
            Intrinsics.checkNotNullParameter(blogDto, "<this>");
            String blogUrl = blogDto.getBlogUrl();
            // The flag is true only when the adult-content field is exactly TRUE; a null field
            // gives false.
            boolean isBlogFollowed = Intrinsics.areEqual(blogDto.getHasAdultContent(), Boolean.TRUE);
            BaseUser owner = UserDtoMapper.toBaseUser(blogDto.getOwner());
            // Every field the DTO does not supply gets a zero, false, empty-string, null or NONE
            // default.
            blog = new Blog(0L, blogUrl, isBlogFollowed, owner, false, PriceTier.NONE, false, 0L, null, "", false, "", "", false);
        } else {
            blog = blogDomain;
        }
        String title = recordDto.getTitle();
        List<TextBlockDto> titleData = recordDto.getTitleData();
        // Title blocks are parsed only when present; without them the record holds null, not an
        // empty list.
        ArrayList parseTextBlocks = titleData != null ? TextBlockMapper.mapTextBlocks(null, titleData) : null;
        String previewUrl = recordDto.getPreviewUrl();
        RecordCountDto countDto = recordDto.getCount();
        // The count is required; a null count throws here instead of producing zero counts.
        Intrinsics.checkNotNullParameter(countDto, "<this>");
        Record.RecordCount recordCount = new Record.RecordCount(countDto.getViews(), countDto.getLikes());
        long startTime = recordDto.getStartTime();
        long duration = recordDto.getDuration();
        List<PlaybackDataDto> playbackList = recordDto.getData();
        // Playback entries are mapped with the RECORD content type; a missing list leaves
        // playbackData null.
        PlaybackData playbackData = playbackList != null ? StreamMappersKt.toPlaybackData(playbackList, ContentType.RECORD) : null;
        boolean isLiked = Intrinsics.areEqual(recordDto.isLiked(), Boolean.TRUE);
        Number number = recordDto.getTimeCode();
        // A backend-supplied time code is tagged BACKEND as its owner; with no value the record
        // has no time code.
        TimeCode timeCode = number != null ? new TimeCode(number.longValue(), OwnerTimeCode.BACKEND) : null;
        AccessRestrictions accessRestrictionsDomain = StreamMappersKt.toAccessRestrictions(recordDto.getAccessRestrictions());
        SubscriptionLevelForContent subscriptionLevelForContent = recordDto.getSubscriptionLevelRecord();
        String levelId = subscriptionLevelForContent != null ? subscriptionLevelForContent.getId() : null;
        String levelName = subscriptionLevelForContent != null ? subscriptionLevelForContent.getName() : null;
        Integer priority = subscriptionLevelForContent != null ? subscriptionLevelForContent.getPriority() : null;
        Boolean archived = subscriptionLevelForContent != null ? subscriptionLevelForContent.isArchived() : null;
        String externalId = subscriptionLevelForContent != null ? subscriptionLevelForContent.getExternalId() : null;
        // The level is rebuilt only when all five fields are present. If any one is null, for
        // example a level without an external id, the record gets no level at all.
        SubscriptionLevelForContent subscriptionLevel = (levelId == null || levelName == null || archived == null || priority == null || externalId == null) ? null : new SubscriptionLevelForContent(levelId, levelName, priority.intValue(), archived.booleanValue(), externalId);
        long createdAt = recordDto.getCreatedAt();
        String processState = recordDto.getProcessState();
        return new Record(recordId, id, domainCategory, blog, title, parseTextBlocks, previewUrl, recordCount, startTime, duration, isLiked, playbackData, timeCode, accessRestrictionsDomain, subscriptionLevel, createdAt, processState);
    }

    /**
     * recordDto and blog must be non-null; updateOrInsertRecordsResult is read without a null
     * check, so a null result throws at the first map lookup.
     */
    public static final Record toRecordWithIds(RecordDto recordDto, UpdateOrInsertRecordsResult updateOrInsertRecordsResult, Blog blog) {
        Intrinsics.checkNotNullParameter(recordDto, "<this>");
        Intrinsics.checkNotNullParameter(blog, "blog");
        // The local id is whatever the insert result stored under this string id; a record missing
        // from that map gets 0.
        Long storedRecordId = updateOrInsertRecordsResult.recordsIds.get(recordDto.getId());
        long recordId = storedRecordId != null ? storedRecordId.longValue() : 0L;
        String id = recordDto.getId();
        Category category = recordDto.getCategory();
        live.sollevel.models.domain.category.Category domainCategory;
        if (category != null) {
            // The category's local id is looked up by the category's own id and falls back to 0
            // when absent.
            Long storedCategoryId = updateOrInsertRecordsResult.categoriesIds.get(category.getId());
            CategoryCount categoryCount = category.getCount();
            String coverUrl = category.getCoverUrl();
            Boolean isFollowed = category.isFollowed();
            Boolean isHidden = category.isHidden();
            // Unlike toRecord, title and type are copied as they come and may be null, while cover
            // URL, viewers and flags still get defaults.
            domainCategory = new live.sollevel.models.domain.category.Category(storedCategoryId != null ? storedCategoryId.longValue() : 0L, category.getId(), category.getTitle(), categoryCount != null ? categoryCount.getViewers() : 0L, coverUrl == null ? "" : coverUrl, false, isFollowed != null ? isFollowed.booleanValue() : false, isHidden != null ? isHidden.booleanValue() : false, category.getType());
        } else {
            // Without a category the record carries a null domain category rather than an empty
            // one.
            domainCategory = null;
        }
        String title = recordDto.getTitle();
        List<TextBlockDto> titleData = recordDto.getTitleData();
        ArrayList parseTextBlocks = titleData != null ? TextBlockMapper.mapTextBlocks(null, titleData) : null;
        String previewUrl = recordDto.getPreviewUrl();
        RecordCountDto countDto = recordDto.getCount();
        Intrinsics.checkNotNullParameter(countDto, "<this>");
        Record.RecordCount recordCount = new Record.RecordCount(countDto.getViews(), countDto.getLikes());
        long startTime = recordDto.getStartTime();
        long duration = recordDto.getDuration();
        List<PlaybackDataDto> playbackList = recordDto.getData();
        PlaybackData playbackData = playbackList != null ? StreamMappersKt.toPlaybackData(playbackList, ContentType.RECORD) : null;
        Boolean bool = recordDto.isLiked();
        // A null liked flag counts as false, which matches the TRUE comparison in toRecord.
        boolean isLiked = bool != null ? bool.booleanValue() : false;
        Number number = recordDto.getTimeCode();
        TimeCode timeCode = number != null ? new TimeCode(number.longValue(), OwnerTimeCode.BACKEND) : null;
        AccessRestrictions accessRestrictionsDomain = StreamMappersKt.toAccessRestrictions(recordDto.getAccessRestrictions());
        // The level is passed on exactly as received, without the all-fields check that toRecord
        // applies.
        SubscriptionLevelForContent subscriptionLevelForContent = recordDto.getSubscriptionLevelRecord();
        long createdAt = recordDto.getCreatedAt();
        String processState = recordDto.getProcessState();
        return new Record(recordId, id, domainCategory, blog, title, parseTextBlocks, previewUrl, recordCount, startTime, duration, isLiked, playbackData, timeCode, accessRestrictionsDomain, subscriptionLevelForContent, createdAt, processState);
    }
}
