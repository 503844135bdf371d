/*
 * Implements Facebook login and social calls for the mobile flow. It keeps the current token in
 * memory and in an encrypted file, and uses it for user, friends, avatar and game request calls. A
 * login runs through a chain of stages: LoginController returns a token to LoginTokenCallback,
 * PermissionsCallback records the granted permissions and saves the token, and AuthUserCallback
 * loads the user and posts the result. refreshToken queues its callers in pendingConsumers so that
 * only the first one starts a network refresh, and notifyAuthListeners answers every queued caller
 * at once. The methods share three pieces of state: tokenOptional, cachedCurrentUser and
 * userCache.
 */
package ru.pelraro.mrgservice.authentication.facebook.internal.mobile;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;

import androidx.activity.g_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callbacks.EmptyCallbacks;

import crypto.CipherUtils;

import errortasks.ErrorTask;

import facebookmobile.AvatarResultHandler;
import facebookmobile.CallbackTask;
import facebookmobile.PermissionsErrorTask;
import facebookmobile.RefreshPermissionsCallback;
import facebookmobile.TokenStorage;

import files.FileUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import live.boosty.presentation.dashboard.recentReleases.AuthUtils;
import live.boosty.presentation.dashboard.recommended.SocialUtils;

import observers.ObserverWrapper;

import optional.MaybeValue;

import requests.AvatarRequest;
import requests.FriendsRequest;
import requests.GameRequestDeleteRequest;
import requests.GameRequestsRequest;
import requests.PermissionsRequest;
import requests.RefreshTokenRequest;
import requests.TokenChannel;
import requests.UserChannel;
import requests.UserRequest;

import ru.pelraro.mrgservice.MRGSError;
import ru.pelraro.mrgservice.MRGSLog;
import ru.pelraro.mrgservice.MRGService;
import ru.pelraro.mrgservice.authentication.MRGSAccessToken;
import ru.pelraro.mrgservice.authentication.MRGSAuthInfo;
import ru.pelraro.mrgservice.authentication.MRGSAuthentication;
import ru.pelraro.mrgservice.authentication.MRGSAuthenticationError;
import ru.pelraro.mrgservice.authentication.MRGSAuthenticationNetwork;
import ru.pelraro.mrgservice.authentication.MRGSAvatarCallback;
import ru.pelraro.mrgservice.authentication.MRGSLoginCallback;
import ru.pelraro.mrgservice.authentication.MRGSSocial;
import ru.pelraro.mrgservice.authentication.MRGSUser;
import ru.pelraro.mrgservice.authentication.amazon.internal.AccessTokenAdapter;
import ru.pelraro.mrgservice.authentication.facebook.MRGSFacebook;
import ru.pelraro.mrgservice.authentication.facebook.internal.FacebookAuthSettings;
import ru.pelraro.mrgservice.authentication.facebook.internal.Token;
import ru.pelraro.mrgservice.authentication.facebook.internal.mobile.ui.GameRequestController;
import ru.pelraro.mrgservice.authentication.facebook.internal.mobile.ui.LoginController;
import ru.pelraro.mrgservice.authentication.internal.AuthInfoUtils;
import ru.pelraro.mrgservice.authentication.internal.AuthResult;
import ru.pelraro.mrgservice.authentication.internal.BrowserUtils;
import ru.pelraro.mrgservice.internal.MRGSRestClient;
import ru.pelraro.mrgservice.utils.optional.BiConsumer;

import socialtasks.FriendsErrorTask;

import tasks.AvatarFetchTask;

import tokens.TokenCallback;

import utils.Dispatcher;
import utils.ParcelUtils;

public final class FacebookMobile extends MRGSFacebook {
    /**
     * Profile of the logged-in user from the last successful fetch. It is reset to empty on every
     * login result and on logout, so the next getCurrentUser call fetches it again.
     */
    public MaybeValue<MRGSUser> cachedCurrentUser;
    /**
     * Current token, empty when logged out. isLoggedIn requires it to be present and valid. The
     * constructor restores it from disk, saveToken and refresh replace it, and clearToken empties
     * it.
     */
    public MaybeValue<Token> tokenOptional;
    public final FacebookAuthSettings authSettings;
    /**
     * Holds the key whose bytes saveToken uses to encrypt the token file.
     */
    public final @NonNull TokenStorage tokenStorage;

    /**
     * Set when a refresh failure forced a logout while no external logout listener was registered.
     * It is delivered once to the next non-null listener and then cleared.
     */
    public boolean logoutPending;

    public MRGSAuthentication.ExternalLogoutListener externalLogoutListener;

    /**
     * Builds auth info from the token's access token and expiry, passing an empty string as the
     * third argument, and copies the granted scopes onto it. It is used for login results, for
     * getAuthInfo and for the login event bundle.
     */
    public static MRGSAuthInfo toAuthInfo(@NonNull Token token) {
        final MRGSAuthInfo info = new MRGSAuthInfo(MRGSAuthenticationNetwork.FACEBOOK, token.getAccessToken(),
                "", token.getExpireDate());
        info.setGrantedScopes(token.getGrantedScope());
        return info;
    }

    /**
     * Reads and decrypts the saved token synchronously, so the object reflects the stored session
     * as soon as it is built. If the restored token is valid, a refresh starts immediately with a
     * no-op callback.
     */
    public FacebookMobile(FacebookAuthSettings authSettings) {
        cachedCurrentUser = (MaybeValue<MRGSUser>) MaybeValue.EMPTY;
        this.authSettings = authSettings;
        final String storageKey = authSettings.storageKey;
        this.tokenStorage = new TokenStorage(storageKey);
        // Restore the encrypted token saved by a previous session.
        MaybeValue storedToken;
        // When no file exists there is no saved session, and the empty token from TokenStorage is
        // used.
        final byte[] encrypted = FileUtils.readBytes(TokenStorage.tokenFile());
        if (encrypted != null) {
            // Decryption uses the same storageKey bytes that saveToken encrypts with; a different
            // key yields null, which is logged as an error.
            final byte[] decrypted = CipherUtils.decrypt(encrypted, storageKey.getBytes(), false);
            if (decrypted != null) {
                // A corrupt or incompatible parcel throws during unmarshall; this is treated as no
                // token instead of failing construction.
                try {
                    storedToken = MaybeValue.ofNullable((Token) ParcelUtils.unmarshall(decrypted, Token.CREATOR));
                } catch (Exception e) {
                    storedToken = MaybeValue.EMPTY;
                }
            } else {
                MRGSLog.error("TokenStorage can not decode token");
                storedToken = TokenStorage.emptyToken();
            }
        } else {
            storedToken = TokenStorage.emptyToken();
        }
        this.tokenOptional = storedToken;
        // The refresh is attempted only for a valid token; refreshToken itself also returns early
        // when there is no auth info or no refresh is needed.
        if (isLoggedIn()) {
            refreshToken((BiConsumer<MRGSAuthInfo, MRGSError>) EmptyCallbacks.NO_OP);
        }
    }

    @Override
    public boolean isLoggedIn() {
        MRGSLog.function();
        return tokenOptional.isPresent() && tokenOptional.get().isValid();
    }

    @Override
    public MRGSAuthenticationNetwork getNetwork() {
        MRGSLog.function();
        return MRGSAuthenticationNetwork.FACEBOOK;
    }

    @Override
    public void login(final @NonNull MRGSLoginCallback loginCallback) {
        MRGSLog.function();
        loginWithScopes(Collections.emptyList(), loginCallback);
    }

    @Override
    public void loginWithScopes(final @NonNull List<String> scopes,
                                final @NonNull MRGSLoginCallback loginCallback) {
        MRGSLog.function();
        login(scopes, loginCallback);
    }

    /**
     * Requested scopes are added to authSettings.scopes and are never removed in this class, so
     * each later login or friends prompt asks for everything requested so far. For example, login
     * with ["email"] followed by getFriends asks for email and user_friends.
     */
    @Override
    public void login(List<String> scopes, @NonNull MRGSLoginCallback loginCallback) {
        MRGSLog.function();
        // A null callback throws instead of being reported, because there is nothing to report the
        // error to.
        if (loginCallback == null) {
            throw new NullPointerException("MRGSLoginCallback cannot be null.");
        }
        // LoginController needs a current Activity. Without one, the error goes straight to the
        // callback on the calling thread.
        final Activity activity = MRGService.getInstance().getCurrentActivity();
        if (activity == null) {
            loginCallback.onError(AuthUtils.createError("No activity attached"));
            return;
        }

        MRGSLog.vp("Facebook, permissions requested: " + scopes);
        authSettings.scopes.addAll(scopes);
        // Without a usable browser, the callback is wrapped in a task and posted through
        // Dispatcher instead of being called here.
        if (BrowserUtils.isAvailable(activity)) {
            // Passes a copy of the accumulated scopes, so later additions to authSettings.scopes
            // do not change this request.
            final ArrayList<String> requestedScopes = new ArrayList<>(new ArrayList(authSettings.scopes));
            LoginController.start(activity, authSettings.appId, requestedScopes,
                    new LoginTokenCallback(this, loginCallback));
        } else {
            Dispatcher.post(new g_2(21, loginCallback));
        }
    }

    /**
     * First login stage: receives the token from LoginController. On success it asks which
     * permissions were actually granted before anything is stored; on failure it posts the error.
     * Both paths clear cachedCurrentUser so that a profile from a previous account is not
     * returned.
     */
    public final class LoginTokenCallback implements TokenCallback {
        public final @NonNull FacebookMobile owner;
        public final @NonNull MRGSLoginCallback callback;

        public LoginTokenCallback(@NonNull FacebookMobile owner,
                                  @NonNull MRGSLoginCallback callback) {
            this.owner = owner;
            this.callback = callback;
        }

        @Override
        public void onSuccess(@NonNull Token token) {
            FacebookMobile.this.cachedCurrentUser = (MaybeValue<MRGSUser>) MaybeValue.EMPTY;

            AuthUtils.logLogin("facebook");
            final PermissionsRequest request = new PermissionsRequest(token);
            final PermissionsCallback permissionsCallback = new PermissionsCallback(owner, token, callback);
            // Permissions are fetched with GET through a UserChannel, which routes the answer into
            // PermissionsCallback.
            request.send(new UserChannel(request, permissionsCallback), MRGSRestClient.RequestMethod.GET);
        }

        @Override
        public void onError(@NonNull MRGSError error) {
            FacebookMobile.this.cachedCurrentUser = (MaybeValue<MRGSUser>) MaybeValue.EMPTY;
            Dispatcher.post(new AvatarFetchTask(22, this, error));
        }
    }

    /**
     * Second login stage: copies the granted permissions into the token, saves it, and only then
     * loads the user. The order matters because getCurrentUser checks isLoggedIn, which reads the
     * tokenOptional that saveToken sets. An invalid token is cleared instead, so the user load
     * then fails as not logged in.
     */
    public final class PermissionsCallback implements PermissionsRequest.PermissionsResultCallback {
        public final @NonNull FacebookMobile owner;
        public final @NonNull Token token;
        public final @NonNull MRGSLoginCallback callback;

        public PermissionsCallback(@NonNull FacebookMobile owner,
                                   @NonNull Token token,
                                   @NonNull MRGSLoginCallback callback) {
            this.owner = owner;
            this.token = token;
            this.callback = callback;
        }

        @Override
        public void onSuccess(@NonNull ArrayList<String> permissions) {
            token.updateGrantedPermissions(permissions);
            saveToken(FacebookMobile.this, token);
            final MRGSAuthInfo authInfo = toAuthInfo(token);

            owner.getCurrentUser(new AuthUserCallback(callback, authInfo));
        }

        @Override
        public void onError(@NonNull MRGSError error) {
            Dispatcher.post(new PermissionsErrorTask(0, this, error));
        }
    }

    /**
     * A valid token becomes the current token and is written to the token file as an encrypted
     * parcel, replacing the previous file. A null or invalid token runs clearToken, so a bad
     * result logs the user out instead of keeping the old token.
     */
    public static void saveToken(FacebookMobile mobile, @Nullable Token token) {
        if (token != null && token.isValid()) {
            mobile.tokenOptional = MaybeValue.of(token);
            // Persist the token encrypted with the storage key.
            final TokenStorage storage = mobile.tokenStorage;
            final Parcel parcel = Parcel.obtain();
            token.writeToParcel(parcel, 0);
            final byte[] bytes = parcel.marshall();
            // The parcel is recycled once its bytes have been marshalled.
            parcel.recycle();
            FileUtils.writeBytes(CipherUtils.encrypt(bytes, storage.key.getBytes()), TokenStorage.tokenFile());
        } else {
            mobile.clearToken();
        }
    }

    /**
     * Final login stage: combines the auth info and the loaded user into an AuthResult, logs the
     * login event and posts the result. A failed user load is posted as an error task.
     */
    public final class AuthUserCallback implements MRGSAuthentication.UserCallback {
        public final @NonNull MRGSLoginCallback callback;
        public final @NonNull MRGSAuthInfo authInfo;

        public AuthUserCallback(@NonNull MRGSLoginCallback callback,
                                @NonNull MRGSAuthInfo authInfo) {
            this.callback = callback;
            this.authInfo = authInfo;
        }

        @Override /* UserCallback */
        public void onSuccess(@NonNull MRGSUser user) {
            final AuthResult result = new AuthResult(MRGSAuthenticationNetwork.FACEBOOK);
            result.authInfo = authInfo;
            result.userId = user.getUserId();
            result.user = user;
            reportUserLogin(FacebookMobile.this, user);
            Dispatcher.post(new CallbackTask(2, this, result));
        }

        @Override /* UserCallback */
        public void onError(@NonNull MRGSError error) {
            Dispatcher.post(new ErrorTask(25, this, error));
        }
    }

    /**
     * Merges the user fields with the current token's auth info into one event bundle. It calls
     * tokenOptional.get() directly, so it must only run while a token is present, as it does after
     * a successful user fetch.
     */
    public static void reportUserLogin(@NonNull FacebookMobile notifier, @NonNull MRGSUser user) {
        final Bundle bundle = SocialUtils.buildUserBundle(user, "facebook");
        bundle.putAll(toAuthInfo(notifier.tokenOptional.get()).toBundle());
        AuthUtils.logEvent(bundle);
    }

    /**
     * Clears the token in memory and on disk and drops the cached profile; userCache is left as it
     * is.
     */
    @Override
    public void logout() {
        MRGSLog.function();
        clearToken();
        cachedCurrentUser = (MaybeValue<MRGSUser>) MaybeValue.EMPTY;
    }

    /**
     * Answers from cachedCurrentUser when it is present. Otherwise it fetches the user with the
     * current token, caches the result and logs a login event. A failure is passed through
     * unchanged and leaves the cache empty.
     */
    @Override
    public void getCurrentUser(final @NonNull MRGSAuthentication.UserCallback callback) {
        MRGSLog.function();
        if (callback == null) {
            throw new NullPointerException("UserCallback cannot be null.");
        }
        if (!isLoggedIn()) {
            callback.onError(AuthUtils.notLoggedInError());
        } else {
            if (cachedCurrentUser.isPresent()) {
                callback.onSuccess(cachedCurrentUser.get());
            } else {
                final UserRequest request = new UserRequest(tokenOptional.get());
                request.execute(new UserRequest.UserResultCallback() {
                    @Override
                    public void onSuccess(@NonNull MRGSUser user) {
                        cachedCurrentUser = MaybeValue.of(user);
                        reportUserLogin(FacebookMobile.this, user);
                        callback.onSuccess(user);
                    }

                    @Override
                    public void onError(@NonNull MRGSError error) {
                        callback.onError(error);
                    }
                });
            }
        }
    }

    /**
     * Needs the user_friends scope. If the token already has it, friends load directly. Otherwise
     * the browser login runs again with the accumulated scopes plus user_friends, the new token is
     * saved, and friends load with it. The not-logged-in and no-activity cases fall through to the
     * single onError call at the end.
     */
    @Override
    public void getFriends(final @NonNull MRGSSocial.FriendsCallback callback) {
        MRGSError error;

        if (isLoggedIn()) {
            // The same handler serves both the direct request and the request made after logging
            // in again.
            final FriendsRequest.FriendsResultCallback resultCallback = new FriendsFetchHandler(callback);

            if (tokenOptional.get().hasScope("user_friends")) {
                FriendsRequest request = new FriendsRequest(tokenOptional.get());
                request.execute(resultCallback);
                return;
            }
            final List<String> requestedScopes = Collections.singletonList("user_friends");
            authSettings.scopes.addAll(requestedScopes);
            final Activity activity = MRGService.getInstance().getCurrentActivity();
            if (activity != null) {
                final TokenCallback tokenCallback = new TokenCallback() {
                    @Override
                    public void onSuccess(@NonNull Token token) {
                        saveToken(FacebookMobile.this, token);
                        FriendsRequest request = new FriendsRequest(token);
                        request.execute(resultCallback);
                    }

                    @Override
                    public void onError(@NonNull MRGSError error) {
                        Dispatcher.post(new FriendsErrorTask(callback, error, 1));
                    }
                };
                if (BrowserUtils.isAvailable(activity)) {
                    final ArrayList<String> loginScopes = new ArrayList<>(new ArrayList(authSettings.scopes));
                    LoginController.start(activity, authSettings.appId, loginScopes, tokenCallback);
                } else {
                    final MRGSAuthenticationError browserError = MRGSAuthenticationError.BROWSER_NOT_FOUND;
                    callback.onError(new MRGSError(browserError.code, browserError.description));
                }
                // Both the browser and no-browser branches end here, so the no-activity error
                // below is not sent as well.
                return;
            }
            error = AuthUtils.createError("No activity attached");
        } else {
            error = AuthUtils.notLoggedInError();
        }

        callback.onError(error);
    }

    /**
     * Checks userCache first and goes to the network only on a miss. A fetched user is cached
     * under the id the server returns.
     */
    @Override
    public void getUserWithId(final @NonNull String userId,
                              final @NonNull MRGSAuthentication.UserCallback callback) {
        MRGSLog.function();
        // A null or empty id is rejected by SocialUtils.checkNotEmpty before the callback is
        // checked.
        SocialUtils.checkNotEmpty(userId, "userId cannot be null or empty.");
        if (callback == null) {
            throw new NullPointerException("UserCallback cannot be null.");
        }

        if (!isLoggedIn()) {
            callback.onError(AuthUtils.notLoggedInError());
        } else {
            MRGSUser cachedUser = userCache.get(userId);

            if (cachedUser != null) {
                MRGSLog.d("MRGSFacebook#getUserWithId return cached result.");
                callback.onSuccess(cachedUser);
            } else {
                final UserRequest request = new UserRequest(userId, tokenOptional.get());
                request.execute(new UserRequest.UserResultCallback() {
                    @Override
                    public void onSuccess(@NonNull MRGSUser user) {
                        userCache.put(user.getUserId(), user);
                        callback.onSuccess(user);
                    }

                    @Override
                    public void onError(@NonNull MRGSError error) {
                        callback.onError(error);
                    }
                });
            }
        }
    }

    /**
     * Resolves ids from userCache. If the cache holds any user at all, it answers from the cache
     * alone and leaves out ids that are not cached. Only an empty cache triggers getFriends, which
     * caches every friend before the lookup; ids that are not friends are still left out.
     */
    @Override
    public void getUsersWithId(final @NonNull List<String> userIds,
                               final @NonNull MRGSSocial.FriendsCallback callback) {
        if (userIds == null) {
            throw new NullPointerException("userIds cannot be null.");
        }
        if (callback == null) {
            throw new NullPointerException("UserCallback cannot be null.");
        }

        if (!isLoggedIn()) {
            callback.onError(AuthUtils.notLoggedInError());
        } else if (userIds.isEmpty()) {
            callback.onError(AuthUtils.createError("User ids is empty"));
        } else if (!userCache.isEmpty()) {
            callback.onSuccess(getCachedUsers(userIds));
        } else {
            getFriends(new MRGSSocial.FriendsCallback() {
                @Override
                public void onSuccess(@NonNull List<MRGSUser> users) {
                    for (MRGSUser user : users) {
                        userCache.put(user.getUserId(), user);
                    }
                    callback.onSuccess(getCachedUsers(userIds));
                }

                @Override
                public void onError(@NonNull MRGSError error) {
                    callback.onError(error);
                }
            });
        }
    }

    /**
     * Keeps the order of userIds and skips unknown ids, so the result can be shorter than the
     * input. For example, ids [a, b, c] with only a and c cached give [a, c].
     */
    public final ArrayList<MRGSUser> getCachedUsers(final @NonNull List<String> userIds) {
        ArrayList<MRGSUser> users = new ArrayList<>(userIds.size());
        for (String id : userIds) {
            MRGSUser user = userCache.get(id);
            if (user != null) {
                users.add(user);
            }
        }
        return users;
    }

    /**
     * The request carries the size hints and the token's isGameLogin flag, and it runs through
     * Dispatcher.execute wrapped in an AvatarFetchTask.
     */
    @Override
    public void getUserAvatar(@NonNull MRGSUser user,
                              int widthHint,
                              int heightHint,
                              final @NonNull MRGSAvatarCallback callback) {
        MRGSLog.function();
        if (!isLoggedIn()) {
            callback.onError(AuthUtils.notLoggedInError());
        } else {
            final AvatarRequest request = new AvatarRequest(widthHint, heightHint, user.getUserId(),
                    tokenOptional.get().isGameLogin());
            final AvatarResultHandler resultCallback = new AvatarResultHandler(callback);
            Dispatcher.execute(new AvatarFetchTask(18, request, resultCallback));
        }
    }

    @Override
    public void getUserAvatar(@NonNull MRGSUser user,
                              final @NonNull MRGSAvatarCallback callback) {
        MRGSLog.function();
        if (!isLoggedIn()) {
            callback.onError(AuthUtils.notLoggedInError());
        } else {
            final AvatarRequest request = new AvatarRequest(user.getUserId(), tokenOptional.get().isGameLogin());
            final AvatarResultHandler resultCallback = new AvatarResultHandler(callback);
            Dispatcher.execute(new AvatarFetchTask(18, request, resultCallback));
        }
    }

    /**
     * Overload with a different argument order that forwards to the version taking the hints
     * first.
     */
    @Override
    public void getUserAvatar(@NonNull MRGSUser user,
                              final @NonNull MRGSAvatarCallback callback,
                              int widthHint,
                              int heightHint) {
        getUserAvatar(user, widthHint, heightHint, callback);
    }

    /**
     * Opens the game request dialog through GameRequestController in the current Activity, and
     * routes results through GameRequestInviteHandler. It does not check isLoggedIn.
     */
    @Override
    public void sendGameRequest(String title,
                                String message,
                                boolean toAll,
                                @NonNull List<String> friends,
                                @NonNull MRGSSocial.GameRequestResultCallback callback) {
        MRGSLog.function();
        final Activity activity = MRGService.getInstance().getCurrentActivity();
        if (activity == null) {
            callback.onError(AuthUtils.createError("No activity attached"));
        } else {
            if (BrowserUtils.isAvailable(activity)) {
                GameRequestController.start(activity, authSettings.appId, title, message, toAll,
                        friends, new GameRequestInviteHandler(callback));
            } else {
                final MRGSAuthenticationError browserError = MRGSAuthenticationError.BROWSER_NOT_FOUND;
                callback.onError(new MRGSError(browserError.code, browserError.description));
            }
        }
    }

    @Override
    public void getGameRequests(final @NonNull MRGSSocial.GameRequestCallback callback) {
        if (!isLoggedIn()) {
            callback.onError(AuthUtils.notLoggedInError());
        } else {
            final GameRequestsRequest request = new GameRequestsRequest(tokenOptional.get());
            final GameRequestListHandler resultCallback = new GameRequestListHandler(callback);
            request.execute(resultCallback);
        }
    }

    @Override
    public void deleteGameRequest(@NonNull String requestId,
                                  final @NonNull MRGSSocial.GameRequestDeleteCallback callback) {
        if (!isLoggedIn()) {
            callback.onError(AuthUtils.notLoggedInError());
        } else {
            final GameRequestDeleteRequest request = new GameRequestDeleteRequest(requestId, tokenOptional.get());
            final GameRequestDeleteHandler resultCallback = new GameRequestDeleteHandler(callback);
            request.execute(resultCallback);
        }
    }

    /**
     * Wraps the callback as a listener with ObserverWrapper; a null callback clears the listener.
     */
    @Override
    public void setOnExternalLogoutCallback(MRGSAuthentication.ExternalLogoutCallback callback) {
        MRGSLog.function();
        setOnExternalLogoutListener(callback != null ? new ObserverWrapper(24, callback) : null);
    }

    /**
     * A logout recorded while no listener was set is delivered once to the first non-null listener
     * registered. Setting null leaves logoutPending unchanged.
     */
    @Override
    public void setOnExternalLogoutListener(MRGSAuthentication.ExternalLogoutListener listener) {
        MRGSLog.function();

        externalLogoutListener = listener;
        if (logoutPending && listener != null) {
            listener.onUserLogout(getNetwork());
            logoutPending = false;
        }
    }

    /**
     * Sends with an empty friends list.
     */
    @Override
    public void sendGameRequest(String title,
                                String message,
                                boolean toAll,
                                @NonNull MRGSSocial.GameRequestResultCallback callback) {
        sendGameRequest(title, message, toAll, Collections.emptyList(), callback);
    }

    /**
     * Always goes through refreshToken, so the callback receives current auth info or an error,
     * possibly after waiting for a refresh that is already running.
     */
    @Override
    public void getAuthInfo(@NonNull BiConsumer<MRGSAuthInfo, MRGSError> resultCallback) {
        MRGSLog.function();
        if (resultCallback == null) {
            throw new NullPointerException("callback cannot be null.");
        }
        refreshToken(resultCallback);
    }

    /**
     * Synchronous snapshot with no refresh. It returns null only when there is no token; an
     * expired token still yields auth info, because only presence is checked.
     */
    @Override
    public MRGSAuthInfo getAuthInfo() {
        MRGSLog.function();
        return tokenOptional.isPresent() ? toAuthInfo(tokenOptional.get()) : null;
    }

    /**
     * Same flow as the callback form of getAuthInfo, with the result converted by
     * AccessTokenAdapter.
     */
    @Override
    public void getAccessToken(@NonNull BiConsumer<MRGSAccessToken, MRGSError> callback) {
        MRGSLog.function();
        if (callback == null) {
            throw new NullPointerException("callback cannot be null.");
        }
        getAuthInfo(new AccessTokenAdapter(callback, 2));
    }

    /**
     * Merges concurrent refreshes: the caller that finds pendingConsumers empty starts the
     * request, and later callers only queue and receive the same answer through
     * notifyAuthListeners. The early exits for no token or up-to-date data answer only their own
     * caller and leave the queue alone.
     */
    public final void refreshToken(BiConsumer<MRGSAuthInfo, MRGSError> resultCallback) {
        MRGSAuthInfo authInfo = getAuthInfo();
        if (authInfo == null) {
            MRGSLog.d("MRGSFacebook skip refresh token, cause: user is logout.");
            resultCallback.accept(null, AuthUtils.notLoggedInError());
            return;
        } else if (!AuthInfoUtils.needsRefresh(authInfo)) {
            MRGSLog.d("MRGSFacebook skip refresh token, cause: Auth data is up-to-date.");
            resultCallback.accept(authInfo, null);
            return;
        }
        boolean isFirstInQueue;
        synchronized (pendingConsumers) {
            // The check and the add happen under one lock, so two threads cannot both see an empty
            // queue and start two requests.
            isFirstInQueue = pendingConsumers.isEmpty();
            pendingConsumers.add(resultCallback);
        }
        if (!isFirstInQueue) {
            // wait until first in queue handler completed.
            return;
        }

        final RefreshTokenRequest refreshRequest = new RefreshTokenRequest(authSettings.appId, tokenOptional.get());
        refreshRequest.send(new TokenChannel(refreshRequest, new TokenCallback() {
            @Override
            public void onSuccess(@NonNull Token token) {
                MRGSLog.vp("MRGSFacebook refresh toke success");
                tokenOptional = MaybeValue.of(token);
                if (!tokenOptional.isPresent()) {
                    MRGSLog.d("MRGSFacebook skip update permissions, cause: user is logout.");
                    notifyAuthListeners(null, AuthUtils.notLoggedInError());
                } else {
                    // After a new token arrives, its granted permissions are fetched again, and
                    // the answer goes to RefreshPermissionsCallback.
                    final PermissionsRequest updatePermissionsRequest = new PermissionsRequest(tokenOptional.get());
                    updatePermissionsRequest.send(new UserChannel(updatePermissionsRequest, new RefreshPermissionsCallback(FacebookMobile.this)), MRGSRestClient.RequestMethod.GET);
                }
            }

            @Override
            public void onError(@NonNull MRGSError error) {
                MRGSLog.d("MRGSFacebook refresh toke error: " + error);
                // A missing connection keeps the session so that a later refresh can retry. Any
                // other refresh error logs the user out.
                if (error.getErrorCode() != MRGSAuthenticationError.NO_CONNECTION.code) {
                    logout();
                    MRGSAuthentication.ExternalLogoutListener listener = externalLogoutListener;
                    if (listener != null) {
                        listener.onUserLogout(getNetwork());
                    } else {
                        // Kept until setOnExternalLogoutListener registers a listener.
                        logoutPending = true;
                    }
                }
                // Every queued caller, including the one that started the request, receives this
                // error.
                notifyAuthListeners(null, error);
            }
        }), MRGSRestClient.RequestMethod.GET);
    }

    /**
     * Copies and clears the queue before calling anyone, so a callback that calls refreshToken
     * again starts a new queue and a new request.
     */
    public final void notifyAuthListeners(@Nullable MRGSAuthInfo authInfo, @Nullable MRGSError error) {
        ArrayList<BiConsumer<MRGSAuthInfo, MRGSError>> pendingConsumers;
        synchronized (this.pendingConsumers) {
            pendingConsumers = new ArrayList<>(this.pendingConsumers);
            this.pendingConsumers.clear();
            for (BiConsumer<MRGSAuthInfo, MRGSError> resultCallback : pendingConsumers) {
                resultCallback.accept(authInfo, error);
            }
        }
    }

    /**
     * Empties the in-memory token and deletes the encrypted file. When an app context exists, it
     * also removes the cached SDK token.
     */
    public final void clearToken() {
        tokenOptional = (MaybeValue<Token>) MaybeValue.EMPTY;
        TokenStorage.tokenFile().delete();
        final Context appContext = MRGService.getAppContext();
        if (appContext != null) {
            // Also remove the access token cached under the Facebook AccessTokenManager preference keys.
            final SharedPreferences preferences = appContext.getSharedPreferences(
                    "com.facebook.AccessTokenManager.SharedPreferences", 0);
            if (preferences != null) {
                final SharedPreferences.Editor editor = preferences.edit();
                editor.remove("com.facebook.AccessTokenManager.CachedAccessToken");
                editor.apply();
            }
        }
    }

    /**
     * Profiles of other users keyed by user id, filled by getUserWithId and getUsersWithId. It is
     * not cleared on logout.
     */
    public final HashMap<String, MRGSUser> userCache = new HashMap<>();

    /**
     * Callbacks waiting for the running refresh. Access is guarded by synchronizing on this list.
     */
    public final ArrayList<BiConsumer<MRGSAuthInfo, MRGSError>> pendingConsumers = new ArrayList<>();
}
