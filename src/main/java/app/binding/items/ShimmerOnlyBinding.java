/*
 * Presents an existing ShimmerLayout as a ViewBinding; the layout given to the constructor is kept
 * as is and returned by getRoot as a plain View.
 */
package app.binding.items;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import live.vkplay.commonui.shimmer.ShimmerLayout;

public final class ShimmerOnlyBinding implements ViewBinding {

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public final ShimmerLayout root;

    public ShimmerOnlyBinding(@NonNull final ShimmerLayout rootView) {
        this.root = rootView; 
    }

}
