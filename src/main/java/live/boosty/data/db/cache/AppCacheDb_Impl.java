/*
 * Backs AppCacheDb with a SQLite schema of 39 tables and one lazily built DAO per getter. f builds
 * an anonymous callback and returns what configuration.a.a makes from it and the configuration's
 * context. The callback's statements create and drop the tables, switch on foreign-key enforcement
 * for the connection it receives, and compare each table's expected columns, foreign keys and
 * indices with what the database holds. e passes the same 39 table names to androidx.room.n_2, i
 * maps each of the 38 DAO interfaces to an empty list, and h and g return empty collections. The
 * creation list, the drop list, the check list and e's list name the same tables in the same
 * order, and the string stored into room_master_table reappears after the callback, so a schema
 * edit must touch every one of these places.
 */
package live.boosty.data.db.cache;

import android.content.Context;

import androidx.room.RoomDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import live.boosty.data.author.AuthorDao;
import live.boosty.data.author.AuthorDao_Impl;
import live.boosty.data.badge.BadgeDao;
import live.boosty.data.badge.BadgeDao_Impl;
import live.boosty.data.blog.BlogDao;
import live.boosty.data.blog.BlogDao_Impl;
import live.boosty.data.category.CategoryDao;
import live.boosty.data.category.CategoryDao_Impl;
import live.boosty.data.dashboard.dao.BlockedBlogDao;
import live.boosty.data.dashboard.dao.BlockedBlogDao_Impl;
import live.boosty.data.dashboard.dao.FollowedCategoryDao;
import live.boosty.data.dashboard.dao.FollowedCategoryDao_Impl;
import live.boosty.data.dashboard.dao.LampStreamDao;
import live.boosty.data.dashboard.dao.LampStreamDao_Impl;
import live.boosty.data.dashboard.dao.OftenStreamDao;
import live.boosty.data.dashboard.dao.OftenStreamDao_Impl;
import live.boosty.data.dashboard.dao.PopularCategoryDao;
import live.boosty.data.dashboard.dao.PopularCategoryDao_Impl;
import live.boosty.data.dashboard.dao.PreviouslyVisitedStreamDao;
import live.boosty.data.dashboard.dao.PreviouslyVisitedStreamDao_Impl;
import live.boosty.data.dashboard.dao.RecentEntriesStreamDao;
import live.boosty.data.dashboard.dao.RecentEntriesStreamDao_Impl;
import live.boosty.data.dashboard.dao.RecentReleasesDao;
import live.boosty.data.dashboard.dao.RecentReleasesDao_Impl;
import live.boosty.data.dashboard.dao.RecommendedStreamDao;
import live.boosty.data.dashboard.dao.RecommendedStreamDao_Impl;
import live.boosty.data.dashboard.dao.TopStreamDao;
import live.boosty.data.dashboard.dao.TopStreamDao_Impl;
import live.boosty.data.listing.CategoryStreamDao;
import live.boosty.data.listing.CategoryStreamDao_Impl;
import live.boosty.data.listing.LiveStreamDao;
import live.boosty.data.listing.LiveStreamDao_Impl;
import live.boosty.data.listing.PagedCategoryRecordsDao;
import live.boosty.data.listing.PagedCategoryRecordsDao_Impl;
import live.boosty.data.listing.PagedFollowedCategoryDao;
import live.boosty.data.listing.PagedFollowedCategoryDao_Impl;
import live.boosty.data.listing.PagedLampStreamDao;
import live.boosty.data.listing.PagedLampStreamDao_Impl;
import live.boosty.data.listing.PagedOftenStreamDao;
import live.boosty.data.listing.PagedOftenStreamDao_Impl;
import live.boosty.data.listing.PagedPopularCategoryDao;
import live.boosty.data.listing.PagedPopularCategoryDao_Impl;
import live.boosty.data.listing.PagedPreviouslyVisitedDao;
import live.boosty.data.listing.PagedPreviouslyVisitedDao_Impl;
import live.boosty.data.listing.PagedRecentEntriesDao;
import live.boosty.data.listing.PagedRecentEntriesDao_Impl;
import live.boosty.data.listing.PagedRecentReleasesDao;
import live.boosty.data.listing.PagedRecentReleasesDao_Impl;
import live.boosty.data.personalization.zentatra.HiddenCategoryDao;
import live.boosty.data.personalization.zentatra.HiddenCategoryDao_Impl;
import live.boosty.data.personalization.fenvolix.HiddenChannelDao;
import live.boosty.data.personalization.fenvolix.HiddenChannelDao_Impl;
import live.boosty.data.search.HistoryDao;
import live.boosty.data.search.HistoryDao_Impl;
import live.boosty.data.stream.StreamDao;
import live.boosty.data.stream.StreamDao_Impl;
import live.boosty.data.stream.chat.BlockedAuthorDao;
import live.boosty.data.stream.chat.BlockedAuthorDao_Impl;
import live.boosty.data.stream.chat.ChatMessagesDao;
import live.boosty.data.stream.chat.ChatMessagesDao_Impl;
import live.boosty.data.stream.chat.mention.MentionMessagesDao;
import live.boosty.data.stream.chat.mention.MentionMessagesDao_Impl;
import live.boosty.data.stream.records.cache.BlogRecordsCacheDao;
import live.boosty.data.stream.records.cache.BlogRecordsDao;
import live.boosty.data.stream.records.cache.BlogRecordsDao_Impl;
import live.boosty.data.stream.records.cache.RecordsWithBlogDao_Impl;
import live.boosty.data.stream.viewers.cache.VelroVoDao;
import live.boosty.data.stream.viewers.cache.VelroVoDao_Impl;
import live.boosty.data.stream.viewers.cache.ViewerDao;
import live.boosty.data.stream.viewers.cache.ViewersDao_Impl;
import live.boosty.data.subscriptionlevels.cache.SubscriptionLevelDao;
import live.boosty.data.subscriptionlevels.cache.SubscriptionLevelDao_Impl;
import live.boosty.data.subscriptions.cache.RecommendSubscribingStreamDao;
import live.boosty.data.subscriptions.cache.RecommendSubscribingStreamDao_Impl;
import live.boosty.data.subscriptions.cache.SubscriptionDao;
import live.boosty.data.subscriptions.cache.SubscriptionDao_Impl;

/**
 * The class is final, so these overrides are the last say for this database. Each of the 38 DAO
 * getters constructs its implementation with this instance as the only argument. The schema
 * callback reaches back into this instance through AppCacheDb_Impl.this to read the inherited list
 * g and to store the connection into the inherited field a.
 */
public final class AppCacheDb_Impl extends AppCacheDb {
  /**
   * Each of the 38 volatile fields below starts null and is written only inside the synchronized
   * block of its own getter, at most once per database object. Volatile lets a getter read its
   * field without taking the lock and still see a fully constructed DAO once the field is
   * non-null. The fields are public, so code that reads one directly instead of calling the getter
   * can see null before that getter has run once.
   */
  public volatile LiveStreamDao_Impl _liveStreamDao;

  public volatile PagedPreviouslyVisitedDao_Impl _pagedPreviouslyVisitedDao;

  public volatile PagedRecentEntriesDao_Impl _pagedRecentEntriesDao;

  public volatile PagedCategoryRecordsDao_Impl _pagedCategoryRecordsDao;

  public volatile PagedRecentReleasesDao_Impl _pagedRecentReleasesDao;

  public volatile PagedOftenStreamDao_Impl _pagedOftenStreamDao;

  public volatile PagedLampStreamDao_Impl _pagedLampStreamDao;

  public volatile ChatMessagesDao_Impl _chatMessagesDao;

  public volatile MentionMessagesDao_Impl _mentionMessagesDao;

  /**
   * The field is named after the BlogRecordsCacheDao getter, but the object stored is a
   * RecordsWithBlogDao_Impl, which getBlogRecordsCacheDao returns as a BlogRecordsCacheDao. It is
   * a separate object from the one held in _blogRecordsDao just below.
   */
  public volatile RecordsWithBlogDao_Impl _blogRecordsCacheDao;

  public volatile BlogRecordsDao_Impl _blogRecordsDao;

  public volatile HistoryDao_Impl _historyDao;

  public volatile BlogDao_Impl _blogDao;

  /**
   * Holds a ViewersDao_Impl, while the getter that fills it is named getViewersCacheDao and
   * returns the ViewerDao interface; a search by any of these three names should lead here.
   */
  public volatile ViewersDao_Impl _viewersCacheDao;

  public volatile VelroVoDao_Impl _velroVoDao;

  public volatile AuthorDao_Impl _authorDao;

  public volatile BadgeDao_Impl _badgeDao;

  public volatile SubscriptionDao_Impl _subscriptionDao;

  public volatile RecommendSubscribingStreamDao_Impl _recommendSubscribingStreamDao;

  public volatile SubscriptionLevelDao_Impl _subscriptionLevelDao;

  public volatile BlockedAuthorDao_Impl _blockedAuthorDao;

  public volatile BlockedBlogDao_Impl _blockedBlogDao;

  public volatile HiddenChannelDao_Impl _hiddenChannelDao;

  public volatile HiddenCategoryDao_Impl _hiddenCategoryDao;

  public volatile StreamDao_Impl _streamDao;

  public volatile CategoryDao_Impl _categoryDao;

  public volatile RecommendedStreamDao_Impl _recommendedStreamDao;

  public volatile PreviouslyVisitedStreamDao_Impl _previouslyVisitedStreamDao;

  public volatile RecentEntriesStreamDao_Impl _recentEntriesStreamDao;

  public volatile OftenStreamDao_Impl _oftenStreamDao;

  public volatile PopularCategoryDao_Impl _popularCategoryDao;

  public volatile FollowedCategoryDao_Impl _followedCategoryDao;

  public volatile RecentReleasesDao_Impl _recentReleasesDao;

  public volatile LampStreamDao_Impl _lampStreamDao;

  public volatile TopStreamDao_Impl _topStreamDao;

  public volatile CategoryStreamDao_Impl _categoryStreamDao;

  public volatile PagedPopularCategoryDao_Impl _pagedPopularCategoryDao;

  public volatile PagedFollowedCategoryDao_Impl _pagedFollowedCategoryDao;

  /**
   * Builds the callback that holds the whole schema, checks that the configuration carries a
   * Context, and returns the object that configuration.a.a produces from the context,
   * configuration.c, the callback and false. No SQL runs in this method itself; the statements run
   * only when the callback's methods are invoked with a connection.
   */
  @Override
  public final p1.b_2 f(androidx.room.i_2 configuration) {
    // The anonymous subclass of androidx.room.v_2.a_2 below is the second constructor argument,
    // followed by two string literals. The first of those literals is identical to the
    // identity_hash value that a writes into room_master_table; keep both copies equal whenever
    // the schema changes.
    final androidx.room.v_2 _openCallback = new androidx.room.v_2(configuration, new androidx.room.v_2.a_2(24) {
      // Runs a fixed sequence of 39 CREATE TABLE statements, four CREATE UNIQUE INDEX statements
      // and one plain CREATE INDEX, then sets up room_master_table. Every statement uses IF NOT
      // EXISTS, so a repeated run leaves existing tables and indices untouched, including any
      // whose shape differs from the text here; g below is what compares shapes. A table may name
      // a REFERENCES target created later in this list, since SQLite does not require the parent
      // table to exist when the child is created.
      @Override
      public final void a(q1.a_2 db) {
        // StreamEntity pairs a local AUTOINCREMENT id with the text serverId, and the unique index
        // on the next line allows one row per serverId. categoryId is the only foreign key here
        // and is nullable; a NULL value is never checked against CategoryEntity. Columns with a
        // DEFAULT take that value when an insert omits them: likesCount, isLiked and
        // hasChatPinnedMessage become 0, and the four nullable host and channel text columns
        // become the empty string rather than NULL.
        db.p("CREATE TABLE IF NOT EXISTS `StreamEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` TEXT NOT NULL, `time` INTEGER NOT NULL, `isOnline` INTEGER NOT NULL, `title` TEXT NOT NULL, `viewersCount` INTEGER NOT NULL, `likesCount` INTEGER NOT NULL DEFAULT 0, `isLiked` INTEGER NOT NULL DEFAULT 0, `previewUrl` TEXT NOT NULL, `hostForStreamer` TEXT DEFAULT '', `displayNameHost` TEXT DEFAULT '', `wsChatChannel` TEXT NOT NULL, `wsChatChannelPrivate` TEXT DEFAULT '', `wsStreamChannel` TEXT NOT NULL, `wsVelroVoChannel` TEXT DEFAULT '', `categoryId` INTEGER, `hasChatPinnedMessage` INTEGER NOT NULL DEFAULT 0, FOREIGN KEY(`categoryId`) REFERENCES `CategoryEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Unique, so a second StreamEntity row with an existing serverId violates this index
        // unless the insert names a conflict resolution. BlogEntity.streamId and
        // BlockedAuthorEntity.streamId point at the local id, not at serverId.
        db.p("CREATE UNIQUE INDEX IF NOT EXISTS `index_StreamEntity_serverId` ON `StreamEntity` (`serverId`)");
        // CategoryEntity has no foreign keys of its own but is the parent of StreamEntity,
        // PopularCategory, FollowedCategory, RecentReleases, CategoryStream, PagedCategoryRecords,
        // PagedPopularCategory, PagedFollowedCategory, PagedRecentReleases and
        // HiddenCategoryEntity. Every one of those references uses NO ACTION, so with enforcement
        // on, deleting a category row that any of them still points at fails. isFollowed and
        // isHidden default to 0.
        db.p("CREATE TABLE IF NOT EXISTS `CategoryEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` TEXT NOT NULL, `title` TEXT NOT NULL, `coverUrl` TEXT NOT NULL, `viewers` INTEGER NOT NULL, `time` INTEGER NOT NULL, `isFollowed` INTEGER NOT NULL DEFAULT 0, `isHidden` INTEGER NOT NULL DEFAULT 0)");
        db.p("CREATE UNIQUE INDEX IF NOT EXISTS `index_CategoryEntity_serverId` ON `CategoryEntity` (`serverId`)");
        // RecommendedStream is the first of several two-column list tables: blogId is the primary
        // key and order holds the position. Because blogId is the key, a blog appears at most once
        // per list; writing (blogId 7, order 0) and then (blogId 7, order 3) hits the key instead
        // of listing the blog twice. OftenStream, LampStream, PreviouslyVisitedStream, TopStream,
        // LiveStream, HistoryStream, PagedPreviouslyVisited, PagedOftenStream, PagedLampStream,
        // RecommendSubscribingStream and SubscriptionStream have the same shape.
        db.p("CREATE TABLE IF NOT EXISTS `RecommendedStream` (`blogId` INTEGER NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`blogId`), FOREIGN KEY(`blogId`) REFERENCES `BlogEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.p("CREATE TABLE IF NOT EXISTS `OftenStream` (`blogId` INTEGER NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`blogId`), FOREIGN KEY(`blogId`) REFERENCES `BlogEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.p("CREATE TABLE IF NOT EXISTS `LampStream` (`blogId` INTEGER NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`blogId`), FOREIGN KEY(`blogId`) REFERENCES `BlogEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.p("CREATE TABLE IF NOT EXISTS `PreviouslyVisitedStream` (`blogId` INTEGER NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`blogId`), FOREIGN KEY(`blogId`) REFERENCES `BlogEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // RecentEntriesRecord keys on recordId rather than on the blog, so one blog can occupy
        // several rows, one per record, while each record appears once. recordId carries DEFAULT
        // 0, so an insert that omits it writes 0 and, with enforcement on, still needs a
        // RecordEntity row whose id is 0 to satisfy the first foreign key.
        db.p("CREATE TABLE IF NOT EXISTS `RecentEntriesRecord` (`recordId` INTEGER NOT NULL DEFAULT 0, `blogId` INTEGER NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`recordId`), FOREIGN KEY(`recordId`) REFERENCES `RecordEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`blogId`) REFERENCES `BlogEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // The category lists (PopularCategory, FollowedCategory, RecentReleases and the three
        // Paged tables of the same names) mirror the blog lists but key on categoryId, so each
        // category appears at most once per list with its position in order.
        db.p("CREATE TABLE IF NOT EXISTS `PopularCategory` (`categoryId` INTEGER NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`categoryId`), FOREIGN KEY(`categoryId`) REFERENCES `CategoryEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.p("CREATE TABLE IF NOT EXISTS `FollowedCategory` (`categoryId` INTEGER NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`categoryId`), FOREIGN KEY(`categoryId`) REFERENCES `CategoryEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.p("CREATE TABLE IF NOT EXISTS `RecentReleases` (`categoryId` INTEGER NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`categoryId`), FOREIGN KEY(`categoryId`) REFERENCES `CategoryEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.p("CREATE TABLE IF NOT EXISTS `TopStream` (`blogId` INTEGER NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`blogId`), FOREIGN KEY(`blogId`) REFERENCES `BlogEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // CategoryStream keys on blogId and carries a nullable categoryId, so a blog sits in at
        // most one row of this table at a time; storing the same blog under a second category hits
        // the key instead of adding a row. A NULL categoryId skips the CategoryEntity check.
        db.p("CREATE TABLE IF NOT EXISTS `CategoryStream` (`blogId` INTEGER NOT NULL, `categoryId` INTEGER, `order` INTEGER NOT NULL, PRIMARY KEY(`blogId`), FOREIGN KEY(`blogId`) REFERENCES `BlogEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`categoryId`) REFERENCES `CategoryEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // PagedCategoryRecords references three parents, RecordEntity, BlogEntity and
        // CategoryEntity, and keys on recordId with DEFAULT 0. With enforcement on, every row must
        // point at an existing record and blog; only categoryId may be NULL. Since recordId is the
        // key, one record cannot be listed under two categories in this table at once.
        db.p("CREATE TABLE IF NOT EXISTS `PagedCategoryRecords` (`recordId` INTEGER NOT NULL DEFAULT 0, `blogId` INTEGER NOT NULL, `categoryId` INTEGER, `order` INTEGER NOT NULL, PRIMARY KEY(`recordId`), FOREIGN KEY(`recordId`) REFERENCES `RecordEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`blogId`) REFERENCES `BlogEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`categoryId`) REFERENCES `CategoryEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // PagingRecordWithBlogWithCategories has the same three column names as
        // PagedRecentEntriesRecord but no DEFAULT on recordId. g compares that detail too, so the
        // default clause must stay absent here and present there.
        db.p("CREATE TABLE IF NOT EXISTS `PagingRecordWithBlogWithCategories` (`recordId` INTEGER NOT NULL, `blogId` INTEGER NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`recordId`), FOREIGN KEY(`recordId`) REFERENCES `RecordEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`blogId`) REFERENCES `BlogEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.p("CREATE TABLE IF NOT EXISTS `PagedPopularCategory` (`categoryId` INTEGER NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`categoryId`), FOREIGN KEY(`categoryId`) REFERENCES `CategoryEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.p("CREATE TABLE IF NOT EXISTS `PagedFollowedCategory` (`categoryId` INTEGER NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`categoryId`), FOREIGN KEY(`categoryId`) REFERENCES `CategoryEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.p("CREATE TABLE IF NOT EXISTS `LiveStream` (`blogId` INTEGER NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`blogId`), FOREIGN KEY(`blogId`) REFERENCES `BlogEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.p("CREATE TABLE IF NOT EXISTS `PagedPreviouslyVisited` (`blogId` INTEGER NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`blogId`), FOREIGN KEY(`blogId`) REFERENCES `BlogEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.p("CREATE TABLE IF NOT EXISTS `PagedRecentEntriesRecord` (`recordId` INTEGER NOT NULL DEFAULT 0, `blogId` INTEGER NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`recordId`), FOREIGN KEY(`recordId`) REFERENCES `RecordEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`blogId`) REFERENCES `BlogEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.p("CREATE TABLE IF NOT EXISTS `PagedOftenStream` (`blogId` INTEGER NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`blogId`), FOREIGN KEY(`blogId`) REFERENCES `BlogEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.p("CREATE TABLE IF NOT EXISTS `PagedLampStream` (`blogId` INTEGER NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`blogId`), FOREIGN KEY(`blogId`) REFERENCES `BlogEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.p("CREATE TABLE IF NOT EXISTS `PagedRecentReleases` (`categoryId` INTEGER NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`categoryId`), FOREIGN KEY(`categoryId`) REFERENCES `CategoryEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // chat_messages has a local AUTOINCREMENT id next to serverId, but unlike StreamEntity no
        // unique index on serverId, so the same server message can be stored in two rows. Each row
        // must reference an existing BlogEntity id and an AuthorEntity author_id; styles defaults
        // to the empty string. createdAt, timestamp and order are NOT NULL with no default, so
        // every insert has to supply them.
        db.p("CREATE TABLE IF NOT EXISTS `chat_messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `message` TEXT NOT NULL, `styles` TEXT NOT NULL DEFAULT '', `blogId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `authorId` INTEGER NOT NULL, `order` INTEGER NOT NULL, FOREIGN KEY(`blogId`) REFERENCES `BlogEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`authorId`) REFERENCES `AuthorEntity`(`author_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // mention_messages repeats the chat_messages definition column for column under another
        // table name. g checks the two tables separately, so an edit to one does not carry over to
        // the other.
        db.p("CREATE TABLE IF NOT EXISTS `mention_messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `message` TEXT NOT NULL, `styles` TEXT NOT NULL DEFAULT '', `blogId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `authorId` INTEGER NOT NULL, `order` INTEGER NOT NULL, FOREIGN KEY(`blogId`) REFERENCES `BlogEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`authorId`) REFERENCES `AuthorEntity`(`author_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // AuthorEntity prefixes every column with author_, and its key author_id is what
        // chat_messages, mention_messages, BlogEntity.ownerId, BlockedAuthorEntity and
        // HiddenChannelEntity reference. author_avatar is the only nullable column and
        // author_nick_color defaults to 0. author_server_id has no unique index, so two rows may
        // share it.
        db.p("CREATE TABLE IF NOT EXISTS `AuthorEntity` (`author_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `author_server_id` TEXT NOT NULL, `author_display_name` TEXT NOT NULL, `author_avatar` TEXT, `author_created_at` INTEGER NOT NULL, `author_nick_color` INTEGER NOT NULL DEFAULT 0)");
        // ViewerEntity uses snake_case column names, unlike most tables here, and declares no
        // foreign keys or indices; the cross-reference table on the next line is the only table
        // that points at it.
        db.p("CREATE TABLE IF NOT EXISTS `ViewerEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `display_name` TEXT NOT NULL, `avatar_url` TEXT NOT NULL, `nick_color` INTEGER NOT NULL DEFAULT 0)");
        // Cross-reference rows have their own AUTOINCREMENT id and no unique constraint over
        // blogId, viewerId or viewerType, so the same viewer can be linked to one blog several
        // times, for instance once per viewerType. Both references use NO ACTION, so with
        // enforcement on a viewer or blog still linked here cannot be deleted.
        db.p("CREATE TABLE IF NOT EXISTS `ViewerWithTypeAndBlogCrossRefEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `blogId` INTEGER NOT NULL, `viewerId` INTEGER NOT NULL, `viewerType` TEXT NOT NULL, `order` INTEGER NOT NULL, FOREIGN KEY(`blogId`) REFERENCES `BlogEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`viewerId`) REFERENCES `ViewerEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // BadgeEntity keys on the pair (author_id, mediumUrl), so an author can hold several
        // badges but each URL only once per author. It declares no foreign key, so rows may exist
        // for an author_id absent from AuthorEntity, and deleting an author leaves its badge rows
        // in place. order defaults to 0.
        db.p("CREATE TABLE IF NOT EXISTS `BadgeEntity` (`author_id` INTEGER NOT NULL, `mediumUrl` TEXT NOT NULL, `order` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`author_id`, `mediumUrl`))");
        // RecordEntity references BlogEntity through a NOT NULL blogId, while categoryId is a
        // plain nullable integer with no REFERENCES clause, so a record can carry a category id
        // that CategoryEntity does not hold. timeCode defaults to 0 but stays nullable; isLiked
        // defaults to 0. serverId has no unique index here, unlike StreamEntity.
        db.p("CREATE TABLE IF NOT EXISTS `RecordEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` TEXT NOT NULL, `categoryId` INTEGER, `blogId` INTEGER NOT NULL, `title` TEXT NOT NULL, `previewUrl` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `isLiked` INTEGER NOT NULL DEFAULT 0, `timeCode` INTEGER DEFAULT 0, `views` INTEGER NOT NULL, `likes` INTEGER NOT NULL, FOREIGN KEY(`blogId`) REFERENCES `BlogEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Non-unique, so many records per blog are allowed; lookups and joins by blogId can use
        // it.
        db.p("CREATE INDEX IF NOT EXISTS `index_RecordEntity_blogId` ON `RecordEntity` (`blogId`)");
        db.p("CREATE TABLE IF NOT EXISTS `HistoryStream` (`blogId` INTEGER NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`blogId`), FOREIGN KEY(`blogId`) REFERENCES `BlogEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // BlogEntity is the table most others reference. It points to its owner through the
        // required ownerId (AuthorEntity.author_id) and to a stream through the nullable streamId
        // (StreamEntity.id), so a blog without a stream stores NULL there. isBlackListed defaults
        // to 0 and the two channelCover columns default to the empty string, all three NOT NULL.
        db.p("CREATE TABLE IF NOT EXISTS `BlogEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `blogUrl` TEXT NOT NULL, `hasAdultContent` INTEGER NOT NULL, `ownerId` INTEGER NOT NULL, `streamId` INTEGER, `subscriptionKind` TEXT NOT NULL, `isOwner` INTEGER NOT NULL, `hasSubscriptionLevels` INTEGER NOT NULL, `subscribers` INTEGER NOT NULL, `time` INTEGER NOT NULL, `coverUrlBlog` TEXT NOT NULL, `isBlackListed` INTEGER NOT NULL DEFAULT 0, `channelCoverType` TEXT NOT NULL DEFAULT '', `channelCoverImageUrl` TEXT NOT NULL DEFAULT '', FOREIGN KEY(`ownerId`) REFERENCES `AuthorEntity`(`author_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`streamId`) REFERENCES `StreamEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Unique, so blogUrl identifies at most one BlogEntity row; a second insert with the same
        // URL violates this index.
        db.p("CREATE UNIQUE INDEX IF NOT EXISTS `index_BlogEntity_blogUrl` ON `BlogEntity` (`blogUrl`)");
        db.p("CREATE TABLE IF NOT EXISTS `RecommendSubscribingStream` (`blogId` INTEGER NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`blogId`), FOREIGN KEY(`blogId`) REFERENCES `BlogEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.p("CREATE TABLE IF NOT EXISTS `SubscriptionStream` (`blogId` INTEGER NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`blogId`), FOREIGN KEY(`blogId`) REFERENCES `BlogEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // SubscriptionLevelEntity belongs to a blog through the required blogId and is unique by
        // serverId through the next index. imageUrl, currentSubscriptionId and nextSubscriptionId
        // are the nullable columns, and price is stored as TEXT rather than as a number.
        db.p("CREATE TABLE IF NOT EXISTS `SubscriptionLevelEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` TEXT NOT NULL, `name` TEXT NOT NULL, `price` TEXT NOT NULL, `telegramActive` INTEGER NOT NULL, `discordActive` INTEGER NOT NULL, `text` TEXT NOT NULL, `imageUrl` TEXT, `currentSubscriptionId` TEXT, `nextSubscriptionId` TEXT, `blogId` INTEGER NOT NULL, FOREIGN KEY(`blogId`) REFERENCES `BlogEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.p("CREATE UNIQUE INDEX IF NOT EXISTS `index_SubscriptionLevelEntity_serverId` ON `SubscriptionLevelEntity` (`serverId`)");
        // SubscriptionEntity is the only table here whose reference uses ON DELETE CASCADE: with
        // enforcement on, deleting a SubscriptionLevelEntity row also deletes every
        // SubscriptionEntity row whose levelId equals that row's id. levelId is nullable, and a
        // row with NULL levelId is tied to no level and survives such deletes. offTime is nullable
        // as well.
        db.p("CREATE TABLE IF NOT EXISTS `SubscriptionEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `levelId` INTEGER, `offTime` INTEGER, FOREIGN KEY(`levelId`) REFERENCES `SubscriptionLevelEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // BlockedAuthorEntity keys on (authorId, streamId), so blocking the same author on the
        // same stream twice hits the key, while one author can be blocked on many streams.
        // streamId references the local StreamEntity id, not its serverId.
        db.p("CREATE TABLE IF NOT EXISTS `BlockedAuthorEntity` (`authorId` INTEGER NOT NULL, `streamId` INTEGER NOT NULL, PRIMARY KEY(`authorId`, `streamId`), FOREIGN KEY(`authorId`) REFERENCES `AuthorEntity`(`author_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`streamId`) REFERENCES `StreamEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // BlockedBlogEntity is a one-column set of blog ids: the key allows each blog once, and
        // each id must exist in BlogEntity when enforcement is on.
        db.p("CREATE TABLE IF NOT EXISTS `BlockedBlogEntity` (`blogId` INTEGER NOT NULL, PRIMARY KEY(`blogId`), FOREIGN KEY(`blogId`) REFERENCES `BlogEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // The snake_case column category_id still references CategoryEntity.id, and the key allows
        // each category once.
        db.p("CREATE TABLE IF NOT EXISTS `HiddenCategoryEntity` (`category_id` INTEGER NOT NULL, PRIMARY KEY(`category_id`), FOREIGN KEY(`category_id`) REFERENCES `CategoryEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // HiddenChannelEntity keys on (author_id, blog_id) and references both AuthorEntity and
        // BlogEntity, so a row needs both parents to exist and each pair is stored once.
        db.p("CREATE TABLE IF NOT EXISTS `HiddenChannelEntity` (`author_id` INTEGER NOT NULL, `blog_id` INTEGER NOT NULL, PRIMARY KEY(`author_id`, `blog_id`), FOREIGN KEY(`author_id`) REFERENCES `AuthorEntity`(`author_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`blog_id`) REFERENCES `BlogEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // room_master_table lies outside the 39 entity tables: it is created here but not dropped
        // in b, not checked in g and not named in the list in e.
        db.p("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the row with the same id, so rerunning a leaves a single
        // row holding this string, which must stay equal to the first literal after the anonymous
        // class.
        db.p("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eb230c7779bcd02b39d7e0669284f544')");
      }

      // Drops each of the 39 tables with IF EXISTS, so a table that is already absent is skipped
      // instead of raising an error. The drop order equals the creation order in a, and
      // room_master_table is left in place.
      @Override
      public final void b(q1.a_2 db) {
        db.p("DROP TABLE IF EXISTS `StreamEntity`");
        db.p("DROP TABLE IF EXISTS `CategoryEntity`");
        db.p("DROP TABLE IF EXISTS `RecommendedStream`");
        db.p("DROP TABLE IF EXISTS `OftenStream`");
        db.p("DROP TABLE IF EXISTS `LampStream`");
        db.p("DROP TABLE IF EXISTS `PreviouslyVisitedStream`");
        db.p("DROP TABLE IF EXISTS `RecentEntriesRecord`");
        db.p("DROP TABLE IF EXISTS `PopularCategory`");
        db.p("DROP TABLE IF EXISTS `FollowedCategory`");
        db.p("DROP TABLE IF EXISTS `RecentReleases`");
        db.p("DROP TABLE IF EXISTS `TopStream`");
        db.p("DROP TABLE IF EXISTS `CategoryStream`");
        db.p("DROP TABLE IF EXISTS `PagedCategoryRecords`");
        db.p("DROP TABLE IF EXISTS `PagingRecordWithBlogWithCategories`");
        db.p("DROP TABLE IF EXISTS `PagedPopularCategory`");
        db.p("DROP TABLE IF EXISTS `PagedFollowedCategory`");
        db.p("DROP TABLE IF EXISTS `LiveStream`");
        db.p("DROP TABLE IF EXISTS `PagedPreviouslyVisited`");
        db.p("DROP TABLE IF EXISTS `PagedRecentEntriesRecord`");
        db.p("DROP TABLE IF EXISTS `PagedOftenStream`");
        db.p("DROP TABLE IF EXISTS `PagedLampStream`");
        db.p("DROP TABLE IF EXISTS `PagedRecentReleases`");
        db.p("DROP TABLE IF EXISTS `chat_messages`");
        db.p("DROP TABLE IF EXISTS `mention_messages`");
        db.p("DROP TABLE IF EXISTS `AuthorEntity`");
        db.p("DROP TABLE IF EXISTS `ViewerEntity`");
        db.p("DROP TABLE IF EXISTS `ViewerWithTypeAndBlogCrossRefEntity`");
        db.p("DROP TABLE IF EXISTS `BadgeEntity`");
        db.p("DROP TABLE IF EXISTS `RecordEntity`");
        db.p("DROP TABLE IF EXISTS `HistoryStream`");
        db.p("DROP TABLE IF EXISTS `BlogEntity`");
        db.p("DROP TABLE IF EXISTS `RecommendSubscribingStream`");
        db.p("DROP TABLE IF EXISTS `SubscriptionStream`");
        db.p("DROP TABLE IF EXISTS `SubscriptionLevelEntity`");
        db.p("DROP TABLE IF EXISTS `SubscriptionEntity`");
        db.p("DROP TABLE IF EXISTS `BlockedAuthorEntity`");
        db.p("DROP TABLE IF EXISTS `BlockedBlogEntity`");
        db.p("DROP TABLE IF EXISTS `HiddenCategoryEntity`");
        db.p("DROP TABLE IF EXISTS `HiddenChannelEntity`");
        // AppCacheDb_Impl.this is needed because a bare this inside the anonymous class would be
        // the callback, not the database; a null list is tolerated by the check below.
        final List<RoomDatabase.b_2> _callbacks = AppCacheDb_Impl.this.g;
        if (_callbacks != null) {
          final int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // registered callbacks do no work on a destructive migration
          }
        }
      }

      // Unlike a, b and d, this method receives no connection argument, so nothing inside it can
      // run SQL.
      @Override
      public final void c() {
        final List<RoomDatabase.b_2> _callbacks = AppCacheDb_Impl.this.g;
        if (_callbacks != null) {
          final int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // registered callbacks do no work on creation
          }
        }
      }

      @Override
      public final void d(q1.a_2 db) {
        AppCacheDb_Impl.this.a = db;
        db.p("PRAGMA foreign_keys = ON");
        AppCacheDb_Impl.this.l(db);
        final List<RoomDatabase.b_2> _callbacks = AppCacheDb_Impl.this.g;
        if (_callbacks != null) {
          final int _size = _callbacks.size();
          // Entries are visited by index from 0 up to the size read before the loop, so they
          // receive the connection in the order they sit in the list.
          for (int _i = 0; _i < _size; _i++) {
            AppCacheDb_Impl.this.g.get(_i).a(db);
          }
        }
      }

      @Override
      public final void f(q1.a_2 db) {
        n1.c_2.a(db);
      }

      @Override
      public final void e() {
      }

      // Compares each of the 39 tables, in creation order, with a descriptor built from the
      // constants below, and stops at the first mismatch. For every table it fills a map of column
      // descriptors keyed by name, a set of foreign-key descriptors and a set of index
      // descriptors, wraps them in an n1.d_2 under the table name, builds a second n1.d_2 from db
      // through n1.d_2.a, and returns a failing androidx.room.v_2.b_2 when equals reports a
      // difference. Only when all 39 pass does it return b_2(null, true).
      @Override
      public final androidx.room.v_2.b_2 g(q1.a_2 db) {
        // Each column descriptor gets a first argument of 1 on the column a declares PRIMARY KEY
        // and 0 elsewhere, then 1, the name, the declared SQL type, the DEFAULT text exactly as
        // written in a (null where none exists), and true where a says NOT NULL. hostForStreamer,
        // for example, has DEFAULT '' but no NOT NULL, so its arguments are 0, 1, its name, TEXT,
        // the quoted empty string and false. The capacity 17 equals the column count and is only a
        // sizing hint.
        final HashMap<String, n1.d_2.a_2> _columnsStreamEntity = new HashMap<String, n1.d_2.a_2>(17);
        _columnsStreamEntity.put("id", new n1.d_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsStreamEntity.put("serverId", new n1.d_2.a_2(0, 1, "serverId", "TEXT", null, true));
        _columnsStreamEntity.put("time", new n1.d_2.a_2(0, 1, "time", "INTEGER", null, true));
        _columnsStreamEntity.put("isOnline", new n1.d_2.a_2(0, 1, "isOnline", "INTEGER", null, true));
        _columnsStreamEntity.put("title", new n1.d_2.a_2(0, 1, "title", "TEXT", null, true));
        _columnsStreamEntity.put("viewersCount", new n1.d_2.a_2(0, 1, "viewersCount", "INTEGER", null, true));
        _columnsStreamEntity.put("likesCount", new n1.d_2.a_2(0, 1, "likesCount", "INTEGER", "0", true));
        _columnsStreamEntity.put("isLiked", new n1.d_2.a_2(0, 1, "isLiked", "INTEGER", "0", true));
        _columnsStreamEntity.put("previewUrl", new n1.d_2.a_2(0, 1, "previewUrl", "TEXT", null, true));
        _columnsStreamEntity.put("hostForStreamer", new n1.d_2.a_2(0, 1, "hostForStreamer", "TEXT", "''", false));
        _columnsStreamEntity.put("displayNameHost", new n1.d_2.a_2(0, 1, "displayNameHost", "TEXT", "''", false));
        _columnsStreamEntity.put("wsChatChannel", new n1.d_2.a_2(0, 1, "wsChatChannel", "TEXT", null, true));
        _columnsStreamEntity.put("wsChatChannelPrivate", new n1.d_2.a_2(0, 1, "wsChatChannelPrivate", "TEXT", "''", false));
        _columnsStreamEntity.put("wsStreamChannel", new n1.d_2.a_2(0, 1, "wsStreamChannel", "TEXT", null, true));
        _columnsStreamEntity.put("wsVelroVoChannel", new n1.d_2.a_2(0, 1, "wsVelroVoChannel", "TEXT", "''", false));
        _columnsStreamEntity.put("categoryId", new n1.d_2.a_2(0, 1, "categoryId", "INTEGER", null, false));
        _columnsStreamEntity.put("hasChatPinnedMessage", new n1.d_2.a_2(0, 1, "hasChatPinnedMessage", "INTEGER", "0", true));
        // StreamEntity has one foreign key, so the set holds one descriptor. Sets and maps compare
        // by content, so the order of add and put calls does not affect the equals check, but an
        // absent or extra entry does.
        final HashSet<n1.d_2.b_2> _foreignKeysStreamEntity = new HashSet<n1.d_2.b_2>(1);
        // The foreign-key descriptor takes the parent table, two action strings, the child columns
        // and the parent columns in matching positions; here categoryId pairs with
        // CategoryEntity.id and both actions are NO ACTION.
        _foreignKeysStreamEntity.add(new n1.d_2.b_2("CategoryEntity", "NO ACTION", "NO ACTION", Arrays.asList("categoryId"), Arrays.asList("id")));
        final HashSet<n1.d_2.d_3> _indicesStreamEntity = new HashSet<n1.d_2.d_3>(1);
        // The boolean is true for the four unique indices (this one, CategoryEntity's,
        // BlogEntity's and SubscriptionLevelEntity's) and false for index_RecordEntity_blogId,
        // following CREATE UNIQUE INDEX versus CREATE INDEX in a; ASC is given for the single
        // indexed column.
        _indicesStreamEntity.add(new n1.d_2.d_3("index_StreamEntity_serverId", true, Arrays.asList("serverId"), Arrays.asList("ASC")));
        final n1.d_2 _infoStreamEntity = new n1.d_2("StreamEntity", _columnsStreamEntity, _foreignKeysStreamEntity, _indicesStreamEntity);
        // The found descriptor is built from db under the same table name string used in a, so a
        // renamed table must change in a, in both strings of its block here and in e together.
        final n1.d_2 _existingStreamEntity = n1.d_2.a(db, "StreamEntity");
        if (!_infoStreamEntity.equals(_existingStreamEntity)) {
          // On the first mismatch the method returns at once with false and a message naming the
          // table and its entity class, then the expected and the found descriptor, so later
          // tables are not examined. If StreamEntity lacked hasChatPinnedMessage, the method would
          // return here and CategoryEntity would never be compared.
          return new androidx.room.v_2.b_2("StreamEntity(live.boosty.data.stream.cache.StreamEntity).\n"
                  + " Expected:\n" + _infoStreamEntity + "\n"
                  + " Found:\n" + _existingStreamEntity, false);
        }
        // CategoryEntity has eight columns; isFollowed and isHidden carry DEFAULT 0 and so have
        // "0" as their default text, while the rest have null.
        final HashMap<String, n1.d_2.a_2> _columnsCategoryEntity = new HashMap<String, n1.d_2.a_2>(8);
        _columnsCategoryEntity.put("id", new n1.d_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsCategoryEntity.put("serverId", new n1.d_2.a_2(0, 1, "serverId", "TEXT", null, true));
        _columnsCategoryEntity.put("title", new n1.d_2.a_2(0, 1, "title", "TEXT", null, true));
        _columnsCategoryEntity.put("coverUrl", new n1.d_2.a_2(0, 1, "coverUrl", "TEXT", null, true));
        _columnsCategoryEntity.put("viewers", new n1.d_2.a_2(0, 1, "viewers", "INTEGER", null, true));
        _columnsCategoryEntity.put("time", new n1.d_2.a_2(0, 1, "time", "INTEGER", null, true));
        _columnsCategoryEntity.put("isFollowed", new n1.d_2.a_2(0, 1, "isFollowed", "INTEGER", "0", true));
        _columnsCategoryEntity.put("isHidden", new n1.d_2.a_2(0, 1, "isHidden", "INTEGER", "0", true));
        // Empty because a gives CategoryEntity no REFERENCES clause; the found descriptor must
        // then report no foreign keys either.
        final HashSet<n1.d_2.b_2> _foreignKeysCategoryEntity = new HashSet<n1.d_2.b_2>(0);
        final HashSet<n1.d_2.d_3> _indicesCategoryEntity = new HashSet<n1.d_2.d_3>(1);
        _indicesCategoryEntity.add(new n1.d_2.d_3("index_CategoryEntity_serverId", true, Arrays.asList("serverId"), Arrays.asList("ASC")));
        final n1.d_2 _infoCategoryEntity = new n1.d_2("CategoryEntity", _columnsCategoryEntity, _foreignKeysCategoryEntity, _indicesCategoryEntity);
        final n1.d_2 _existingCategoryEntity = n1.d_2.a(db, "CategoryEntity");
        if (!_infoCategoryEntity.equals(_existingCategoryEntity)) {
          return new androidx.room.v_2.b_2("CategoryEntity(live.boosty.data.category.CategoryEntity).\n"
                  + " Expected:\n" + _infoCategoryEntity + "\n"
                  + " Found:\n" + _existingCategoryEntity, false);
        }
        // RecommendedStream sets the template repeated for every two-column list table below:
        // blogId with first argument 1 as key, order as a plain NOT NULL integer, one BlogEntity
        // foreign key and an empty index set. The category lists swap blogId for categoryId and
        // BlogEntity for CategoryEntity and are otherwise identical.
        final HashMap<String, n1.d_2.a_2> _columnsRecommendedStream = new HashMap<String, n1.d_2.a_2>(2);
        _columnsRecommendedStream.put("blogId", new n1.d_2.a_2(1, 1, "blogId", "INTEGER", null, true));
        _columnsRecommendedStream.put("order", new n1.d_2.a_2(0, 1, "order", "INTEGER", null, true));
        final HashSet<n1.d_2.b_2> _foreignKeysRecommendedStream = new HashSet<n1.d_2.b_2>(1);
        _foreignKeysRecommendedStream.add(new n1.d_2.b_2("BlogEntity", "NO ACTION", "NO ACTION", Arrays.asList("blogId"), Arrays.asList("id")));
        final HashSet<n1.d_2.d_3> _indicesRecommendedStream = new HashSet<n1.d_2.d_3>(0);
        final n1.d_2 _infoRecommendedStream = new n1.d_2("RecommendedStream", _columnsRecommendedStream, _foreignKeysRecommendedStream, _indicesRecommendedStream);
        final n1.d_2 _existingRecommendedStream = n1.d_2.a(db, "RecommendedStream");
        if (!_infoRecommendedStream.equals(_existingRecommendedStream)) {
          return new androidx.room.v_2.b_2("RecommendedStream(live.boosty.data.dashboard.cache.RecommendedStream).\n"
                  + " Expected:\n" + _infoRecommendedStream + "\n"
                  + " Found:\n" + _existingRecommendedStream, false);
        }
        final HashMap<String, n1.d_2.a_2> _columnsOftenStream = new HashMap<String, n1.d_2.a_2>(2);
        _columnsOftenStream.put("blogId", new n1.d_2.a_2(1, 1, "blogId", "INTEGER", null, true));
        _columnsOftenStream.put("order", new n1.d_2.a_2(0, 1, "order", "INTEGER", null, true));
        final HashSet<n1.d_2.b_2> _foreignKeysOftenStream = new HashSet<n1.d_2.b_2>(1);
        _foreignKeysOftenStream.add(new n1.d_2.b_2("BlogEntity", "NO ACTION", "NO ACTION", Arrays.asList("blogId"), Arrays.asList("id")));
        final HashSet<n1.d_2.d_3> _indicesOftenStream = new HashSet<n1.d_2.d_3>(0);
        final n1.d_2 _infoOftenStream = new n1.d_2("OftenStream", _columnsOftenStream, _foreignKeysOftenStream, _indicesOftenStream);
        final n1.d_2 _existingOftenStream = n1.d_2.a(db, "OftenStream");
        if (!_infoOftenStream.equals(_existingOftenStream)) {
          return new androidx.room.v_2.b_2("OftenStream(live.boosty.data.dashboard.cache.OftenStream).\n"
                  + " Expected:\n" + _infoOftenStream + "\n"
                  + " Found:\n" + _existingOftenStream, false);
        }
        final HashMap<String, n1.d_2.a_2> _columnsLampStream = new HashMap<String, n1.d_2.a_2>(2);
        _columnsLampStream.put("blogId", new n1.d_2.a_2(1, 1, "blogId", "INTEGER", null, true));
        _columnsLampStream.put("order", new n1.d_2.a_2(0, 1, "order", "INTEGER", null, true));
        final HashSet<n1.d_2.b_2> _foreignKeysLampStream = new HashSet<n1.d_2.b_2>(1);
        _foreignKeysLampStream.add(new n1.d_2.b_2("BlogEntity", "NO ACTION", "NO ACTION", Arrays.asList("blogId"), Arrays.asList("id")));
        final HashSet<n1.d_2.d_3> _indicesLampStream = new HashSet<n1.d_2.d_3>(0);
        final n1.d_2 _infoLampStream = new n1.d_2("LampStream", _columnsLampStream, _foreignKeysLampStream, _indicesLampStream);
        final n1.d_2 _existingLampStream = n1.d_2.a(db, "LampStream");
        if (!_infoLampStream.equals(_existingLampStream)) {
          return new androidx.room.v_2.b_2("LampStream(live.boosty.data.dashboard.cache.LampStream).\n"
                  + " Expected:\n" + _infoLampStream + "\n"
                  + " Found:\n" + _existingLampStream, false);
        }
        final HashMap<String, n1.d_2.a_2> _columnsPreviouslyVisitedStream = new HashMap<String, n1.d_2.a_2>(2);
        _columnsPreviouslyVisitedStream.put("blogId", new n1.d_2.a_2(1, 1, "blogId", "INTEGER", null, true));
        _columnsPreviouslyVisitedStream.put("order", new n1.d_2.a_2(0, 1, "order", "INTEGER", null, true));
        final HashSet<n1.d_2.b_2> _foreignKeysPreviouslyVisitedStream = new HashSet<n1.d_2.b_2>(1);
        _foreignKeysPreviouslyVisitedStream.add(new n1.d_2.b_2("BlogEntity", "NO ACTION", "NO ACTION", Arrays.asList("blogId"), Arrays.asList("id")));
        final HashSet<n1.d_2.d_3> _indicesPreviouslyVisitedStream = new HashSet<n1.d_2.d_3>(0);
        final n1.d_2 _infoPreviouslyVisitedStream = new n1.d_2("PreviouslyVisitedStream", _columnsPreviouslyVisitedStream, _foreignKeysPreviouslyVisitedStream, _indicesPreviouslyVisitedStream);
        final n1.d_2 _existingPreviouslyVisitedStream = n1.d_2.a(db, "PreviouslyVisitedStream");
        if (!_infoPreviouslyVisitedStream.equals(_existingPreviouslyVisitedStream)) {
          return new androidx.room.v_2.b_2("PreviouslyVisitedStream(live.boosty.data.dashboard.cache.PreviouslyVisitedStream).\n"
                  + " Expected:\n" + _infoPreviouslyVisitedStream + "\n"
                  + " Found:\n" + _existingPreviouslyVisitedStream, false);
        }
        // recordId here is a key column that also has default "0", following DEFAULT 0 in a, and
        // the table carries two foreign keys, so the set is sized 2 and holds the RecordEntity and
        // BlogEntity descriptors.
        final HashMap<String, n1.d_2.a_2> _columnsRecentEntriesRecord = new HashMap<String, n1.d_2.a_2>(3);
        _columnsRecentEntriesRecord.put("recordId", new n1.d_2.a_2(1, 1, "recordId", "INTEGER", "0", true));
        _columnsRecentEntriesRecord.put("blogId", new n1.d_2.a_2(0, 1, "blogId", "INTEGER", null, true));
        _columnsRecentEntriesRecord.put("order", new n1.d_2.a_2(0, 1, "order", "INTEGER", null, true));
        final HashSet<n1.d_2.b_2> _foreignKeysRecentEntriesRecord = new HashSet<n1.d_2.b_2>(2);
        _foreignKeysRecentEntriesRecord.add(new n1.d_2.b_2("RecordEntity", "NO ACTION", "NO ACTION", Arrays.asList("recordId"), Arrays.asList("id")));
        _foreignKeysRecentEntriesRecord.add(new n1.d_2.b_2("BlogEntity", "NO ACTION", "NO ACTION", Arrays.asList("blogId"), Arrays.asList("id")));
        final HashSet<n1.d_2.d_3> _indicesRecentEntriesRecord = new HashSet<n1.d_2.d_3>(0);
        final n1.d_2 _infoRecentEntriesRecord = new n1.d_2("RecentEntriesRecord", _columnsRecentEntriesRecord, _foreignKeysRecentEntriesRecord, _indicesRecentEntriesRecord);
        final n1.d_2 _existingRecentEntriesRecord = n1.d_2.a(db, "RecentEntriesRecord");
        if (!_infoRecentEntriesRecord.equals(_existingRecentEntriesRecord)) {
          return new androidx.room.v_2.b_2("RecentEntriesRecord(live.boosty.data.dashboard.cache.RecentEntriesRecord).\n"
                  + " Expected:\n" + _infoRecentEntriesRecord + "\n"
                  + " Found:\n" + _existingRecentEntriesRecord, false);
        }
        // PopularCategory opens the category-keyed lists; its only foreign key runs from
        // categoryId to CategoryEntity.id.
        final HashMap<String, n1.d_2.a_2> _columnsPopularCategory = new HashMap<String, n1.d_2.a_2>(2);
        _columnsPopularCategory.put("categoryId", new n1.d_2.a_2(1, 1, "categoryId", "INTEGER", null, true));
        _columnsPopularCategory.put("order", new n1.d_2.a_2(0, 1, "order", "INTEGER", null, true));
        final HashSet<n1.d_2.b_2> _foreignKeysPopularCategory = new HashSet<n1.d_2.b_2>(1);
        _foreignKeysPopularCategory.add(new n1.d_2.b_2("CategoryEntity", "NO ACTION", "NO ACTION", Arrays.asList("categoryId"), Arrays.asList("id")));
        final HashSet<n1.d_2.d_3> _indicesPopularCategory = new HashSet<n1.d_2.d_3>(0);
        final n1.d_2 _infoPopularCategory = new n1.d_2("PopularCategory", _columnsPopularCategory, _foreignKeysPopularCategory, _indicesPopularCategory);
        final n1.d_2 _existingPopularCategory = n1.d_2.a(db, "PopularCategory");
        if (!_infoPopularCategory.equals(_existingPopularCategory)) {
          return new androidx.room.v_2.b_2("PopularCategory(live.boosty.data.dashboard.cache.PopularCategory).\n"
                  + " Expected:\n" + _infoPopularCategory + "\n"
                  + " Found:\n" + _existingPopularCategory, false);
        }
        final HashMap<String, n1.d_2.a_2> _columnsFollowedCategory = new HashMap<String, n1.d_2.a_2>(2);
        _columnsFollowedCategory.put("categoryId", new n1.d_2.a_2(1, 1, "categoryId", "INTEGER", null, true));
        _columnsFollowedCategory.put("order", new n1.d_2.a_2(0, 1, "order", "INTEGER", null, true));
        final HashSet<n1.d_2.b_2> _foreignKeysFollowedCategory = new HashSet<n1.d_2.b_2>(1);
        _foreignKeysFollowedCategory.add(new n1.d_2.b_2("CategoryEntity", "NO ACTION", "NO ACTION", Arrays.asList("categoryId"), Arrays.asList("id")));
        final HashSet<n1.d_2.d_3> _indicesFollowedCategory = new HashSet<n1.d_2.d_3>(0);
        final n1.d_2 _infoFollowedCategory = new n1.d_2("FollowedCategory", _columnsFollowedCategory, _foreignKeysFollowedCategory, _indicesFollowedCategory);
        final n1.d_2 _existingFollowedCategory = n1.d_2.a(db, "FollowedCategory");
        if (!_infoFollowedCategory.equals(_existingFollowedCategory)) {
          return new androidx.room.v_2.b_2("FollowedCategory(live.boosty.data.dashboard.cache.FollowedCategory).\n"
                  + " Expected:\n" + _infoFollowedCategory + "\n"
                  + " Found:\n" + _existingFollowedCategory, false);
        }
        final HashMap<String, n1.d_2.a_2> _columnsRecentReleases = new HashMap<String, n1.d_2.a_2>(2);
        _columnsRecentReleases.put("categoryId", new n1.d_2.a_2(1, 1, "categoryId", "INTEGER", null, true));
        _columnsRecentReleases.put("order", new n1.d_2.a_2(0, 1, "order", "INTEGER", null, true));
        final HashSet<n1.d_2.b_2> _foreignKeysRecentReleases = new HashSet<n1.d_2.b_2>(1);
        _foreignKeysRecentReleases.add(new n1.d_2.b_2("CategoryEntity", "NO ACTION", "NO ACTION", Arrays.asList("categoryId"), Arrays.asList("id")));
        final HashSet<n1.d_2.d_3> _indicesRecentReleases = new HashSet<n1.d_2.d_3>(0);
        final n1.d_2 _infoRecentReleases = new n1.d_2("RecentReleases", _columnsRecentReleases, _foreignKeysRecentReleases, _indicesRecentReleases);
        final n1.d_2 _existingRecentReleases = n1.d_2.a(db, "RecentReleases");
        if (!_infoRecentReleases.equals(_existingRecentReleases)) {
          return new androidx.room.v_2.b_2("RecentReleases(live.boosty.data.dashboard.cache.RecentReleases).\n"
                  + " Expected:\n" + _infoRecentReleases + "\n"
                  + " Found:\n" + _existingRecentReleases, false);
        }
        final HashMap<String, n1.d_2.a_2> _columnsTopStream = new HashMap<String, n1.d_2.a_2>(2);
        _columnsTopStream.put("blogId", new n1.d_2.a_2(1, 1, "blogId", "INTEGER", null, true));
        _columnsTopStream.put("order", new n1.d_2.a_2(0, 1, "order", "INTEGER", null, true));
        final HashSet<n1.d_2.b_2> _foreignKeysTopStream = new HashSet<n1.d_2.b_2>(1);
        _foreignKeysTopStream.add(new n1.d_2.b_2("BlogEntity", "NO ACTION", "NO ACTION", Arrays.asList("blogId"), Arrays.asList("id")));
        final HashSet<n1.d_2.d_3> _indicesTopStream = new HashSet<n1.d_2.d_3>(0);
        final n1.d_2 _infoTopStream = new n1.d_2("TopStream", _columnsTopStream, _foreignKeysTopStream, _indicesTopStream);
        final n1.d_2 _existingTopStream = n1.d_2.a(db, "TopStream");
        if (!_infoTopStream.equals(_existingTopStream)) {
          return new androidx.room.v_2.b_2("TopStream(live.boosty.data.dashboard.cache.TopStream).\n"
                  + " Expected:\n" + _infoTopStream + "\n"
                  + " Found:\n" + _existingTopStream, false);
        }
        // categoryId ends in false because a leaves it nullable, yet it still has a foreign-key
        // descriptor; a nullable reference column is described like a required one apart from that
        // flag.
        final HashMap<String, n1.d_2.a_2> _columnsCategoryStream = new HashMap<String, n1.d_2.a_2>(3);
        _columnsCategoryStream.put("blogId", new n1.d_2.a_2(1, 1, "blogId", "INTEGER", null, true));
        _columnsCategoryStream.put("categoryId", new n1.d_2.a_2(0, 1, "categoryId", "INTEGER", null, false));
        _columnsCategoryStream.put("order", new n1.d_2.a_2(0, 1, "order", "INTEGER", null, true));
        final HashSet<n1.d_2.b_2> _foreignKeysCategoryStream = new HashSet<n1.d_2.b_2>(2);
        _foreignKeysCategoryStream.add(new n1.d_2.b_2("BlogEntity", "NO ACTION", "NO ACTION", Arrays.asList("blogId"), Arrays.asList("id")));
        _foreignKeysCategoryStream.add(new n1.d_2.b_2("CategoryEntity", "NO ACTION", "NO ACTION", Arrays.asList("categoryId"), Arrays.asList("id")));
        final HashSet<n1.d_2.d_3> _indicesCategoryStream = new HashSet<n1.d_2.d_3>(0);
        final n1.d_2 _infoCategoryStream = new n1.d_2("CategoryStream", _columnsCategoryStream, _foreignKeysCategoryStream, _indicesCategoryStream);
        final n1.d_2 _existingCategoryStream = n1.d_2.a(db, "CategoryStream");
        if (!_infoCategoryStream.equals(_existingCategoryStream)) {
          return new androidx.room.v_2.b_2("CategoryStream(live.boosty.data.listing.cache.CategoryStream).\n"
                  + " Expected:\n" + _infoCategoryStream + "\n"
                  + " Found:\n" + _existingCategoryStream, false);
        }
        // Three foreign keys, one per parent; leaving out any of the three add calls would make
        // this set differ from what db reports and fail the check.
        final HashMap<String, n1.d_2.a_2> _columnsPagedCategoryRecords = new HashMap<String, n1.d_2.a_2>(4);
        _columnsPagedCategoryRecords.put("recordId", new n1.d_2.a_2(1, 1, "recordId", "INTEGER", "0", true));
        _columnsPagedCategoryRecords.put("blogId", new n1.d_2.a_2(0, 1, "blogId", "INTEGER", null, true));
        _columnsPagedCategoryRecords.put("categoryId", new n1.d_2.a_2(0, 1, "categoryId", "INTEGER", null, false));
        _columnsPagedCategoryRecords.put("order", new n1.d_2.a_2(0, 1, "order", "INTEGER", null, true));
        final HashSet<n1.d_2.b_2> _foreignKeysPagedCategoryRecords = new HashSet<n1.d_2.b_2>(3);
        _foreignKeysPagedCategoryRecords.add(new n1.d_2.b_2("RecordEntity", "NO ACTION", "NO ACTION", Arrays.asList("recordId"), Arrays.asList("id")));
        _foreignKeysPagedCategoryRecords.add(new n1.d_2.b_2("BlogEntity", "NO ACTION", "NO ACTION", Arrays.asList("blogId"), Arrays.asList("id")));
        _foreignKeysPagedCategoryRecords.add(new n1.d_2.b_2("CategoryEntity", "NO ACTION", "NO ACTION", Arrays.asList("categoryId"), Arrays.asList("id")));
        final HashSet<n1.d_2.d_3> _indicesPagedCategoryRecords = new HashSet<n1.d_2.d_3>(0);
        final n1.d_2 _infoPagedCategoryRecords = new n1.d_2("PagedCategoryRecords", _columnsPagedCategoryRecords, _foreignKeysPagedCategoryRecords, _indicesPagedCategoryRecords);
        final n1.d_2 _existingPagedCategoryRecords = n1.d_2.a(db, "PagedCategoryRecords");
        if (!_infoPagedCategoryRecords.equals(_existingPagedCategoryRecords)) {
          return new androidx.room.v_2.b_2("PagedCategoryRecords(live.boosty.data.listing.cache.PagedCategoryRecords).\n"
                  + " Expected:\n" + _infoPagedCategoryRecords + "\n"
                  + " Found:\n" + _existingPagedCategoryRecords, false);
        }
        // recordId has null as its default text here, unlike the "0" of PagedRecentEntriesRecord
        // further down, because a gives this table no DEFAULT clause on that column.
        final HashMap<String, n1.d_2.a_2> _columnsPagingRecordWithBlogWithCategories = new HashMap<String, n1.d_2.a_2>(3);
        _columnsPagingRecordWithBlogWithCategories.put("recordId", new n1.d_2.a_2(1, 1, "recordId", "INTEGER", null, true));
        _columnsPagingRecordWithBlogWithCategories.put("blogId", new n1.d_2.a_2(0, 1, "blogId", "INTEGER", null, true));
        _columnsPagingRecordWithBlogWithCategories.put("order", new n1.d_2.a_2(0, 1, "order", "INTEGER", null, true));
        final HashSet<n1.d_2.b_2> _foreignKeysPagingRecordWithBlogWithCategories = new HashSet<n1.d_2.b_2>(2);
        _foreignKeysPagingRecordWithBlogWithCategories.add(new n1.d_2.b_2("RecordEntity", "NO ACTION", "NO ACTION", Arrays.asList("recordId"), Arrays.asList("id")));
        _foreignKeysPagingRecordWithBlogWithCategories.add(new n1.d_2.b_2("BlogEntity", "NO ACTION", "NO ACTION", Arrays.asList("blogId"), Arrays.asList("id")));
        final HashSet<n1.d_2.d_3> _indicesPagingRecordWithBlogWithCategories = new HashSet<n1.d_2.d_3>(0);
        final n1.d_2 _infoPagingRecordWithBlogWithCategories = new n1.d_2("PagingRecordWithBlogWithCategories", _columnsPagingRecordWithBlogWithCategories, _foreignKeysPagingRecordWithBlogWithCategories, _indicesPagingRecordWithBlogWithCategories);
        final n1.d_2 _existingPagingRecordWithBlogWithCategories = n1.d_2.a(db, "PagingRecordWithBlogWithCategories");
        if (!_infoPagingRecordWithBlogWithCategories.equals(_existingPagingRecordWithBlogWithCategories)) {
          return new androidx.room.v_2.b_2("PagingRecordWithBlogWithCategories(live.boosty.data.stream.records.cache.PagingRecordWithBlogWithCategories).\n"
                  + " Expected:\n" + _infoPagingRecordWithBlogWithCategories + "\n"
                  + " Found:\n" + _existingPagingRecordWithBlogWithCategories, false);
        }
        final HashMap<String, n1.d_2.a_2> _columnsPagedPopularCategory = new HashMap<String, n1.d_2.a_2>(2);
        _columnsPagedPopularCategory.put("categoryId", new n1.d_2.a_2(1, 1, "categoryId", "INTEGER", null, true));
        _columnsPagedPopularCategory.put("order", new n1.d_2.a_2(0, 1, "order", "INTEGER", null, true));
        final HashSet<n1.d_2.b_2> _foreignKeysPagedPopularCategory = new HashSet<n1.d_2.b_2>(1);
        _foreignKeysPagedPopularCategory.add(new n1.d_2.b_2("CategoryEntity", "NO ACTION", "NO ACTION", Arrays.asList("categoryId"), Arrays.asList("id")));
        final HashSet<n1.d_2.d_3> _indicesPagedPopularCategory = new HashSet<n1.d_2.d_3>(0);
        final n1.d_2 _infoPagedPopularCategory = new n1.d_2("PagedPopularCategory", _columnsPagedPopularCategory, _foreignKeysPagedPopularCategory, _indicesPagedPopularCategory);
        final n1.d_2 _existingPagedPopularCategory = n1.d_2.a(db, "PagedPopularCategory");
        if (!_infoPagedPopularCategory.equals(_existingPagedPopularCategory)) {
          return new androidx.room.v_2.b_2("PagedPopularCategory(live.boosty.data.listing.cache.PagedPopularCategory).\n"
                  + " Expected:\n" + _infoPagedPopularCategory + "\n"
                  + " Found:\n" + _existingPagedPopularCategory, false);
        }
        final HashMap<String, n1.d_2.a_2> _columnsPagedFollowedCategory = new HashMap<String, n1.d_2.a_2>(2);
        _columnsPagedFollowedCategory.put("categoryId", new n1.d_2.a_2(1, 1, "categoryId", "INTEGER", null, true));
        _columnsPagedFollowedCategory.put("order", new n1.d_2.a_2(0, 1, "order", "INTEGER", null, true));
        final HashSet<n1.d_2.b_2> _foreignKeysPagedFollowedCategory = new HashSet<n1.d_2.b_2>(1);
        _foreignKeysPagedFollowedCategory.add(new n1.d_2.b_2("CategoryEntity", "NO ACTION", "NO ACTION", Arrays.asList("categoryId"), Arrays.asList("id")));
        final HashSet<n1.d_2.d_3> _indicesPagedFollowedCategory = new HashSet<n1.d_2.d_3>(0);
        final n1.d_2 _infoPagedFollowedCategory = new n1.d_2("PagedFollowedCategory", _columnsPagedFollowedCategory, _foreignKeysPagedFollowedCategory, _indicesPagedFollowedCategory);
        final n1.d_2 _existingPagedFollowedCategory = n1.d_2.a(db, "PagedFollowedCategory");
        if (!_infoPagedFollowedCategory.equals(_existingPagedFollowedCategory)) {
          return new androidx.room.v_2.b_2("PagedFollowedCategory(live.boosty.data.listing.cache.PagedFollowedCategory).\n"
                  + " Expected:\n" + _infoPagedFollowedCategory + "\n"
                  + " Found:\n" + _existingPagedFollowedCategory, false);
        }
        final HashMap<String, n1.d_2.a_2> _columnsLiveStream = new HashMap<String, n1.d_2.a_2>(2);
        _columnsLiveStream.put("blogId", new n1.d_2.a_2(1, 1, "blogId", "INTEGER", null, true));
        _columnsLiveStream.put("order", new n1.d_2.a_2(0, 1, "order", "INTEGER", null, true));
        final HashSet<n1.d_2.b_2> _foreignKeysLiveStream = new HashSet<n1.d_2.b_2>(1);
        _foreignKeysLiveStream.add(new n1.d_2.b_2("BlogEntity", "NO ACTION", "NO ACTION", Arrays.asList("blogId"), Arrays.asList("id")));
        final HashSet<n1.d_2.d_3> _indicesLiveStream = new HashSet<n1.d_2.d_3>(0);
        final n1.d_2 _infoLiveStream = new n1.d_2("LiveStream", _columnsLiveStream, _foreignKeysLiveStream, _indicesLiveStream);
        final n1.d_2 _existingLiveStream = n1.d_2.a(db, "LiveStream");
        if (!_infoLiveStream.equals(_existingLiveStream)) {
          return new androidx.room.v_2.b_2("LiveStream(live.boosty.data.listing.cache.LiveStream).\n"
                  + " Expected:\n" + _infoLiveStream + "\n"
                  + " Found:\n" + _existingLiveStream, false);
        }
        final HashMap<String, n1.d_2.a_2> _columnsPagedPreviouslyVisited = new HashMap<String, n1.d_2.a_2>(2);
        _columnsPagedPreviouslyVisited.put("blogId", new n1.d_2.a_2(1, 1, "blogId", "INTEGER", null, true));
        _columnsPagedPreviouslyVisited.put("order", new n1.d_2.a_2(0, 1, "order", "INTEGER", null, true));
        final HashSet<n1.d_2.b_2> _foreignKeysPagedPreviouslyVisited = new HashSet<n1.d_2.b_2>(1);
        _foreignKeysPagedPreviouslyVisited.add(new n1.d_2.b_2("BlogEntity", "NO ACTION", "NO ACTION", Arrays.asList("blogId"), Arrays.asList("id")));
        final HashSet<n1.d_2.d_3> _indicesPagedPreviouslyVisited = new HashSet<n1.d_2.d_3>(0);
        final n1.d_2 _infoPagedPreviouslyVisited = new n1.d_2("PagedPreviouslyVisited", _columnsPagedPreviouslyVisited, _foreignKeysPagedPreviouslyVisited, _indicesPagedPreviouslyVisited);
        final n1.d_2 _existingPagedPreviouslyVisited = n1.d_2.a(db, "PagedPreviouslyVisited");
        if (!_infoPagedPreviouslyVisited.equals(_existingPagedPreviouslyVisited)) {
          return new androidx.room.v_2.b_2("PagedPreviouslyVisited(live.boosty.data.listing.cache.PagedPreviouslyVisited).\n"
                  + " Expected:\n" + _infoPagedPreviouslyVisited + "\n"
                  + " Found:\n" + _existingPagedPreviouslyVisited, false);
        }
        // Same three columns and two foreign keys as RecentEntriesRecord, including the "0"
        // default on recordId; the two tables are compared independently.
        final HashMap<String, n1.d_2.a_2> _columnsPagedRecentEntriesRecord = new HashMap<String, n1.d_2.a_2>(3);
        _columnsPagedRecentEntriesRecord.put("recordId", new n1.d_2.a_2(1, 1, "recordId", "INTEGER", "0", true));
        _columnsPagedRecentEntriesRecord.put("blogId", new n1.d_2.a_2(0, 1, "blogId", "INTEGER", null, true));
        _columnsPagedRecentEntriesRecord.put("order", new n1.d_2.a_2(0, 1, "order", "INTEGER", null, true));
        final HashSet<n1.d_2.b_2> _foreignKeysPagedRecentEntriesRecord = new HashSet<n1.d_2.b_2>(2);
        _foreignKeysPagedRecentEntriesRecord.add(new n1.d_2.b_2("RecordEntity", "NO ACTION", "NO ACTION", Arrays.asList("recordId"), Arrays.asList("id")));
        _foreignKeysPagedRecentEntriesRecord.add(new n1.d_2.b_2("BlogEntity", "NO ACTION", "NO ACTION", Arrays.asList("blogId"), Arrays.asList("id")));
        final HashSet<n1.d_2.d_3> _indicesPagedRecentEntriesRecord = new HashSet<n1.d_2.d_3>(0);
        final n1.d_2 _infoPagedRecentEntriesRecord = new n1.d_2("PagedRecentEntriesRecord", _columnsPagedRecentEntriesRecord, _foreignKeysPagedRecentEntriesRecord, _indicesPagedRecentEntriesRecord);
        final n1.d_2 _existingPagedRecentEntriesRecord = n1.d_2.a(db, "PagedRecentEntriesRecord");
        if (!_infoPagedRecentEntriesRecord.equals(_existingPagedRecentEntriesRecord)) {
          return new androidx.room.v_2.b_2("PagedRecentEntriesRecord(live.boosty.data.listing.cache.PagedRecentEntriesRecord).\n"
                  + " Expected:\n" + _infoPagedRecentEntriesRecord + "\n"
                  + " Found:\n" + _existingPagedRecentEntriesRecord, false);
        }
        final HashMap<String, n1.d_2.a_2> _columnsPagedOftenStream = new HashMap<String, n1.d_2.a_2>(2);
        _columnsPagedOftenStream.put("blogId", new n1.d_2.a_2(1, 1, "blogId", "INTEGER", null, true));
        _columnsPagedOftenStream.put("order", new n1.d_2.a_2(0, 1, "order", "INTEGER", null, true));
        final HashSet<n1.d_2.b_2> _foreignKeysPagedOftenStream = new HashSet<n1.d_2.b_2>(1);
        _foreignKeysPagedOftenStream.add(new n1.d_2.b_2("BlogEntity", "NO ACTION", "NO ACTION", Arrays.asList("blogId"), Arrays.asList("id")));
        final HashSet<n1.d_2.d_3> _indicesPagedOftenStream = new HashSet<n1.d_2.d_3>(0);
        final n1.d_2 _infoPagedOftenStream = new n1.d_2("PagedOftenStream", _columnsPagedOftenStream, _foreignKeysPagedOftenStream, _indicesPagedOftenStream);
        final n1.d_2 _existingPagedOftenStream = n1.d_2.a(db, "PagedOftenStream");
        if (!_infoPagedOftenStream.equals(_existingPagedOftenStream)) {
          return new androidx.room.v_2.b_2("PagedOftenStream(live.boosty.data.listing.cache.PagedOftenStream).\n"
                  + " Expected:\n" + _infoPagedOftenStream + "\n"
                  + " Found:\n" + _existingPagedOftenStream, false);
        }
        final HashMap<String, n1.d_2.a_2> _columnsPagedLampStream = new HashMap<String, n1.d_2.a_2>(2);
        _columnsPagedLampStream.put("blogId", new n1.d_2.a_2(1, 1, "blogId", "INTEGER", null, true));
        _columnsPagedLampStream.put("order", new n1.d_2.a_2(0, 1, "order", "INTEGER", null, true));
        final HashSet<n1.d_2.b_2> _foreignKeysPagedLampStream = new HashSet<n1.d_2.b_2>(1);
        _foreignKeysPagedLampStream.add(new n1.d_2.b_2("BlogEntity", "NO ACTION", "NO ACTION", Arrays.asList("blogId"), Arrays.asList("id")));
        final HashSet<n1.d_2.d_3> _indicesPagedLampStream = new HashSet<n1.d_2.d_3>(0);
        final n1.d_2 _infoPagedLampStream = new n1.d_2("PagedLampStream", _columnsPagedLampStream, _foreignKeysPagedLampStream, _indicesPagedLampStream);
        final n1.d_2 _existingPagedLampStream = n1.d_2.a(db, "PagedLampStream");
        if (!_infoPagedLampStream.equals(_existingPagedLampStream)) {
          return new androidx.room.v_2.b_2("PagedLampStream(live.boosty.data.listing.cache.PagedLampStream).\n"
                  + " Expected:\n" + _infoPagedLampStream + "\n"
                  + " Found:\n" + _existingPagedLampStream, false);
        }
        final HashMap<String, n1.d_2.a_2> _columnsPagedRecentReleases = new HashMap<String, n1.d_2.a_2>(2);
        _columnsPagedRecentReleases.put("categoryId", new n1.d_2.a_2(1, 1, "categoryId", "INTEGER", null, true));
        _columnsPagedRecentReleases.put("order", new n1.d_2.a_2(0, 1, "order", "INTEGER", null, true));
        final HashSet<n1.d_2.b_2> _foreignKeysPagedRecentReleases = new HashSet<n1.d_2.b_2>(1);
        _foreignKeysPagedRecentReleases.add(new n1.d_2.b_2("CategoryEntity", "NO ACTION", "NO ACTION", Arrays.asList("categoryId"), Arrays.asList("id")));
        final HashSet<n1.d_2.d_3> _indicesPagedRecentReleases = new HashSet<n1.d_2.d_3>(0);
        final n1.d_2 _infoPagedRecentReleases = new n1.d_2("PagedRecentReleases", _columnsPagedRecentReleases, _foreignKeysPagedRecentReleases, _indicesPagedRecentReleases);
        final n1.d_2 _existingPagedRecentReleases = n1.d_2.a(db, "PagedRecentReleases");
        if (!_infoPagedRecentReleases.equals(_existingPagedRecentReleases)) {
          return new androidx.room.v_2.b_2("PagedRecentReleases(live.boosty.data.listing.cache.PagedRecentReleases).\n"
                  + " Expected:\n" + _infoPagedRecentReleases + "\n"
                  + " Found:\n" + _existingPagedRecentReleases, false);
        }
        // The table name is lower case with an underscore in both a and here. The authorId
        // reference targets AuthorEntity's author_id column, so the parent column list reads
        // author_id rather than id. No index is declared, so the index set is empty even though
        // serverId exists.
        final HashMap<String, n1.d_2.a_2> _columnsChatMessages = new HashMap<String, n1.d_2.a_2>(9);
        _columnsChatMessages.put("id", new n1.d_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsChatMessages.put("serverId", new n1.d_2.a_2(0, 1, "serverId", "TEXT", null, true));
        _columnsChatMessages.put("createdAt", new n1.d_2.a_2(0, 1, "createdAt", "INTEGER", null, true));
        _columnsChatMessages.put("message", new n1.d_2.a_2(0, 1, "message", "TEXT", null, true));
        _columnsChatMessages.put("styles", new n1.d_2.a_2(0, 1, "styles", "TEXT", "''", true));
        _columnsChatMessages.put("blogId", new n1.d_2.a_2(0, 1, "blogId", "INTEGER", null, true));
        _columnsChatMessages.put("timestamp", new n1.d_2.a_2(0, 1, "timestamp", "INTEGER", null, true));
        _columnsChatMessages.put("authorId", new n1.d_2.a_2(0, 1, "authorId", "INTEGER", null, true));
        _columnsChatMessages.put("order", new n1.d_2.a_2(0, 1, "order", "INTEGER", null, true));
        final HashSet<n1.d_2.b_2> _foreignKeysChatMessages = new HashSet<n1.d_2.b_2>(2);
        _foreignKeysChatMessages.add(new n1.d_2.b_2("BlogEntity", "NO ACTION", "NO ACTION", Arrays.asList("blogId"), Arrays.asList("id")));
        _foreignKeysChatMessages.add(new n1.d_2.b_2("AuthorEntity", "NO ACTION", "NO ACTION", Arrays.asList("authorId"), Arrays.asList("author_id")));
        final HashSet<n1.d_2.d_3> _indicesChatMessages = new HashSet<n1.d_2.d_3>(0);
        final n1.d_2 _infoChatMessages = new n1.d_2("chat_messages", _columnsChatMessages, _foreignKeysChatMessages, _indicesChatMessages);
        final n1.d_2 _existingChatMessages = n1.d_2.a(db, "chat_messages");
        if (!_infoChatMessages.equals(_existingChatMessages)) {
          return new androidx.room.v_2.b_2("chat_messages(live.boosty.data.stream.chat.ChatMessageEntity).\n"
                  + " Expected:\n" + _infoChatMessages + "\n"
                  + " Found:\n" + _existingChatMessages, false);
        }
        // Same nine column descriptors and two foreign keys as chat_messages; a difference here is
        // reported only if chat_messages already passed.
        final HashMap<String, n1.d_2.a_2> _columnsMentionMessages = new HashMap<String, n1.d_2.a_2>(9);
        _columnsMentionMessages.put("id", new n1.d_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsMentionMessages.put("serverId", new n1.d_2.a_2(0, 1, "serverId", "TEXT", null, true));
        _columnsMentionMessages.put("createdAt", new n1.d_2.a_2(0, 1, "createdAt", "INTEGER", null, true));
        _columnsMentionMessages.put("message", new n1.d_2.a_2(0, 1, "message", "TEXT", null, true));
        _columnsMentionMessages.put("styles", new n1.d_2.a_2(0, 1, "styles", "TEXT", "''", true));
        _columnsMentionMessages.put("blogId", new n1.d_2.a_2(0, 1, "blogId", "INTEGER", null, true));
        _columnsMentionMessages.put("timestamp", new n1.d_2.a_2(0, 1, "timestamp", "INTEGER", null, true));
        _columnsMentionMessages.put("authorId", new n1.d_2.a_2(0, 1, "authorId", "INTEGER", null, true));
        _columnsMentionMessages.put("order", new n1.d_2.a_2(0, 1, "order", "INTEGER", null, true));
        final HashSet<n1.d_2.b_2> _foreignKeysMentionMessages = new HashSet<n1.d_2.b_2>(2);
        _foreignKeysMentionMessages.add(new n1.d_2.b_2("BlogEntity", "NO ACTION", "NO ACTION", Arrays.asList("blogId"), Arrays.asList("id")));
        _foreignKeysMentionMessages.add(new n1.d_2.b_2("AuthorEntity", "NO ACTION", "NO ACTION", Arrays.asList("authorId"), Arrays.asList("author_id")));
        final HashSet<n1.d_2.d_3> _indicesMentionMessages = new HashSet<n1.d_2.d_3>(0);
        final n1.d_2 _infoMentionMessages = new n1.d_2("mention_messages", _columnsMentionMessages, _foreignKeysMentionMessages, _indicesMentionMessages);
        final n1.d_2 _existingMentionMessages = n1.d_2.a(db, "mention_messages");
        if (!_infoMentionMessages.equals(_existingMentionMessages)) {
          return new androidx.room.v_2.b_2("mention_messages(live.boosty.data.stream.chat.mention.MentionMessageEntity).\n"
                  + " Expected:\n" + _infoMentionMessages + "\n"
                  + " Found:\n" + _existingMentionMessages, false);
        }
        // Both sets are empty, so a found descriptor listing any index, including one on
        // author_server_id, fails the check. author_avatar is the only column whose last argument
        // is false.
        final HashMap<String, n1.d_2.a_2> _columnsAuthorEntity = new HashMap<String, n1.d_2.a_2>(6);
        _columnsAuthorEntity.put("author_id", new n1.d_2.a_2(1, 1, "author_id", "INTEGER", null, true));
        _columnsAuthorEntity.put("author_server_id", new n1.d_2.a_2(0, 1, "author_server_id", "TEXT", null, true));
        _columnsAuthorEntity.put("author_display_name", new n1.d_2.a_2(0, 1, "author_display_name", "TEXT", null, true));
        _columnsAuthorEntity.put("author_avatar", new n1.d_2.a_2(0, 1, "author_avatar", "TEXT", null, false));
        _columnsAuthorEntity.put("author_created_at", new n1.d_2.a_2(0, 1, "author_created_at", "INTEGER", null, true));
        _columnsAuthorEntity.put("author_nick_color", new n1.d_2.a_2(0, 1, "author_nick_color", "INTEGER", "0", true));
        final HashSet<n1.d_2.b_2> _foreignKeysAuthorEntity = new HashSet<n1.d_2.b_2>(0);
        final HashSet<n1.d_2.d_3> _indicesAuthorEntity = new HashSet<n1.d_2.d_3>(0);
        final n1.d_2 _infoAuthorEntity = new n1.d_2("AuthorEntity", _columnsAuthorEntity, _foreignKeysAuthorEntity, _indicesAuthorEntity);
        final n1.d_2 _existingAuthorEntity = n1.d_2.a(db, "AuthorEntity");
        if (!_infoAuthorEntity.equals(_existingAuthorEntity)) {
          return new androidx.room.v_2.b_2("AuthorEntity(live.boosty.data.author.AuthorEntity).\n"
                  + " Expected:\n" + _infoAuthorEntity + "\n"
                  + " Found:\n" + _existingAuthorEntity, false);
        }
        // Five columns, all NOT NULL, with "0" as the default for nick_color; no foreign keys and
        // no indices.
        final HashMap<String, n1.d_2.a_2> _columnsViewerEntity = new HashMap<String, n1.d_2.a_2>(5);
        _columnsViewerEntity.put("id", new n1.d_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsViewerEntity.put("server_id", new n1.d_2.a_2(0, 1, "server_id", "TEXT", null, true));
        _columnsViewerEntity.put("display_name", new n1.d_2.a_2(0, 1, "display_name", "TEXT", null, true));
        _columnsViewerEntity.put("avatar_url", new n1.d_2.a_2(0, 1, "avatar_url", "TEXT", null, true));
        _columnsViewerEntity.put("nick_color", new n1.d_2.a_2(0, 1, "nick_color", "INTEGER", "0", true));
        final HashSet<n1.d_2.b_2> _foreignKeysViewerEntity = new HashSet<n1.d_2.b_2>(0);
        final HashSet<n1.d_2.d_3> _indicesViewerEntity = new HashSet<n1.d_2.d_3>(0);
        final n1.d_2 _infoViewerEntity = new n1.d_2("ViewerEntity", _columnsViewerEntity, _foreignKeysViewerEntity, _indicesViewerEntity);
        final n1.d_2 _existingViewerEntity = n1.d_2.a(db, "ViewerEntity");
        if (!_infoViewerEntity.equals(_existingViewerEntity)) {
          return new androidx.room.v_2.b_2("ViewerEntity(live.boosty.data.stream.viewers.cache.ViewerEntity).\n"
                  + " Expected:\n" + _infoViewerEntity + "\n"
                  + " Found:\n" + _existingViewerEntity, false);
        }
        // Two foreign keys, blogId to BlogEntity.id and viewerId to ViewerEntity.id; the
        // autoincrement id is the only key column.
        final HashMap<String, n1.d_2.a_2> _columnsViewerWithTypeAndBlogCrossRefEntity = new HashMap<String, n1.d_2.a_2>(5);
        _columnsViewerWithTypeAndBlogCrossRefEntity.put("id", new n1.d_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsViewerWithTypeAndBlogCrossRefEntity.put("blogId", new n1.d_2.a_2(0, 1, "blogId", "INTEGER", null, true));
        _columnsViewerWithTypeAndBlogCrossRefEntity.put("viewerId", new n1.d_2.a_2(0, 1, "viewerId", "INTEGER", null, true));
        _columnsViewerWithTypeAndBlogCrossRefEntity.put("viewerType", new n1.d_2.a_2(0, 1, "viewerType", "TEXT", null, true));
        _columnsViewerWithTypeAndBlogCrossRefEntity.put("order", new n1.d_2.a_2(0, 1, "order", "INTEGER", null, true));
        final HashSet<n1.d_2.b_2> _foreignKeysViewerWithTypeAndBlogCrossRefEntity = new HashSet<n1.d_2.b_2>(2);
        _foreignKeysViewerWithTypeAndBlogCrossRefEntity.add(new n1.d_2.b_2("BlogEntity", "NO ACTION", "NO ACTION", Arrays.asList("blogId"), Arrays.asList("id")));
        _foreignKeysViewerWithTypeAndBlogCrossRefEntity.add(new n1.d_2.b_2("ViewerEntity", "NO ACTION", "NO ACTION", Arrays.asList("viewerId"), Arrays.asList("id")));
        final HashSet<n1.d_2.d_3> _indicesViewerWithTypeAndBlogCrossRefEntity = new HashSet<n1.d_2.d_3>(0);
        final n1.d_2 _infoViewerWithTypeAndBlogCrossRefEntity = new n1.d_2("ViewerWithTypeAndBlogCrossRefEntity", _columnsViewerWithTypeAndBlogCrossRefEntity, _foreignKeysViewerWithTypeAndBlogCrossRefEntity, _indicesViewerWithTypeAndBlogCrossRefEntity);
        final n1.d_2 _existingViewerWithTypeAndBlogCrossRefEntity = n1.d_2.a(db, "ViewerWithTypeAndBlogCrossRefEntity");
        if (!_infoViewerWithTypeAndBlogCrossRefEntity.equals(_existingViewerWithTypeAndBlogCrossRefEntity)) {
          return new androidx.room.v_2.b_2("ViewerWithTypeAndBlogCrossRefEntity(live.boosty.data.stream.viewers.cache.ViewerWithTypeAndBlogCrossRefEntity).\n"
                  + " Expected:\n" + _infoViewerWithTypeAndBlogCrossRefEntity + "\n"
                  + " Found:\n" + _existingViewerWithTypeAndBlogCrossRefEntity, false);
        }
        // The composite key shows up as first arguments 1 for author_id and 2 for mediumUrl, in
        // the order of PRIMARY KEY(author_id, mediumUrl) in a; swapping that order in only one of
        // the two places makes the descriptions disagree. Both sets are empty, following the lack
        // of REFERENCES clauses.
        final HashMap<String, n1.d_2.a_2> _columnsBadgeEntity = new HashMap<String, n1.d_2.a_2>(3);
        _columnsBadgeEntity.put("author_id", new n1.d_2.a_2(1, 1, "author_id", "INTEGER", null, true));
        _columnsBadgeEntity.put("mediumUrl", new n1.d_2.a_2(2, 1, "mediumUrl", "TEXT", null, true));
        _columnsBadgeEntity.put("order", new n1.d_2.a_2(0, 1, "order", "INTEGER", "0", true));
        final HashSet<n1.d_2.b_2> _foreignKeysBadgeEntity = new HashSet<n1.d_2.b_2>(0);
        final HashSet<n1.d_2.d_3> _indicesBadgeEntity = new HashSet<n1.d_2.d_3>(0);
        final n1.d_2 _infoBadgeEntity = new n1.d_2("BadgeEntity", _columnsBadgeEntity, _foreignKeysBadgeEntity, _indicesBadgeEntity);
        final n1.d_2 _existingBadgeEntity = n1.d_2.a(db, "BadgeEntity");
        if (!_infoBadgeEntity.equals(_existingBadgeEntity)) {
          return new androidx.room.v_2.b_2("BadgeEntity(live.boosty.data.badge.BadgeEntity).\n"
                  + " Expected:\n" + _infoBadgeEntity + "\n"
                  + " Found:\n" + _existingBadgeEntity, false);
        }
        // timeCode is the one column here with a default ("0") whose last argument is false, since
        // a gives DEFAULT 0 without NOT NULL. categoryId is nullable and, having no REFERENCES
        // clause, has no entry in the foreign-key set, which holds only the BlogEntity reference.
        final HashMap<String, n1.d_2.a_2> _columnsRecordEntity = new HashMap<String, n1.d_2.a_2>(12);
        _columnsRecordEntity.put("id", new n1.d_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsRecordEntity.put("serverId", new n1.d_2.a_2(0, 1, "serverId", "TEXT", null, true));
        _columnsRecordEntity.put("categoryId", new n1.d_2.a_2(0, 1, "categoryId", "INTEGER", null, false));
        _columnsRecordEntity.put("blogId", new n1.d_2.a_2(0, 1, "blogId", "INTEGER", null, true));
        _columnsRecordEntity.put("title", new n1.d_2.a_2(0, 1, "title", "TEXT", null, true));
        _columnsRecordEntity.put("previewUrl", new n1.d_2.a_2(0, 1, "previewUrl", "TEXT", null, true));
        _columnsRecordEntity.put("startTime", new n1.d_2.a_2(0, 1, "startTime", "INTEGER", null, true));
        _columnsRecordEntity.put("duration", new n1.d_2.a_2(0, 1, "duration", "INTEGER", null, true));
        _columnsRecordEntity.put("isLiked", new n1.d_2.a_2(0, 1, "isLiked", "INTEGER", "0", true));
        _columnsRecordEntity.put("timeCode", new n1.d_2.a_2(0, 1, "timeCode", "INTEGER", "0", false));
        _columnsRecordEntity.put("views", new n1.d_2.a_2(0, 1, "views", "INTEGER", null, true));
        _columnsRecordEntity.put("likes", new n1.d_2.a_2(0, 1, "likes", "INTEGER", null, true));
        final HashSet<n1.d_2.b_2> _foreignKeysRecordEntity = new HashSet<n1.d_2.b_2>(1);
        _foreignKeysRecordEntity.add(new n1.d_2.b_2("BlogEntity", "NO ACTION", "NO ACTION", Arrays.asList("blogId"), Arrays.asList("id")));
        final HashSet<n1.d_2.d_3> _indicesRecordEntity = new HashSet<n1.d_2.d_3>(1);
        // false marks this index as non-unique, following the plain CREATE INDEX in a.
        _indicesRecordEntity.add(new n1.d_2.d_3("index_RecordEntity_blogId", false, Arrays.asList("blogId"), Arrays.asList("ASC")));
        final n1.d_2 _infoRecordEntity = new n1.d_2("RecordEntity", _columnsRecordEntity, _foreignKeysRecordEntity, _indicesRecordEntity);
        final n1.d_2 _existingRecordEntity = n1.d_2.a(db, "RecordEntity");
        if (!_infoRecordEntity.equals(_existingRecordEntity)) {
          return new androidx.room.v_2.b_2("RecordEntity(live.boosty.data.stream.records.cache.RecordEntity).\n"
                  + " Expected:\n" + _infoRecordEntity + "\n"
                  + " Found:\n" + _existingRecordEntity, false);
        }
        final HashMap<String, n1.d_2.a_2> _columnsHistoryStream = new HashMap<String, n1.d_2.a_2>(2);
        _columnsHistoryStream.put("blogId", new n1.d_2.a_2(1, 1, "blogId", "INTEGER", null, true));
        _columnsHistoryStream.put("order", new n1.d_2.a_2(0, 1, "order", "INTEGER", null, true));
        final HashSet<n1.d_2.b_2> _foreignKeysHistoryStream = new HashSet<n1.d_2.b_2>(1);
        _foreignKeysHistoryStream.add(new n1.d_2.b_2("BlogEntity", "NO ACTION", "NO ACTION", Arrays.asList("blogId"), Arrays.asList("id")));
        final HashSet<n1.d_2.d_3> _indicesHistoryStream = new HashSet<n1.d_2.d_3>(0);
        final n1.d_2 _infoHistoryStream = new n1.d_2("HistoryStream", _columnsHistoryStream, _foreignKeysHistoryStream, _indicesHistoryStream);
        final n1.d_2 _existingHistoryStream = n1.d_2.a(db, "HistoryStream");
        if (!_infoHistoryStream.equals(_existingHistoryStream)) {
          return new androidx.room.v_2.b_2("HistoryStream(live.boosty.data.search.HistoryStream).\n"
                  + " Expected:\n" + _infoHistoryStream + "\n"
                  + " Found:\n" + _existingHistoryStream, false);
        }
        // BlogEntity has fourteen columns and two foreign keys. streamId is the nullable one;
        // isBlackListed, channelCoverType and channelCoverImageUrl have defaults and are NOT NULL,
        // so their last argument is true despite the default.
        final HashMap<String, n1.d_2.a_2> _columnsBlogEntity = new HashMap<String, n1.d_2.a_2>(14);
        _columnsBlogEntity.put("id", new n1.d_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsBlogEntity.put("blogUrl", new n1.d_2.a_2(0, 1, "blogUrl", "TEXT", null, true));
        _columnsBlogEntity.put("hasAdultContent", new n1.d_2.a_2(0, 1, "hasAdultContent", "INTEGER", null, true));
        _columnsBlogEntity.put("ownerId", new n1.d_2.a_2(0, 1, "ownerId", "INTEGER", null, true));
        _columnsBlogEntity.put("streamId", new n1.d_2.a_2(0, 1, "streamId", "INTEGER", null, false));
        _columnsBlogEntity.put("subscriptionKind", new n1.d_2.a_2(0, 1, "subscriptionKind", "TEXT", null, true));
        _columnsBlogEntity.put("isOwner", new n1.d_2.a_2(0, 1, "isOwner", "INTEGER", null, true));
        _columnsBlogEntity.put("hasSubscriptionLevels", new n1.d_2.a_2(0, 1, "hasSubscriptionLevels", "INTEGER", null, true));
        _columnsBlogEntity.put("subscribers", new n1.d_2.a_2(0, 1, "subscribers", "INTEGER", null, true));
        _columnsBlogEntity.put("time", new n1.d_2.a_2(0, 1, "time", "INTEGER", null, true));
        _columnsBlogEntity.put("coverUrlBlog", new n1.d_2.a_2(0, 1, "coverUrlBlog", "TEXT", null, true));
        _columnsBlogEntity.put("isBlackListed", new n1.d_2.a_2(0, 1, "isBlackListed", "INTEGER", "0", true));
        _columnsBlogEntity.put("channelCoverType", new n1.d_2.a_2(0, 1, "channelCoverType", "TEXT", "''", true));
        _columnsBlogEntity.put("channelCoverImageUrl", new n1.d_2.a_2(0, 1, "channelCoverImageUrl", "TEXT", "''", true));
        final HashSet<n1.d_2.b_2> _foreignKeysBlogEntity = new HashSet<n1.d_2.b_2>(2);
        // The two column lists are positional: the first child column, ownerId, pairs with the
        // first parent column, author_id.
        _foreignKeysBlogEntity.add(new n1.d_2.b_2("AuthorEntity", "NO ACTION", "NO ACTION", Arrays.asList("ownerId"), Arrays.asList("author_id")));
        _foreignKeysBlogEntity.add(new n1.d_2.b_2("StreamEntity", "NO ACTION", "NO ACTION", Arrays.asList("streamId"), Arrays.asList("id")));
        final HashSet<n1.d_2.d_3> _indicesBlogEntity = new HashSet<n1.d_2.d_3>(1);
        _indicesBlogEntity.add(new n1.d_2.d_3("index_BlogEntity_blogUrl", true, Arrays.asList("blogUrl"), Arrays.asList("ASC")));
        final n1.d_2 _infoBlogEntity = new n1.d_2("BlogEntity", _columnsBlogEntity, _foreignKeysBlogEntity, _indicesBlogEntity);
        final n1.d_2 _existingBlogEntity = n1.d_2.a(db, "BlogEntity");
        if (!_infoBlogEntity.equals(_existingBlogEntity)) {
          return new androidx.room.v_2.b_2("BlogEntity(live.boosty.data.blog.BlogEntity).\n"
                  + " Expected:\n" + _infoBlogEntity + "\n"
                  + " Found:\n" + _existingBlogEntity, false);
        }
        // RecommendSubscribingStream and SubscriptionStream below follow the blogId list template
        // exactly.
        final HashMap<String, n1.d_2.a_2> _columnsRecommendSubscribingStream = new HashMap<String, n1.d_2.a_2>(2);
        _columnsRecommendSubscribingStream.put("blogId", new n1.d_2.a_2(1, 1, "blogId", "INTEGER", null, true));
        _columnsRecommendSubscribingStream.put("order", new n1.d_2.a_2(0, 1, "order", "INTEGER", null, true));
        final HashSet<n1.d_2.b_2> _foreignKeysRecommendSubscribingStream = new HashSet<n1.d_2.b_2>(1);
        _foreignKeysRecommendSubscribingStream.add(new n1.d_2.b_2("BlogEntity", "NO ACTION", "NO ACTION", Arrays.asList("blogId"), Arrays.asList("id")));
        final HashSet<n1.d_2.d_3> _indicesRecommendSubscribingStream = new HashSet<n1.d_2.d_3>(0);
        final n1.d_2 _infoRecommendSubscribingStream = new n1.d_2("RecommendSubscribingStream", _columnsRecommendSubscribingStream, _foreignKeysRecommendSubscribingStream, _indicesRecommendSubscribingStream);
        final n1.d_2 _existingRecommendSubscribingStream = n1.d_2.a(db, "RecommendSubscribingStream");
        if (!_infoRecommendSubscribingStream.equals(_existingRecommendSubscribingStream)) {
          return new androidx.room.v_2.b_2("RecommendSubscribingStream(live.boosty.data.subscriptions.cache.RecommendSubscribingStream).\n"
                  + " Expected:\n" + _infoRecommendSubscribingStream + "\n"
                  + " Found:\n" + _existingRecommendSubscribingStream, false);
        }
        final HashMap<String, n1.d_2.a_2> _columnsSubscriptionStream = new HashMap<String, n1.d_2.a_2>(2);
        _columnsSubscriptionStream.put("blogId", new n1.d_2.a_2(1, 1, "blogId", "INTEGER", null, true));
        _columnsSubscriptionStream.put("order", new n1.d_2.a_2(0, 1, "order", "INTEGER", null, true));
        final HashSet<n1.d_2.b_2> _foreignKeysSubscriptionStream = new HashSet<n1.d_2.b_2>(1);
        _foreignKeysSubscriptionStream.add(new n1.d_2.b_2("BlogEntity", "NO ACTION", "NO ACTION", Arrays.asList("blogId"), Arrays.asList("id")));
        final HashSet<n1.d_2.d_3> _indicesSubscriptionStream = new HashSet<n1.d_2.d_3>(0);
        final n1.d_2 _infoSubscriptionStream = new n1.d_2("SubscriptionStream", _columnsSubscriptionStream, _foreignKeysSubscriptionStream, _indicesSubscriptionStream);
        final n1.d_2 _existingSubscriptionStream = n1.d_2.a(db, "SubscriptionStream");
        if (!_infoSubscriptionStream.equals(_existingSubscriptionStream)) {
          return new androidx.room.v_2.b_2("SubscriptionStream(live.boosty.data.subscriptions.cache.SubscriptionStream).\n"
                  + " Expected:\n" + _infoSubscriptionStream + "\n"
                  + " Found:\n" + _existingSubscriptionStream, false);
        }
        // Eleven columns with three nullable text columns and one unique index on serverId. price
        // is described as TEXT, so storing a numeric type would need the same change in a and
        // here.
        final HashMap<String, n1.d_2.a_2> _columnsSubscriptionLevelEntity = new HashMap<String, n1.d_2.a_2>(11);
        _columnsSubscriptionLevelEntity.put("id", new n1.d_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsSubscriptionLevelEntity.put("serverId", new n1.d_2.a_2(0, 1, "serverId", "TEXT", null, true));
        _columnsSubscriptionLevelEntity.put("name", new n1.d_2.a_2(0, 1, "name", "TEXT", null, true));
        _columnsSubscriptionLevelEntity.put("price", new n1.d_2.a_2(0, 1, "price", "TEXT", null, true));
        _columnsSubscriptionLevelEntity.put("telegramActive", new n1.d_2.a_2(0, 1, "telegramActive", "INTEGER", null, true));
        _columnsSubscriptionLevelEntity.put("discordActive", new n1.d_2.a_2(0, 1, "discordActive", "INTEGER", null, true));
        _columnsSubscriptionLevelEntity.put("text", new n1.d_2.a_2(0, 1, "text", "TEXT", null, true));
        _columnsSubscriptionLevelEntity.put("imageUrl", new n1.d_2.a_2(0, 1, "imageUrl", "TEXT", null, false));
        _columnsSubscriptionLevelEntity.put("currentSubscriptionId", new n1.d_2.a_2(0, 1, "currentSubscriptionId", "TEXT", null, false));
        _columnsSubscriptionLevelEntity.put("nextSubscriptionId", new n1.d_2.a_2(0, 1, "nextSubscriptionId", "TEXT", null, false));
        _columnsSubscriptionLevelEntity.put("blogId", new n1.d_2.a_2(0, 1, "blogId", "INTEGER", null, true));
        final HashSet<n1.d_2.b_2> _foreignKeysSubscriptionLevelEntity = new HashSet<n1.d_2.b_2>(1);
        _foreignKeysSubscriptionLevelEntity.add(new n1.d_2.b_2("BlogEntity", "NO ACTION", "NO ACTION", Arrays.asList("blogId"), Arrays.asList("id")));
        final HashSet<n1.d_2.d_3> _indicesSubscriptionLevelEntity = new HashSet<n1.d_2.d_3>(1);
        _indicesSubscriptionLevelEntity.add(new n1.d_2.d_3("index_SubscriptionLevelEntity_serverId", true, Arrays.asList("serverId"), Arrays.asList("ASC")));
        final n1.d_2 _infoSubscriptionLevelEntity = new n1.d_2("SubscriptionLevelEntity", _columnsSubscriptionLevelEntity, _foreignKeysSubscriptionLevelEntity, _indicesSubscriptionLevelEntity);
        final n1.d_2 _existingSubscriptionLevelEntity = n1.d_2.a(db, "SubscriptionLevelEntity");
        if (!_infoSubscriptionLevelEntity.equals(_existingSubscriptionLevelEntity)) {
          return new androidx.room.v_2.b_2("SubscriptionLevelEntity(live.boosty.data.subscriptionlevels.cache.SubscriptionLevelEntity).\n"
                  + " Expected:\n" + _infoSubscriptionLevelEntity + "\n"
                  + " Found:\n" + _existingSubscriptionLevelEntity, false);
        }
        // id plus two nullable integers, levelId and offTime, and a single foreign key.
        final HashMap<String, n1.d_2.a_2> _columnsSubscriptionEntity = new HashMap<String, n1.d_2.a_2>(3);
        _columnsSubscriptionEntity.put("id", new n1.d_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsSubscriptionEntity.put("levelId", new n1.d_2.a_2(0, 1, "levelId", "INTEGER", null, false));
        _columnsSubscriptionEntity.put("offTime", new n1.d_2.a_2(0, 1, "offTime", "INTEGER", null, false));
        final HashSet<n1.d_2.b_2> _foreignKeysSubscriptionEntity = new HashSet<n1.d_2.b_2>(1);
        // Here a says ON UPDATE NO ACTION ON DELETE CASCADE while the descriptor lists CASCADE
        // before NO ACTION, so the second argument carries the delete action and the third the
        // update action. Keep that order when editing any foreign key above, where both are NO
        // ACTION and the order cannot be seen.
        _foreignKeysSubscriptionEntity.add(new n1.d_2.b_2("SubscriptionLevelEntity", "CASCADE", "NO ACTION", Arrays.asList("levelId"), Arrays.asList("id")));
        final HashSet<n1.d_2.d_3> _indicesSubscriptionEntity = new HashSet<n1.d_2.d_3>(0);
        final n1.d_2 _infoSubscriptionEntity = new n1.d_2("SubscriptionEntity", _columnsSubscriptionEntity, _foreignKeysSubscriptionEntity, _indicesSubscriptionEntity);
        final n1.d_2 _existingSubscriptionEntity = n1.d_2.a(db, "SubscriptionEntity");
        if (!_infoSubscriptionEntity.equals(_existingSubscriptionEntity)) {
          return new androidx.room.v_2.b_2("SubscriptionEntity(live.boosty.data.subscriptionlevels.cache.SubscriptionEntity).\n"
                  + " Expected:\n" + _infoSubscriptionEntity + "\n"
                  + " Found:\n" + _existingSubscriptionEntity, false);
        }
        // First arguments 1 and 2 follow PRIMARY KEY(authorId, streamId); the two foreign keys
        // point at AuthorEntity.author_id and StreamEntity.id.
        final HashMap<String, n1.d_2.a_2> _columnsBlockedAuthorEntity = new HashMap<String, n1.d_2.a_2>(2);
        _columnsBlockedAuthorEntity.put("authorId", new n1.d_2.a_2(1, 1, "authorId", "INTEGER", null, true));
        _columnsBlockedAuthorEntity.put("streamId", new n1.d_2.a_2(2, 1, "streamId", "INTEGER", null, true));
        final HashSet<n1.d_2.b_2> _foreignKeysBlockedAuthorEntity = new HashSet<n1.d_2.b_2>(2);
        _foreignKeysBlockedAuthorEntity.add(new n1.d_2.b_2("AuthorEntity", "NO ACTION", "NO ACTION", Arrays.asList("authorId"), Arrays.asList("author_id")));
        _foreignKeysBlockedAuthorEntity.add(new n1.d_2.b_2("StreamEntity", "NO ACTION", "NO ACTION", Arrays.asList("streamId"), Arrays.asList("id")));
        final HashSet<n1.d_2.d_3> _indicesBlockedAuthorEntity = new HashSet<n1.d_2.d_3>(0);
        final n1.d_2 _infoBlockedAuthorEntity = new n1.d_2("BlockedAuthorEntity", _columnsBlockedAuthorEntity, _foreignKeysBlockedAuthorEntity, _indicesBlockedAuthorEntity);
        final n1.d_2 _existingBlockedAuthorEntity = n1.d_2.a(db, "BlockedAuthorEntity");
        if (!_infoBlockedAuthorEntity.equals(_existingBlockedAuthorEntity)) {
          return new androidx.room.v_2.b_2("BlockedAuthorEntity(live.boosty.data.stream.chat.BlockedAuthorEntity).\n"
                  + " Expected:\n" + _infoBlockedAuthorEntity + "\n"
                  + " Found:\n" + _existingBlockedAuthorEntity, false);
        }
        // One column, so the map holds only the key column blogId.
        final HashMap<String, n1.d_2.a_2> _columnsBlockedBlogEntity = new HashMap<String, n1.d_2.a_2>(1);
        _columnsBlockedBlogEntity.put("blogId", new n1.d_2.a_2(1, 1, "blogId", "INTEGER", null, true));
        final HashSet<n1.d_2.b_2> _foreignKeysBlockedBlogEntity = new HashSet<n1.d_2.b_2>(1);
        _foreignKeysBlockedBlogEntity.add(new n1.d_2.b_2("BlogEntity", "NO ACTION", "NO ACTION", Arrays.asList("blogId"), Arrays.asList("id")));
        final HashSet<n1.d_2.d_3> _indicesBlockedBlogEntity = new HashSet<n1.d_2.d_3>(0);
        final n1.d_2 _infoBlockedBlogEntity = new n1.d_2("BlockedBlogEntity", _columnsBlockedBlogEntity, _foreignKeysBlockedBlogEntity, _indicesBlockedBlogEntity);
        final n1.d_2 _existingBlockedBlogEntity = n1.d_2.a(db, "BlockedBlogEntity");
        if (!_infoBlockedBlogEntity.equals(_existingBlockedBlogEntity)) {
          return new androidx.room.v_2.b_2("BlockedBlogEntity(live.boosty.data.dashboard.cache.BlockedBlogEntity).\n"
                  + " Expected:\n" + _infoBlockedBlogEntity + "\n"
                  + " Found:\n" + _existingBlockedBlogEntity, false);
        }
        // The child column is category_id while the parent column is id, so the two lists in the
        // foreign-key descriptor differ in spelling.
        final HashMap<String, n1.d_2.a_2> _columnsHiddenCategoryEntity = new HashMap<String, n1.d_2.a_2>(1);
        _columnsHiddenCategoryEntity.put("category_id", new n1.d_2.a_2(1, 1, "category_id", "INTEGER", null, true));
        final HashSet<n1.d_2.b_2> _foreignKeysHiddenCategoryEntity = new HashSet<n1.d_2.b_2>(1);
        _foreignKeysHiddenCategoryEntity.add(new n1.d_2.b_2("CategoryEntity", "NO ACTION", "NO ACTION", Arrays.asList("category_id"), Arrays.asList("id")));
        final HashSet<n1.d_2.d_3> _indicesHiddenCategoryEntity = new HashSet<n1.d_2.d_3>(0);
        final n1.d_2 _infoHiddenCategoryEntity = new n1.d_2("HiddenCategoryEntity", _columnsHiddenCategoryEntity, _foreignKeysHiddenCategoryEntity, _indicesHiddenCategoryEntity);
        final n1.d_2 _existingHiddenCategoryEntity = n1.d_2.a(db, "HiddenCategoryEntity");
        if (!_infoHiddenCategoryEntity.equals(_existingHiddenCategoryEntity)) {
          return new androidx.room.v_2.b_2("HiddenCategoryEntity(live.boosty.data.personalization.zentatra.HiddenCategoryEntity).\n"
                  + " Expected:\n" + _infoHiddenCategoryEntity + "\n"
                  + " Found:\n" + _existingHiddenCategoryEntity, false);
        }
        // HiddenChannelEntity is the last table checked; the AuthorEntity reference pairs
        // author_id with author_id, and the BlogEntity reference pairs blog_id with id.
        final HashMap<String, n1.d_2.a_2> _columnsHiddenChannelEntity = new HashMap<String, n1.d_2.a_2>(2);
        _columnsHiddenChannelEntity.put("author_id", new n1.d_2.a_2(1, 1, "author_id", "INTEGER", null, true));
        _columnsHiddenChannelEntity.put("blog_id", new n1.d_2.a_2(2, 1, "blog_id", "INTEGER", null, true));
        final HashSet<n1.d_2.b_2> _foreignKeysHiddenChannelEntity = new HashSet<n1.d_2.b_2>(2);
        _foreignKeysHiddenChannelEntity.add(new n1.d_2.b_2("AuthorEntity", "NO ACTION", "NO ACTION", Arrays.asList("author_id"), Arrays.asList("author_id")));
        _foreignKeysHiddenChannelEntity.add(new n1.d_2.b_2("BlogEntity", "NO ACTION", "NO ACTION", Arrays.asList("blog_id"), Arrays.asList("id")));
        final HashSet<n1.d_2.d_3> _indicesHiddenChannelEntity = new HashSet<n1.d_2.d_3>(0);
        final n1.d_2 _infoHiddenChannelEntity = new n1.d_2("HiddenChannelEntity", _columnsHiddenChannelEntity, _foreignKeysHiddenChannelEntity, _indicesHiddenChannelEntity);
        final n1.d_2 _existingHiddenChannelEntity = n1.d_2.a(db, "HiddenChannelEntity");
        if (!_infoHiddenChannelEntity.equals(_existingHiddenChannelEntity)) {
          return new androidx.room.v_2.b_2("HiddenChannelEntity(live.boosty.data.personalization.fenvolix.HiddenChannelEntity).\n"
                  + " Expected:\n" + _infoHiddenChannelEntity + "\n"
                  + " Found:\n" + _existingHiddenChannelEntity, false);
        }
        // Reached only when all 39 comparisons passed; the null message and true set this result
        // apart from the early returns above.
        return new androidx.room.v_2.b_2(null, true);
      }
    }, "eb230c7779bcd02b39d7e0669284f544", "818fe0e3d48015edbd0a6bf8daa78ced");
    // configuration.b is read as the Context; when it is null, IllegalArgumentException is thrown
    // before configuration.a is touched, though the callback object above has already been built.
    final Context _context = configuration.b;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // Bundles the context, configuration.c, the callback and false into one p1.b_2.b_3; the
    // callback is the only part of this class carried into it.
    final p1.b_2.b_3 _sqliteConfig = new p1.b_2.b_3(_context, configuration.c, _openCallback, false);
    // f returns whatever configuration.a.a gives back for that bundle, without wrapping or
    // checking it.
    final p1.b_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  /**
   * Builds androidx.room.n_2 from this database, two empty maps and the 39 table names. The names
   * are the same strings, in the same order, as the tables created in a, so a table added there
   * and not listed here is not passed to n_2.
   */
  @Override
  public final androidx.room.n_2 e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.n_2(this, _shadowTablesMap, _viewTables, "StreamEntity","CategoryEntity","RecommendedStream","OftenStream","LampStream","PreviouslyVisitedStream","RecentEntriesRecord","PopularCategory","FollowedCategory","RecentReleases","TopStream","CategoryStream","PagedCategoryRecords","PagingRecordWithBlogWithCategories","PagedPopularCategory","PagedFollowedCategory","LiveStream","PagedPreviouslyVisited","PagedRecentEntriesRecord","PagedOftenStream","PagedLampStream","PagedRecentReleases","chat_messages","mention_messages","AuthorEntity","ViewerEntity","ViewerWithTypeAndBlogCrossRefEntity","BadgeEntity","RecordEntity","HistoryStream","BlogEntity","RecommendSubscribingStream","SubscriptionStream","SubscriptionLevelEntity","SubscriptionEntity","BlockedAuthorEntity","BlockedBlogEntity","HiddenCategoryEntity","HiddenChannelEntity");
  }

  /**
   * Returns a new HashMap from each of the 38 DAO interfaces handed out by the getters below to an
   * immutable empty list; the map itself is mutable and built afresh on every call.
   */
  @Override
  public final Map<Class<?>, List<Class<?>>> i() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(StreamDao.class, Collections.emptyList());
    _typeConvertersMap.put(CategoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(RecommendedStreamDao.class, Collections.emptyList());
    _typeConvertersMap.put(PreviouslyVisitedStreamDao.class, Collections.emptyList());
    _typeConvertersMap.put(RecentEntriesStreamDao.class, Collections.emptyList());
    _typeConvertersMap.put(OftenStreamDao.class, Collections.emptyList());
    _typeConvertersMap.put(PopularCategoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(FollowedCategoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(RecentReleasesDao.class, Collections.emptyList());
    _typeConvertersMap.put(LampStreamDao.class, Collections.emptyList());
    _typeConvertersMap.put(TopStreamDao.class, Collections.emptyList());
    _typeConvertersMap.put(CategoryStreamDao.class, Collections.emptyList());
    _typeConvertersMap.put(PagedPopularCategoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(PagedFollowedCategoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(LiveStreamDao.class, Collections.emptyList());
    _typeConvertersMap.put(PagedPreviouslyVisitedDao.class, Collections.emptyList());
    _typeConvertersMap.put(PagedRecentEntriesDao.class, Collections.emptyList());
    _typeConvertersMap.put(PagedCategoryRecordsDao.class, Collections.emptyList());
    _typeConvertersMap.put(PagedRecentReleasesDao.class, Collections.emptyList());
    _typeConvertersMap.put(PagedOftenStreamDao.class, Collections.emptyList());
    _typeConvertersMap.put(PagedLampStreamDao.class, Collections.emptyList());
    _typeConvertersMap.put(ChatMessagesDao.class, Collections.emptyList());
    _typeConvertersMap.put(MentionMessagesDao.class, Collections.emptyList());
    // Keyed by the BlogRecordsCacheDao interface, not by the RecordsWithBlogDao_Impl class behind
    // it; ViewerDao and ViewersDao_Impl further down follow the same rule.
    _typeConvertersMap.put(BlogRecordsCacheDao.class, Collections.emptyList());
    _typeConvertersMap.put(BlogRecordsDao.class, Collections.emptyList());
    _typeConvertersMap.put(HistoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(BlogDao.class, Collections.emptyList());
    _typeConvertersMap.put(ViewerDao.class, Collections.emptyList());
    _typeConvertersMap.put(VelroVoDao.class, Collections.emptyList());
    _typeConvertersMap.put(AuthorDao.class, Collections.emptyList());
    _typeConvertersMap.put(BadgeDao.class, Collections.emptyList());
    _typeConvertersMap.put(SubscriptionDao.class, Collections.emptyList());
    _typeConvertersMap.put(RecommendSubscribingStreamDao.class, Collections.emptyList());
    _typeConvertersMap.put(SubscriptionLevelDao.class, Collections.emptyList());
    _typeConvertersMap.put(BlockedAuthorDao.class, Collections.emptyList());
    _typeConvertersMap.put(BlockedBlogDao.class, Collections.emptyList());
    _typeConvertersMap.put(HiddenChannelDao.class, Collections.emptyList());
    _typeConvertersMap.put(HiddenCategoryDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * Returns a new empty HashSet on each call, so a caller that adds to it does not affect later
   * calls.
   */
  @Override
  public final Set<Class<? extends m1.a_2>> h() {
    final HashSet<Class<? extends m1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends m1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns a raw List from Arrays.asList over a zero-length m1.b_2 array: it is empty and
   * fixed-size, so add or remove on it throws UnsupportedOperationException.
   */
  @Override
  public final List g() {
    return Arrays.asList(new m1.b_2[0]);
  }

  /**
   * Double-checked lazy creation, repeated in every getter below. The first read of the volatile
   * field skips locking once the DAO exists; otherwise the getter locks this database object,
   * reads the field again and constructs LiveStreamDao_Impl only if it is still null, so two
   * threads calling at once end up sharing one instance.
   */
  @Override
  public final LiveStreamDao getLiveStreamDao() {
    if (_liveStreamDao != null) {
      return _liveStreamDao;
    } else {
      synchronized(this) {
        // The second null check inside the lock prevents a duplicate: a thread that waited for the
        // monitor finds the field already set by the thread that went first.
        if(_liveStreamDao == null) {
          // If this constructor throws, the field stays null and the exception leaves the getter,
          // so the next call tries again.
          _liveStreamDao = new LiveStreamDao_Impl(this);
        }
        // Returns the value read under the lock, which is non-null whenever a constructor has
        // completed.
        return _liveStreamDao;
      }
    }
  }

  /**
   * All 38 getters lock the same monitor, this, so first creations of different DAOs wait for one
   * another; once a field is set, its getter never locks again.
   */
  @Override
  public final PagedPreviouslyVisitedDao getPagedPreviouslyVisitedDao() {
    if (_pagedPreviouslyVisitedDao != null) {
      return _pagedPreviouslyVisitedDao;
    } else {
      synchronized(this) {
        if(_pagedPreviouslyVisitedDao == null) {
          _pagedPreviouslyVisitedDao = new PagedPreviouslyVisitedDao_Impl(this);
        }
        return _pagedPreviouslyVisitedDao;
      }
    }
  }

  /**
   * Java monitors are reentrant, so if a DAO constructor on this thread called another getter of
   * this database, it would enter the lock again instead of blocking.
   */
  @Override
  public final PagedRecentEntriesDao getPagedRecentEntriesDao() {
    if (_pagedRecentEntriesDao != null) {
      return _pagedRecentEntriesDao;
    } else {
      synchronized(this) {
        if(_pagedRecentEntriesDao == null) {
          _pagedRecentEntriesDao = new PagedRecentEntriesDao_Impl(this);
        }
        return _pagedRecentEntriesDao;
      }
    }
  }

  @Override
  public final PagedCategoryRecordsDao getPagedCategoryRecordsDao() {
    if (_pagedCategoryRecordsDao != null) {
      return _pagedCategoryRecordsDao;
    } else {
      synchronized(this) {
        if(_pagedCategoryRecordsDao == null) {
          _pagedCategoryRecordsDao = new PagedCategoryRecordsDao_Impl(this);
        }
        return _pagedCategoryRecordsDao;
      }
    }
  }

  @Override
  public final PagedRecentReleasesDao getPagedRecentReleasesDao() {
    if (_pagedRecentReleasesDao != null) {
      return _pagedRecentReleasesDao;
    } else {
      synchronized(this) {
        if(_pagedRecentReleasesDao == null) {
          _pagedRecentReleasesDao = new PagedRecentReleasesDao_Impl(this);
        }
        return _pagedRecentReleasesDao;
      }
    }
  }

  @Override
  public final PagedOftenStreamDao getPagedOftenStreamDao() {
    if (_pagedOftenStreamDao != null) {
      return _pagedOftenStreamDao;
    } else {
      synchronized(this) {
        if(_pagedOftenStreamDao == null) {
          _pagedOftenStreamDao = new PagedOftenStreamDao_Impl(this);
        }
        return _pagedOftenStreamDao;
      }
    }
  }

  @Override
  public final PagedLampStreamDao getPagedLampStreamDao() {
    if (_pagedLampStreamDao != null) {
      return _pagedLampStreamDao;
    } else {
      synchronized(this) {
        if(_pagedLampStreamDao == null) {
          _pagedLampStreamDao = new PagedLampStreamDao_Impl(this);
        }
        return _pagedLampStreamDao;
      }
    }
  }

  /**
   * Each DAO constructor receives this database object and no connection; the connection reaches
   * this class only through d, which stores it in the inherited field a.
   */
  @Override
  public final ChatMessagesDao getChatMessagesDao() {
    if (_chatMessagesDao != null) {
      return _chatMessagesDao;
    } else {
      synchronized(this) {
        if(_chatMessagesDao == null) {
          _chatMessagesDao = new ChatMessagesDao_Impl(this);
        }
        return _chatMessagesDao;
      }
    }
  }

  @Override
  public final MentionMessagesDao getMentionMessagesDao() {
    if (_mentionMessagesDao != null) {
      return _mentionMessagesDao;
    } else {
      synchronized(this) {
        if(_mentionMessagesDao == null) {
          _mentionMessagesDao = new MentionMessagesDao_Impl(this);
        }
        return _mentionMessagesDao;
      }
    }
  }

  /**
   * Hands out the RecordsWithBlogDao_Impl held in _blogRecordsCacheDao under the
   * BlogRecordsCacheDao type. It is a different object from the BlogRecordsDao_Impl that
   * getBlogRecordsDao returns, and each is cached in its own field.
   */
  @Override
  public final BlogRecordsCacheDao getBlogRecordsCacheDao() {
    if (_blogRecordsCacheDao != null) {
      return _blogRecordsCacheDao;
    } else {
      synchronized(this) {
        if(_blogRecordsCacheDao == null) {
          _blogRecordsCacheDao = new RecordsWithBlogDao_Impl(this);
        }
        return _blogRecordsCacheDao;
      }
    }
  }

  @Override
  public final BlogRecordsDao getBlogRecordsDao() {
    if (_blogRecordsDao != null) {
      return _blogRecordsDao;
    } else {
      synchronized(this) {
        if(_blogRecordsDao == null) {
          _blogRecordsDao = new BlogRecordsDao_Impl(this);
        }
        return _blogRecordsDao;
      }
    }
  }

  @Override
  public final HistoryDao getHistoryDao() {
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDao_Impl(this);
        }
        return _historyDao;
      }
    }
  }

  @Override
  public final BlogDao getBlogDao() {
    if (_blogDao != null) {
      return _blogDao;
    } else {
      synchronized(this) {
        if(_blogDao == null) {
          _blogDao = new BlogDao_Impl(this);
        }
        return _blogDao;
      }
    }
  }

  /**
   * Builds a ViewersDao_Impl and returns it as ViewerDao; the getter name says ViewersCache, the
   * field is _viewersCacheDao and the class is ViewersDao_Impl.
   */
  @Override
  public final ViewerDao getViewersCacheDao() {
    if (_viewersCacheDao != null) {
      return _viewersCacheDao;
    } else {
      synchronized(this) {
        if(_viewersCacheDao == null) {
          _viewersCacheDao = new ViewersDao_Impl(this);
        }
        return _viewersCacheDao;
      }
    }
  }

  @Override
  public final VelroVoDao getVelroVoDao() {
    if (_velroVoDao != null) {
      return _velroVoDao;
    } else {
      synchronized(this) {
        if(_velroVoDao == null) {
          _velroVoDao = new VelroVoDao_Impl(this);
        }
        return _velroVoDao;
      }
    }
  }

  @Override
  public final AuthorDao getAuthorDao() {
    if (_authorDao != null) {
      return _authorDao;
    } else {
      synchronized(this) {
        if(_authorDao == null) {
          _authorDao = new AuthorDao_Impl(this);
        }
        return _authorDao;
      }
    }
  }

  @Override
  public final BadgeDao getBadgeDao() {
    if (_badgeDao != null) {
      return _badgeDao;
    } else {
      synchronized(this) {
        if(_badgeDao == null) {
          _badgeDao = new BadgeDao_Impl(this);
        }
        return _badgeDao;
      }
    }
  }

  @Override
  public final SubscriptionDao getSubscriptionDao() {
    if (_subscriptionDao != null) {
      return _subscriptionDao;
    } else {
      synchronized(this) {
        if(_subscriptionDao == null) {
          _subscriptionDao = new SubscriptionDao_Impl(this);
        }
        return _subscriptionDao;
      }
    }
  }

  @Override
  public final RecommendSubscribingStreamDao getRecommendSubscribingStreamDao() {
    if (_recommendSubscribingStreamDao != null) {
      return _recommendSubscribingStreamDao;
    } else {
      synchronized(this) {
        if(_recommendSubscribingStreamDao == null) {
          _recommendSubscribingStreamDao = new RecommendSubscribingStreamDao_Impl(this);
        }
        return _recommendSubscribingStreamDao;
      }
    }
  }

  @Override
  public final SubscriptionLevelDao getSubscriptionLevelDao() {
    if (_subscriptionLevelDao != null) {
      return _subscriptionLevelDao;
    } else {
      synchronized(this) {
        if(_subscriptionLevelDao == null) {
          _subscriptionLevelDao = new SubscriptionLevelDao_Impl(this);
        }
        return _subscriptionLevelDao;
      }
    }
  }

  @Override
  public final BlockedAuthorDao getBlockedAuthorDao() {
    if (_blockedAuthorDao != null) {
      return _blockedAuthorDao;
    } else {
      synchronized(this) {
        if(_blockedAuthorDao == null) {
          _blockedAuthorDao = new BlockedAuthorDao_Impl(this);
        }
        return _blockedAuthorDao;
      }
    }
  }

  @Override
  public final BlockedBlogDao getBlockedBlogDao() {
    if (_blockedBlogDao != null) {
      return _blockedBlogDao;
    } else {
      synchronized(this) {
        if(_blockedBlogDao == null) {
          _blockedBlogDao = new BlockedBlogDao_Impl(this);
        }
        return _blockedBlogDao;
      }
    }
  }

  @Override
  public final HiddenChannelDao getHiddenChannelDao() {
    if (_hiddenChannelDao != null) {
      return _hiddenChannelDao;
    } else {
      synchronized(this) {
        if(_hiddenChannelDao == null) {
          _hiddenChannelDao = new HiddenChannelDao_Impl(this);
        }
        return _hiddenChannelDao;
      }
    }
  }

  @Override
  public final HiddenCategoryDao getHiddenCategoryDao() {
    if (_hiddenCategoryDao != null) {
      return _hiddenCategoryDao;
    } else {
      synchronized(this) {
        if(_hiddenCategoryDao == null) {
          _hiddenCategoryDao = new HiddenCategoryDao_Impl(this);
        }
        return _hiddenCategoryDao;
      }
    }
  }

  /**
   * getStreamDao and getCategoryDao sit near the end although their interfaces come first in i;
   * the order of getters has no effect, since each touches only its own field.
   */
  @Override
  public final StreamDao getStreamDao() {
    if (_streamDao != null) {
      return _streamDao;
    } else {
      synchronized(this) {
        if(_streamDao == null) {
          _streamDao = new StreamDao_Impl(this);
        }
        return _streamDao;
      }
    }
  }

  @Override
  public final CategoryDao getCategoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  @Override
  public final RecommendedStreamDao getRecommendedStreamDao() {
    if (_recommendedStreamDao != null) {
      return _recommendedStreamDao;
    } else {
      synchronized(this) {
        if(_recommendedStreamDao == null) {
          _recommendedStreamDao = new RecommendedStreamDao_Impl(this);
        }
        return _recommendedStreamDao;
      }
    }
  }

  @Override
  public final PreviouslyVisitedStreamDao getPreviouslyVisitedStreamDao() {
    if (_previouslyVisitedStreamDao != null) {
      return _previouslyVisitedStreamDao;
    } else {
      synchronized(this) {
        if(_previouslyVisitedStreamDao == null) {
          _previouslyVisitedStreamDao = new PreviouslyVisitedStreamDao_Impl(this);
        }
        return _previouslyVisitedStreamDao;
      }
    }
  }

  @Override
  public final RecentEntriesStreamDao getRecentEntriesStreamDao() {
    if (_recentEntriesStreamDao != null) {
      return _recentEntriesStreamDao;
    } else {
      synchronized(this) {
        if(_recentEntriesStreamDao == null) {
          _recentEntriesStreamDao = new RecentEntriesStreamDao_Impl(this);
        }
        return _recentEntriesStreamDao;
      }
    }
  }

  @Override
  public final OftenStreamDao getOftenStreamDao() {
    if (_oftenStreamDao != null) {
      return _oftenStreamDao;
    } else {
      synchronized(this) {
        if(_oftenStreamDao == null) {
          _oftenStreamDao = new OftenStreamDao_Impl(this);
        }
        return _oftenStreamDao;
      }
    }
  }

  @Override
  public final PopularCategoryDao getPopularCategoryDao() {
    if (_popularCategoryDao != null) {
      return _popularCategoryDao;
    } else {
      synchronized(this) {
        if(_popularCategoryDao == null) {
          _popularCategoryDao = new PopularCategoryDao_Impl(this);
        }
        return _popularCategoryDao;
      }
    }
  }

  @Override
  public final FollowedCategoryDao getFollowedCategoryDao() {
    if (_followedCategoryDao != null) {
      return _followedCategoryDao;
    } else {
      synchronized(this) {
        if(_followedCategoryDao == null) {
          _followedCategoryDao = new FollowedCategoryDao_Impl(this);
        }
        return _followedCategoryDao;
      }
    }
  }

  @Override
  public final RecentReleasesDao getRecentReleasesDao() {
    if (_recentReleasesDao != null) {
      return _recentReleasesDao;
    } else {
      synchronized(this) {
        if(_recentReleasesDao == null) {
          _recentReleasesDao = new RecentReleasesDao_Impl(this);
        }
        return _recentReleasesDao;
      }
    }
  }

  @Override
  public final LampStreamDao getLampStreamDao() {
    if (_lampStreamDao != null) {
      return _lampStreamDao;
    } else {
      synchronized(this) {
        if(_lampStreamDao == null) {
          _lampStreamDao = new LampStreamDao_Impl(this);
        }
        return _lampStreamDao;
      }
    }
  }

  @Override
  public final TopStreamDao getTopStreamDao() {
    if (_topStreamDao != null) {
      return _topStreamDao;
    } else {
      synchronized(this) {
        if(_topStreamDao == null) {
          _topStreamDao = new TopStreamDao_Impl(this);
        }
        return _topStreamDao;
      }
    }
  }

  @Override
  public final CategoryStreamDao getCategoryStreamDao() {
    if (_categoryStreamDao != null) {
      return _categoryStreamDao;
    } else {
      synchronized(this) {
        if(_categoryStreamDao == null) {
          _categoryStreamDao = new CategoryStreamDao_Impl(this);
        }
        return _categoryStreamDao;
      }
    }
  }

  @Override
  public final PagedPopularCategoryDao getPagedPopularCategoryDao() {
    if (_pagedPopularCategoryDao != null) {
      return _pagedPopularCategoryDao;
    } else {
      synchronized(this) {
        if(_pagedPopularCategoryDao == null) {
          _pagedPopularCategoryDao = new PagedPopularCategoryDao_Impl(this);
        }
        return _pagedPopularCategoryDao;
      }
    }
  }

  /**
   * The last of the 38 getters. A new DAO on this database needs its own volatile field, a getter
   * in this pattern and, to keep i in step, an entry in that map as well.
   */
  @Override
  public final PagedFollowedCategoryDao getPagedFollowedCategoryDao() {
    if (_pagedFollowedCategoryDao != null) {
      return _pagedFollowedCategoryDao;
    } else {
      synchronized(this) {
        if(_pagedFollowedCategoryDao == null) {
          _pagedFollowedCategoryDao = new PagedFollowedCategoryDao_Impl(this);
        }
        return _pagedFollowedCategoryDao;
      }
    }
  }
}
