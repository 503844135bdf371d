/*
 * Runs VK sign-in inside a separate activity and sends the outcome back to the code that started
 * it. start puts the requested scope names and a LoginResultReceiver that wraps the caller's
 * callback into a "data" bundle, then launches the activity. onCreate turns the names into VKScope
 * values through MRGSVkScope and calls VK.login. onActivityResult passes the SDK result to a
 * LoginCallback, which stores the token through the VKWrapper singleton. It then sends
 * MRGSAuthInfo with RESULT_OK, or MRGSError with RESULT_CANCELED, under "RECEIVER_RESULT_KEY". The
 * receiver turns that into onSuccess or onError on the main thread.
 */
package ru.pelraro.mrgservice.authentication.vk.internal.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import com.vk.api.sdk.VK;
import com.vk.api.sdk.auth.VKAccessToken;
import com.vk.api.sdk.auth.VKAuthCallback;
import com.vk.api.sdk.auth.VKScope;
import com.vk.api.sdk.exceptions.VKAuthException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import live.boosty.presentation.dashboard.recentReleases.RecentReleasesKt;
import ru.pelraro.mrgservice.MRGSError;
import ru.pelraro.mrgservice.MRGSLog;
import ru.pelraro.mrgservice.authentication.MRGSAuthInfo;
import ru.pelraro.mrgservice.authentication.MRGSAuthenticationNetwork;
import ru.pelraro.mrgservice.authentication.MRGSLoginCallback;
import ru.pelraro.mrgservice.authentication.internal.AuthResult;
import ru.pelraro.mrgservice.authentication.vk.MRGSVK;
import ru.pelraro.mrgservice.authentication.vk.internal.VKImpl;
import ru.pelraro.mrgservice.authentication.vk.internal.VKWrapper;
import ru.pelraro.mrgservice.authentication.vk.internal.data.MRGSVkScope;

/**
 * Используемая активити для авторизации ВКонтакте
 **/
public class VkLoginActivity extends Activity {

    /**
     * Taken from the launch bundle and given to every LoginCallback. It is null when
     * "RECEIVER_KEY" is absent.
     */
    public ResultReceiver resultReceiver;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        final Bundle dataBundle = intent.getBundleExtra("data");
        // Without the bundle, the activity closes before VK.login is called, and the caller's
        // callback is never notified.
        if (dataBundle == null) {
            MRGSLog.d("MRGSVk extra data is null");
            finish();
            return;
        }

        resultReceiver = dataBundle.getParcelable("RECEIVER_KEY");

        final List<VKScope> vkScopes = new ArrayList<>();
        final List<String> scopeNames = dataBundle.getStringArrayList("SCOPES_KEY");
        // A null or empty list leaves vkScopes empty, so VK.login is still called, just with no
        // scopes.
        if (scopeNames != null && !scopeNames.isEmpty()) {
            // Builds a name-to-VKScope lookup from every MRGSVkScope entry. If two entries share a
            // scopeName, the later put wins.
            HashMap<String, VKScope> scopeMap = new HashMap<>(MRGSVkScope.values().length);
            for (MRGSVkScope scope : MRGSVkScope.values()) {
                scopeMap.put(scope.scopeName, scope.vkScope);
            }
            // Unknown names are skipped silently and repeated names are added again. For example,
            // names a, b and a, where only a is known, yield a list of two identical scopes.
            for (String scopeName : scopeNames) {
                VKScope scope = scopeMap.get(scopeName);
                if (scope != null) {
                    vkScopes.add(scope);
                }
            }
        }
        VK.login(this, vkScopes);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // VK.onActivityResult returns false when the result is not its own. Only then is the
        // result passed to the Activity implementation.
        if (!VK.onActivityResult(requestCode, resultCode, data, new LoginCallback(this.resultReceiver))) {
            super.onActivityResult(requestCode, resultCode, data);
        }
        // The activity finishes whether or not VK handled the result, so each launch ends after a
        // single result.
        finish();
    }

    public static void start(final Activity activity, ArrayList<String> scopes, VKImpl.VKLoginCallback callback) {
        final Bundle data = new Bundle(2);
        data.putStringArrayList("SCOPES_KEY", scopes);
        // The callback travels inside the Parcelable receiver, because the Intent cannot carry the
        // callback object directly.
        data.putParcelable("RECEIVER_KEY", new LoginResultReceiver(callback));
        final Intent intent = new Intent(activity, VkLoginActivity.class);
        intent.putExtra("data", data);
        activity.startActivity(intent);
    }

    public static class LoginResultReceiver extends ResultReceiver {
        public final MRGSLoginCallback callback;

        public LoginResultReceiver(VKImpl.VKLoginCallback callback) {
            // Binding the handler to the main looper makes onReceiveResult, and so the caller's
            // callback, run on the main thread.
            super(new Handler(Looper.getMainLooper()));
            this.callback = callback;
        }

        @Override
        public final void onReceiveResult(int resultCode, Bundle resultData) {
            final MRGSLoginCallback callback = this.callback;
            // Only RESULT_OK and RESULT_CANCELED are handled, and any other code is ignored.
            if (resultCode == Activity.RESULT_OK) {
                final MRGSAuthInfo authInfo = resultData.getParcelable("RECEIVER_RESULT_KEY");
                // On success a null callback is skipped. The auth info is wrapped in an AuthResult
                // tagged VKONTAKTE.
                if (callback != null) {
                    AuthResult result = new AuthResult(MRGSAuthenticationNetwork.VKONTAKTE);
                    result.authInfo = authInfo;
                    callback.onSuccess(result);
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                final MRGSError error = resultData.getParcelable("RECEIVER_RESULT_KEY");
                callback.onError(error);
            }
        }
    }

    public static final class LoginCallback implements VKAuthCallback {
        public final ResultReceiver receiver;

        public LoginCallback(ResultReceiver receiver) {
            this.receiver = receiver;
        }

        @Override
        public final void onLogin(VKAccessToken token) {
            ((VKWrapper) MRGSVK.getInstance()).saveAccessToken(token);
            final MRGSAuthInfo authInfo = new MRGSAuthInfo(
                    MRGSAuthenticationNetwork.VKONTAKTE,
                    token.getAccessToken(),
                    token.getSecret(),
                    0L);
            Bundle data = new Bundle();
            data.putParcelable("RECEIVER_RESULT_KEY", authInfo);
            // Uses the same key as the failure path. onReceiveResult tells the two apart by the
            // result code alone.
            this.receiver.send(Activity.RESULT_OK, data);
        }

        @Override
        public final void onLoginFailed(VKAuthException e) {
            // The error code comes from the web view error. The message is the server's auth
            // error, or the exception message when the helper reports that error as null or empty.
            final int errorCode = e.getWebViewError();
            String serverMessage = e.getAuthError();
            if (RecentReleasesKt.isNullOrEmpty(serverMessage)) {
                serverMessage = e.getMessage();
            }
            final MRGSError error = new MRGSError(errorCode, serverMessage);
            Bundle data = new Bundle();
            data.putParcelable("RECEIVER_RESULT_KEY", error);
            // Every failure is sent as RESULT_CANCELED, which onReceiveResult turns into onError.
            this.receiver.send(Activity.RESULT_CANCELED, data);
        }
    }
}
