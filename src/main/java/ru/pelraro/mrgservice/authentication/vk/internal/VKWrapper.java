/*
 * Forwards every MRGSVK call to a replaceable delegate, so callers can hold one object while the
 * implementation behind it changes. It starts with a VKFake, so calls made before setup only
 * produce log lines. setBase later swaps in another implementation, and every later call reaches
 * that one because each override reads the delegate field at call time. saveAccessToken is the
 * only operation MRGSVK does not declare, and it reaches the delegate only when the delegate is a
 * VKImpl. VkLoginActivity relies on this by casting MRGSVK.getInstance to VKWrapper when it stores
 * a token.
 */
package ru.pelraro.mrgservice.authentication.vk.internal;

import com.vk.api.sdk.auth.VKAccessToken;

import java.util.List;

import ru.pelraro.mrgservice.MRGSError;
import ru.pelraro.mrgservice.authentication.MRGSAccessToken;
import ru.pelraro.mrgservice.authentication.MRGSAuthInfo;
import ru.pelraro.mrgservice.authentication.MRGSAuthentication;
import ru.pelraro.mrgservice.authentication.MRGSAuthenticationNetwork;
import ru.pelraro.mrgservice.authentication.MRGSAvatarCallback;
import ru.pelraro.mrgservice.authentication.MRGSLoginCallback;
import ru.pelraro.mrgservice.authentication.MRGSSocial;
import ru.pelraro.mrgservice.authentication.MRGSUser;
import ru.pelraro.mrgservice.authentication.vk.MRGSVK;
import ru.pelraro.mrgservice.utils.optional.BiConsumer;

/**
 * Кидает запросы в реализацию
 */
public final class VKWrapper extends MRGSVK {

    /**
     * Read on every forwarded call, so it must stay non-null. It is public, so code other than
     * setBase can also replace it.
     */
    public MRGSVK delegate;

    public VKWrapper() {
        // The fake default means calls made before setBase log a warning instead of throwing on a
        // null delegate.
        delegate = new VKFake();
    }

    /**
     * Does no null check: passing null makes the next forwarded call throw NullPointerException.
     * Objects such as listeners that the old delegate was given are not copied to the new one.
     */
    public void setBase(MRGSVK delegate) {
        this.delegate = delegate;
    }

    public void saveAccessToken(VKAccessToken token) {
        // With any delegate other than a VKImpl, including the initial VKFake, the token is
        // silently discarded.
        if (delegate instanceof VKImpl) {
            ((VKImpl) delegate).saveAccessToken(token);
        }
    }

    @Override
    public boolean isLoggedIn() {
        // The answer depends entirely on the delegate, for example false while it is still the
        // VKFake.
        return delegate.isLoggedIn();
    }

    @Override
    public MRGSAuthInfo getAuthInfo() {
        // This can be null, because the VKFake returns null here.
        return delegate.getAuthInfo();
    }

    @Override
    public void getAuthInfo(BiConsumer<MRGSAuthInfo, MRGSError> callback) {
        // The callback is passed on unchanged. While the delegate is the fake, it is never
        // invoked.
        delegate.getAuthInfo(callback);
    }

    @Override
    public void getAccessToken(BiConsumer<MRGSAccessToken, MRGSError> consumer) {
        delegate.getAccessToken(consumer);
    }

    @Override
    public void getFriends(MRGSSocial.FriendsCallback callback) {
        delegate.getFriends(callback);
    }

    @Override
    public void getUserAvatar(MRGSUser user, int width, int height, MRGSAvatarCallback callback) {
        // The three getUserAvatar overloads are each forwarded to the matching overload and are
        // not merged into one, so any defaults for width and height come from the delegate.
        delegate.getUserAvatar(user, width, height, callback);
    }

    @Override
    public void getUserAvatar(MRGSUser user, MRGSAvatarCallback callback) {
        delegate.getUserAvatar(user, callback);
    }

    @Override
    public void getUserAvatar(MRGSUser user, MRGSAvatarCallback callback, int width, int height) {
        delegate.getUserAvatar(user, callback, width, height);
    }

    @Override
    public void getUsersWithId(List<String> uids, MRGSSocial.FriendsCallback callback) {
        delegate.getUsersWithId(uids, callback);
    }

    @Override
    public void getGameRequests(MRGSSocial.GameRequestCallback callback) {
        delegate.getGameRequests(callback);
    }

    @Override
    public void deleteGameRequest(String requestId, MRGSSocial.GameRequestDeleteCallback callback) {
        delegate.deleteGameRequest(requestId, callback);
    }

    @Override
    public void sendGameRequest(String message, String actionType, boolean autoselectRecipients, List<String> uids, MRGSSocial.GameRequestResultCallback callback) {
        delegate.sendGameRequest(message, actionType, autoselectRecipients, uids, callback);
    }

    @Override
    public void sendGameRequest(String message, String actionType, boolean autoselectRecipients, MRGSSocial.GameRequestResultCallback callback) {
        delegate.sendGameRequest(message, actionType, autoselectRecipients, callback);
    }

    @Override
    public void setOnExternalLogoutListener(MRGSAuthentication.ExternalLogoutListener onExternalLogoutListener) {
        delegate.setOnExternalLogoutListener(onExternalLogoutListener);
    }

    @Override
    public void setOnExternalLogoutCallback(MRGSAuthentication.ExternalLogoutCallback onExternalLogoutCallback) {
        delegate.setOnExternalLogoutCallback(onExternalLogoutCallback);
    }

    @Override
    public void login(MRGSLoginCallback callback) {
        // Each login overload is forwarded separately, so the delegate decides how a plain login
        // differs from one with permissions or scopes.
        delegate.login(callback);
    }

    @Override
    public void logout() {
        delegate.logout();
    }

    @Override
    public MRGSAuthenticationNetwork getNetwork() {
        // This reports the delegate's network, which is VKONTAKTE for the fake.
        return delegate.getNetwork();
    }

    @Override
    public void getCurrentUser(MRGSAuthentication.UserCallback callback) {
        delegate.getCurrentUser(callback);
    }

    @Override
    public void getUserWithId(String userId, MRGSAuthentication.UserCallback callback) {
        delegate.getUserWithId(userId, callback);
    }

    @Override
    public void isGroupMember(String groupId, MRGSVK.MRGSGroupCallback callback) {
        delegate.isGroupMember(groupId, callback);
    }

    @Override
    public void joinGroup(String groupId, MRGSVK.MRGSGroupCallback callback) {
        delegate.joinGroup(groupId, callback);
    }

    @Override
    public void leaveGroup(String groupId, MRGSVK.MRGSGroupCallback callback) {
        delegate.leaveGroup(groupId, callback);
    }

    @Override
    public void postOnWall(MRGSVK.MRGSVKPostOnWall post, MRGSVK.MRGSPostOnWallCallback callback) {
        delegate.postOnWall(post, callback);
    }

    @Override
    public void getFriendsForInvite(MRGSVK.MRGSUserIdsCallback callback) {
        delegate.getFriendsForInvite(callback);
    }

    @Override
    public void getFriendsForGameRequest(MRGSVK.MRGSUserIdsCallback callback) {
        delegate.getFriendsForGameRequest(callback);
    }

    @Override
    public void login(List<String> permissions, MRGSLoginCallback callback) {
        delegate.login(permissions, callback);
    }

    @Override
    public void loginWithScopes(List<String> permissions, MRGSLoginCallback callback) {
        delegate.loginWithScopes(permissions, callback);
    }
}
