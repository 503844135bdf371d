/*
 * Implements the Facebook authentication and social calls for a run under the cloud game login
 * handler. Login retries the handler's setup, then resolves the current user, caches it in
 * cachedUser and sends it with the auth info to MRGS. Each lookup call first checks the SDK's
 * current access token through isLoggedIn and reports a missing login to its callback instead of
 * throwing. It then maps the token to a Token and starts a request whose result goes back through
 * a forwarder or adapter class. Logout and the external logout hooks only log. sendGameRequest
 * opens a GameRequestDialog on the current activity.
 */
package ru.pelraro.mrgservice.authentication.facebook.internal.cloud;

import static live.boosty.presentation.dashboard.recentReleases.RecentReleasesKt.createError;
import static live.boosty.presentation.dashboard.recentReleases.RecentReleasesKt.isNullOrBlank;
import static live.boosty.presentation.dashboard.recentReleases.RecentReleasesKt.sendUserInfo;
import static live.boosty.presentation.dashboard.recentReleases.RecentReleasesKt.userNotLoggedInError;
import static live.boosty.presentation.dashboard.recommended.ArgumentChecks.checkNotEmpty;
import static live.boosty.presentation.dashboard.recommended.ArgumentChecks.checkNotNull;
import static live.boosty.presentation.dashboard.recommended.ArgumentChecks.userToBundle;

import cloudhelpers.AccessTokenMapper;
import cloudhelpers.AvatarCallbackAdapter;
import cloudhelpers.LoginCallbackChain;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookException;
import com.facebook.gamingservices.GameRequestDialog;
import com.facebook.gamingservices.cloudgaming.CloudGameLoginHandler;
import com.facebook.share.model.GameRequestContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backgroundtasks.AvatarFetchTask;

import ru.pelraro.mrgservice.MRGSError;
import ru.pelraro.mrgservice.MRGSLog;
import ru.pelraro.mrgservice.MRGService;
import ru.pelraro.mrgservice.authentication.MRGSAccessToken;
import ru.pelraro.mrgservice.authentication.MRGSAuthInfo;
import ru.pelraro.mrgservice.authentication.MRGSAuthentication;
import ru.pelraro.mrgservice.authentication.MRGSAuthenticationNetwork;
import ru.pelraro.mrgservice.authentication.MRGSAvatarCallback;
import ru.pelraro.mrgservice.authentication.MRGSLoginCallback;
import ru.pelraro.mrgservice.authentication.MRGSSocial;
import ru.pelraro.mrgservice.authentication.MRGSUser;
import ru.pelraro.mrgservice.authentication.amazon.internal.AccessTokenCallbackAdapter;
import ru.pelraro.mrgservice.authentication.facebook.MRGSFacebook;
import ru.pelraro.mrgservice.authentication.facebook.internal.Token;
import ru.pelraro.mrgservice.utils.optional.BiConsumer;

import threading.Dispatcher;

import requests.AvatarRequest;
import requests.FriendsRequest;
import requests.GameRequestDeleteRequest;
import requests.GameRequestsRequest;
import requests.UserRequest;

public final class FacebookCould extends MRGSFacebook {

    /**
     * Counts failed CloudGameLoginHandler.init calls. It lives on the instance and is only ever
     * incremented, so a later login starts from the count that earlier failures left. Once it
     * reaches 3, the retry loop is skipped entirely and login goes straight to getCurrentUser.
     */
    public int loginAttempts = 0;
    /**
     * Holds the user from the first successful getCurrentUser fetch. Once it is set,
     * getCurrentUser returns it without a request for as long as the token stays valid. Nothing in
     * this class clears it, and logout does not either.
     */
    public MRGSUser cachedUser = null;

    @Override
    public void login(@NonNull MRGSLoginCallback callback) {
        MRGSLog.function();

        // Runs through loginWithScopes with an empty scope list, which in turn ends in login(List,
        // callback), so all three login entry points share one path.
        loginWithScopes(Collections.emptyList(), callback);
    }

    @Override
    public void loginWithScopes(@NonNull List<String> requestedDataScope, @NonNull MRGSLoginCallback callback) {
        MRGSLog.function();

        login(requestedDataScope, callback);
    }

    @Override
    public void login(@NonNull List<String> requestedDataScope, @NonNull MRGSLoginCallback callback) {
        MRGSLog.function();

        // Retry the cloud login setup up to three times, with a longer timeout on each attempt
        while (!CloudGameLoginHandler.isRunningInCloud()
             && loginAttempts < 3) {
            try {
                // The timeout grows with the failure count: 0 failures gives 60 + 0 = 60, 1 gives
                // 120, and 2 gives 180.
                CloudGameLoginHandler.init(
                  MRGService.getAppContext(),
                  60 + 60 * loginAttempts);

            } catch (FacebookException err) {
                loginAttempts++;
                // On the third failure the caller gets an error built from the exception message,
                // or "Unknown error" if that message is null or blank. The return then skips
                // getCurrentUser, so the callback is called only once.
                if (loginAttempts >= 3) {
                    MRGSLog.d("FacebookCould login failed: " + err);

                    String message = err.getMessage();
                    callback.onError(
                      createError(isNullOrBlank(message)
                                  ? "Unknown error"
                                  : message));
                    return;
                }
                // Below three failures the loop only logs and goes round again, and the raised
                // count lengthens the next timeout.
                MRGSLog.d("FacebookCould login failed, step: " + loginAttempts);
                MRGSLog.d("FacebookCould login failed: " + err);
            }
        }
        // getAuthInfo() is evaluated here, before the user fetch starts, so the chain gets the
        // auth info of the token current at this moment. That value is null when no token exists.
        getCurrentUser(new LoginCallbackChain(getAuthInfo(), callback));
    }

    @Override
    public void logout() {
        MRGSLog.function();
        // Only logs; the SDK token and cachedUser are left as they are, so isLoggedIn keeps its
        // current answer.
        MRGSLog.d("FacebookCould logout not supported.");
    }

    @NonNull
    @Override
    public MRGSAuthenticationNetwork getNetwork() {
        return MRGSAuthenticationNetwork.FACEBOOK;
    }

    @Override
    public boolean isLoggedIn() {
        MRGSLog.function();

        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // Every guarded method below relies on this check: a token must exist and must not be
        // expired.
        return accessToken != null && !accessToken.isExpired();
    }

    @Nullable
    @AnyThread
    @Override
    public MRGSAuthInfo getAuthInfo() {
        MRGSLog.function();

        // Unlike isLoggedIn, this checks only that a token exists, so an expired token still
        // yields auth info.
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken == null) {
            return null;
        }
        String token = accessToken.getToken();
        // Date.getTime() is in milliseconds; integer division truncates it to whole seconds, so
        // 5999 ms becomes 5.
        long expires = accessToken.getExpires().getTime() / 1000;
        MRGSAuthInfo authInfo = new MRGSAuthInfo(getNetwork(), token, "", expires);
        // The permissions set is copied into a new list, so later changes to this list do not
        // touch the token.
        authInfo.setGrantedScopes(new ArrayList<>(accessToken.getPermissions()));
        return authInfo;
    }

    @Override
    public void getAuthInfo(@NonNull BiConsumer<MRGSAuthInfo, MRGSError> callback) {
        MRGSLog.function();

        MRGSAuthInfo authInfo = getAuthInfo();
        // Exactly one of the two callback arguments is non-null: the auth info when a token
        // exists, otherwise the not-logged-in error.
        if (authInfo != null) {
            callback.accept(authInfo, null);
        } else {
            MRGSLog.d("FacebookCould getCurrentUser failed: User not logged in");
            callback.accept(null, userNotLoggedInError());
        }
    }

    @Override
    public void getAccessToken(@NonNull BiConsumer<MRGSAccessToken, MRGSError> callback) {
        MRGSLog.function();

        if (callback == null) {
            throw new NullPointerException("callback cannot be null.");
        }
        // The adapter wraps the caller's callback and is fed through the auth-info path above, so
        // it gets the same presence-only token check.
        getAuthInfo(new AccessTokenCallbackAdapter(callback, 1));
    }

    @Override
    public void setOnExternalLogoutListener(@Nullable MRGSAuthentication.ExternalLogoutListener listener) {
        MRGSLog.function();
        MRGSLog.d("FacebookCould setOnExternalLogoutListener not supported.");
    }

    @Override
    public void setOnExternalLogoutCallback(@Nullable MRGSAuthentication.ExternalLogoutCallback callback) {
        MRGSLog.function();
        MRGSLog.d("FacebookCould setOnExternalLogoutCallback not supported.");
    }

    @Override
    public void getCurrentUser(@NonNull MRGSAuthentication.UserCallback callback) {
        MRGSLog.function();

        checkNotNull(callback, "UserCallback cannot be null");
        // Login is checked before the cache, so an expired token yields the error even when a user
        // is already cached.
        if (!isLoggedIn()) {
            MRGSLog.d("FacebookCould getCurrentUser failed: User not logged in");
            callback.onError(userNotLoggedInError());
            return;
        }

        if (cachedUser != null) {
            callback.onSuccess(cachedUser);
            return;
        }

        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        Token token = AccessTokenMapper.map(accessToken);
        UserRequest.UserResultCallback resultCallback = new UserRequest.UserResultCallback() {
            @Override
            public void onSuccess(MRGSUser result) {
                MRGSLog.d("FacebookCould getCurrentUser success: " + result);
                // The cache is set before the callback runs, so a getCurrentUser call made from
                // inside the callback gets the cached user. The user is also sent to MRGS before
                // the caller hears of success.
                cachedUser = result;
                sendUserInfoToMRGS(result);
                callback.onSuccess(result);
            }

            @Override
            public void onError(@NonNull MRGSError error) {
                MRGSLog.d("FacebookCould getCurrentUser failed: " + error);

                // Nothing is cached on error, so the next call sends the request again.
                callback.onError(error);
            }
        };
        new UserRequest(accessToken.getUserId(), token).execute(resultCallback);
    }

    // Sends the user together with the current auth info to MRGS
    private void sendUserInfoToMRGS(MRGSUser user) {
        MRGSLog.function();

        MRGSAuthInfo authInfo = getAuthInfo();
        // Nothing is sent when no token exists. The user still reaches the caller, because the
        // caller's callback is invoked separately.
        if (authInfo != null) {
            Bundle bundle = userToBundle(user, "facebook");
            // putAll lays the auth-info keys over the user keys, so a key present in both ends up
            // with the auth-info value.
            bundle.putAll(authInfo.toBundle());
            sendUserInfo(bundle);
            MRGSLog.d("FacebookCouldsendUserInfoToMRGS completed");
        }
    }

    @Override
    public void getUserWithId(@NonNull String id, @NonNull MRGSAuthentication.UserCallback callback) {
        MRGSLog.function();

        // Both arguments are validated before the login state is looked at.
        checkNotEmpty(id, "userId cannot be null or empty.");
        checkNotNull(callback, "UserCallback cannot be null.");

        if (!isLoggedIn()) {
            callback.onError(userNotLoggedInError());
            return;
        }

        AccessToken token = AccessToken.getCurrentAccessToken();
        // The result passes through unchanged. Unlike getCurrentUser, it is neither cached nor
        // sent to MRGS.
        new UserRequest(id, AccessTokenMapper.map(token))
          .execute(new UserCallbackForwarder(callback));
    }

    @Override
    public void getUsersWithId(@NonNull List<String> ids, @NonNull MRGSSocial.FriendsCallback callback) {
        MRGSLog.function();

        if (callback == null) {
            throw new NullPointerException("userIds cannot be null.");
        }

        // This check reports the error directly. getFriends then checks login again before
        // starting the friends request, and the filter receives its result.
        if (!isLoggedIn()) {
            callback.onError(userNotLoggedInError());
            return;
        }

        // Load all friends and keep only the requested ids
        getFriends(new FriendsFilter(ids, callback));
    }

    @Override
    public void getFriends(@NonNull MRGSSocial.FriendsCallback callback) {
        MRGSLog.function();

        checkNotNull(callback, "UserCallback cannot be null.");

        if (!isLoggedIn()) {
            callback.onError(userNotLoggedInError());
            return;
        }

        AccessToken token = AccessToken.getCurrentAccessToken();
        // FriendsResultForwarder hands both success and error to runOnMainThread instead of
        // calling the callback on the request's thread.
        new FriendsRequest(AccessTokenMapper.map(token)).execute(new FriendsResultForwarder(callback));
    }

    @Override
    public void getUserAvatar(MRGSUser user, int width, int height, @NonNull MRGSAvatarCallback callback) {
        MRGSLog.function();

        checkNotNull(callback, "MRGSAvatarCallback cannot be null.");

        if (!isLoggedIn()) {
            MRGSLog.d("FacebookCould getCurrentUser failed: User not logged in");
            callback.onError(userNotLoggedInError());
            return;
        }

        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        Token token = AccessTokenMapper.map(accessToken);
        // user must be non-null because its id is read here. Width and height go into the request
        // unchanged, together with the mapped token's isGameLogin flag.
        AvatarRequest request = new AvatarRequest(width, height, user.getUserId(), token.isGameLogin());
        AvatarCallbackAdapter adapter = new AvatarCallbackAdapter(callback);
        // The fetch is a task given to Dispatcher.runInBackground, so this method returns before
        // the avatar arrives, and the result reaches the caller only through the adapter.
        Dispatcher.runInBackground(new AvatarFetchTask(18, request, adapter));
    }

    @Override
    public void getUserAvatar(MRGSUser user, @NonNull MRGSAvatarCallback callback) {
        MRGSLog.function();

        checkNotNull(callback, "MRGSAvatarCallback cannot be null.");

        if (!isLoggedIn()) {
            MRGSLog.d("FacebookCould getCurrentUser failed: User not logged in");
            callback.onError(userNotLoggedInError());
            return;
        }

        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        Token token = AccessTokenMapper.map(accessToken);
        // Same as the sized overload above, but the request carries no dimensions.
        AvatarRequest request = new AvatarRequest(user.getUserId(), token.isGameLogin());
        AvatarCallbackAdapter adapter = new AvatarCallbackAdapter(callback);
        Dispatcher.runInBackground(new AvatarFetchTask(18, request, adapter));
    }

    @Override
    public void getUserAvatar(MRGSUser user, @NonNull MRGSAvatarCallback callback, int width, int height) {
        // Only reorders the arguments into the sized overload, so the login check and user
        // requirement are the same.
        getUserAvatar(user, width, height, callback);
    }

    @Override
    public void getGameRequests(@NonNull MRGSSocial.GameRequestCallback callback) {
        MRGSLog.function();

        checkNotNull(callback, "GameRequestCallback cannot be null.");
        if (!isLoggedIn()) {
            callback.onError(userNotLoggedInError());
            return;
        }

        AccessToken token = AccessToken.getCurrentAccessToken();
        // The fetched list and any error both go through GameRequestForwarder, which passes them
        // to runOnMainThread.
        new GameRequestsRequest(AccessTokenMapper.map(token)).execute(new GameRequestForwarder(callback));
    }

    @Override
    public void sendGameRequest(String title,
                                String message,
                                boolean nonAppReciepentsOnly,
                                @NonNull MRGSSocial.GameRequestResultCallback callback) {

        sendGameRequest(title, message, nonAppReciepentsOnly, Collections.emptyList(), callback);
    }

    @Override
    public void sendGameRequest(String title,
                                String message,
                                boolean nonAppReciepentsOnly,
                                List<String> recipients,
                                @NonNull MRGSSocial.GameRequestResultCallback callback) {

        MRGSLog.function();

        checkNotNull(callback, "GameRequestResultCallback cannot be null.");

        // Unlike the lookup calls, this method does not check isLoggedIn; it needs only an
        // attached activity.
        Activity activity = MRGService.getInstance().getCurrentActivity();
        if (activity == null) {
            callback.onError(createError("No activity attached"));
            return;
        }

        GameRequestDialog dialog = new GameRequestDialog(activity);
        // A new CallbackManager is created for each dialog, and the dialog outcome goes to
        // GameRequestResultForwarder.
        dialog.registerCallback(CallbackManager.Factory.create(), new GameRequestResultForwarder(callback));

        // When nonAppReciepentsOnly is true the filter is APP_NON_USERS, otherwise APP_USERS. The
        // shorter overload passes an empty recipient list.
        GameRequestContent content = new GameRequestContent.Builder()
          .setTitle(title)
          .setMessage(message)
          .setActionType(GameRequestContent.ActionType.INVITE)
          .setRecipients(recipients)
          .setFilters(nonAppReciepentsOnly ? GameRequestContent.Filters.APP_NON_USERS
            : GameRequestContent.Filters.APP_USERS)
          .build();

        dialog.show(content);
    }

    @Override
    public void deleteGameRequest(@NonNull String requestId, @NonNull MRGSSocial.GameRequestDeleteCallback callback) {
        MRGSLog.function();

        // The id is checked first, then the callback, then the login state, so invalid arguments
        // are caught even when logged out.
        checkNotEmpty(requestId, "requestId cannot be null or empty.");
        checkNotNull(callback, "GameRequestDeleteCallback cannot be null.");

        if (!isLoggedIn()) {
            callback.onError(userNotLoggedInError());
            return;
        }
        AccessToken token = AccessToken.getCurrentAccessToken();
        // The delete outcome reaches the caller through GameRequestDeleteForwarder, which passes
        // both cases to runOnMainThread.
        new GameRequestDeleteRequest(requestId, AccessTokenMapper.map(token))
          .execute(new GameRequestDeleteForwarder(callback));
    }
}
