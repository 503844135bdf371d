package app.cache.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class AuthorIdsByStreamCallable implements Callable {
    public final x4.x_2 query;
    public final BlockedAuthorDaoImpl dao;

    public AuthorIdsByStreamCallable(BlockedAuthorDaoImpl dao, x4.x_2 query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        ArrayList list;
        x4.s_2 database = dao.database;
        x4.x_2 query = this.query;
        Cursor cursor = z4.b_2.b(database, query);
        try {
            list = new ArrayList(cursor.getCount());
            while(cursor.moveToNext()) {
                // Reads column 0 by position, so the query must select authorId as its first
                // column.
                list.add(cursor.getString(0));
            }
        }
        finally {
            cursor.close();
            query.d();
        }
        return list;
    }
}
