/*
 * PelreZaPresenter's constructor attaches this callback to the pager. The selected index is
 * ignored and the keyboard is hidden through the binding's root view, so this also fires for pages
 * switched by SelectTabRunnable or by tab taps.
 */
package app.pelreza;

import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.KeyboardUtilsKt;

import databinding.SwitcherContentBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pager callback that closes the soft keyboard on every page selection.
 */
public final class TabPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final SwitcherContentBinding binding;

    public TabPageChangeListener(SwitcherContentBinding pelreZaBinding) {
        this.binding = pelreZaBinding;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int i) {
        FrameLayout root = this.binding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        KeyboardUtilsKt.hideIme(root);
    }
}
