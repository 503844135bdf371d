/*
 * Turns each row of a history-blog query into a HistoryBlogEntity. The author JSON column and the
 * optional stream JSON column are decoded through converters cached on the dao, and the stored
 * subscription-kind text is mapped to a PriceTier. call() resolves every column index once, then
 * walks the cursor inside a transaction and returns the rows in cursor order. The query stays held
 * after each call, so the same instance can run repeatedly.
 */
package app.cache.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import live.sollevel.database.models.HistoryBlogEntity;
import live.sollevel.models.data.author.cache.AuthorEntity;
import live.sollevel.models.data.stream.cache.StreamWithCategory;

import app.subscription.PriceTier;
import app.cache.delegate.AuthorEntityAdapter;
import app.cache.delegate.StreamWithCategoryAdapter;

public final class HistoryBlogQueryCallable implements Callable {
    public final androidx.room.RoomSQLiteQuery query;
    public final HistoryBlogDao dao;

    public HistoryBlogQueryCallable(HistoryBlogDao dao, androidx.room.RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        HistoryBlogDao dao = this.dao;
        androidx.room.RoomDatabase database = dao.__db;
        // Everything up to the outer finally pairs with endTransaction(). setTransactionSuccessful() is reached only after every row
        // has converted, so a single bad row skips it.
        database.beginTransaction();
        try {
            Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
            try {
                // Each column index is resolved by name once per call, and a missing column throws
                // before any row is read.
                int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int blogUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "blogUrl");
                int hasAdultContentIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hasAdultContent");
                int authorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "author");
                int streamIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "stream");
                int subscriptionKindIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subscriptionKind");
                int isOwnerIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isOwner");
                int hasSubscriptionLevelsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hasSubscriptionLevels");
                int subscribersIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subscribers");
                int timeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "time");
                int coverUrlBlogIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coverUrlBlog");
                int isBlackListedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isBlackListed");
                int channelCoverTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelCoverType");
                int channelCoverImageUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelCoverImageUrl");
                int notifySubscriptionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "notifySubscription");
                int orderIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "order");
                // The list is sized to the row count, so an empty result gives an empty list.
                ArrayList list = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String id = cursor.getString(idIndex);
                    String blogUrl = cursor.getString(blogUrlIndex);
                    // Starts as true and is cleared further down when the isBlackListed column
                    // reads 0.
                    boolean isBlackListed = true;
                    boolean hasAdultContent;
                    // Any non-zero integer counts as true, and only 0 gives false.
                    if(cursor.getInt(hasAdultContentIndex) != 0) {
                        hasAdultContent = true;
                    }
                    else {
                        hasAdultContent = false;
                    }
                    // The author converter is looked up on every row through
                    // HistoryBlogDao.getAuthorConverter.
                    AuthorEntityAdapter authorAdapter = HistoryBlogDao.getAuthorConverter(dao);
                    String authorJson = cursor.getString(authorIndex);
                    // getClass() works as a null check: a null converter throws
                    // NullPointerException before the JSON is read.
                    authorAdapter.getClass();
                    // A NULL author column throws at this point, before any parsing is tried.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authorJson, "value");
                    AuthorEntity author = authorAdapter.adapter.fromJson(authorJson);
                    if(author == null) {
                        // The author is required, so a decode result of null aborts the whole read
                        // instead of producing a partial list.
                        throw new IllegalStateException("Expected NON-NULL \'live.sollevel.models.data.author.cache.AuthorEntity\', but it was NULL.");
                    }
                    StreamWithCategory stream = null;
                    // The stream is optional. A NULL column leaves stream as null without touching
                    // the stream converter, and a decoded null is passed on unchecked.
                    String streamJson = cursor.isNull(streamIndex) ? null : cursor.getString(streamIndex);
                    if(streamJson != null) {
                        StreamWithCategoryAdapter streamAdapter = HistoryBlogDao.getStreamConverter(dao);
                        streamAdapter.getClass();
                        stream = streamAdapter.adapter.fromJson(streamJson);
                    }
                    String subscriptionKindValue = cursor.getString(subscriptionKindIndex);
                    PriceTier subscriptionKind;
                    // Matching is exact and case-sensitive: "PAID" maps to PriceTier.PAID, but
                    // "paid" or any other text throws. A NULL column makes the switch throw
                    // NullPointerException.
                    switch (subscriptionKindValue) {
                        case "FREE":
                            subscriptionKind = PriceTier.FREE;
                            break;
                        case "NONE":
                            subscriptionKind = PriceTier.NONE;
                            break;
                        case "PAID":
                            subscriptionKind = PriceTier.PAID;
                            break;
                        default:
                            throw new IllegalArgumentException("Can't convert value to enum, unknown value: "
                                    .concat(subscriptionKindValue));
                    }
                    boolean isOwner = cursor.getInt(isOwnerIndex) != 0;
                    boolean hasSubscriptionLevels = cursor.getInt(hasSubscriptionLevelsIndex) != 0;
                    long subscribers = cursor.getLong(subscribersIndex);
                    long time = cursor.getLong(timeIndex);
                    String coverUrlBlog = cursor.getString(coverUrlBlogIndex);
                    // isBlackListed is false only when the column holds 0, and any other value
                    // leaves it true.
                    if(cursor.getInt(isBlackListedIndex) == 0) {
                        isBlackListed = false;
                    }
                    String channelCoverType = cursor.getString(channelCoverTypeIndex);
                    String channelCoverImageUrl = cursor.getString(channelCoverImageUrlIndex);
                    // The value is read as an int and passed on as a boolean: 0 gives false, and
                    // any other value gives true.
                    int notifySubscription = cursor.getInt(notifySubscriptionIndex);
                    // The arguments follow the HistoryBlogEntity constructor's order, and order is
                    // read last straight into the call.
                    list.add(new HistoryBlogEntity(id, blogUrl, hasAdultContent, author, stream, subscriptionKind, isOwner, hasSubscriptionLevels, subscribers, time, coverUrlBlog, isBlackListed, channelCoverType, channelCoverImageUrl, notifySubscription != 0, cursor.getInt(orderIndex)));
                }
                database.setTransactionSuccessful();
                // The return happens inside the try, so the finally blocks still close the cursor
                // and end the transaction, which commits because success was marked.
                return list;
            }
            finally {
                cursor.close();
            }
        }
        finally {
            database.endTransaction();
        }
    }

    // The query is released only once this callable is collected.
    @Override
    public void finalize() {
        query.release();
    }
}
