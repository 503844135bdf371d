package auth2;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.text.StringsKt;

import java.text.ParseException;

public final class AuthWebViewClient extends WebViewClient {

    public final AuthView authView;

    public AuthWebViewClient(AuthPresenter authView) {
        this.authView = authView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        authView.showContent();
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        authView.showLoading();
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The base handler runs first. The message includes the primary error code when an
        // SslError is given and falls back to plain text when it is null.
        super.onReceivedSslError(view, handler, error);
        String message = error != null ? "ssl error with code: " + error.getPrimaryError() : "ssl error";
        authView.showError(message);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String urlString) {
        // Returning false lets the web view load any other URL itself. Every redirect URL is
        // consumed, including one without the expected scheme parameter, which is then dropped
        // without a report.
        if (urlString == null || !StringsKt.startsWith(urlString, "intent://app/oauth_redirect", false)) {
            return false;
        }
        try {
            // Lets the ParseException handler below compile.
            if (false) {
                throw (ParseException) null;
            }
            if (!StringsKt.contains(urlString, "scheme=vkplmobile", false)) {
                return true;
            }
            Uri sezamUri = Uri.parse(urlString);
            String state = sezamUri.getQueryParameter("state");
            String code = sezamUri.getQueryParameter("code");
            // Missing parameters become empty strings: a redirect with code=abc and no state sends
            // code "abc" and state "".
            authView.onAuthCodeReceived(code != null ? code : "", state != null ? state : "");
            return true;
        } catch (ParseException error) {
            String str = error.getMessage();
            authView.showError(str != null ? str : "Unknown ParseException error.");
            return true;
        } catch (Exception error) {
            String str2 = error.getMessage();
            authView.showError(str2 != null ? str2 : "Unknown Exception error.");
            return true;
        }
    }
}
