/*
 * Reports tab selections in a group row to a two-integer callback, while reselect and unselect do
 * nothing. The block index is worked out at selection time from the holder's current adapter
 * position and the adapter's item list, so it follows the row after items move.
 */
package app.dashboard.delegates2;

import ui.binding2.TabbedListBinding;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import live.sollevel.models.domain.dashboard.DashboardBlock;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {

    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<DashboardBlock.GroupBlock, TabbedListBinding> binding;
    public final Function2<Integer, Integer, Unit> onTabSelectedCallback;

    public TabSelectionListener(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewHolder, Function2 function2) {
        this.onTabSelectedCallback = function2;
        this.binding = adapterViewHolder;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * A null tab is ignored. Otherwise the callback gets the group's index among the store's blocks
     * (the shown list has a Heading before each titled block) and then the tab's position.
     */
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        if (tab != null) {
            // Starts at -1 when the holder has no adapter position, so the loop below does not run
            // and -1 is reported.
            int num = binding.getBindingAdapterPosition() < 0 ? -1 : 0;
            // Example: at position 3 over items Heading, group, Heading, and this row, one item
            // before it is not a Heading, so num is 1.
            for (int i = 0; i < binding.getBindingAdapterPosition(); i++) {
                // The bound adapter must be an AsyncListDifferDelegationAdapter, or this cast
                // throws ClassCastException.
                if (!(((com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<?>) binding.getBindingAdapter()).getItems().get(i) instanceof DashboardBlock.Heading)) num++;
            }
            Integer num2 = tab.getPosition();

            onTabSelectedCallback.invoke(num, num2);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
