/*
 * Holds an error view's root frame with its retry button and message text as public final fields
 * set once by the constructor. getRoot returns that same frame, typed as FrameLayout rather than
 * the interface's plain View.
 */
package controlsbindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ErrorViewBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final AppCompatTextView retryButton;

    public final AppCompatTextView textView;

    public ErrorViewBinding(FrameLayout rootView, AppCompatTextView retryButton, AppCompatTextView textView) {
        this.rootView = rootView;
        this.retryButton = retryButton;
        this.textView = textView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
