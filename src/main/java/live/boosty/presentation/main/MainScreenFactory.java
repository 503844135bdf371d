package live.boosty.presentation.main;

import kotlin.jvm.internal.Intrinsics;

import multiscreen.MultiScreenState;

import app.mvi.BaseMviDialog;

import navigation2.DialogAwareNavigator;

import screen.Screen;

import app.tab.ui.TabBarFragment;

/**
 * Whatever the multi-screen state holds, this navigator always builds a new TabBarFragment. The
 * state is only checked for null.
 */
public final class MainScreenFactory extends DialogAwareNavigator {
    @Override
    public final Screen createScreen(MultiScreenState multiScreenState) {
        Intrinsics.checkNotNullParameter(multiScreenState, "multiScreenState");
        return new TabBarFragment();
    }

    public MainScreenFactory(BaseMviDialog baseMviDialog) {
        super(baseMviDialog);
    }
}
