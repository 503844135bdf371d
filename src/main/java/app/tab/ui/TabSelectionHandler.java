/*
 * Callback applied to the tab binding that shows the tab at a fixed index. It collects the
 * TabContainerFragment children of the tab bar fragment and marks only the matching button in the
 * content row as selected. It returns early if the first attached container already has that
 * index. Otherwise a single transaction adds a missing container, attaches the matching one and
 * detaches the rest. The same transaction reports dashboard visibility and page impressions and is
 * committed immediately.
 */
package app.tab.ui;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.analytics.EventTracker;
import app.binding.TabBinding;
import app.navigation2.MainScreens;

import com.github.terrakok.modo.android.AppScreen;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import live.boosty.domain.tab.store.TabStore;
import live.boosty.presentation.Screens;
import live.vkplay.app.R;

public final class TabSelectionHandler extends Lambda implements Function1 {
    public final int index;
    public final TabBarFragment tabFragment;

    public TabSelectionHandler(TabBarFragment tabBarFragment, int index) {
        super(1);
        this.tabFragment = tabBarFragment;
        this.index = index;
    }

    @Override
    public final Object invoke(Object o) {
        TabBinding notNullApply = (TabBinding) o;
        Intrinsics.checkNotNullParameter(notNullApply, "$this$notNullApply");
        int index = this.index;

        List fragments = this.tabFragment.getChildFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
        // Only TabContainerFragment children are kept, so other child fragments are never attached
        // or detached here.
        Collection tabs = new ArrayList();
        for (Object fragment : (Iterable) fragments) {
            if (fragment instanceof TabContainerFragment) {
                tabs.add(fragment);
            }
        }

        Object obj;
        Iterator iterator = tabs.iterator();
        // Finds the first container that is not detached, or null when every container is detached
        // or none exist.
        while (true) {
            if (iterator.hasNext()) {
                obj = iterator.next();
                if (!((TabContainerFragment) obj).isDetached()) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        TabContainerFragment selectedTab = (TabContainerFragment) obj;

        ViewGroup content = notNullApply.content;
        int count = content.getChildCount();

        // Selection state is updated on every call, even when the early return below skips the
        // transaction. With index 1 and three children, only child 1 ends up selected.
        for (int i = 0; i < count; i++) {
            content.getChildAt(i).setSelected(i == index);
        }

        if (selectedTab != null && selectedTab.getIndex() == index) {
            return Unit.INSTANCE;
        } else {
            FragmentManager mngr = this.tabFragment.getChildFragmentManager();
            FragmentTransaction tr = mngr.beginTransaction();

            // Creates the container for the requested tab only when none exists yet.
            addMissingTab:
            {
                if (!tabs.isEmpty()) {
                    Iterator iterator1 = tabs.iterator();
                    while (iterator1.hasNext()) {
                        if (((TabContainerFragment) iterator1.next()).getIndex() == index) {
                            break addMissingTab;
                        }
                    }
                }

                TabContainerFragment tabFragment = new TabContainerFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("index", index);
                tabFragment.setArguments(bundle);
                // The fragment is tagged with the index as a string and gets it in its arguments
                // under "index". It is not in tabs, so the loop below sends no dashboard intent or
                // impression event for it.
                tr.add(R.id.container, tabFragment, String.valueOf(index));
                tr.attach(tabFragment);
            }

            Iterator iterator2 = tabs.iterator();
            while (iterator2.hasNext()) {
                Object element = iterator2.next();
                TabContainerFragment tab = (TabContainerFragment) element;
                boolean shouldAttach = tab.getIndex() == index;
                // Acts only when the desired state differs from the current one. A matching
                // detached tab is attached, a non-matching attached tab is detached, and the rest
                // are left untouched.
                if (shouldAttach != !tab.isDetached()) {
                    if (shouldAttach) {
                        tr.attach(tab);
                        // getOrNull returns null for an index outside SCREENS, so such tabs send
                        // neither the dashboard intent nor an event.
                        if (Intrinsics.areEqual(CollectionsKt.getOrNull(MainScreens.SCREENS, tab.getIndex()), Screens.Dashboard.INSTANCE)) {
                            this.tabFragment.getViewImpl().dispatchEvent(TabStore.TabIntent.DashboardVisibleIntent.INSTANCE);
                        }

                        AppScreen screen = CollectionsKt.getOrNull(MainScreens.SCREENS, tab.getIndex());
                        EventTracker.Event event = null;
                        if (Intrinsics.areEqual(screen, Screens.Subscriptions.INSTANCE)) {
                            event = new EventTracker.Event("page_impression", "Subscriptions_page", null, null, null, null, null, null, 1020);
                        } else if (Intrinsics.areEqual(screen, Screens.Profile.INSTANCE)) {
                            event = new EventTracker.Event("page_impression", "Profile_page", null, null, null, null, null, null, 1020);
                        } else if (Intrinsics.areEqual(screen, Screens.Dashboard.INSTANCE)) {
                            event = new EventTracker.Event("page_impression", "Main_page", null, null, null, null, null, null, 1020);
                        }

                        if (event != null) {
                            EventTracker.trackEvent(event, "vkpl-myTracker");
                        }
                    } else {
                        tr.detach(tab);
                    }
                }
            }

            // Runs synchronously and permits state loss, so it does not throw after state is
            // saved, but this change may be lost on restore.
            tr.commitNowAllowingStateLoss();
            return Unit.INSTANCE;
        }
    }
}
