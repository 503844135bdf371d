/*
 * View binding for a layout whose root is a ConstraintLayout holding a filter row, two chips and a
 * records list. bind looks up the children by ID in a fixed order, and either builds the binding
 * or throws with the name of the first view it could not find.
 */
package app.records.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import live.vkplay.app.R;

public final class RecordsFilterBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Chip filterTimeChip;
    public final Chip orderChip;
    public final RecyclerView recordsList;

    public RecordsFilterBinding(ConstraintLayout root, Chip filterTimeChip, Chip orderChip, RecyclerView recordsList) {
        this.root = root;
        this.filterTimeChip = filterTimeChip;
        this.orderChip = orderChip;
        this.recordsList = recordsList;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /**
     * Lookups run in the order filter_layout, filter_time_chip, order_chip, records_list, each
     * only after the previous one succeeded, so missingId always holds the failing ID. For
     * example, if order_chip is absent, its name goes into the exception.
     */
    public static RecordsFilterBinding bind(View rootView) {
        // Tracks the view being looked up so a missing one can be reported by name
        int missingId = R.id.filter_layout;
        // The filter layout must exist for bind to succeed, even though it is not kept as a field.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.filter_layout);
        if (linearLayout != null) {
            missingId = R.id.filter_time_chip;
            Chip filterTimeChip = (Chip) ViewBindings.findChildViewById(rootView, R.id.filter_time_chip);
            if (filterTimeChip != null) {
                missingId = R.id.order_chip;
                Chip orderChip = (Chip) ViewBindings.findChildViewById(rootView, R.id.order_chip);
                if (orderChip != null) {
                    missingId = R.id.records_list;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.records_list);
                    if (recyclerView != null) {
                        // This cast assumes the root is a ConstraintLayout; any other root type
                        // makes it throw ClassCastException.
                        return new RecordsFilterBinding((ConstraintLayout) rootView, filterTimeChip, orderChip, recyclerView);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
