/*
 * Shared Room statement that deletes every blocked-author row for one stream. The streamId must be
 * bound at index 1 before it runs.
 */
package app.cache.dao;

public final class DeleteBlockedAuthorByStreamStatement extends androidx.room.SharedSQLiteStatement {
    public DeleteBlockedAuthorByStreamStatement(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM BlockedAuthorEntity WHERE streamId = ?";
    }
}
