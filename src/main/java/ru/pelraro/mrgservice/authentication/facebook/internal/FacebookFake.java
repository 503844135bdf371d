/*
 * Acts as the Facebook module's placeholder, and FacebookWrapper starts with one of these as its
 * delegate. Every override does the same two things: it logs its own invocation through
 * MRGSLog.function(), then logs a debug line via notInitialized. None of them invokes any
 * callback, handler or listener it is given. Methods that must return something give fixed values:
 * null auth info, not logged in, and the FACEBOOK network. The class keeps no state, so its
 * methods can be called in any order and any number of times.
 */
package ru.pelraro.mrgservice.authentication.facebook.internal;

import java.util.List;

import ru.pelraro.mrgservice.MRGSError;
import ru.pelraro.mrgservice.MRGSLog;
import ru.pelraro.mrgservice.authentication.MRGSAccessToken;
import ru.pelraro.mrgservice.authentication.MRGSAuthInfo;
import ru.pelraro.mrgservice.authentication.MRGSAuthenticationNetwork;
import ru.pelraro.mrgservice.authentication.MRGSAvatarCallback;
import ru.pelraro.mrgservice.authentication.MRGSLoginCallback;
import ru.pelraro.mrgservice.authentication.MRGSUser;
import ru.pelraro.mrgservice.authentication.facebook.MRGSFacebook;
import ru.pelraro.mrgservice.utils.optional.BiConsumer;

final class FacebookFake extends MRGSFacebook {

    public FacebookFake() {
    }

    @Override
    public void getFriends(FriendsCallback callback) {
        MRGSLog.function();
        // The callback is dropped here, as in every other method of this class, so it never fires.
        notInitialized();
    }

    @Override
    public void sendGameRequest(String message, String optTitle, boolean forResult, List<String> opt_ids, GameRequestResultCallback callback) {
        MRGSLog.function();
        notInitialized();
    }

    @Override
    public void getGameRequests(GameRequestCallback callback) {
        MRGSLog.function();
        notInitialized();
    }

    @Override
    public void deleteGameRequest(String requestId, GameRequestDeleteCallback deleteCallback) {
        MRGSLog.function();
        notInitialized();
    }

    @Override
    public void getUsersWithId(List<String> userIds, FriendsCallback callback) {
        MRGSLog.function();
        notInitialized();
    }

    @Override
    public MRGSAuthInfo getAuthInfo() {
        MRGSLog.function();
        notInitialized();
        // Callers of the synchronous getAuthInfo get null from this class and must check for it
        // before use.
        return null;
    }

    @Override
    public void getUserAvatar(MRGSUser user, int defaultResource, int onNetErrorResource, MRGSAvatarCallback callback) {
        MRGSLog.function();
        notInitialized();
    }

    @Override
    public void login(List<String> scopes, MRGSLoginCallback callback) {
        MRGSLog.function();
        notInitialized();
    }

    @Override
    public void sendGameRequest(String message, String optTitle, boolean forResult, GameRequestResultCallback callback) {
        MRGSLog.function();
        notInitialized();
    }

    @Override
    public void getAuthInfo(BiConsumer<MRGSAuthInfo, MRGSError> handler) {
        MRGSLog.function();
        notInitialized();
    }

    @Override
    public void getUserAvatar(MRGSUser user, MRGSAvatarCallback callback) {
        MRGSLog.function();
        notInitialized();
    }

    @Override
    public void login(MRGSLoginCallback callback) {
        MRGSLog.function();
        notInitialized();
    }

    @Override
    public void getAccessToken(BiConsumer<MRGSAccessToken, MRGSError> handler) {
        MRGSLog.function();
        notInitialized();
    }

    @Override
    public void getCurrentUser(UserCallback callback) {
        MRGSLog.function();
        notInitialized();
    }

    @Override
    public MRGSAuthenticationNetwork getNetwork() {
        MRGSLog.function();
        notInitialized();
        // Unlike the other fixed answers, this value is meaningful, because it does not depend on
        // any login state.
        return MRGSAuthenticationNetwork.FACEBOOK;
    }

    @Override
    public void getUserWithId(String userId, UserCallback callback) {
        MRGSLog.function();
        notInitialized();
    }

    @Override
    public boolean isLoggedIn() {
        MRGSLog.function();
        notInitialized();
        // Always reports not logged in, which matches login doing nothing here.
        return false;
    }

    @Override
    public void loginWithScopes(List<String> scopes, MRGSLoginCallback callback) {
        MRGSLog.function();
        notInitialized();
    }

    @Override
    public void logout() {
        MRGSLog.function();
        notInitialized();
    }

    @Override
    public void getUserAvatar(MRGSUser user, MRGSAvatarCallback callback, int defaultLocalRes, int onErrorLocalResource) {
        MRGSLog.function();
        notInitialized();
    }

    @Override
    public void setOnExternalLogoutCallback(ExternalLogoutCallback callback) {
        MRGSLog.function();
        notInitialized();
    }

    @Override
    public void setOnExternalLogoutListener(ExternalLogoutListener listener) {
        MRGSLog.function();
        notInitialized();
    }

    /**
     * Final, so no subclass can change it. It only logs at debug level and throws nothing, so
     * every fake call returns normally.
     */
    public final void notInitialized() {
        MRGSLog.d("MRGSFacebook wasn't initialized.");
    }
}
