/*
 * A no-op MRGSVK that VKWrapper uses as its delegate until another implementation is set. Each
 * override writes the method call to the log through MRGSLog.function and then logs a debug line
 * through warnNotInitialized, and does nothing else. The query methods return fixed values: false
 * from isLoggedIn, null from the synchronous getAuthInfo, and VKONTAKTE from getNetwork. None of
 * the asynchronous methods invokes the callback, consumer or listener it receives, so code that
 * waits on one of them gets no reply.
 */
package ru.pelraro.mrgservice.authentication.vk.internal;

import java.util.List;

import ru.pelraro.mrgservice.MRGSError;
import ru.pelraro.mrgservice.MRGSLog;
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

final class VKFake extends MRGSVK {

    /**
     * Holds no state, so any two instances behave the same way.
     */
    public VKFake() {}

    @Override
    public boolean isLoggedIn() {
        MRGSLog.function();
        warnNotInitialized();
        // Returning false makes callers treat the user as logged out.
        return false;
    }

    @Override
    public MRGSAuthInfo getAuthInfo() {
        MRGSLog.function();
        warnNotInitialized();
        // Returns null instead of an empty MRGSAuthInfo, so callers must check for null before
        // using the result.
        return null;
    }

    @Override
    public void getAuthInfo(BiConsumer<MRGSAuthInfo, MRGSError> callback) {
        MRGSLog.function();
        // The callback is dropped without being called, not even with an error.
        warnNotInitialized();
    }

    @Override
    public void getAccessToken(BiConsumer<MRGSAccessToken, MRGSError> consumer) {
        MRGSLog.function();
        // The consumer is never called, so no token and no MRGSError reach the caller.
        warnNotInitialized();
    }

    @Override
    public void getFriends(MRGSSocial.FriendsCallback callback) {
        MRGSLog.function();
        warnNotInitialized();
    }

    @Override
    public void getUserAvatar(MRGSUser user, int width, int height, MRGSAvatarCallback callback) {
        MRGSLog.function();
        warnNotInitialized();
    }

    @Override
    public void getUserAvatar(MRGSUser user, MRGSAvatarCallback callback) {
        MRGSLog.function();
        warnNotInitialized();
    }

    @Override
    public void getUserAvatar(MRGSUser user, MRGSAvatarCallback callback, int width, int height) {
        MRGSLog.function();
        warnNotInitialized();
    }

    @Override
    public void getUsersWithId(List<String> uids, MRGSSocial.FriendsCallback callback) {
        MRGSLog.function();
        warnNotInitialized();
    }

    @Override
    public void getGameRequests(MRGSSocial.GameRequestCallback callback) {
        MRGSLog.function();
        warnNotInitialized();
    }

    @Override
    public void deleteGameRequest(String requestId, MRGSSocial.GameRequestDeleteCallback callback) {
        MRGSLog.function();
        warnNotInitialized();
    }

    @Override
    public void sendGameRequest(String message, String actionType, boolean autoselectRecipients, List<String> uids, MRGSSocial.GameRequestResultCallback callback) {
        MRGSLog.function();
        warnNotInitialized();
    }

    @Override
    public void sendGameRequest(String message, String actionType, boolean autoselectRecipients, MRGSSocial.GameRequestResultCallback callback) {
        MRGSLog.function();
        warnNotInitialized();
    }

    @Override
    public void setOnExternalLogoutListener(MRGSAuthentication.ExternalLogoutListener onExternalLogoutListener) {
        MRGSLog.function();
        // The listener is not stored, so it stays unregistered even after the wrapper switches to
        // another delegate.
        warnNotInitialized();
    }

    @Override
    public void setOnExternalLogoutCallback(MRGSAuthentication.ExternalLogoutCallback onExternalLogoutCallback) {
        MRGSLog.function();
        warnNotInitialized();
    }

    @Override
    public void login(MRGSLoginCallback callback) {
        MRGSLog.function();
        // No login flow starts and the login callback is never notified.
        warnNotInitialized();
    }

    @Override
    public void logout() {
        MRGSLog.function();
        warnNotInitialized();
    }

    @Override
    public MRGSAuthenticationNetwork getNetwork() {
        MRGSLog.function();
        warnNotInitialized();
        // Still reports VKONTAKTE, so code that branches on the network works the same before and
        // after initialization.
        return MRGSAuthenticationNetwork.VKONTAKTE;
    }

    @Override
    public void getCurrentUser(MRGSAuthentication.UserCallback callback) {
        MRGSLog.function();
        warnNotInitialized();
    }

    @Override
    public void getUserWithId(String userId, MRGSAuthentication.UserCallback callback) {
        MRGSLog.function();
        warnNotInitialized();
    }

    @Override
    public void isGroupMember(String groupId, MRGSVK.MRGSGroupCallback callback) {
        MRGSLog.function();
        warnNotInitialized();
    }

    @Override
    public void joinGroup(String groupId, MRGSVK.MRGSGroupCallback callback) {
        MRGSLog.function();
        warnNotInitialized();
    }

    @Override
    public void leaveGroup(String groupId, MRGSVK.MRGSGroupCallback callback) {
        MRGSLog.function();
        warnNotInitialized();
    }

    @Override
    public void postOnWall(MRGSVK.MRGSVKPostOnWall post, MRGSVK.MRGSPostOnWallCallback callback) {
        MRGSLog.function();
        warnNotInitialized();
    }

    @Override
    public void getFriendsForInvite(MRGSVK.MRGSUserIdsCallback callback) {
        MRGSLog.function();
        warnNotInitialized();
    }

    @Override
    public void getFriendsForGameRequest(MRGSVK.MRGSUserIdsCallback callback) {
        MRGSLog.function();
        warnNotInitialized();
    }

    @Override
    public void login(List<String> permissions, MRGSLoginCallback callback) {
        MRGSLog.function();
        // The permissions list is ignored along with the callback.
        warnNotInitialized();
    }

    @Override
    public void loginWithScopes(List<String> permissions, MRGSLoginCallback callback) {
        MRGSLog.function();
        warnNotInitialized();
    }

    /**
     * Shared by every override, so the debug message text comes from this one place. Because it is
     * final, a subclass cannot change it.
     */
    public final void warnNotInitialized() {
        MRGSLog.d("MRGSVK wasn't initialized.");
    }
}
