package app.dashboard.ui3;

/**
 * Adds nothing beyond passing the diff callback to DelegatesAdapter.
 */
public final class DashboardBlockDelegate extends rf.DelegatesAdapter<live.sollevel.models.domain.dashboard.DashboardBlock> {

    public DashboardBlockDelegate(@org.jetbrains.annotations.NotNull()
    app.ui.DiffItemCallback diffCallback) {
        super(diffCallback);
    }
}
