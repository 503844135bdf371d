/*
 * Implements VK sign-in and VK API calls on top of the VK Android SDK. The access token and
 * granted scopes are held in ActionDelegate fields, restored from SharedPreferences at
 * construction and cleared on logout. Login starts VkLoginActivity; VKLoginCallback then reloads
 * the token and, through VKScopesUserCallback, fetches the user and the scopes before answering
 * the caller. Most request methods check isLoggedIn, then run a VK request with VK.execute through
 * a callback adapter of this package. Token expiry logs out and notifies the external logout
 * listener, or sets pendingLogout until a listener is registered.
 */
package ru.pelraro.mrgservice.authentication.vk.internal;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.vk.api.sdk.VK;
import com.vk.api.sdk.VKApiCallback;
import com.vk.api.sdk.VKTokenExpiredHandler;
import com.vk.api.sdk.auth.VKAccessToken;

import bk.CallbackTask;
import bk.ErrorNotifyTask;

import ek.ScopesStorage;
import ek.TokenStorage;

import fk.AvatarRequest;
import fk.FriendsByTypeRequest;
import fk.FriendsRequest;
import fk.GameRequestSendRequest;
import fk.GroupActionRequest;
import fk.PostOnWallRequest;
import fk.UserIdRequest;
import fk.UsersQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import l0.LoginErrorTask;

import live.boosty.presentation.dashboard.recentReleases.RecentReleasesKt;
import live.boosty.presentation.dashboard.recommended.ArgumentChecks;

import o5.AvatarFetchTask;

import ru.pelraro.mrgservice.MRGSError;
import ru.pelraro.mrgservice.MRGSLog;
import ru.pelraro.mrgservice.MRGService;
import ru.pelraro.mrgservice.authentication.MRGSAccessToken;
import ru.pelraro.mrgservice.authentication.MRGSAuthInfo;
import ru.pelraro.mrgservice.authentication.MRGSAuthentication;
import ru.pelraro.mrgservice.authentication.MRGSAuthenticationError;
import ru.pelraro.mrgservice.authentication.MRGSAuthenticationNetwork;
import ru.pelraro.mrgservice.authentication.MRGSAvatarCallback;
import ru.pelraro.mrgservice.authentication.MRGSCredentials;
import ru.pelraro.mrgservice.authentication.MRGSLoginCallback;
import ru.pelraro.mrgservice.authentication.MRGSSocial;
import ru.pelraro.mrgservice.authentication.MRGSUser;
import ru.pelraro.mrgservice.authentication.internal.AuthResult;
import ru.pelraro.mrgservice.authentication.mygames.internal.ExternalLogoutAdapter;
import ru.pelraro.mrgservice.authentication.vk.MRGSVK;
import ru.pelraro.mrgservice.authentication.vk.internal.ui.VkLoginActivity;
import ru.pelraro.mrgservice.utils.optional.BiConsumer;

import sk.Dispatcher;

import tk.ActionDelegate;

public class VKImpl extends MRGSVK implements VKTokenExpiredHandler {

    /**
     * Both storages are built from the application context at construction time and are shared by
     * the constructor, logout, saveAccessToken and the scope callback.
     */
    public final ScopesStorage scopesStorage = new ScopesStorage(MRGService.getAppContext());
    public final TokenStorage tokenStorage = new TokenStorage(MRGService.getAppContext());

    /**
     * Empty when no session is known: after a failed restore, after logout, or when the reload in
     * VKLoginCallback finds nothing. isLoggedIn also requires isValid, so a token that is present
     * but expired counts as logged out.
     */
    public ActionDelegate<VKAccessToken> accessToken;
    /**
     * The scopes last confirmed for the session. It is loaded from preferences at construction (an
     * empty list when none are saved), replaced after each successful scope query and reset on
     * logout. getAuthInfo copies it into the returned MRGSAuthInfo when present.
     */
    public ActionDelegate<List<String>> grantedScopes;
    public MRGSAuthentication.ExternalLogoutListener externalLogoutListener;
    /**
     * Set when the token expires while no listener is registered, so the logout notice is
     * delivered once a listener arrives instead of being lost.
     */
    public boolean pendingLogout;

    public VKImpl() {
        // Registers this instance so the SDK calls onTokenExpired; each constructed instance adds
        // itself.
        VK.addTokenExpiredHandler(this);
        VKAccessToken token = null;
        try {
            // A failed restore is swallowed and leaves token null, so accessToken becomes empty
            // instead of construction failing.
            token = VKAccessToken.Companion.restore(tokenStorage.preferences);
        } catch (Exception ignored) {
        }
        accessToken = ActionDelegate.ofNullable(token);

        // Starts as an empty list, so grantedScopes is present after construction even when
        // nothing was saved.
        List<String> scopes = new ArrayList<>();
        try {
            // Reads the same file and key that VKScopesUserCallback writes and logout clears. A
            // stored set has no order, so the list order may differ from the order VK returned.
            Set<String> savedScopes = scopesStorage.context.getSharedPreferences("mrgs.vk.scopes", 0)
                    .getStringSet("scopes", null);
            if (savedScopes != null) {
                scopes = new ArrayList<>(savedScopes);
            }
        } catch (Exception ignored) {
        }

        grantedScopes = ActionDelegate.ofNullable(scopes);
        // Refreshes the granted scopes of a restored session.
        VKScopesUserCallback callback = new VKScopesUserCallback(null);
        // The inner callback is null, so nothing is reported. Without a valid restored token,
        // getCurrentUser reports an error that VKScopesUserCallback drops. Otherwise only
        // grantedScopes and its storage change.
        getCurrentUser(callback);
    }

    @Override
    public MRGSAuthenticationNetwork getNetwork() {
        MRGSLog.function();
        return MRGSAuthenticationNetwork.VKONTAKTE;
    }

    @Override
    public void login(List<String> scopes, MRGSLoginCallback callback) {
        MRGSLog.function();
        // A null callback throws at once, before the activity lookup, while a missing activity is
        // reported through the callback.
        if (callback == null) {
            throw new NullPointerException("MRGSLoginCallback cannot be null.");
        }
        // Login needs a current activity to start VkLoginActivity from.
        Activity currentActivity = MRGService.getInstance().getCurrentActivity();
        if (currentActivity == null) {
            callback.onError(RecentReleasesKt.errorWithMessage("No activity attached"));
            return;
        }
        // The scopes are copied into a new ArrayList, so null scopes become an empty list for the
        // activity.
        ArrayList<String> vkScopes = new ArrayList<>();
        if (scopes != null) {
            vkScopes.addAll(scopes);
        }
        // The caller hears back through VKLoginCallback, which reloads the token and fetches the
        // user and scopes before reporting success.
        VkLoginActivity.start(currentActivity, vkScopes, new VKLoginCallback(callback));
    }

    @Override
    public void login(MRGSLoginCallback callback) {
        MRGSLog.function();
        // Both shorter overloads lead to login(List, callback): this one passes an empty scope
        // list, and loginWithScopes delegates straight to it.
        loginWithScopes(Collections.<String>emptyList(), callback);
    }

    @Override
    public void loginWithScopes(List<String> scopes, MRGSLoginCallback callback) {
        MRGSLog.function();
        login(scopes, callback);
    }

    @Override
    public void logout() {
        MRGSLog.function();
        // The SDK session ends first. Then the in-memory token and scopes are set to the shared
        // empty delegate and both preference files are cleared, so a later construction restores
        // nothing.
        VK.logout();
        accessToken = (ActionDelegate<VKAccessToken>) ActionDelegate.EMPTY;
        grantedScopes = (ActionDelegate<List<String>>) ActionDelegate.EMPTY;
        SharedPreferences.Editor tokenEditor = tokenStorage.context
                .getSharedPreferences("com.my.mcsocial.vk.token", 0).edit();
        if (tokenEditor != null) {
            // apply writes asynchronously, but the fields were reset above, so callers see the
            // logged-out state at once.
            tokenEditor.clear().apply();
        }
        SharedPreferences.Editor scopesEditor = scopesStorage.context
                .getSharedPreferences("mrgs.vk.scopes", 0).edit();
        if (scopesEditor != null) {
            scopesEditor.clear().apply();
        }
    }

    @Override
    public void getAccessToken(BiConsumer<MRGSAccessToken, MRGSError> callback) {
        MRGSLog.function();
        if (callback == null) {
            throw new NullPointerException("callback cannot be null.");
        }
        // Access tokens come from the full auth info, so the same rule applies: no token or an
        // invalid one gives userNotLoggedInError.
        getAuthInfo(new AccessTokenAdapter(callback));
    }

    @Override
    public void getAuthInfo(BiConsumer<MRGSAuthInfo, MRGSError> callback) {
        MRGSLog.function();
        if (callback == null) {
            throw new NullPointerException("callback cannot be null.");
        }
        VKAccessToken token = accessToken.orElse(null);
        // This overload checks isValid as well, so an expired token gives an error here even
        // though getAuthInfo() would still build info for it.
        if (token == null || !token.isValid()) {
            callback.accept(null, RecentReleasesKt.userNotLoggedInError());
        } else {
            callback.accept(getAuthInfo(), null);
        }
    }

    @Override
    public boolean isLoggedIn() {
        MRGSLog.function();
        // The && short-circuits, so get is only reached when a token is present.
        return accessToken.isPresent() && accessToken.get().isValid();
    }

    @Override
    public void getCurrentUser(MRGSAuthentication.UserCallback callback) {
        MRGSLog.function();
        if (!isLoggedIn()) {
            callback.onError(RecentReleasesKt.userNotLoggedInError());
            return;
        }
        // The user id is read from the token and turned into a string. getUserWithId then repeats
        // the login check and runs the query.
        VKAccessToken token = accessToken.get();
        getUserWithId(String.valueOf(token.getUserId()), callback);
    }

    @Override
    public void getUserWithId(String userId, MRGSAuthentication.UserCallback callback) {
        MRGSLog.function();
        // Argument checks run before the login check, so a null or empty id throws even when
        // logged out.
        ArgumentChecks.checkNotEmpty(userId, "userId cannot be null or empty.");
        if (callback == null) {
            throw new NullPointerException("UserCallback cannot be null.");
        }

        if (!isLoggedIn()) {
            callback.onError(RecentReleasesKt.userNotLoggedInError());
            return;
        }
        VKApiCallback<List<MRGSUser>> apiCallback = new UserCallbackAdapter(callback);
        // UsersQuery gets a single id; UserCallbackAdapter reduces its list result to the first
        // user, or to an error when the list is empty.
        VK.execute(new UsersQuery(userId), apiCallback);
    }

    @Override
    public void getUsersWithId(List<String> userIds, MRGSSocial.FriendsCallback callback) {
        MRGSLog.function();
        // Only null is rejected here; an empty list goes on to UsersQuery.
        if (userIds == null) {
            throw new NullPointerException("userId cannot be null or empty.");
        }
        if (callback == null) {
            throw new NullPointerException("UserCallback cannot be null.");
        }

        if (!isLoggedIn()) {
            callback.onError(RecentReleasesKt.userNotLoggedInError());
            return;
        }
        VKApiCallback<List<MRGSUser>> apiCallback = new UsersCallbackAdapter(callback);
        VK.execute(new UsersQuery(userIds), apiCallback);
    }

    @Override
    public void getFriends(MRGSSocial.FriendsCallback callback) {
        MRGSLog.function();
        if (!isLoggedIn()) {
            callback.onError(RecentReleasesKt.userNotLoggedInError());
            return;
        }
        VKApiCallback<List<MRGSUser>> apiCallback = new FriendsCallbackAdapter(callback);
        VK.execute(new FriendsRequest(), apiCallback);
    }

    @Override
    public void getGameRequests(MRGSSocial.GameRequestCallback callback) {
        MRGSLog.function();
        // No login check is made, and the callback always receives an error carrying the
        // NOT_AVAILABLE code.
        MRGSError error = new MRGSError(
                MRGSAuthenticationError.NOT_AVAILABLE.code,
                "Not supported in VK."
        );
        callback.onError(error);
    }

    @Override
    public void getFriendsForInvite(MRGSVK.MRGSUserIdsCallback callback) {
        MRGSLog.function();
        if (callback == null) {
            throw new NullPointerException("MRGSUserIdsCallback cannot be null.");
        }
        if (!isLoggedIn()) {
            callback.onError(RecentReleasesKt.userNotLoggedInError());
            return;
        }
        VKApiCallback<List<String>> apiCallback = new InviteUserIdsAdapter(callback);
        // The invite and game-request friend lists differ only in the type string given to
        // FriendsByTypeRequest and in the adapter class used.
        VK.execute(new FriendsByTypeRequest("invite"), apiCallback);
    }

    @Override
    public void getFriendsForGameRequest(MRGSVK.MRGSUserIdsCallback callback) {
        MRGSLog.function();
        if (callback == null) {
            throw new NullPointerException("MRGSUserIdsCallback cannot be null.");
        }
        if (!isLoggedIn()) {
            callback.onError(RecentReleasesKt.userNotLoggedInError());
            return;
        }
        VKApiCallback<List<String>> apiCallback = new GameRequestUserIdsAdapter(callback);
        VK.execute(new FriendsByTypeRequest("request"), apiCallback);
    }

    @Override
    public void sendGameRequest(String title, String description,
                                boolean isUIMode, MRGSSocial.GameRequestResultCallback callback) {
        MRGSLog.function();
        // This overload has no user ids and always reports NOT_AVAILABLE, so game requests go
        // through the overload that takes ids.
        MRGSError error = new MRGSError(
                MRGSAuthenticationError.NOT_AVAILABLE.code,
                "Not supported in VK"
        );
        callback.onError(error);
    }

    @Override
    public void sendGameRequest(
            String title,
            String description,
            boolean isUIMode,
            List<String> userIds,
            MRGSSocial.GameRequestResultCallback callback
    ) {
        MRGSLog.function();
        if (callback == null) {
            throw new NullPointerException("GameRequestResultCallback cannot be null.");
        }
        if (!isLoggedIn()) {
            callback.onError(RecentReleasesKt.userNotLoggedInError());
            return;
        }
        int userId = 0;
        if (userIds != null && !userIds.isEmpty()) {
            // Only the first id is sent. For ["123", "456"] the request targets 123, and on
            // success the callback gets back the whole list ["123", "456"]. A first id that is not
            // a decimal integer makes Integer.parseInt throw NumberFormatException out of this
            // method.
            userId = Integer.parseInt(userIds.get(0));
        } else {
            // A null or empty id list is reported through the callback instead of being thrown, so
            // the initial 0 never reaches the request.
            String error = "sendGameRequest failed, cause friends ids wasn't put";
            callback.onError(RecentReleasesKt.errorWithMessage(error));
            return;
        }
        VKApiCallback<Integer> apiCallback = new GameRequestResultAdapter(callback, userIds);
        VK.execute(new GameRequestSendRequest(userId, description, isUIMode), apiCallback);
    }

    @Override
    public void deleteGameRequest(String requestId, MRGSSocial.GameRequestDeleteCallback callback) {
        MRGSLog.function();
        if (!isLoggedIn()) {
            callback.onError(RecentReleasesKt.userNotLoggedInError());
            return;
        }
        VKApiCallback<Integer> apiCallback = new GameRequestDeleteAdapter(callback);
        VK.execute(new UsersQuery(), apiCallback);
    }

    @Override
    public void getUserAvatar(MRGSUser user, MRGSAvatarCallback callback) {
        // The two-argument form passes 0 for width and height. The three-argument form reorders
        // its arguments into the four-argument overload, which does the work.
        getUserAvatar(user, callback, 0, 0);
    }

    @Override
    public void getUserAvatar(MRGSUser user, MRGSAvatarCallback callback, int width, int height) {
        getUserAvatar(user, width, height, callback);
    }

    @Override
    public void onTokenExpired() {
        // The token and scopes are wiped before anyone is told, so a listener that checks
        // isLoggedIn sees false.
        logout();
        if (externalLogoutListener != null) {
            externalLogoutListener.onUserLogout(getNetwork());
        } else {
            // There is a single flag, so several expiries before a listener arrives produce one
            // notice.
            pendingLogout = true;
        }
    }

    @Override
    public void setOnExternalLogoutCallback(final MRGSAuthentication.ExternalLogoutCallback listener) {
        MRGSLog.function();
        // A null callback clears the listener. Otherwise the callback is wrapped in an
        // ExternalLogoutAdapter and handled like a listener, pending notice included.
        setOnExternalLogoutListener(
                listener != null
                        ? new ExternalLogoutAdapter(listener, 1)
                        : null
        );
    }

    @Override
    public void setOnExternalLogoutListener(MRGSAuthentication.ExternalLogoutListener listener) {
        MRGSLog.function();
        this.externalLogoutListener = listener;
        // The field is set before the pending notice fires. A null listener leaves pendingLogout
        // set for the next one.
        if (pendingLogout && listener != null) {
            listener.onUserLogout(getNetwork());
            pendingLogout = false;
        }
    }

    @Override
    public void getUserAvatar(MRGSUser user, int width, int height, final MRGSAvatarCallback callback) {
        MRGSLog.function();
        // A null user throws NullPointerException here; the avatar URL is the only input to the
        // request.
        AvatarRequest request = new AvatarRequest(user.getAvatarUrl());
        AvatarCallbackAdapter apiCallback = new AvatarCallbackAdapter(callback);
        // The request is handed to Dispatcher.runInBackground, and AvatarCallbackAdapter posts
        // whatever result it receives to the main thread.
        Dispatcher.runInBackground(new CallbackTask(5, request, apiCallback));
    }

    public void saveAccessToken(VKAccessToken token) {
        // Writes to the preferences that the constructor and VKLoginCallback restore from.
        // accessToken is not changed here, so the saved token is only used after the next restore.
        token.save(tokenStorage.preferences);
    }

    @Override
    public void postOnWall(MRGSVK.MRGSVKPostOnWall info, MRGSVK.MRGSPostOnWallCallback callback) {
        MRGSLog.function();
        // Null info and a null callback throw before the login check; a logged-out user gets the
        // error through the callback.
        if (info == null) {
            throw new NullPointerException("MRGSVKPostOnWall cannot be null.");
        }
        if (callback == null) {
            throw new NullPointerException("MRGSPostOnWallCallback cannot be null.");
        }
        if (!isLoggedIn()) {
            callback.onError(RecentReleasesKt.userNotLoggedInError());
            return;
        }
        VKApiCallback<Integer> apiCallback = new PostOnWallAdapter(callback);
        VK.execute(new PostOnWallRequest(info), apiCallback);
    }

    @Override
    public void isGroupMember(String groupId, MRGSVK.MRGSGroupCallback callback) {
        MRGSLog.function();
        ArgumentChecks.checkNotEmpty(groupId, "groupId cannot be null or empty.");
        if (callback == null) {
            throw new NullPointerException("MRGSGroupCallback cannot be null.");
        }
        // The string is the VK API method name. isGroupMember, joinGroup and leaveGroup differ
        // only in this string and all share executeGroupRequest.
        GroupActionRequest isMemberRequest = new GroupActionRequest("groups.isMember", groupId);
        executeGroupRequest(isMemberRequest, callback);
    }

    @Override
    public void joinGroup(String groupId, MRGSVK.MRGSGroupCallback callback) {
        MRGSLog.function();
        ArgumentChecks.checkNotEmpty(groupId, "groupId cannot be null or empty.");
        if (callback == null) {
            throw new NullPointerException("MRGSGroupCallback cannot be null.");
        }
        GroupActionRequest groupActionRequest = new GroupActionRequest("groups.join", groupId);
        executeGroupRequest(groupActionRequest, callback);
    }

    @Override
    public void leaveGroup(String groupId, MRGSVK.MRGSGroupCallback callback) {
        // As in the other group methods, argument checks come before the login check in
        // executeGroupRequest.
        ArgumentChecks.checkNotEmpty(groupId, "groupId cannot be null or empty.");
        if (callback == null) {
            throw new NullPointerException("MRGSGroupCallback cannot be null.");
        }
        GroupActionRequest groupActionRequest = new GroupActionRequest("groups.leave", groupId);
        executeGroupRequest(groupActionRequest, callback);
    }

    /**
     * Shared tail of the three group methods: a login check, then the request runs and its Boolean
     * result reaches the callback through VKGroupCallbackAdapter. Join and leave requests also
     * pass through the isMemberRequest parameter.
     */
    public final void executeGroupRequest(GroupActionRequest isMemberRequest, MRGSVK.MRGSGroupCallback callback) {
        if (!isLoggedIn()) {
            callback.onError(RecentReleasesKt.userNotLoggedInError());
            return;
        }
        VKApiCallback<Boolean> apiCallback = new VKGroupCallbackAdapter(callback);
        VK.execute(isMemberRequest, apiCallback);
    }

    @Override
    public MRGSAuthInfo getAuthInfo() {
        MRGSLog.function();
        // Only presence is checked here, not isValid, so a stored but expired token still yields
        // auth info. getAuthInfo(BiConsumer) adds the validity check.
        if (!accessToken.isPresent()) {
            return null;
        }
        VKAccessToken token = accessToken.get();
        // Built from the token string and secret, with 0L as the last argument.
        MRGSAuthInfo authInfo = new MRGSAuthInfo(
                MRGSAuthenticationNetwork.VKONTAKTE,
                token.getAccessToken(),
                token.getSecret(),
                0L
        );
        // Scopes are attached only when the delegate holds a value. After logout it is empty;
        // after construction it holds a list that may be empty.
        if (grantedScopes.isPresent()) {
            authInfo.setGrantedScopes(grantedScopes.get());
        }

        return authInfo;
    }

    /**
     * Wraps a UserCallback so that a found user is forwarded only after the granted scopes for
     * that user have been fetched and stored. A null inner callback is allowed: the scope refresh
     * still happens and its outcome is dropped, which is how the constructor uses it.
     */
    public final class VKScopesUserCallback implements MRGSAuthentication.UserCallback {

        public final MRGSAuthentication.UserCallback callback;

        public VKScopesUserCallback(MRGSAuthentication.UserCallback callback) {
            this.callback = callback;
        }

        @Override
        public final void onSuccess(final MRGSUser user) {
            VKApiCallback<List<String>> scopesCallback = new VKApiCallback<List<String>>() {
                @Override
                public void success(List<String> userApiFullWithScopes) {
                    // The in-memory scopes are replaced first. A null result empties the delegate
                    // but leaves the stored set untouched, so a later construction restores the
                    // previous scopes.
                    grantedScopes = ActionDelegate.ofNullable(userApiFullWithScopes);

                    if (userApiFullWithScopes != null) {
                        // Saved as a HashSet, so duplicates collapse and order is lost; the
                        // constructor reads the same key back.
                        scopesStorage.context.getSharedPreferences("mrgs.vk.scopes", 0).edit()
                                .putStringSet("scopes", new HashSet<>(userApiFullWithScopes)).apply();
                    }

                    if (callback != null) {
                        callback.onSuccess(user);
                    }
                }

                @Override
                public void fail(Exception e) {
                    // A failed scope query is reported as an error even though the user was found.
                    if (callback != null) {
                        MRGSError error = RecentReleasesKt.errorWithMessage(e.getMessage());
                        callback.onError(error);
                    }
                }
            };
            // The scope query uses the id of the user just returned.
            VK.execute(new UserIdRequest(user.getUserId()), scopesCallback);
        }

        @Override
        public final void onError(MRGSError error) {
            // Errors from the user lookup, userNotLoggedInError included, pass straight through
            // and no scope query runs.
            if (callback != null) {
                callback.onError(error);
            }
        }
    }

    public final class VKLoginCallback implements MRGSLoginCallback {

        public final MRGSLoginCallback callback;

        public VKLoginCallback(MRGSLoginCallback callback) {
            this.callback = callback;
        }

        @Override
        public final void onSuccess(final MRGSCredentials credentials) {
            TokenStorage tokenStorage = VKImpl.this.tokenStorage;
            VKAccessToken accessToken = null;
            try {
                // The token is re-read from the token preferences instead of being taken from
                // credentials. A failed read leaves accessToken empty, so the getCurrentUser call
                // below reports userNotLoggedInError.
                accessToken = VKAccessToken.Companion.restore(tokenStorage.preferences);
            } catch (Exception ignored) {
            }
            VKImpl.this.accessToken = ActionDelegate.ofNullable(accessToken);

            getCurrentUser(new VKScopesUserCallback(new MRGSAuthentication.UserCallback() {
                @Override
                public void onSuccess(final MRGSUser user) {
                    // credentials must be an AuthResult, or this cast throws ClassCastException.
                    // The user and user id are written into it so the caller's credentials carry
                    // the profile.
                    AuthResult authResult = (AuthResult) credentials;
                    authResult.user = user;
                    authResult.userId = user.getUserId();

                    MRGSAuthInfo authInfo = credentials.getAuthInfo();
                    // Scopes are copied into the credentials' auth info only when both exist;
                    // otherwise authResult.authInfo is left as it was.
                    if (authInfo != null && grantedScopes.isPresent()) {
                        authInfo.setGrantedScopes(grantedScopes.get());

                        authResult.authInfo = authInfo;
                    }

                    String network = "vkontakte";
                    RecentReleasesKt.notifyLogin(network);
                    Bundle userBundle = ArgumentChecks.userToBundle(user, network);
                    // The bundle is extended with this service's own auth info, built from the
                    // just-reloaded token. When that is null, the bundle is sent without it and a
                    // debug line is logged.
                    MRGSAuthInfo authInfo2 = getAuthInfo();
                    if (authInfo2 != null) {
                        userBundle.putAll(authInfo2.toBundle());
                    } else {
                        MRGSLog.d("Auth info is null, can't add it to user bundle.");
                    }
                    RecentReleasesKt.notifyUserInfo(userBundle);

                    // Posted to the main thread only after the credentials are filled and the
                    // login and user-info notices are sent; the task carries this anonymous
                    // callback and the completed credentials.
                    Dispatcher.runOnMainThread(new AvatarFetchTask(27, this, credentials));
                }

                @Override
                public void onError(MRGSError error) {
                    // Failures of the user or scope lookup are posted to the main thread with this
                    // anonymous callback.
                    Dispatcher.runOnMainThread(new ErrorNotifyTask(5, this, error));
                }
            }));
        }

        @Override
        public final void onError(MRGSError error) {
            // Login errors from the activity go to the main thread without touching the token or
            // scope state.
            Dispatcher.runOnMainThread(new LoginErrorTask(27, this, error));
        }
    }
}
