package app.dashboard.ui3;

/**
 * Adds nothing beyond passing the diff callback to DelegatesAdapter.
 */
public final class DashboardBlockDelegate extends rf.DelegatesAdapter<live.sollevel.models.domain.dashboard.DashboardBlock> {

    public DashboardBlockDelegate(@androidx.annotation.NonNull()
    app.ui.DiffItemCallback diffCallback) {
        super(diffCallback);
    }
}
