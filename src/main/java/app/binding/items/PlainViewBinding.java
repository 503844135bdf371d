/*
 * Exposes a single View of any type as a ViewBinding whose getRoot returns exactly the view passed
 * to the constructor.
 */
package app.binding.items;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PlainViewBinding implements ViewBinding {

    @NonNull
    public final View root;

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }

    public PlainViewBinding(@NonNull final View root0) {
        this.root = root0; 
    }

}
