/*
 * Forwards focus gains on a view to the fragment's follow-button handler; focus loss is ignored.
 */
package app.dorrara;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final DorraRaFragment fragment;

    public FocusChangeListener(DorraRaFragment dorraRaFragment) {
        this.fragment = dorraRaFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        DorraRaFragment dorraRaFragment = this.fragment;
        Intrinsics.checkNotNullParameter(dorraRaFragment, "this$0");
        if (hasFocus) {
            // ViewsBinder attaches this listener to the online follow button only.
            DorraRaFragment.onFollowButtonFocused(dorraRaFragment);
        }
    }
}
