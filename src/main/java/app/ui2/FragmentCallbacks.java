/*
 * Fragment manager callback that clears a FragmentViewBinding's cached binding when the view of
 * its one watched fragment is destroyed, so a later read binds the new view.
 */
package app.ui2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    public final Fragment fragment;
    public final FragmentViewBinding owner;

    public FragmentCallbacks(Fragment fragment, FragmentViewBinding fragmentViewBinding) {
        this.fragment = fragment;
        this.owner = fragmentViewBinding;
    }

    @Override
    public final void onFragmentViewDestroyed(FragmentManager fragmentManager, Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fm");
        Intrinsics.checkNotNullParameter(fragment, "f");
        // Reference comparison: other fragments' view destruction leaves the binding untouched.
        if (fragment == this.fragment) {
            owner.binding = null;
        }
    }
}
