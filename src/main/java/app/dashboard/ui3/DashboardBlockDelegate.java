package app.dashboard.ui3;

/**
 * Adds nothing beyond passing the diff callback to the base adapter.
 */
public final class DashboardBlockDelegate extends com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<live.sollevel.models.domain.dashboard.DashboardBlock> {

    public DashboardBlockDelegate(@androidx.annotation.NonNull()
    app.ui.DiffItemCallback diffCallback) {
        super((androidx.recyclerview.widget.DiffUtil.ItemCallback) diffCallback);
    }

    /** The base's delegates, open to the screen that registers them. */
    public final com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<java.util.List<live.sollevel.models.domain.dashboard.DashboardBlock>> delegatesManager = super.delegatesManager;
}
