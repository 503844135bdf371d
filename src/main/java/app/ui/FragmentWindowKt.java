package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import androidx.fragment.app.Fragment;

import app.bundle.DialogContent;
import app.mvi.BaseMviFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import strings.HashUtils;

public final class FragmentWindowKt {
    /**
     * Follows N upward and returns the last fragment whose N is null. Throws IllegalStateException
     * when baseMviFragment.N is already null.
     */
    public static final Fragment findRootParentFragment(BaseMviFragment baseMviFragment) {
        Intrinsics.checkNotNullParameter(baseMviFragment, "<this>");
        Fragment fragment = baseMviFragment.N;
        if (fragment == null) {
            throw new IllegalStateException(HashUtils.concat(baseMviFragment.getClass().getCanonicalName(), " must be used as a child fragment").toString());
        }
        while (true) {
            Fragment parent = fragment.N;
            if (parent == null) {
                return fragment;
            }
            if (Unit.INSTANCE == null) {
                return parent;
            }
            fragment = parent;
        }
    }

    /**
     * A DialogContent resolves to its dialog's window, or null if no dialog is set. Any other
     * fragment recurses through N, and at the top uses the Activity returned by f(). Returns null
     * when either is missing.
     */
    public static final Window findWindow(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        if (fragment instanceof DialogContent) {
            Dialog dialog = ((DialogContent) fragment).dialog;
            if (dialog != null) {
                return dialog.getWindow();
            }
            return null;
        }
        Fragment parent = fragment.N;
        if (parent != null) {
            return findWindow(parent);
        } else {
            Activity activity = fragment.f();
            if (activity != null) {
                return activity.getWindow();
            }
            return null;
        }
    }
}
