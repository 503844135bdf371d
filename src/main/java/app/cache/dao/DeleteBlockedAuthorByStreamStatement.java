package app.cache.dao;

public final class DeleteBlockedAuthorByStreamStatement extends x4.z_2 {
    public DeleteBlockedAuthorByStreamStatement(x4.s_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // Removes every blocked author for one stream. The only parameter is the stream id.
        return "DELETE FROM BlockedAuthorEntity WHERE streamId = ?";
    }
}
