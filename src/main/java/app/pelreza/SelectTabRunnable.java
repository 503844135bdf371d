/*
 * Runs 500 ms after a tab rebuild that kept the chat mode, and moves the pager to the page implied
 * by the blog's content type. Only default blog args carry a type; other args give none.
 */
package app.pelreza;

import content.ContentType;

import databinding.SwitcherContentBinding;

import live.vkplay.models.presentation.args.blog.ArgsCommon;

import kotlin.jvm.internal.Intrinsics;

public final class SelectTabRunnable implements Runnable {

    public final PelreZaPresenter owner;
    public final boolean hasMoments;

    public final SwitcherContentBinding binding;

    public SelectTabRunnable(PelreZaPresenter pelreZaPresenter, boolean hasMoments, SwitcherContentBinding pelreZaBinding) {
        this.owner = pelreZaPresenter;
        this.hasMoments = hasMoments;
        this.binding = pelreZaBinding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PelreZaPresenter pelreZaPresenter = this.owner;
        ArgsCommon.BlogArgs blogArgs = pelreZaPresenter.blogArgs;
        Intrinsics.checkNotNullParameter(blogArgs, "<this>");
        ContentType contentType;
        if (blogArgs instanceof ArgsCommon.BlogArgs.BlogArgsDefault) {
            contentType = ((ArgsCommon.BlogArgs.BlogArgsDefault) blogArgs).getContentType();
        } else {
            contentType = null;
        }
        int mapping;
        // A null type maps to -1, which, like 0, falls through to the keep-current branch.
        if (contentType == null) {
            mapping = -1;
        } else {
            mapping = PelreZaPresenter.WhenMappings.$SwitchMap$content$ContentType[contentType.ordinal()];
        }
        SwitcherContentBinding pelreZaBinding = this.binding;
        int selectedTabPosition;
        // Tabs are built as chat, an optional description, records, then optional moments. Case 1
        // targets records, which is second from last when moments exist and last otherwise; case 2
        // targets the last page. Example: four items put records at 2 and the last page at 3.
        if (mapping != 1) {
            if (mapping != 2) {
                selectedTabPosition = pelreZaBinding.tabLayout.getSelectedTabPosition();
            } else {
                selectedTabPosition = kotlin.collections.CollectionsKt.getLastIndex(pelreZaPresenter.pagerAdapter.items);
            }
        } else if (this.hasMoments) {
            selectedTabPosition = kotlin.collections.CollectionsKt.getLastIndex(pelreZaPresenter.pagerAdapter.items) - 1;
        } else {
            selectedTabPosition = kotlin.collections.CollectionsKt.getLastIndex(pelreZaPresenter.pagerAdapter.items);
        }
        // The jump has no animation and happens only when the target differs from the selected
        // tab.
        if (selectedTabPosition != pelreZaBinding.tabLayout.getSelectedTabPosition()) {
            pelreZaBinding.viewPager.setCurrentItem(selectedTabPosition, false);
        }
    }
}
