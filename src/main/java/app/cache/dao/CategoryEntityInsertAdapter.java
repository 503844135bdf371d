package app.cache.dao;

import app.category.CategoryEntity;

public final class CategoryEntityInsertAdapter extends x4.i_2 {
    @Override
    public final String b() {
        // nullif(?, 0) stores an id of 0 as NULL rather than 0. With OR REPLACE, any other id
        // overwrites the row that has that id.
        return "INSERT OR REPLACE INTO `CategoryEntity` (`id`,`serverId`,`title`,`coverUrl`,`viewers`,`time`,`isFollowed`,`isHidden`,`order`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(b5.f_2 statement, Object object) {
        CategoryEntity category = (CategoryEntity)object;
        statement.N(1, category.id);
        statement.q(2, category.serverId);
        statement.q(3, category.title);
        statement.q(4, category.coverUrl);
        statement.N(5, category.viewers);
        statement.N(6, category.time);
        // Booleans are stored as 1 or 0, matching the non-zero check used when reading them back.
        statement.N(7, ((long)(category.isFollowed ? 1 : 0)));
        statement.N(8, ((long)(category.isHidden ? 1 : 0)));
        statement.N(9, ((long)category.order));
    }

    public CategoryEntityInsertAdapter(x4.s_2 database) {
        super(database);
    }
}
