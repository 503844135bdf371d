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
import playback.PlaybackKind;

/**
 * Maps the blog, stream and category DTOs to the dashboard's domain models.
 */
public final class BlogMappers {
   /**
    * The result's type is always "".
    */
   public static final Category toCategory(DashboardCategory category) {
      Intrinsics.checkNotNullParameter(category, "<this>");
      return new Category(category.localId, category.getId(), category.getTitle(), category.viewers, category.getCoverUrl(),
            category.isSelected, category.isMature, category.isNew, "");
   }

   /**
    * Maps a blog with an optional stream. A missing or non-numeric stream id gives id 0, and with
    * no stream the domain stream is null.
    */
   public static final Blog toBlog(StreamBlog blog) {
      Intrinsics.checkNotNullParameter(blog, "<this>");
      live.sollevel.models.data.blog.Blog source = blog.getBlog();
      String blogUrl = source.getBlogUrl();
      Stream stream = blog.getStream();
      String streamIdText;
      Long parsedId;
      long id;
      if (stream != null && (streamIdText = stream.getId()) != null && (parsedId = StringsKt.toLongOrNull(streamIdText)) != null) {
         id = parsedId;
      } else {
         id = 0L;
      }
      Boolean isTrue = Boolean.TRUE;
      boolean isVerified = Intrinsics.areEqual(source.isVerified, isTrue);
      BaseUser user = UserDtoMapper.toBaseUser(source.getOwner());
      PriceTier tier = PriceTier.NONE;
      boolean hasSubscriptionLevel;
      // hasSubscriptionLevel only reports whether the stream carries a level.
      if ((stream != null ? stream.subscriptionLevel : null) != null) {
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
         ArrayList titleBlocks = titleData != null ? TextBlockMapper.parseTextBlocks(null, titleData) : null;
         StreamCount count = stream.getCount();
         long viewers = count.getViewers();
         String previewUrl = stream.getPreviewUrl();
         String streamChannel = stream.streamChannel;
         String chatChannel = stream.chatChannel;
         String infoChannel = stream.infoChannel;
         String viewersChannel = stream.viewersChannel;
         String privateChannel = stream.privateChannel;
         Long likesValue = count.getLikes();
         long likes = likesValue != null ? likesValue.longValue() : 0L;
         Boolean hasChatValue = stream.hasChat;
         boolean hasChat = hasChatValue != null ? hasChatValue.booleanValue() : false;
         HostForStreamerDto host = stream.hostForStreamer;
         String hostBlogUrl = host != null ? host.getBlogUrl() : null;
         BaseUserDto hostUser;
         String hostNick;
         if (host != null && (hostUser = host.user) != null) {
            hostNick = hostUser.nick;
         } else {
            hostNick = null;
         }
         Boolean isLikedValue = stream.isLiked();
         boolean isLiked = isLikedValue != null ? isLikedValue.booleanValue() : false;
         Boolean isArchived = stream.isArchived;
         // Display restrictions are always set to true. Tokens, playback data and chat settings
         // are left null, and the times are 0.
         AccessRestrictions.Display display = new AccessRestrictions.Display(true);
         AccessRestrictions restrictions = new AccessRestrictions(display);
         String categoryKey = stream.getId();
         live.sollevel.models.data.category.Category sourceCategory = stream.getCategory();
         String categoryTitle;
         // Missing category fields become "", 0 or false, and the category's local id is 0.
         if (sourceCategory == null || (categoryTitle = sourceCategory.getTitle()) == null) {
            categoryTitle = "";
         }
         CategoryCount categoryCount;
         long categoryViewers;
         if (sourceCategory != null && (categoryCount = sourceCategory.counts) != null) {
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
         if (sourceCategory != null && (isMatureValue = sourceCategory.isMature) != null) {
            isMature = isMatureValue;
         } else {
            isMature = false;
         }
         Boolean isNewValue;
         boolean isNew;
         if (sourceCategory != null && (isNewValue = sourceCategory.isNew) != null) {
            isNew = isNewValue;
         } else {
            isNew = false;
         }
         String type;
         if (sourceCategory == null || (type = sourceCategory.getType()) == null) {
            type = "";
         }
         Category category = new Category(0L, categoryKey, categoryTitle, categoryViewers, coverUrl, false, isMature, isNew, type);
         SubscriptionLevelForContent level = stream.subscriptionLevel;
         SubscriptionLevelForContent levelCopy;
         if (level != null) {
            String levelId = level.getId();
            String levelName = level.getName();
            boolean isActive = level.isActive;
            int levelValue = level.level;
            String imageUrl = level.imageUrl;
            levelCopy = new SubscriptionLevelForContent(levelId, levelName, levelValue, isActive, imageUrl);
         } else {
            levelCopy = null;
         }
         long duration = stream.duration;
         Boolean isEnded = Boolean.FALSE;
         domainStream = new live.sollevel.models.domain.dashboard.Stream(0L, streamId, isOnline, title, titleBlocks, viewers,
               likes, hasChat, previewUrl, streamChannel, chatChannel, null, null, category, null, 0L, 0L, "", hostBlogUrl,
               hostNick, infoChannel, viewersChannel, privateChannel, null, isEnded, isLiked, isArchived, restrictions,
               levelCopy, duration, null);
      } else {
         domainStream = null;
      }
      String description = blog.description;
      String text = description == null ? "" : description;
      return new Blog(id, blogUrl, isVerified, user, false, tier, hasSubscriptionLevel, 0L, domainStream, text, false, "", "", false);
   }

   public static final DashboardCategory toDashboardCategory(Category category) {
      Intrinsics.checkNotNullParameter(category, "<this>");
      return new DashboardCategory(category.localId, category.getId(), category.getTitle(), category.viewers, category.getCoverUrl(),
            category.isSelected, category.isMature, category.isNew);
   }

   /**
    * Missing counts give 0 viewers, a missing cover gives "", and missing flags give false.
    * localId is always 0 and isSelected is always false.
    */
   public static final DashboardCategory toDashboardCategoryDto(live.sollevel.models.data.category.Category category) {
      Intrinsics.checkNotNullParameter(category, "<this>");
      CategoryCount counts;
      String coverUrl;
      Boolean isMature;
      Boolean isNew;
      DashboardCategory result;
      result = new DashboardCategory(0L, category.getId(), category.getTitle(), (counts = category.counts) != null ? counts.getViewers() : 0L,
            (coverUrl = category.getCoverUrl()) == null ? "" : coverUrl, false,
            (isMature = category.isMature) != null ? isMature.booleanValue() : false,
            (isNew = category.isNew) != null ? isNew.booleanValue() : false);
      return result;
   }

   /**
    * Bit 1 of mask drops info, so the blog is built without a stream.
    */
   public static Blog toDashboardBlog(live.sollevel.models.data.blog.blogStream.Blog blog, StreamInfoDto info, int mask) {
      StreamInfoDto streamInfo;
      if ((mask & 1) != 0) {
         streamInfo = null;
      } else {
         streamInfo = info;
      }
      // Missing flags default to false, and missing likes, start time and end time default to 0.
      Intrinsics.checkNotNullParameter(blog, "<this>");
      String blogUrl = blog.getBlogUrl();
      Boolean isVerifiedValue = blog.isVerified;
      boolean isVerified;
      if (isVerifiedValue != null) {
         isVerified = isVerifiedValue;
      } else {
         isVerified = false;
      }
      BaseUser user = UserDtoMapper.toBaseUser(blog.getOwner());
      boolean isFollowed = blog.isFollowed;
      PriceTier tier = blog.priceTier;
      Boolean isActiveValue = blog.subscription.isActive;
      boolean isSubscriptionActive;
      if (isActiveValue != null) {
         isSubscriptionActive = isActiveValue;
      } else {
         isSubscriptionActive = false;
      }
      long subscribers = blog.counters.subscribers;
      live.sollevel.models.domain.dashboard.Stream stream;
      if (streamInfo != null) {
         String streamId = streamInfo.getId();
         boolean isOnline = streamInfo.isOnline();
         String title = streamInfo.getTitle();
         List<TextBlockDto> titleData = streamInfo.getTitleData();
         ArrayList titleBlocks = titleData != null ? TextBlockMapper.parseTextBlocks(null, titleData) : null;
         StreamInfoDto.CountDto count = streamInfo.getCount();
         long viewers = count.getViewers();
         String previewUrl = streamInfo.getPreviewUrl();
         String streamChannel = streamInfo.streamChannel;
         String chatChannel = streamInfo.chatChannel;
         PrivateToken streamToken = streamInfo.streamToken;
         PrivateToken chatToken = streamInfo.chatToken;
         String infoChannel = streamInfo.infoChannel;
         String viewersChannel = streamInfo.viewersChannel;
         String privateChannel = streamInfo.privateChannel;
         long fallback = 0L;
         Long likesValue = count.getLikes();
         long likes = likesValue != null ? likesValue.longValue() : 0L;
         Boolean hasChatValue = streamInfo.hasChat;
         boolean hasChat = hasChatValue != null ? hasChatValue.booleanValue() : false;
         HostForStreamerDto host = streamInfo.hostForStreamer;
         String hostBlogUrl = host != null ? host.getBlogUrl() : null;
         BaseUserDto hostUser;
         String hostNick;
         if (host != null && (hostUser = host.user) != null) {
            hostNick = hostUser.nick;
         } else {
            hostNick = null;
         }
         Boolean isLikedValue = streamInfo.isLiked();
         boolean isLiked = isLikedValue != null ? isLikedValue.booleanValue() : false;
         Category category = StreamMappersKt.toDomainCategory(streamInfo.getCategory(), null);
         live.sollevel.models.domain.dashboard.Stream.ChatSettings chatSettings = StreamMappersKt.toChatSettings(streamInfo.getChatSettings());
         String embedUrl = streamInfo.embedUrl;
         List<PlaybackDataDto> playbackList = streamInfo.playbackData;
         PlaybackData playbackData = playbackList != null ? StreamMappersKt.toPlaybackData(playbackList, PlaybackKind.STREAM) : null;
         Long endTimeValue = streamInfo.getEndTime();
         long endTime = endTimeValue != null ? endTimeValue.longValue() : 0L;
         Long startTimeValue = streamInfo.getStartTime();
         long startTime = startTimeValue != null ? startTimeValue.longValue() : fallback;
         Boolean isArchived = streamInfo.isArchived;
         AccessRestrictions restrictions = StreamMappersKt.toAccessRestrictions(streamInfo.restrictions);
         SubscriptionLevelForContent level = streamInfo.subscriptionLevel;
         long duration = streamInfo.duration;
         Long viewersLimit = streamInfo.viewersLimit;
         Boolean isEnded = streamInfo.isEnded();
         stream = new live.sollevel.models.domain.dashboard.Stream(0L, streamId, isOnline, title, titleBlocks, viewers, likes,
               hasChat, previewUrl, streamChannel, chatChannel, streamToken, chatToken, category, playbackData, startTime,
               endTime, embedUrl, hostBlogUrl, hostNick, infoChannel, viewersChannel, privateChannel, chatSettings, isEnded,
               isLiked, isArchived, restrictions, level, duration, viewersLimit);
      } else {
         stream = null;
      }
      String description = blog.description;
      String text = description == null ? "" : description;
      boolean isBlocked = blog.isBlocked;
      String coverUrl = blog.getCoverUrl();
      String avatarUrl = blog.avatarUrl;
      boolean isPinned = blog.isPinned;
      // The blog id is always 0 here.
      return new Blog(0L, blogUrl, isVerified, user, isFollowed, tier, isSubscriptionActive, subscribers, stream, text,
            isBlocked, coverUrl, avatarUrl, isPinned);
   }
}
