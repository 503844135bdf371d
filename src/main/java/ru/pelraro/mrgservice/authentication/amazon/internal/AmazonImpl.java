/*
 * Performs Amazon login and keeps the resulting credentials in memory and in an encrypted file. A
 * listener registered on the request context receives each interactive authorize result, stores
 * the new auth info, then fetches the user profile before reporting to the saved login callback.
 * Token requests go through refreshToken, which queues callers so only one token request is in
 * flight. An empty or failed token result clears the stored state and raises an external logout;
 * if no listener exists yet, the logout is held back until one is set. Avatars are not supported.
 */
package ru.pelraro.mrgservice.authentication.amazon.internal;

import android.os.Bundle;
import android.os.Parcel;

import androidx.activity.g_2;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.api.Listener;
import com.amazon.identity.auth.device.api.authorization.AuthCancellation;
import com.amazon.identity.auth.device.api.authorization.AuthorizationManager;
import com.amazon.identity.auth.device.api.authorization.AuthorizeListener;
import com.amazon.identity.auth.device.api.authorization.AuthorizeRequest;
import com.amazon.identity.auth.device.api.authorization.AuthorizeResult;
import com.amazon.identity.auth.device.api.authorization.User;
import com.amazon.identity.auth.device.api.workflow.RequestContext;
import com.google.android.exoplayer2.b0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import consumers.NoopBiConsumer;
import dispatch.Dispatcher;
import files.FileUtils;
import live.boosty.presentation.dashboard.recentReleases.RecentReleasesKt;
import live.boosty.presentation.dashboard.recommended.ArgumentChecks;
import maybe.Maybe;
import relay.ResultRelay;

import ru.pelraro.mrgservice.MRGSError;
import ru.pelraro.mrgservice.MRGSLog;
import ru.pelraro.mrgservice.MRGService;
import ru.pelraro.mrgservice.authentication.MRGSAccessToken;
import ru.pelraro.mrgservice.authentication.MRGSAuthInfo;
import ru.pelraro.mrgservice.authentication.MRGSAuthenticationError;
import ru.pelraro.mrgservice.authentication.MRGSAuthenticationNetwork;
import ru.pelraro.mrgservice.authentication.MRGSAvatarCallback;
import ru.pelraro.mrgservice.authentication.MRGSLoginCallback;
import ru.pelraro.mrgservice.authentication.MRGSUser;
import ru.pelraro.mrgservice.authentication.amazon.MRGSAmazon;
import ru.pelraro.mrgservice.authentication.internal.AuthInfoUtils;
import ru.pelraro.mrgservice.authentication.internal.AuthResult;
import ru.pelraro.mrgservice.authentication.internal.AuthStorage;
import ru.pelraro.mrgservice.authentication.internal.AuthUser;
import ru.pelraro.mrgservice.utils.optional.BiConsumer;

import tasks.CallbackTask;

import util.Utils;

@SuppressWarnings("ConstantConditions")
public final class AmazonImpl extends MRGSAmazon {
    public final RequestContext requestContext;
    public final AuthStorage storage;
    /**
     * Default scopes for every login and token refresh; login adds caller parameters to this same
     * set, so they stay in later requests.
     */
    public final HashSet<String> scopes = new HashSet<>(Arrays.asList("profile", "postal_code"));
    /**
     * Current credentials, empty when logged out; login, refresh and logout each assign a new
     * value rather than changing the held one.
     */
    public Maybe<MRGSAuthInfo> authInfoState;
    public ExternalLogoutListener externalLogoutListener;
    /**
     * Set when a logout happened while no listener was registered, so setOnExternalLogoutListener
     * can deliver it later.
     */
    public boolean externalLogoutPending;
    /**
     * Saved by login and read by the authorize listener; nothing here clears it, so a later
     * authorize result also reaches it.
     */
    public MRGSLoginCallback loginCallback;
    @SuppressWarnings("unchecked")
    public final ArrayList<BiConsumer<MRGSAuthInfo, MRGSError>> pendingCallbacks = new ArrayList();

    public AmazonImpl(String databaseName) {
        // The key of this storage encrypts everything the listeners write to its file.
        storage = new AuthStorage(databaseName, "amzn.dat");
        requestContext = RequestContext.create(MRGService.getAppContext());
        // Registered before any authorize call, because AuthorizationManager.authorize takes only
        // the request and its result arrives here.
        requestContext.registerListener(new AuthorizeListener() {
            @Override
            public void onSuccess(AuthorizeResult result) {
                // Builds auth info valid for one hour, publishes it in memory, then writes its
                // parcel bytes encrypted, all before anyone is notified.
                final MRGSAuthInfo authInfo = buildAuthInfo(AmazonImpl.this, result);
                authInfoState = Maybe.of(authInfo);
                Parcel parcel = Parcel.obtain();
                authInfo.writeToParcel(parcel, 0);
                byte[] data = parcel.marshall();
                parcel.recycle();
                FileUtils.writeBytes(Utils.encrypt(data, storage.key.getBytes()), storage.getFile());
                RecentReleasesKt.onLoggedIn("amazon");
                // Read once into a local so the null check and the call see the same value.
                MRGSLoginCallback callback = loginCallback;
                if (callback != null) {
                    // Login success is reported only after the profile fetch; AuthInfoUserCallback
                    // forwards both the user and this auth info.
                    getCurrentUser(new AuthInfoUserCallback(callback, authInfo));
                }
            }

            @Override
            public void onError(AuthError ae) {
                // Errors here and cancellations below are dispatched only when a login callback
                // exists; otherwise they are dropped.
                if (loginCallback != null) {
                    final MRGSError error = new MRGSError(ae.getType().value(), ae.getMessage());
                    Dispatcher.dispatch(new CallbackTask(26, this, error));
                }
            }

            @Override
            public void onCancel(AuthCancellation authCancellation) {
                if (loginCallback != null) {
                    Dispatcher.dispatch(new g_2(20, this));
                }
            }
        });
        // Saved credentials are loaded before the login check; if still valid, a refresh starts
        // with a no-op callback so the token is renewed when needed.
        authInfoState = storage.load();
        if (isLoggedIn()) {
            refreshToken((BiConsumer) NoopBiConsumer.INSTANCE);
        }
    }

    public static AmazonImpl newInstance(String databaseName) {
        return new AmazonImpl(databaseName);
    }

    /**
     * One AmazonScope per name, in the set's iteration order; an empty set gives an empty array.
     */
    public static AmazonScope[] toScopeArray(Set<String> scopes) {
        AmazonScope[] scopeArray = new AmazonScope[scopes.size()];
        int i = 0;
        for (String scope : scopes) {
            scopeArray[i] = new AmazonScope(scope);
            i++;
        }
        return scopeArray;
    }

    /**
     * The result always comes through the callback: a logged-out error, the cached auth info when
     * no refresh is needed, or the outcome of a token request.
     */
    public final void refreshToken(final BiConsumer<MRGSAuthInfo, MRGSError> callback) {
        MRGSAuthInfo authInfo = authInfoState.orElse(null);
        if (authInfo == null) {
            MRGSLog.d("MRGSAmazon skip refresh token, cause: user is logout.");
            callback.accept(null, RecentReleasesKt.loggedOutError());
            return;
        }
        if (!AuthInfoUtils.needsRefresh(authInfo)) {
            MRGSLog.d("MRGSAmazon skip refresh token, cause: Auth data is up-to-date.");
            callback.accept(authInfo, null);
            return;
        }
        boolean working;
        // Checking and adding under one lock lets only the first caller start a request. Example:
        // three calls before the response arrives leave three queued entries and one getToken
        // call.
        synchronized (pendingCallbacks) {
            working = !pendingCallbacks.isEmpty();
            pendingCallbacks.add(callback);
        }
        if (working) {
            return;
        }
        AmazonScope[] scopeArray = toScopeArray(scopes);
        AuthorizationManager.getToken(MRGService.getAppContext(), scopeArray, new Listener<AuthorizeResult, AuthError>() {
            @Override
            public void onSuccess(AuthorizeResult result) {
                String accessToken = result.getAccessToken();
                // A null token means the session is gone and is handled like an error.
                if (accessToken != null) {
                    MRGSAuthInfo authInfo = buildAuthInfo(AmazonImpl.this, result);
                    authInfoState = Maybe.of(authInfo);
                    Parcel parcel = Parcel.obtain();
                    authInfo.writeToParcel(parcel, 0);
                    byte[] data = parcel.marshall();
                    parcel.recycle();
                    FileUtils.writeBytes(Utils.encrypt(data, storage.key.getBytes()), storage.getFile());
                    notifyPendingCallbacks(AmazonImpl.this, authInfo, null);
                }
                else {
                    authInfoState = (Maybe<MRGSAuthInfo>) Maybe.EMPTY;
                    // Memory and file are both cleared, so the next refreshToken call reports
                    // logged-out without asking Amazon.
                    storage.getFile().delete();
                    if (externalLogoutListener != null) {
                        externalLogoutListener.onUserLogout(getNetwork());
                    }
                    else {
                        // No listener yet: the logout is remembered and delivered once one is
                        // registered.
                        externalLogoutPending = true;
                    }
                    notifyPendingCallbacks(AmazonImpl.this, null, RecentReleasesKt.loggedOutError());
                }
            }

            @Override
            public void onError(AuthError ae) {
                MRGSLog.d("MRGSAmazon#getToken error: " + ae);
                authInfoState = (Maybe<MRGSAuthInfo>) Maybe.EMPTY;
                storage.getFile().delete();
                if (externalLogoutListener != null) {
                    externalLogoutListener.onUserLogout(getNetwork());
                }
                else {
                    externalLogoutPending = true;
                }
                notifyPendingCallbacks(AmazonImpl.this, null, RecentReleasesKt.loggedOutError());
            }
        });
    }

    /**
     * The queue is copied and cleared before any callback runs, so a callback that calls
     * refreshToken again starts a fresh request. Callbacks run under the lock on the thread that
     * delivered the token result.
     */
    public static void notifyPendingCallbacks(AmazonImpl impl, MRGSAuthInfo authInfo, MRGSError error) {
        synchronized (impl.pendingCallbacks) {
            ArrayList<BiConsumer<MRGSAuthInfo, MRGSError>> pending = new ArrayList(impl.pendingCallbacks);
            impl.pendingCallbacks.clear();
            for (BiConsumer<MRGSAuthInfo, MRGSError> success : pending) {
                success.accept(authInfo, error);
            }
        }
    }

    /**
     * Expiration is one hour from now in seconds, e.g. now 1000 gives 4600; the Amazon result
     * supplies only the access token, and the secret is empty.
     */
    public static MRGSAuthInfo buildAuthInfo(AmazonImpl impl, AuthorizeResult result) {
        return new MRGSAuthInfo(impl.getNetwork(), result.getAccessToken(), "",
                                (Utils.nowSeconds() + TimeUnit.HOURS.toSeconds(1)));
    }

    @Override
    public MRGSAuthenticationNetwork getNetwork() {
        MRGSLog.function();
        return MRGSAuthenticationNetwork.AMAZON;
    }

    @Override
    public boolean isLoggedIn() {
        MRGSLog.function();

        Maybe<MRGSAuthInfo> optional = authInfoState;

        MRGSAuthInfo authInfo = optional.orElse(null);
        if (authInfo == null) {
            return false;
        }
        // A non-positive expiration date is treated as never expiring.
        long expirationDate = authInfo.expirationDate();
        // With now at 5000, an expiration of 5000 or less means logged out, and 5001 or more means
        // logged in.
        return !(expirationDate > 0L && expirationDate <= Utils.nowSeconds());
    }

    @Override
    public void login(MRGSLoginCallback callback) {
        MRGSLog.function();
        loginWithScopes(Collections.<String>emptyList(), callback);
    }

    @Override
    public void login(List<String> params, MRGSLoginCallback callback) {
        MRGSLog.function();
        // A null callback throws before any state changes; null params keep the default scopes
        // only.
        if (callback == null) {
            throw new NullPointerException("MRGSLoginCallback cannot be null.");
        }
        Set<String> scopes = this.scopes;
        if (params != null) {
            scopes.addAll(params);
        }
        this.loginCallback = callback;
        AmazonScope[] scopeArray = toScopeArray(scopes);
        // The result arrives at the listener registered in the constructor, not here.
        AuthorizationManager.authorize(new AuthorizeRequest.Builder(requestContext)
                                               .addScopes(scopeArray).build());
    }

    @Override
    public void loginWithScopes(List<String> params, MRGSLoginCallback callback) {
        MRGSLog.function();
        login(params, callback);
    }

    @Override
    public void getCurrentUser(final UserCallback callback) {
        MRGSLog.function();
        User.fetch(MRGService.getAppContext(), new Listener<User, AuthError>() {
            @Override
            public void onSuccess(User result) {
                AuthUser.Builder userBuilder = AuthUser.builder(result.getUserId(), getNetwork());
                userBuilder.userName = result.getUserName();
                userBuilder.postalCode = result.getUserPostalCode();
                AuthUser user = userBuilder.build();
                Bundle data = ArgumentChecks.userInfoBundle(user, "amazon");
                // Requires authInfoState to be present; the stored token values join the user info
                // bundle before it is sent.
                data.putAll(authInfoState.get().toBundle());
                RecentReleasesKt.sendUserInfo(data);
                Dispatcher.dispatch(new b0_2(23, callback, user));
            }

            @Override
            public void onError(AuthError ae) {
                final MRGSError error = new MRGSError(ae.getType().value(), ae.getMessage());
                Dispatcher.dispatch(new ResultRelay(17, callback, error));
            }
        });
    }

    @Override
    public MRGSAuthInfo getAuthInfo() {
        MRGSLog.function();
        // Returns the cached value without refreshing; the callback form goes through
        // refreshToken.
        return authInfoState.isPresent() ? authInfoState.get() : null;
    }

    @Override
    public void getAccessToken(final BiConsumer<MRGSAccessToken, MRGSError> consumer) {
        MRGSLog.function();
        // Token requests share the refresh path and its queue through getAuthInfo.
        getAuthInfo(new AccessTokenAdapter(consumer, 0));
    }

    @Override
    public void getAuthInfo(BiConsumer<MRGSAuthInfo, MRGSError> callback) {
        MRGSLog.function();
        refreshToken(callback);
    }

    @Override
    public void getUserAvatar(MRGSUser user, MRGSAvatarCallback callback) {
        // Both older overloads end in the four-argument form, which always reports NOT_AVAILABLE
        // through onError.
        getUserAvatar(user, 0, 0, callback);
    }

    @Override
    public void getUserAvatar(MRGSUser user, MRGSAvatarCallback callback, int width, int height) {
        getUserAvatar(user, width, height, callback);
    }

    @Override
    public void getUserAvatar(MRGSUser user, int width, int height, MRGSAvatarCallback callback) {
        MRGSLog.function();
        callback.onError(new MRGSError(MRGSAuthenticationError.NOT_AVAILABLE.code,
                                       "Avatar not supported for Amazon login."));
    }

    @Override
    public void logout() {
        MRGSLog.function();
        AuthorizationManager.signOut(MRGService.getAppContext(), new Listener<Void, AuthError>() {
            @Override
            public void onSuccess(Void response) {
                // State is cleared only after Amazon confirms sign-out; an error is only logged.
                authInfoState = (Maybe<MRGSAuthInfo>) Maybe.EMPTY;
            }

            @Override
            public void onError(AuthError ae) {
                MRGSLog.error("MRGSAmazon error logout" + ae);
            }
        });
    }

    @Override
    public void setOnExternalLogoutCallback(final ExternalLogoutCallback callback) {
        MRGSLog.function();
        // Wraps the older callback type as a listener; null clears the listener.
        setOnExternalLogoutListener((callback != null) ? new ExternalLogoutListener() {
            @Override
            public void onUserLogout(MRGSAuthenticationNetwork network) {
                callback.onUserLogout(network);
            }
        } : null);
    }

    @Override
    public void setOnExternalLogoutListener(ExternalLogoutListener listener) {
        MRGSLog.function();
        externalLogoutListener = listener;
        // Delivers at most one held-back logout to the new listener, then clears the flag.
        if (externalLogoutPending && externalLogoutListener != null) {
            externalLogoutListener.onUserLogout(getNetwork());
            externalLogoutPending = false;
        }
    }

    /**
     * Bridges the profile fetch to the login callback, carrying the auth info captured at login.
     */
    public final class AuthInfoUserCallback implements UserCallback {
        public final MRGSLoginCallback loginCallback;
        public final MRGSAuthInfo authInfo;

        public AuthInfoUserCallback(MRGSLoginCallback loginCallback, MRGSAuthInfo authInfo) {
            this.loginCallback = loginCallback;
            this.authInfo = authInfo;
        }

        @Override
        public void onSuccess(final MRGSUser user) {
            final AuthResult authResult = new AuthResult(
                    MRGSAuthenticationNetwork.AMAZON);
            authResult.authInfo = authInfo;
            authResult.userId = user.getUserId();
            authResult.user = user;
            Bundle data = ArgumentChecks.userInfoBundle(user, "amazon");
            // The bundle uses the current state, not the captured authInfo.
            data.putAll(authInfoState.get().toBundle());
            RecentReleasesKt.sendUserInfo(data);
            Dispatcher.dispatch(new ResultRelay(18, this, authResult));
        }

        @Override
        public void onError(final MRGSError error) {
            Dispatcher.dispatch(new b0_2(24, this, error));
        }
    }
}
