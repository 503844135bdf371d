package app.cache.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.category.CategoryEntity;

/**
 * Maps every row to a CategoryEntity in the query's order. The query is released only in finalize,
 * not after each call.
 */
public final class AllCategoriesCallable implements Callable {
    public final x4.x_2 query;
    public final CategoryDaoImpl dao;

    public AllCategoriesCallable(CategoryDaoImpl dao, x4.x_2 query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        ArrayList list;
        x4.s_2 database = dao.database;
        database.c();
        try {
            Cursor cursor = z4.b_2.b(database, query);
            try {
                int idIndex = z4.a_2.a(cursor, "id");
                int serverIdIndex = z4.a_2.a(cursor, "serverId");
                int titleIndex = z4.a_2.a(cursor, "title");
                int coverUrlIndex = z4.a_2.a(cursor, "coverUrl");
                int viewersIndex = z4.a_2.a(cursor, "viewers");
                int timeIndex = z4.a_2.a(cursor, "time");
                int isFollowedIndex = z4.a_2.a(cursor, "isFollowed");
                int isHiddenIndex = z4.a_2.a(cursor, "isHidden");
                int orderIndex = z4.a_2.a(cursor, "order");
                // When there are no rows, the result is an empty list.
                list = new ArrayList(cursor.getCount());
                while(cursor.moveToNext()) {
                    long id = cursor.getLong(idIndex);
                    String serverId = cursor.getString(serverIdIndex);
                    String title = cursor.getString(titleIndex);
                    String coverUrl = cursor.getString(coverUrlIndex);
                    long viewers = cursor.getLong(viewersIndex);
                    long time = cursor.getLong(timeIndex);
                    // isHidden starts false and becomes true for any non-zero stored value, the
                    // same rule as isFollowed.
                    boolean isHidden = false;
                    boolean isFollowed = cursor.getInt(isFollowedIndex) != 0;
                    if(cursor.getInt(isHiddenIndex) != 0) {
                        isHidden = true;
                    }
                    list.add(new CategoryEntity(id, serverId, title, coverUrl, viewers, time, isFollowed, isHidden, cursor.getInt(orderIndex)));
                }
                // Reached only after every row has mapped. An exception goes straight to close and
                // k().
                database.o();
            }
            finally {
                cursor.close();
            }
        }
        finally {
            database.k();
        }
        return list;
    }

    // The query is released only once this callable is collected.
    @Override
    public void finalize() {
        query.d();
    }
}
