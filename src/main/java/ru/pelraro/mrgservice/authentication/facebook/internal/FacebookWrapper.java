/*
 * Is the type of the single instance that MRGSFacebook.getInstance hands out, and forwards every
 * authentication and social call to a replaceable delegate in the public field base. The delegate
 * starts as a FacebookFake, so until setBase installs another implementation each call only logs
 * and, where a value is due, returns the fake's fixed answer. Each method reads base when it runs,
 * so a swap affects only calls made afterwards, and code holding the singleton needs no change.
 * The wrapper adds no checks, threading or state of its own: arguments, return values and
 * callbacks pass straight through.
 */
package ru.pelraro.mrgservice.authentication.facebook.internal;

import java.util.List;

import ru.pelraro.mrgservice.MRGSError;
import ru.pelraro.mrgservice.authentication.MRGSAccessToken;
import ru.pelraro.mrgservice.authentication.MRGSAuthInfo;
import ru.pelraro.mrgservice.authentication.MRGSAuthenticationNetwork;
import ru.pelraro.mrgservice.authentication.MRGSAvatarCallback;
import ru.pelraro.mrgservice.authentication.MRGSLoginCallback;
import ru.pelraro.mrgservice.authentication.MRGSUser;
import ru.pelraro.mrgservice.authentication.facebook.MRGSFacebook;
import ru.pelraro.mrgservice.utils.optional.BiConsumer;

public final class FacebookWrapper extends MRGSFacebook {

    /**
     * Starts as the package-private fake so that the singleton answers calls even before any other
     * implementation is set.
     */
    public MRGSFacebook base = new FacebookFake();

    @Override
    public void getFriends(FriendsCallback callback) {
        base.getFriends(callback);
    }

    @Override
    public void sendGameRequest(String message, String optTitle, boolean forResult, List<String> opt_ids, GameRequestResultCallback callback) {
        // Arguments go through untouched, including opt_ids. The four-argument overload has no id
        // list and maps to its own delegate overload.
        base.sendGameRequest(message, optTitle, forResult, opt_ids, callback);
    }

    @Override
    public void getGameRequests(GameRequestCallback callback) {
        base.getGameRequests(callback);
    }

    @Override
    public void deleteGameRequest(String requestId, GameRequestDeleteCallback deleteCallback) {
        base.deleteGameRequest(requestId, deleteCallback);
    }

    @Override
    public void getUsersWithId(List<String> userIds, FriendsCallback callback) {
        base.getUsersWithId(userIds, callback);
    }

    @Override
    public MRGSAuthInfo getAuthInfo() {
        // Returns whatever the delegate returns, which is null while the fake is installed.
        return base.getAuthInfo();
    }

    @Override
    public void getUserAvatar(MRGSUser user, int defaultResource, int onNetErrorResource, MRGSAvatarCallback callback) {
        base.getUserAvatar(user, defaultResource, onNetErrorResource, callback);
    }

    @Override
    public void login(List<String> scopes, MRGSLoginCallback callback) {
        base.login(scopes, callback);
    }

    @Override
    public void sendGameRequest(String message, String optTitle, boolean forResult, GameRequestResultCallback callback) {
        base.sendGameRequest(message, optTitle, forResult, callback);
    }

    @Override
    public void getAuthInfo(BiConsumer<MRGSAuthInfo, MRGSError> handler) {
        base.getAuthInfo(handler);
    }

    @Override
    public void getUserAvatar(MRGSUser user, MRGSAvatarCallback callback) {
        base.getUserAvatar(user, callback);
    }

    @Override
    public void login(MRGSLoginCallback callback) {
        base.login(callback);
    }

    @Override
    public void getAccessToken(BiConsumer<MRGSAccessToken, MRGSError> handler) {
        base.getAccessToken(handler);
    }

    @Override
    public void getCurrentUser(UserCallback callback) {
        base.getCurrentUser(callback);
    }

    @Override
    public MRGSAuthenticationNetwork getNetwork() {
        return base.getNetwork();
    }

    @Override
    public void getUserWithId(String userId, UserCallback callback) {
        base.getUserWithId(userId, callback);
    }

    @Override
    public boolean isLoggedIn() {
        return base.isLoggedIn();
    }

    @Override
    public void loginWithScopes(List<String> scopes, MRGSLoginCallback callback) {
        base.loginWithScopes(scopes, callback);
    }

    @Override
    public void logout() {
        base.logout();
    }

    @Override
    public void getUserAvatar(MRGSUser user, MRGSAvatarCallback callback, int defaultLocalRes, int onErrorLocalResource) {
        base.getUserAvatar(user, callback, defaultLocalRes, onErrorLocalResource);
    }

    /**
     * Accepts any MRGSFacebook, including null; a null makes every later forwarded call throw
     * NullPointerException.
     */
    public void setBase(MRGSFacebook base) {
        this.base = base;
    }

    @Override
    public void setOnExternalLogoutCallback(ExternalLogoutCallback callback) {
        base.setOnExternalLogoutCallback(callback);
    }

    @Override
    public void setOnExternalLogoutListener(ExternalLogoutListener listener) {
        // The listener is registered only on the current delegate. Swapping base later does not
        // carry it over to the new delegate.
        base.setOnExternalLogoutListener(listener);
    }
}
