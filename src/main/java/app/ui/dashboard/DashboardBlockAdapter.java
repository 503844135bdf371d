/*
 * RecyclerView adapter for dashboard blocks. Its base class diffs list updates in the background
 * with the given DiffItemCallback and binds items through its adapter delegates.
 */
package app.ui.dashboard;

import app.ui.DiffItemCallback;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import live.sollevel.models.domain.dashboard.DashboardBlock;

public final class DashboardBlockAdapter extends AsyncListDifferDelegationAdapter<DashboardBlock> {
    public DashboardBlockAdapter(DiffItemCallback<DashboardBlock> diffItemCallback) {
        super(diffItemCallback);
    }
}
