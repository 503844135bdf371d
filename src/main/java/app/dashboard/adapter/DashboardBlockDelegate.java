/*
 * List adapter for DashboardBlock items; the constructor hands the DiffItemCallback to the base
 * class as a DiffUtil.ItemCallback, and that cast throws if it is not one.
 */
package app.dashboard.adapter;

import androidx.recyclerview.widget.DiffUtil;
import app.ui.DiffItemCallback;

import live.sollevel.models.domain.dashboard.DashboardBlock;

public final class DashboardBlockDelegate extends com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<DashboardBlock> {
    public DashboardBlockDelegate(DiffItemCallback diffItemCallback) {
        super((DiffUtil.ItemCallback) diffItemCallback);
    }
}
