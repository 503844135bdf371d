package app.ui;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentArgsKt {
    /**
     * Params are stored under the key "BUNDLE_INITIAL_ARGS", and code reading them back must use
     * the same key.
     */
    public static final void setInitialArgs(Fragment fragment, Parcelable params) {
        Intrinsics.checkNotNullParameter(params, "params");
        fragment.setArguments(BundleKt.bundleOf(new Pair<>("BUNDLE_INITIAL_ARGS", params)));
    }

    /** The initial args under their other name: stored as setInitialArgs stores them. */
    public static final void setArgs(Fragment fragment, Parcelable params) {
        setInitialArgs(fragment, params);
    }

    /** The initial args under the name the category screen's tabs use. */
    public static final void putArgs(Fragment fragment, Parcelable params) {
        setInitialArgs(fragment, params);
    }
}
