/*
 * Turns server blog, stream and category DTOs into the dashboard's domain models, and converts
 * categories both ways between Category and DashboardCategory. Each mapper first checks its
 * receiver for null, then replaces most missing counts, texts and flags with 0, an empty string or
 * false. toBlog builds a blog from a blog-plus-stream pair and leaves most blog fields at
 * defaults. toDashboardBlog copies the full blog and builds a stream only from stream info that
 * the mask does not drop. TextBlockMapper and StreamMappersKt handle title blocks and, in
 * toDashboardBlog, the category, chat settings, playback and access rules.
 */
package mappers;

import app.mappers.StreamMappersKt;
import app.subscription.PriceTier;
import app.textblock.TextBlockMapper;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import live.sollevel.models.data.accessRestriction.SubscriptionLevelForContent;
import live.sollevel.models.data.category.CategoryCount;
import live.sollevel.models.data.centrifuge.PrivateToken;
import live.sollevel.models.data.host.HostForStreamerDto;
import live.sollevel.models.data.stream.PlaybackDataDto;
import live.sollevel.models.data.stream.Stream;
import live.sollevel.models.data.stream.StreamBlog;
import live.sollevel.models.data.stream.StreamCount;
import live.sollevel.models.data.stream.StreamInfoDto;
import live.sollevel.models.data.textblock.TextBlockDto;
import live.sollevel.models.data.user.BaseUserDto;
import live.sollevel.models.data.user.UserDtoMapper;
import live.sollevel.models.domain.access.AccessRestrictions;
import live.sollevel.models.domain.category.Category;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.dashboard.DashboardCategory;
import live.sollevel.models.domain.stream.PlaybackData;
import live.sollevel.models.domain.user.BaseUser;
import content.ContentType;

/**
 * Maps the blog, stream and category DTOs to the dashboard's domain models.
 */
public final class BlogMappers {
   /**
    * Copies the dashboard category field by field; the domain category's type, its last argument,
    * is always empty here.
    */
   public static final Category toCategory(DashboardCategory category) {
      Intrinsics.checkNotNullParameter(category, "<this>");
      return new Category(category.getId(), category.getServerId(), category.getTitle(), category.getViewersCount(), category.getCoverUrl(),
            category.getPaidStream(), category.isFollowed(), category.isHidden(), "");
   }

   /**
    * Maps a blog with an optional stream. The blog and its stream get the stream's server id as their id (0 when missing
    * or non-numeric), and with no stream the domain stream is null.
    */
   public static final Blog toBlog(StreamBlog blog) {
      // Fails at once with a NullPointerException naming <this> when blog is null.
      Intrinsics.checkNotNullParameter(blog, "<this>");
      live.sollevel.models.data.blog.Blog source = blog.getBlog();
      String blogUrl = source.getBlogUrl();
      Stream stream = blog.getStream();
      String streamIdText;
      Long parsedId;
      long id;
      // For example, stream id "123" gives id 123, while "abc", a null id or no stream at all
      // gives 0.
      if (stream != null && (streamIdText = stream.getId()) != null && (parsedId = StringsKt.toLongOrNull(streamIdText)) != null) {
         id = parsedId;
      } else {
         id = 0L;
      }
      Boolean isTrue = Boolean.TRUE;
      // Only an explicit TRUE adult-content flag counts; null gives false.
      boolean isVerified = Intrinsics.areEqual(source.getHasAdultContent(), isTrue);
      BaseUser user = UserDtoMapper.toBaseUser(source.getOwner());
      PriceTier tier = PriceTier.NONE;
      boolean hasSubscriptionLevel;
      // True only when a stream exists and carries a subscription level; the blog's own flags are
      // not read here.
      if ((stream != null ? stream.getSubscriptionLevelStream() : null) != null) {
         hasSubscriptionLevel = true;
      } else {
         hasSubscriptionLevel = false;
      }
      live.sollevel.models.domain.dashboard.Stream domainStream;
      if (stream != null) {
         String streamId = stream.getId();
         boolean isOnline = stream.isOnline();
         String title = stream.getTitle();
         List<TextBlockDto> titleData = stream.getTitleData();
         // Title blocks stay null, not empty, when the stream has no title data.
         ArrayList titleBlocks = titleData != null ? TextBlockMapper.mapTextBlocks(null, titleData) : null;
         // count is read without a null check, so a stream must always carry its count.
         StreamCount count = stream.getCount();
         long viewers = count.getViewers();
         String previewUrl = stream.getPreviewUrl();
         String streamChannel = stream.getWsChatChannel();
         String chatChannel = stream.getWsChatChannelPrivate();
         String infoChannel = stream.getWsStreamChannel();
         String viewersChannel = stream.getWsStreamChannelPrivate();
         String privateChannel = stream.getWsVelroVoChannel();
         Long likesValue = count.getLikes();
         // Null likes become 0, and a null isLiked becomes false.
         long likes = likesValue != null ? likesValue.longValue() : 0L;
         Boolean hasChatValue = stream.isLiked();
         boolean hasChat = hasChatValue != null ? hasChatValue.booleanValue() : false;
         HostForStreamerDto host = stream.getHostApiForStreamer();
         String hostBlogUrl = host != null ? host.getBlogUrl() : null;
         BaseUserDto hostUser;
         String hostNick;
         // The host nick is null when there is no host or the host has no owner.
         if (host != null && (hostUser = host.getOwner()) != null) {
            hostNick = hostUser.getDisplayName();
         } else {
            hostNick = null;
         }
         // The pinned-message flag defaults to false, while the hidden flag is passed on as it is,
         // possibly null.
         Boolean isLikedValue = stream.getHasChatPinnedMessage();
         boolean isLiked = isLikedValue != null ? isLikedValue.booleanValue() : false;
         Boolean isArchived = stream.isHidden();
         // The restrictions are fixed to a Display built with true rather than read from the
         // stream.
         AccessRestrictions.Display display = new AccessRestrictions.Display(true);
         AccessRestrictions restrictions = new AccessRestrictions(display);
         // The category key falls back to the stream id when there is no category; with no
         // category and stream id "42", the key is "42".
         String categoryKey = stream.getCategory() != null ? stream.getCategory().getId() : stream.getId();
         live.sollevel.models.data.category.Category sourceCategory = stream.getCategory();
         String categoryTitle;
         // Without a category, the title, cover and type become empty, viewers become 0 and both
         // flags become false.
         if (sourceCategory == null || (categoryTitle = sourceCategory.getTitle()) == null) {
            categoryTitle = "";
         }
         CategoryCount categoryCount;
         long categoryViewers;
         if (sourceCategory != null && (categoryCount = sourceCategory.getCount()) != null) {
            categoryViewers = categoryCount.getViewers();
         } else {
            categoryViewers = 0L;
         }
         String coverUrl;
         if (sourceCategory == null || (coverUrl = sourceCategory.getCoverUrl()) == null) {
            coverUrl = "";
         }
         Boolean isMatureValue;
         boolean isMature;
         if (sourceCategory != null && (isMatureValue = sourceCategory.isFollowed()) != null) {
            isMature = isMatureValue;
         } else {
            isMature = false;
         }
         Boolean isNewValue;
         boolean isNew;
         if (sourceCategory != null && (isNewValue = sourceCategory.isHidden()) != null) {
            isNew = isNewValue;
         } else {
            isNew = false;
         }
         String type;
         if (sourceCategory == null || (type = sourceCategory.getType()) == null) {
            type = "";
         }
         // The category's local id is 0 and its paid flag false.
         Category category = new Category(0L, categoryKey, categoryTitle, categoryViewers, coverUrl, false, isMature, isNew, type);
         SubscriptionLevelForContent level = stream.getSubscriptionLevelStream();
         SubscriptionLevelForContent levelCopy;
         // A new SubscriptionLevelForContent is built from the level's id, name, priority,
         // archived flag and external id, in that constructor order.
         if (level != null) {
            String levelId = level.getId();
            String levelName = level.getName();
            boolean isActive = level.isArchived();
            int levelValue = level.getPriority();
            String imageUrl = level.getExternalId();
            levelCopy = new SubscriptionLevelForContent(levelId, levelName, levelValue, isActive, imageUrl);
         } else {
            levelCopy = null;
         }
         long duration = stream.getCreatedAt();
         Boolean isEnded = Boolean.FALSE;
         // Playback, chat settings and the last argument are null, both times are 0, the embed
         // text is empty and the ended flag is FALSE; the host blog url and nick are each passed
         // twice.
         domainStream = new live.sollevel.models.domain.dashboard.Stream(id, streamId, isOnline, title, titleBlocks, viewers,
               likes, hasChat, previewUrl, streamChannel, chatChannel, hostBlogUrl, hostNick, category, null, 0L, 0L, "", hostBlogUrl,
               hostNick, infoChannel, viewersChannel, privateChannel, null, isEnded, isLiked, isArchived, restrictions,
               levelCopy, duration, null);
      } else {
         domainStream = null;
      }
      // The blog text is the wrapper's cover url, or empty when that is null.
      String description = blog.getCoverUrl();
      String text = description == null ? "" : description;
      // Unlike toDashboardBlog, isOwner, isBlackListedByUser and notifySubscription are false,
      // subscribers is 0, subscriptionKind is NONE and both channel cover fields are empty; the
      // blog shares its stream's id.
      return new Blog(id, blogUrl, isVerified, user, false, tier, hasSubscriptionLevel, 0L, domainStream, text, false, "", "", false);
   }

   public static final DashboardCategory toDashboardCategory(Category category) {
      Intrinsics.checkNotNullParameter(category, "<this>");
      // The reverse of toCategory; the domain category's type is dropped.
      return new DashboardCategory(category.id, category.getServerId(), category.title, category.viewersCount, category.coverUrl,
            category.getPaidStream(), category.isFollowed, category.isHidden());
   }

   public static final DashboardCategory toDashboardCategoryDto(live.sollevel.models.data.category.Category category) {
      Intrinsics.checkNotNullParameter(category, "<this>");
      CategoryCount counts;
      String coverUrl;
      Boolean isMature;
      Boolean isNew;
      DashboardCategory result;
      // Gets id 0, takes the DTO's id as server id and sets paid to false. A missing count, cover
      // or flag becomes 0, empty or false; for example, a null count gives 0 viewers.
      result = new DashboardCategory(0L, category.getId(), category.getTitle(), (counts = category.getCount()) != null ? counts.getViewers() : 0L,
            (coverUrl = category.getCoverUrl()) == null ? "" : coverUrl, false,
            (isMature = category.isFollowed()) != null ? isMature.booleanValue() : false,
            (isNew = category.isHidden()) != null ? isNew.booleanValue() : false);
      return result;
   }

   /**
    * If bit 0 of mask is set, info is ignored: mask 1 yields a blog without a stream even when
    * info is given, and mask 0 with null info gives the same result.
    */
   public static Blog toDashboardBlog(live.sollevel.models.data.blog.blogStream.Blog blog, StreamInfoDto info, int mask) {
      StreamInfoDto streamInfo;
      if ((mask & 1) != 0) {
         streamInfo = null;
      } else {
         streamInfo = info;
      }
      Intrinsics.checkNotNullParameter(blog, "<this>");
      String blogUrl = blog.getBlogUrl();
      Boolean isVerifiedValue = blog.getHasAdultContent();
      boolean isVerified;
      if (isVerifiedValue != null) {
         isVerified = isVerifiedValue;
      } else {
         isVerified = false;
      }
      BaseUser user = UserDtoMapper.toBaseUser(blog.getOwner());
      boolean isFollowed = blog.isOwner();
      // Unlike toBlog, isOwner, subscriptionKind, the levels flag (null counts as false) and the
      // subscriber count all come from the blog.
      PriceTier tier = blog.getSubscriptionKind();
      Boolean isActiveValue = blog.getFlags().getHasSubscriptionLevels();
      boolean isSubscriptionActive;
      if (isActiveValue != null) {
         isSubscriptionActive = isActiveValue;
      } else {
         isSubscriptionActive = false;
      }
      // Both getFlags and getCount are read without a null check, so the blog must carry both.
      long subscribers = blog.getCount().getSubscribers();
      live.sollevel.models.domain.dashboard.Stream stream;
      if (streamInfo != null) {
         String streamId = streamInfo.getId();
         boolean isOnline = streamInfo.isOnline();
         String title = streamInfo.getTitle();
         List<TextBlockDto> titleData = streamInfo.getTitleData();
         ArrayList titleBlocks = titleData != null ? TextBlockMapper.mapTextBlocks(null, titleData) : null;
         StreamInfoDto.CountDto count = streamInfo.getCount();
         long viewers = count.getViewers();
         String previewUrl = streamInfo.getPreviewUrl();
         String streamChannel = streamInfo.getWsChatChannel();
         String chatChannel = streamInfo.getWsChatChannelPrivate();
         String streamToken = null;
         String chatToken = null;
         String infoChannel = streamInfo.getWsStreamChannel();
         String viewersChannel = streamInfo.getWsStreamChannelPrivate();
         String privateChannel = streamInfo.getWsVelroVoChannel();
         long fallback = 0L;
         Long likesValue = count.getLikes();
         long likes = likesValue != null ? likesValue.longValue() : 0L;
         Boolean hasChatValue = streamInfo.isLiked();
         boolean hasChat = hasChatValue != null ? hasChatValue.booleanValue() : false;
         HostForStreamerDto host = streamInfo.getHostApiForStreamer();
         String hostBlogUrl = host != null ? host.getBlogUrl() : null;
         BaseUserDto hostUser;
         String hostNick;
         if (host != null && (hostUser = host.getOwner()) != null) {
            hostNick = hostUser.getDisplayName();
         } else {
            hostNick = null;
         }
         Boolean isLikedValue = streamInfo.getHasChatPinnedMessage();
         boolean isLiked = isLikedValue != null ? isLikedValue.booleanValue() : false;
         // Category, chat settings and access restrictions go through StreamMappersKt instead of
         // being built inline as toBlog does.
         Category category = StreamMappersKt.toDomainCategory(streamInfo.getCategory(), null);
         live.sollevel.models.domain.dashboard.Stream.ChatSettings chatSettings = StreamMappersKt.toChatSettings(streamInfo.getChatSettings());
         String embedUrl = streamInfo.getDaNick();
         List<PlaybackDataDto> playbackList = streamInfo.getData();
         // Playback data is mapped as STREAM content only when the list is non-null; otherwise it
         // stays null.
         PlaybackData playbackData = playbackList != null ? StreamMappersKt.toPlaybackData(playbackList, ContentType.STREAM) : null;
         Long endTimeValue = streamInfo.getEndTime();
         // A missing end or start time becomes 0, so a stream with no times has both set to 0.
         long endTime = endTimeValue != null ? endTimeValue.longValue() : 0L;
         Long startTimeValue = streamInfo.getStartTime();
         long startTime = startTimeValue != null ? startTimeValue.longValue() : fallback;
         Boolean isArchived = streamInfo.isHidden();
         AccessRestrictions restrictions = StreamMappersKt.toAccessRestrictions(streamInfo.getAccessRestrictions());
         SubscriptionLevelForContent level = streamInfo.getSubscriptionLevelStream();
         long duration = streamInfo.getCreatedAt();
         String viewersLimit = null;
         // The isChatModerator value is passed through unchanged, possibly null, and viewersLimit
         // stays null.
         Boolean isEnded = streamInfo.isChatModerator();
         // The stream's id is its server id (0 when non-numeric): the blocked authors of the chat are kept per stream id.
         Long localId = StringsKt.toLongOrNull(streamId);
         stream = new live.sollevel.models.domain.dashboard.Stream(localId != null ? localId : 0L, streamId, isOnline, title, titleBlocks, viewers, likes,
               hasChat, previewUrl, streamChannel, chatChannel, hostBlogUrl, hostNick, category, playbackData, startTime,
               endTime, embedUrl, hostBlogUrl, hostNick, infoChannel, viewersChannel, privateChannel, chatSettings, isEnded,
               isLiked, isArchived, restrictions, level, duration, viewersLimit, streamInfo.getPlannedAt());
      } else {
         stream = null;
      }
      // The cover url becomes the blog text, or "" when it is null.
      String description = blog.getCoverUrl();
      String text = description == null ? "" : description;
      boolean isBlocked = blog.isBlackListedByUser();
      String coverUrl = blog.getChannelCoverType();
      String avatarUrl = blog.getChannelCoverImageUrl();
      boolean isPinned = blog.getNotifySubscription();
      // The blog's own id is 0 whatever its stream's id is, and the remaining fields are copied
      // from the blog.
      return new Blog(0L, blogUrl, isVerified, user, isFollowed, tier, isSubscriptionActive, subscribers, stream, text,
            isBlocked, coverUrl, avatarUrl, isPinned);
   }
}
