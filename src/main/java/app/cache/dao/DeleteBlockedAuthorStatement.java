package app.cache.dao;

public final class DeleteBlockedAuthorStatement extends x4.z_2 {
    @Override
    public final String b() {
        // Parameter 1 is authorId and parameter 2 is streamId, and callers must bind them in that
        // order.
        return "DELETE FROM BlockedAuthorEntity WHERE authorId = ? AND streamId = ?";
    }

    public DeleteBlockedAuthorStatement(x4.s_2 database) {
        super(database);
    }
}
