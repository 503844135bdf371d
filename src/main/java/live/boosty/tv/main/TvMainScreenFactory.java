/*
 * Navigator for the TV main screen that reuses DialogAwareNavigator with the given dialog and
 * returns a new SideBarFragment as the multi-stack container; the screen state is only
 * null-checked.
 */
package live.boosty.tv.main;

import kotlin.jvm.internal.Intrinsics;

import com.github.terrakok.modo.MultiScreenState;
import com.github.terrakok.modo.android.MultiStackFragment;

import app.mvi.BaseMviDialog;

import navigation2.DialogAwareNavigator;

import sidebar.SideBarFragment;

public final class TvMainScreenFactory extends DialogAwareNavigator {
    @Override
    protected final MultiStackFragment createMultiStackFragment(MultiScreenState multiScreenState) {
        Intrinsics.checkNotNullParameter(multiScreenState, "multiScreenState");
        return new SideBarFragment();
    }

    public TvMainScreenFactory(BaseMviDialog baseMviDialog) {
        super(baseMviDialog);
    }
}
