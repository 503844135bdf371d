/*
 * Builds a Facebook send-dialog URL from the app id in the arguments bundle and watches navigation
 * for redirects to the matching fb<app id>://authorize address. When one arrives, it parses the
 * "to" user list from the redirect and reports it, or an error, through the ResultReceiver taken
 * from the same arguments. Every report uses SHARE_FINISH_CODE, and saveToBundle stores the
 * receiver and a dialog type for later restoration.
 */
package ru.pelraro.mrgservice.authentication.facebook.internal.mobile.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.ResultReceiver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

import live.boosty.presentation.dashboard.recentReleases.RecentReleasesKt;

import ru.pelraro.mrgservice.MRGSError;
import ru.pelraro.mrgservice.authentication.internal.ChatLoadingAction;
import ru.pelraro.mrgservice.authentication.internal.TokenStorage;
import ru.pelraro.mrgservice.authentication.internal.Binder;

public final class ShareController implements TokenStorage {
    public final String authorizeUrl;
    public final String shareUrl;
    /**
     * Every outcome is sent here, so the arguments must carry a receiver under RESULT_RECEIVER_KEY
     * or fireShareFinished fails.
     */
    public final ResultReceiver resultReceiver;

    public ShareController(Binder binder, Bundle arguments) {
        new WeakReference<>(binder);
        // A missing key yields null, which string concatenation turns into the text "null" in both
        // urls.
        final String applicationId = arguments.getString("facebook_app_id");
        // Redirect url in the form "fb<app id>://authorize"
        this.authorizeUrl = "fb" + applicationId + "://authorize";
        // Facebook send dialog url; redirect url and link are url-encoded
        this.shareUrl = String.format(
                Locale.US,
                "https://m.facebook.com/dialog/send?app_id=%s&redirect_uri=%s&display=popup&link=%s",
                applicationId, ChatLoadingAction.urlEncode(authorizeUrl),
                ChatLoadingAction.urlEncode("https://share-link.example")
        );
        // Same key saveToBundle writes, so a saved bundle supplies the receiver again.
        this.resultReceiver = arguments.getParcelable("RESULT_RECEIVER_KEY");
    }

    @Override
    public final boolean handleRedirect(String url) {
        // Plain prefix match, so any query string after the redirect address still counts.
        if (!url.startsWith(authorizeUrl)) {
            // It is not a redirect with authorization information
            return false;
        }
        final Bundle args = ChatLoadingAction.parseUrl(url);
        // Null when the redirect carries no "to" value.
        ArrayList<String> fbUsers = args.getStringArrayList("to");
        MRGSError error = null;

        // Exactly one of error or fbUsers ends up non-null, so the block below always builds and
        // sends a bundle.
        if (fbUsers == null) {
            error = RecentReleasesKt.createError("Can not get users list");
        }
        if (error != null || fbUsers != null) {
            // Move all data to bundle
            Bundle bundle = new Bundle();

            if (error != null) {
                bundle.putParcelable("RESPONSE_ERROR", error);
            }

            if (fbUsers != null) {
                bundle.putStringArrayList("RESPONSE_KEY", fbUsers);
            }

            // Send data
            fireShareFinished(bundle);
        }

        // Runs after every recognized redirect, so the receiver gets a second result carrying the
        // dismiss error right after the users or error bundle.
        dismiss();
        return true;
    }

    @Override
    public final void dismiss() {
        // Carries only an error, with no RESPONSE_KEY list, which is how receivers tell a
        // dismissal from a share.
        MRGSError error = RecentReleasesKt.createDismissError();
        Bundle bundle = new Bundle();
        bundle.putParcelable("RESPONSE_ERROR", error);
        fireShareFinished(bundle);
    }

    @Override
    public final void saveToBundle(Bundle bundle) {
        bundle.putParcelable("RESULT_RECEIVER_KEY", resultReceiver);
        // The app id is not saved here, only the receiver and the "SHARE" type marker.
        bundle.putString("DIALOG_TYPE", "SHARE");
    }

    @Override
    public final String getShareUrl() {
        // Returns a new String with the same content as shareUrl.
        return new StringBuilder(shareUrl).toString();
    }

    private void fireShareFinished(Bundle bundle) {
        // All results share one code; the bundle's RESPONSE_ERROR and RESPONSE_KEY entries tell
        // them apart.
        resultReceiver.send(ShareResultReceiver.SHARE_FINISH_CODE, bundle);
    }

    public static class ShareResultReceiver extends ResultReceiver {
        public static final int SHARE_FINISH_CODE = 1233123;

        @Override
        public final void onReceiveResult(int resultCode, Bundle resultData) {
            // Results with any other code are ignored.
            if (resultCode == SHARE_FINISH_CODE) {
                MRGSError error = resultData.getParcelable("RESPONSE_ERROR");
                throw null;
            }
        }

        protected ShareResultReceiver() {
            super((Parcel) null);
        }
    }
}
