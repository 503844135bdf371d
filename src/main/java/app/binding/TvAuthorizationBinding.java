package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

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
}
