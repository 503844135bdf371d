/*
 * Shared Room statement that deletes the blocked-author rows matching one author in one stream.
 * Its placeholders take authorId and then streamId.
 */
package app.cache.dao;

public final class DeleteBlockedAuthorStatement extends androidx.room.SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM BlockedAuthorEntity WHERE authorId = ? AND streamId = ?";
    }

    public DeleteBlockedAuthorStatement(androidx.room.RoomDatabase database) {
        super(database);
    }
}
