package app.pelreza;

import kotlin.collections.EmptyList;
import androidx.fragment.app.Fragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ui.widgets.TabItem;

/**
 * Pager source whose page list TabStateObserver replaces wholesale; d reports its size as the page
 * count.
 */
public final class TabsPagerAdapter extends m5.b_2 {

    public List<TabItem> items = EmptyList.INSTANCE;

    public TabsPagerAdapter(Fragment fragment) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }

    @Override
    public final int d() {
        return this.items.size();
    }
}
