/*
 * Reacts to SideBar state changes by rebuilding the adapter's item list with name visibility
 * switched, then toggling the logo and alpha background. For state ordinal 0, every item is copied
 * with nameVisible false, and once the adapter has committed the list, both views are hidden. For
 * ordinal 1, the copies get nameVisible true and both views are shown. Any other ordinal changes
 * nothing.
 */
package sidebar.delegates;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

import live.vkplay.commonui.sidebar.SideBar;

import app.binding.items.SideBarBinding;


/**
 * Наблюдатель за состоянием сайбара
 */
public final class SideBarStateObserver implements androidx.lifecycle.Observer {

    /**
     * Боковая панель
     */
    public final SideBar sideBar;

    /**
     * Конструктор
     */
    public SideBarStateObserver(SideBar sideBar) {
        this.sideBar = sideBar;
    }

    @Override
    public final void onChanged(Object obj) {
        SideBar.State state = (SideBar.State) obj;
        int i = SideBar.sideBarFlag;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sideBar, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        int ordinal = state.ordinal();
        com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter delegatesAdapter = sideBar.adapter;
        SideBarBinding sideBarBinding = sideBar.binding;
        if (ordinal == 0) {
            List items = delegatesAdapter.getItems();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(items, "getItems(...)");
            List<SideBarItem> list = items;
            ArrayList arrayList = new ArrayList(list.size());
            for (SideBarItem sideBarItem : list) {
                kotlin.jvm.internal.Intrinsics.checkNotNull(sideBarItem);
                // Mask 13 is 1 + 4 + 8, so the copy keeps type, selected and openFragment from the
                // original and takes nameVisible from the second argument, here false; the third
                // argument is not used.
                arrayList.add(SideBarItem.copy$default(sideBarItem, false, false, 13));
            }
            // Running the visibility change in the commit callback makes the logo and background
            // change after the new list is in place, not before the diff finishes.
            delegatesAdapter.setItems(arrayList, () -> { sideBarBinding.appTextLogo.setVisibility(View.GONE); sideBarBinding.alphaBackground.setVisibility(View.GONE); });
        } else if (ordinal == 1) {
            List items2 = delegatesAdapter.getItems();
            ArrayList arrayList2 = null;
            if (items2 != null) {
                Iterable<SideBarItem> iterable = (Iterable) items2;
                arrayList2 = new ArrayList(items2.size());
                for (SideBarItem sideBarItem2 : iterable) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(sideBarItem2);
                    // The same mask 13 as in the other branch, this time with nameVisible set to
                    // true.
                    arrayList2.add(SideBarItem.copy$default(sideBarItem2, true, false, 13));
                }
            }
            delegatesAdapter.setItems(arrayList2, () -> { sideBarBinding.appTextLogo.setVisibility(View.VISIBLE); sideBarBinding.alphaBackground.setVisibility(View.VISIBLE); });
        }
    }
}
