/*
 * Presents one MRGSGoogleGames object whose implementation can be swapped at run time. Every
 * overridden call is forwarded unchanged, with the same arguments and return value, to delegate.
 * delegate starts as a GoogleGamesFake instance and is replaced by whatever setBase is given, so
 * callers can keep one reference while the backing implementation changes.
 */
package ru.pelraro.mrgservice.authentication.googlegames.internal;

import java.util.List;

import ru.pelraro.mrgservice.MRGSError;
import ru.pelraro.mrgservice.authentication.MRGSAccessToken;
import ru.pelraro.mrgservice.authentication.MRGSAchievements;
import ru.pelraro.mrgservice.authentication.MRGSAuthInfo;
import ru.pelraro.mrgservice.authentication.MRGSAuthentication;
import ru.pelraro.mrgservice.authentication.MRGSAuthenticationNetwork;
import ru.pelraro.mrgservice.authentication.MRGSAvatarCallback;
import ru.pelraro.mrgservice.authentication.MRGSLeaderBoards;
import ru.pelraro.mrgservice.authentication.MRGSLoginCallback;
import ru.pelraro.mrgservice.authentication.MRGSUser;
import ru.pelraro.mrgservice.authentication.googlegames.MRGSGoogleGames;
import ru.pelraro.mrgservice.utils.optional.BiConsumer;

final public class GoogleGamesWrapper extends MRGSGoogleGames {
    /**
     * Calls made before setBase are served by this GoogleGamesFake instance.
     */
    public MRGSGoogleGames delegate = new GoogleGamesFake();

    /**
     * Only calls made after this assignment go to the new base; a null base makes each later
     * forwarded call throw NullPointerException.
     */
    public void setBase(MRGSGoogleGames base) {
        delegate = base;
    }

    @Override
    public MRGSAuthInfo getAuthInfo() {
        return delegate.getAuthInfo();
    }

    @Override
    public void getAccessToken(BiConsumer<MRGSAccessToken, MRGSError> consumer) {
        delegate.getAccessToken(consumer);
    }

    @Override
    public MRGSAchievements getAchievements() {
        return delegate.getAchievements();
    }

    @Override
    public void getAuthInfo(BiConsumer<MRGSAuthInfo, MRGSError> consumer) {
        delegate.getAuthInfo(consumer);
    }

    @Override
    public MRGSAuthenticationNetwork getNetwork() {
        return delegate.getNetwork();
    }

    @Override
    public void getCurrentUser(MRGSAuthentication.UserCallback userCallback) {
        delegate.getCurrentUser(userCallback);
    }

    @Override
    public MRGSLeaderBoards getLeaderBoards() {
        return delegate.getLeaderBoards();
    }

    @Override
    public void login(MRGSLoginCallback callback) {
        delegate.login(callback);
    }

    @Override
    public void loginWithScopes(List<String> list, MRGSLoginCallback callback) {
        delegate.loginWithScopes(list, callback);
    }

    @Override
    public void login(List<String> list, MRGSLoginCallback callback) {
        delegate.login(list, callback);
    }

    @Override
    public void logout() {
        delegate.logout();
    }

    @Override
    public boolean isLoggedIn() {
        return delegate.isLoggedIn();
    }

    @Override
    public void getUserAvatar(MRGSUser mrgsUser, MRGSAvatarCallback callback) {
        // The three avatar overloads are forwarded separately, so the delegate's own overload
        // chaining decides how defaults such as width and height are filled in.
        delegate.getUserAvatar(mrgsUser, callback);
    }

    @Override
    public void getUserAvatar(MRGSUser mrgsUser, MRGSAvatarCallback callback, int width, int height) {
        delegate.getUserAvatar(mrgsUser, callback, width, height);
    }

    @Override
    public void getUserAvatar(MRGSUser mrgsUser, int width, int height, MRGSAvatarCallback callback) {
        delegate.getUserAvatar(mrgsUser, width, height, callback);
    }

    @Override
    public void setOnExternalLogoutListener(MRGSAuthentication.ExternalLogoutListener externalLogoutListener) {
        delegate.setOnExternalLogoutListener(externalLogoutListener);
    }

    @Override
    public void setOnExternalLogoutCallback(MRGSAuthentication.ExternalLogoutCallback externalLogoutCallback) {
        delegate.setOnExternalLogoutCallback(externalLogoutCallback);
    }
}
