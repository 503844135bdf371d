package live.vkplay.authorization.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.webview.ChatWebViewBinding;
import live.vkplay.app.R;
import live.vkplay.commonui.views.UiProgressBar;

/**
 * The sign-in page's binding: the web view and the progress bar that the page's view (auth2.AuthPresenter) shows
 * while a page loads, which it reads through ChatWebViewBinding.
 */
public final class FragmentSezamAuthBinding extends ChatWebViewBinding {

    public FragmentSezamAuthBinding(ConstraintLayout rootView, UiProgressBar progressBar, WebView webView) {
        super(rootView, progressBar, webView);
    }

    public static FragmentSezamAuthBinding bind(View rootView) {
        int id = R.id.progress;
        UiProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar != null) {
            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView != null) {
                return new FragmentSezamAuthBinding((ConstraintLayout) rootView, progressBar, webView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
