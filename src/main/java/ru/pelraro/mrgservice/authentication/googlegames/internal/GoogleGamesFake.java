/*
 * Implements the MRGSGoogleGames interface without doing any work. Each method logs its own call
 * through MRGSLog.function, then logs a debug line saying the module was not initialized. No
 * callback passed in is ever invoked. Query methods return fixed values: the GOOGLE_GAMES network,
 * false for isLoggedIn, and null for auth info, achievements and leaderboards.
 */
package ru.pelraro.mrgservice.authentication.googlegames.internal;

import java.util.List;

import ru.pelraro.mrgservice.MRGSError;
import ru.pelraro.mrgservice.MRGSLog;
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

final class GoogleGamesFake extends MRGSGoogleGames {

    public GoogleGamesFake() {}

    /**
     * Shared by every method, so changing this text changes the log line of all of them.
     */
    public final void warnNotInitialized() {
        MRGSLog.d("MRGSGoogleGames wasn't initialized.");
    }

    @Override
    public void login(MRGSLoginCallback callback) {
        MRGSLog.function();
        warnNotInitialized();
    }

    @Override
    public void login(List<String> permissions, MRGSLoginCallback callback) {
        MRGSLog.function();
        warnNotInitialized();
    }

    @Override
    public void loginWithScopes(List<String> scopes, MRGSLoginCallback callback) {
        MRGSLog.function();
        warnNotInitialized();
    }

    @Override
    public void setOnExternalLogoutCallback(MRGSAuthentication.ExternalLogoutCallback callback) {
        MRGSLog.function();
        warnNotInitialized();
    }

    @Override
    public void setOnExternalLogoutListener(MRGSAuthentication.ExternalLogoutListener callback) {
        MRGSLog.function();
        warnNotInitialized();
    }

    @Override
    public void logout() {
        MRGSLog.function();
        warnNotInitialized();
    }

    @Override
    public void getCurrentUser(MRGSAuthentication.UserCallback callback) {
        MRGSLog.function();
        warnNotInitialized();
    }

    @Override
    public void getUserAvatar(MRGSUser user, MRGSAvatarCallback callback, int width, int height) {
        MRGSLog.function();
        warnNotInitialized();
    }

    @Override
    public void getUserAvatar(MRGSUser user, MRGSAvatarCallback callback) {
        MRGSLog.function();
        warnNotInitialized();
    }

    @Override
    public void getUserAvatar(MRGSUser user, int width, int height, MRGSAvatarCallback callback) {
        MRGSLog.function();
        warnNotInitialized();
    }

    @Override
    public MRGSAuthenticationNetwork getNetwork() {
        MRGSLog.function();
        warnNotInitialized();
        // The network is still reported, so callers can identify the provider even before
        // initialization.
        return MRGSAuthenticationNetwork.GOOGLE_GAMES;
    }

    @Override
    public boolean isLoggedIn() {
        MRGSLog.function();
        warnNotInitialized();
        // Always false, whatever was called before.
        return false;
    }

    @Override
    public void getAccessToken(BiConsumer<MRGSAccessToken, MRGSError> callback) {
        MRGSLog.function();
        warnNotInitialized();
    }

    @Override
    public void getAuthInfo(BiConsumer<MRGSAuthInfo, MRGSError> callback) {
        MRGSLog.function();
        warnNotInitialized();
    }

    @Override
    public MRGSAuthInfo getAuthInfo() {
        MRGSLog.function();
        warnNotInitialized();
        // Callers of the synchronous variant must handle null.
        return null;
    }

    @Override
    public MRGSAchievements getAchievements() {
        MRGSLog.function();
        warnNotInitialized();
        // Null rather than an empty achievements object, so callers must check before use.
        return null;
    }

    @Override
    public MRGSLeaderBoards getLeaderBoards() {
        MRGSLog.function();
        warnNotInitialized();
        // Null as well, so leaderboard calls need the same check.
        return null;
    }
}
