/*
 * Inflates a block layout holding a RecyclerView, a show-all button and a TabLayout, checks that
 * each view exists, and returns them as one binding. The lookups run in order, and the first
 * missing one throws a NullPointerException naming its id.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import live.vkplay.app.R;

public final class TabbedListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView list;
    public final MaterialButton showAllButton;
    public final TabLayout tabLayout;

    public TabbedListBinding(ConstraintLayout rootView, RecyclerView list, MaterialButton showAllButton, TabLayout tabLayout) {
        this.rootView = rootView;
        this.list = list;
        this.showAllButton = showAllButton;
        this.tabLayout = tabLayout;
    }

    /**
     * attachToParent is false, so the inflated view is not added to group and the caller must
     * attach it.
     */
    public static TabbedListBinding inflate(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(R.layout.item_group_block, group, false);
        // missingId tracks the lookup in progress; if the list is found but show_all is not, the
        // message names R.id.show_all.
        int missingId = R.id.list;
        RecyclerView list = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.list);
        if (list != null) {
            // The root is cast to ConstraintLayout right after the list is found. A layout with
            // another root type throws a ClassCastException here, before show_all and tab_layout
            // are even checked.
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = R.id.show_all;
            MaterialButton showAll = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.show_all);
            if (showAll != null) {
                missingId = R.id.tab_layout;
                TabLayout tabs = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tab_layout);
                if (tabs != null) {
                    return new TabbedListBinding(root, list, showAll, tabs);
                }
            }
        }
        // The numeric id is converted to its resource name so the exception names the view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
