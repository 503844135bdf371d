package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.DialogFragment;
import app.mvi.BaseMviFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentWindowKt {
    /**
     * Follows getParentFragment() upward and returns the last fragment without a parent. Throws
     * IllegalStateException when baseMviFragment has no parent.
     */
    public static final Fragment findRootParentFragment(Fragment baseMviFragment) {
        Intrinsics.checkNotNullParameter(baseMviFragment, "<this>");
        Fragment fragment = baseMviFragment.getParentFragment();
        if (fragment == null) {
            throw new IllegalStateException(baseMviFragment.getClass().getCanonicalName() + " must be used as a child fragment");
        }
        while (true) {
            Fragment parent = fragment.getParentFragment();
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
     * A DialogFragment resolves to its dialog's window, or null if no dialog is set. Any other
     * fragment recurses through its parent fragment, and at the top uses its activity. Returns null
     * when either is missing.
     */
    public static final Window findWindow(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        if (fragment instanceof DialogFragment) {
            Dialog dialog = ((DialogFragment) fragment).getDialog();
            if (dialog != null) {
                return dialog.getWindow();
            }
            return null;
        }
        Fragment parent = fragment.getParentFragment();
        if (parent != null) {
            return findWindow(parent);
        } else {
            Activity activity = fragment.getActivity();
            if (activity != null) {
                return activity.getWindow();
            }
            return null;
        }
    }
}
