/*
 * Binds an existing error-state view tree to typed fields. bind looks up the image, title and
 * retry button under the given view and returns a binding that holds them, or throws a
 * NullPointerException naming the first id that is absent. The passed view must itself be a
 * LinearLayout, because it is cast to serve as both root and container.
 */
package app.binding.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import live.vkplay.app.R;
import androidx.viewbinding.ViewBindings;

public final class ErrorViewBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public static ErrorViewBinding bind(@NonNull final View view) {
        // Set only on the paths that break out of the labeled block, so it always has a value
        // before the resource-name lookup below.
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId: {
                // If a view exists under this id but has another type, the cast throws
                // ClassCastException instead of the missing-view exception.
                final ImageView errorImage = (ImageView) ViewBindings.findChildViewById(view, R.id.error_image);
                if (errorImage == null) {
                                id = R.id.error_image;
                            break missingId;
                }
                final TextView errorTitle = (TextView) ViewBindings.findChildViewById(view, R.id.error_title);
                if (errorTitle == null) {
                                    id = R.id.error_title;
                                break missingId;
                }
                // Cast before the retry check, so a view that is not a LinearLayout fails at this
                // line even when all three children exist.
                final LinearLayout container = (LinearLayout)view;
                final MaterialButton retryButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.retry);
                if (retryButton == null) {
                                    id = R.id.retry;
                                break missingId;
                }
                // root and container receive the same object.
                return new ErrorViewBinding((LinearLayout)view, errorImage, errorTitle, container, retryButton);
            }
        final String name = view.getResources().getResourceName(id);
        // For a missing retry button, the message ends with the full resource name in the form
        // package:id/retry.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public ErrorViewBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView errorImage0, @NonNull final TextView errorTitle0, @NonNull final LinearLayout container0, @NonNull final MaterialButton retryButton0) {
        this.root = rootView; 
        this.errorImage = errorImage0; 
        this.errorTitle = errorTitle0; 
        this.container = container0; 
        this.retryButton = retryButton0; 
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public final ImageView errorImage;

    @NonNull
    public final TextView errorTitle;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final MaterialButton retryButton;
}
