package app.cache.dao;

public final class BlockedBlogDeleteAdapter extends x4.h_2<blocked.BlockedBlogEntity> {
    @Override
    public final String b() {
        // Only ownerId is matched, and blogUrl plays no part.
        return "DELETE FROM `BlockedBlogEntity` WHERE `ownerId` = ?";
    }

    public BlockedBlogDeleteAdapter(x4.s_2 database) {
        super(database);
    }
}
