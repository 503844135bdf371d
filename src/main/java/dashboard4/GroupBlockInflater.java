/*
 * Inflates the group-block row layout and wraps its ConstraintLayout root, the grid with id list
 * and the TabLayout with id tab_layout in a SideBarTabsBinding. If either child is not found, it
 * throws NullPointerException naming the missing view's resource.
 */
package dashboard4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import ui.binding2.SideBarTabsBinding;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.app.R;
import live.vkplay.commonui.sidebar.SideBarHorizontalGridView;

public final class GroupBlockInflater extends Lambda<SideBarTabsBinding> implements Function2<LayoutInflater, ViewGroup, SideBarTabsBinding> {
    /**
     * One shared instance with arity 2, reused by every caller.
     */
    public static final GroupBlockInflater INSTANCE = new GroupBlockInflater(2);

    public GroupBlockInflater(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final SideBarTabsBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater layoutInflater2 = layoutInflater;
        final ViewGroup viewGroup2 = viewGroup;
        Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup2, "parent");
        // attachToRoot is false, so the caller attaches the row; the parent still supplies layout
        // params.
        final View inflate = layoutInflater2.inflate(R.layout.item_tv_group_block, viewGroup2, false);
        // i tracks the id being looked up, so the message names the first view missing. If list is
        // found and tab_layout is not, it names tab_layout.
        int i = R.id.list;
        SideBarHorizontalGridView sideBarHorizontalGridView = (SideBarHorizontalGridView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.list);
        if (sideBarHorizontalGridView != null) {
            i = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tab_layout);
            if (tabLayout != null) {
                // The root is cast to ConstraintLayout, so a layout with a different root type
                // throws ClassCastException.
                return new SideBarTabsBinding((ConstraintLayout) inflate, sideBarHorizontalGridView, tabLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
