package app.pelreza;

import kotlin.collections.EmptyList;
import androidx.fragment.app.Fragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ui.widgets.TabItem;

/**
 * Pager source whose page list TabStateObserver replaces wholesale; getItemCount reports its size as the page
 * count.
 */
public final class TabsPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {

    public List<TabItem> items = EmptyList.INSTANCE;

    public TabsPagerAdapter(Fragment fragment) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        return this.items.get(position).fragment;
    }
}
