/*
 * Main-screen navigator that reuses DialogAwareNavigator with the given dialog and supplies a
 * TabBarFragment as its multi-stack container.
 */
package live.boosty.presentation.main;

import kotlin.jvm.internal.Intrinsics;

import com.github.terrakok.modo.MultiScreenState;
import com.github.terrakok.modo.android.MultiStackFragment;

import app.mvi.BaseMviDialog;

import navigation2.DialogAwareNavigator;

import app.tab.ui.TabBarFragment;

public final class MainScreenFactory extends DialogAwareNavigator {
    @Override
    protected final MultiStackFragment createMultiStackFragment(MultiScreenState multiScreenState) {
        Intrinsics.checkNotNullParameter(multiScreenState, "multiScreenState");
        // A new fragment is built on every call, and the screen state is only null-checked, so it
        // has no effect on the result.
        return new TabBarFragment();
    }

    public MainScreenFactory(BaseMviDialog baseMviDialog) {
        super(baseMviDialog);
    }
}
