/*
 * Gives typed access to a layout of a QR image, a button, a progress view, a content view and two
 * text views under a FrameLayout root. bind looks each child up by id under the given root and
 * passes the results to the constructor, and getRoot returns that root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;

public final class TvAuthorizationBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final ImageView qrImage;

    public final View button;

    public final View progress;

    public final View content;

    public final TextView urlText;

    public final TextView userCodeText;

    public TvAuthorizationBinding(FrameLayout rootView, ImageView qrImage, View button, View progress, View content, TextView urlText, TextView userCodeText) {
        this.rootView = rootView;
        this.qrImage = qrImage;
        this.button = button;
        this.progress = progress;
        this.content = content;
        this.urlText = urlText;
        this.userCodeText = userCodeText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * No child is checked here: findChildViewById returns null for an id it cannot find under
     * rootView, so any of these fields may be null. A rootView that is not a FrameLayout fails the
     * cast with ClassCastException.
     */
    public static TvAuthorizationBinding bind(View rootView) {
        return new TvAuthorizationBinding((FrameLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.qr_image), ViewBindings.findChildViewById(rootView, R.id.button),
                ViewBindings.findChildViewById(rootView, R.id.progress), ViewBindings.findChildViewById(rootView, R.id.content),
                ViewBindings.findChildViewById(rootView, R.id.url_text), ViewBindings.findChildViewById(rootView, R.id.user_code_text));
    }
}
