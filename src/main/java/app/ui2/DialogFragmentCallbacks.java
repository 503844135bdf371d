/*
 * Fragment manager callback that clears a DialogViewBinding's cached binding when the view of its
 * one watched fragment is destroyed, so the next read builds a new binding.
 */
package app.ui2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;


import kotlin.jvm.internal.Intrinsics;

public final class DialogFragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    public final Fragment fragment;
    public final DialogViewBinding owner;

    public DialogFragmentCallbacks(Fragment dialogContent, DialogViewBinding dialogViewBinding) {
        this.fragment = dialogContent;
        this.owner = dialogViewBinding;
    }

    @Override
    public final void onFragmentViewDestroyed(FragmentManager fragmentManager, Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fm");
        Intrinsics.checkNotNullParameter(fragment, "f");
        // Reference comparison: events for any other fragment in the same manager are ignored.
        if (fragment == this.fragment) {
            owner.binding = null;
        }
    }
}
