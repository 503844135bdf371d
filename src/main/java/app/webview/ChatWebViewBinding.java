/*
 * View binding for a chat web view screen. It holds the root ConstraintLayout, a progress bar and
 * the WebView, and getRoot returns the root.
 */
package app.webview;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import live.vkplay.commonui.views.UiProgressBar;

public class ChatWebViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final UiProgressBar progressBar;
    public final WebView webView;

    public ChatWebViewBinding(ConstraintLayout constraintLayout, UiProgressBar uiProgressBar, WebView webView) {
        this.rootView = constraintLayout;
        this.progressBar = uiProgressBar;
        this.webView = webView;
    }

    /**
     * Returns the layout passed as the first constructor argument. The other two views are only
     * reachable through their fields.
     */
    @Override // j5.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
