/*
 * Rebuilds the pager's tab pages whenever the tab state differs from the last one seen. Each
 * render picks the mode tab and builds a fresh list of pages: chat first, then description if
 * enabled, records, then moments if enabled. It swaps that list into the presenter's
 * TabsPagerAdapter and attaches a TabLayoutMediator so the tab icons follow the pages. When the
 * chat mode didn't change, it posts a SelectTabRunnable to settle on a page. It reads and writes
 * the presenter's chatTabSelected flag and reads its binding, args and chat screen factory.
 */
package app.pelreza;

import androidx.viewpager2.widget.ViewPager2;

import app.config.AppConfig;
import moments.MomentsFragment;
import app.moments2.TabletMomentsFragment;
import app.mvi.BaseMviFragment;
import app.records.RecordsFragment;
import app.records.tablet.TabletRecordsFragment;
import app.ui.FragmentArgsKt;

import chat.ui.ChatFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import databinding.SwitcherContentBinding;

import description.DescriptionFragment;

import java.util.ArrayList;

import live.vkplay.app.R;
import live.vkplay.models.presentation.args.blog.ArgsCommon;
import live.sollevel.models.presentation.args.blog.BlogArgsMapper;
import live.sollevel.stream.domain.stream.pelreza.PelreZaStore;

import kotlin.jvm.internal.Intrinsics;

import ui.widgets.TabItem;

public final class TabStateObserver implements com.arkivanov.mvikotlin.core.view.ViewRenderer {

    /**
     * State from the previous render. It is null before the first render, which forces a rebuild.
     */
    public PelreZaStore.State.TabState lastTabState;

    public final PelreZaPresenter owner;

    public TabStateObserver(PelreZaPresenter pelreZaPresenter) {
        this.owner = pelreZaPresenter;
    }

    @Override // com.arkivanov.mvikotlin.core.view.ViewRenderer
    public final void render(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "model");
        PelreZaStore.State.TabState tabState = (PelreZaStore.State.TabState) obj;
        PelreZaStore.State.TabState previousTabState = this.lastTabState;
        this.lastTabState = tabState;
        // Equal states are skipped, so repeated store emissions don't recreate the pages.
        if (previousTabState == null || !Intrinsics.areEqual(tabState, previousTabState)) {
            PelreZaPresenter pelreZaPresenter = this.owner;
            androidx.viewbinding.ViewBinding viewBinding = pelreZaPresenter.binding.invoke();
            if (viewBinding != null) {
                SwitcherContentBinding pelreZaBinding = (SwitcherContentBinding) viewBinding;
                TabLayout modeTabLayout = pelreZaBinding.modeTabLayout;
                // This is 1 when mentions are shown and 0 otherwise; it picks both the mode tab
                // and the chat icon.
                int chatMode = tabState.isMentions() ? 1 : 0;
                modeTabLayout.selectTab(modeTabLayout.getTabAt(chatMode), true);
                // Compares with the mode recorded at the previous rebuild. On the first rebuild
                // the flag is false, so a mentions state counts as a change.
                boolean chatModeChanged = chatMode != (pelreZaPresenter.chatTabSelected ? 1 : 0);
                ArrayList<TabItem> arrayList = new ArrayList<>();
                Integer chatIcon = chatMode != 0 ? R.drawable.ic_email_at_sign : R.drawable.ic_messages;
                ArgsCommon.BlogArgs blogArgs = pelreZaPresenter.blogArgs;
                ArgsCommon.ChatArgs chatArgs = BlogArgsMapper.toChatArgs(blogArgs, false);
                ChatFragment chatFragment = pelreZaPresenter.chatScreens.chatPage(chatArgs);
                // The chat page is always index 0; the list is still empty here, so it becomes the
                // first item.
                arrayList.add(0, new TabItem(null, chatIcon, chatFragment, null, 9));
                if (tabState.getDescriptionEnabled()) {
                    Integer descriptionIcon = R.drawable.ic_description;
                    DescriptionFragment.Companion.getClass();
                    DescriptionFragment descriptionFragment = new DescriptionFragment();
                    FragmentArgsKt.setArgs(descriptionFragment, blogArgs);
                    arrayList.add(new TabItem(null, descriptionIcon, descriptionFragment, null, 9));
                }
                Integer recordsIcon = R.drawable.ic_records;
                AppConfig appConfig = AppConfig.INSTANCE;
                androidx.fragment.app.Fragment recordsFragment;
                if (appConfig.isTablet()) {
                    TabletRecordsFragment.Companion.getClass();
                    recordsFragment = new TabletRecordsFragment();
                    FragmentArgsKt.setArgs(recordsFragment, blogArgs);
                } else {
                    RecordsFragment.Companion.getClass();
                    recordsFragment = new RecordsFragment();
                    FragmentArgsKt.setArgs(recordsFragment, blogArgs);
                }
                // Records always follow chat and the optional description, so the list holds two
                // to four items.
                arrayList.add(new TabItem(null, recordsIcon, recordsFragment, null, 9));
                boolean hasMoments = tabState.getClipsEnabled();
                if (hasMoments) {
                    Integer momentsIcon = R.drawable.ic_moments;
                    androidx.fragment.app.Fragment momentsFragment;
                    if (appConfig.isTablet()) {
                        TabletMomentsFragment.Companion.getClass();
                        momentsFragment = new TabletMomentsFragment();
                        FragmentArgsKt.setArgs(momentsFragment, blogArgs);
                    } else {
                        MomentsFragment.Companion.getClass();
                        momentsFragment = new MomentsFragment();
                        FragmentArgsKt.setArgs(momentsFragment, blogArgs);
                    }
                    arrayList.add(new TabItem(null, momentsIcon, momentsFragment, null, 9));
                }
                int size = arrayList.size();
                TabsPagerAdapter pagerAdapter = pelreZaPresenter.pagerAdapter;
                // Example: on the first render the adapter list is empty, so enabling description
                // and moments gives 4 > 0. The adapter is then detached and reattached around the
                // swap, which makes the pager rebuild. A list that is not larger is swapped in
                // without reattaching.
                boolean tabsAdded = size > pagerAdapter.items.size();
                ViewPager2 viewPager2 = pelreZaBinding.viewPager;
                if (tabsAdded) {
                    viewPager2.setAdapter(null);
                }
                pagerAdapter.items = arrayList;
                if (tabsAdded) {
                    viewPager2.setAdapter(pagerAdapter);
                }
                TabLayoutMediator.TabConfigurationStrategy callbackAdapter = (tab, position) -> {
                    // Throws if position is outside the adapter items; an item with no icon leaves
                    // its tab unchanged.
                    Integer iconRes = pelreZaPresenter.pagerAdapter.items.get(position).icon;
                    if (iconRes != null) {
                        tab.setIcon(iconRes);
                    }
                };
                TabLayout tabLayout = pelreZaBinding.tabLayout;
                // A new mediator is attached on each rebuild, so the tab row is regenerated from
                // the new page list with the icons chosen above.
                new TabLayoutMediator(tabLayout, viewPager2, callbackAdapter).attach();
                // Only rebuilds that kept the chat mode post the delayed jump, 500 ms later, to
                // the page chosen from the content type.
                if (!chatModeChanged) {
                    Intrinsics.checkNotNullExpressionValue(viewPager2, "viewPager");
                    viewPager2.postDelayed(new SelectTabRunnable(pelreZaPresenter, hasMoments, pelreZaBinding), 500L);
                }
                // Recorded last, so the next rebuild compares against this render's mode.
                pelreZaPresenter.chatTabSelected = chatMode != 0;
            }
        }
    }
}
