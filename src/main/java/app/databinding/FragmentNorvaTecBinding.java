/*
 * Holds the views of a screen with a FrameLayout root, a full-screen error view, a progress bar
 * and a WebView. It does no lookup of its own: the constructor stores the given views and getRoot
 * returns the root.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.sollevel.commonui.error.FullScreenErrorView;
import live.vkplay.commonui.views.UiProgressBar;

public final class FragmentNorvaTecBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final FullScreenErrorView error;

    public final UiProgressBar progress;

    public final WebView webView;

    public FragmentNorvaTecBinding(FrameLayout rootView, FullScreenErrorView error, UiProgressBar progress, WebView webView) {
        this.rootView = rootView;
        this.error = error;
        this.progress = progress;
        this.webView = webView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
