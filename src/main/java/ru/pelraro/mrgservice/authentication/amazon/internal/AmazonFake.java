/*
 * Amazon authentication that does no work: every method logs the call and a not-initialized
 * notice, then returns a fixed default. Queries report the Amazon network, a logged-out state and
 * no auth info. Every callback, consumer and listener passed in is ignored and never invoked, so a
 * caller waiting on one gets no answer.
 */
package ru.pelraro.mrgservice.authentication.amazon.internal;

import java.util.List;

import ru.pelraro.mrgservice.MRGSError;
import ru.pelraro.mrgservice.MRGSLog;
import ru.pelraro.mrgservice.authentication.MRGSAccessToken;
import ru.pelraro.mrgservice.authentication.MRGSAuthInfo;
import ru.pelraro.mrgservice.authentication.MRGSAuthenticationNetwork;
import ru.pelraro.mrgservice.authentication.MRGSAvatarCallback;
import ru.pelraro.mrgservice.authentication.MRGSLoginCallback;
import ru.pelraro.mrgservice.authentication.MRGSUser;
import ru.pelraro.mrgservice.authentication.amazon.MRGSAmazon;
import ru.pelraro.mrgservice.utils.optional.BiConsumer;

final class AmazonFake extends MRGSAmazon {

    public AmazonFake() {
    }

    /**
     * Called by each override after MRGSLog.function(), so every call leaves the same debug
     * message.
     */
    public final void logNotInitialized() {
        MRGSLog.d("MRGSAmazon wasn't initialized.");
    }

    @Override
    public MRGSAuthenticationNetwork getNetwork() {
        MRGSLog.function();
        logNotInitialized();
        // The network is still reported as Amazon even though nothing is set up.
        return MRGSAuthenticationNetwork.AMAZON;
    }

    @Override
    public boolean isLoggedIn() {
        MRGSLog.function();
        logNotInitialized();
        // Always false, so code that branches on login state treats the user as logged out.
        return false;
    }

    @Override
    public void login(MRGSLoginCallback callback) {
        MRGSLog.function();
        // The callback is dropped; neither success nor error is ever reported for this login.
        logNotInitialized();
    }

    @Override
    public void login(List<String> params, MRGSLoginCallback callback) {
        MRGSLog.function();
        logNotInitialized();
    }

    @Override
    public void loginWithScopes(List<String> params, MRGSLoginCallback callback) {
        MRGSLog.function();
        logNotInitialized();
    }

    @Override
    public void getCurrentUser(UserCallback callback) {
        MRGSLog.function();
        logNotInitialized();
    }

    @Override
    public MRGSAuthInfo getAuthInfo() {
        MRGSLog.function();
        logNotInitialized();
        // Null is the only result, so callers must handle missing auth info.
        return null;
    }

    @Override
    public void getAccessToken(BiConsumer<MRGSAccessToken, MRGSError> consumer) {
        MRGSLog.function();
        // The consumer is never called, with neither a token nor an error.
        logNotInitialized();
    }

    @Override
    public void getAuthInfo(BiConsumer<MRGSAuthInfo, MRGSError> callback) {
        MRGSLog.function();
        logNotInitialized();
    }

    @Override
    public void getUserAvatar(MRGSUser user, MRGSAvatarCallback callback) {
        MRGSLog.function();
        logNotInitialized();
    }

    @Override
    public void getUserAvatar(MRGSUser user, MRGSAvatarCallback callback, int width, int height) {
        MRGSLog.function();
        logNotInitialized();
    }

    @Override
    public void getUserAvatar(MRGSUser user, int width, int height, MRGSAvatarCallback callback) {
        MRGSLog.function();
        logNotInitialized();
    }

    @Override
    public void logout() {
        MRGSLog.function();
        logNotInitialized();
    }

    @Override
    public void setOnExternalLogoutCallback(ExternalLogoutCallback callback) {
        MRGSLog.function();
        logNotInitialized();
    }

    @Override
    public void setOnExternalLogoutListener(ExternalLogoutListener listener) {
        MRGSLog.function();
        // The listener is not stored, so an external logout is never reported.
        logNotInitialized();
    }

}
