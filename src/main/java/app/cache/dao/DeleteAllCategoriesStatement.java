package app.cache.dao;

public final class DeleteAllCategoriesStatement extends x4.z_2 {
    @Override
    public final String b() {
        // Takes no parameters and clears every category row.
        return "DELETE FROM CategoryEntity";
    }

    public DeleteAllCategoriesStatement(x4.s_2 database) {
        super(database);
    }
}
