/*
 * Forwards every MRGSAmazon call, unchanged, to a replaceable delegate held in the public field
 * base, which starts as a new AmazonFake. Each method reads base at the moment it is called, so a
 * delegate installed through setBase (or by assigning the field directly) serves every call made
 * after the swap. Return values and callbacks come straight from the delegate. The wrapper keeps
 * no state of its own beyond that one field.
 */
package ru.pelraro.mrgservice.authentication.amazon.internal;

import java.util.List;

import ru.pelraro.mrgservice.MRGSError;
import ru.pelraro.mrgservice.authentication.MRGSAccessToken;
import ru.pelraro.mrgservice.authentication.MRGSAuthInfo;
import ru.pelraro.mrgservice.authentication.MRGSAuthentication;
import ru.pelraro.mrgservice.authentication.MRGSAuthenticationNetwork;
import ru.pelraro.mrgservice.authentication.MRGSAvatarCallback;
import ru.pelraro.mrgservice.authentication.MRGSLoginCallback;
import ru.pelraro.mrgservice.authentication.MRGSUser;
import ru.pelraro.mrgservice.authentication.amazon.MRGSAmazon;
import ru.pelraro.mrgservice.utils.optional.BiConsumer;

public final class AmazonWrapper extends MRGSAmazon {

    /**
     * Every forwarding method reads this field anew rather than capturing it, which is what lets a
     * replacement take effect without recreating the wrapper.
     */
    public MRGSAmazon base = new AmazonFake();

    @Override
    public MRGSAuthInfo getAuthInfo() {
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

    /**
     * This overload takes the callback before the two resource ids, unlike the overload at
     * getUserAvatar(user, int, int, callback). Each one is passed to the matching overload of the
     * delegate.
     */
    @Override
    public void getUserAvatar(MRGSUser user, MRGSAvatarCallback callback, int defaultLocalRes, int onErrorLocalResource) {
        base.getUserAvatar(user, callback, defaultLocalRes, onErrorLocalResource);
    }

    @Override
    public void getAccessToken(BiConsumer<MRGSAccessToken, MRGSError> handler) {
        base.getAccessToken(handler);
    }

    @Override
    public void getCurrentUser(MRGSAuthentication.UserCallback callback) {
        base.getCurrentUser(callback);
    }

    @Override
    public MRGSAuthenticationNetwork getNetwork() {
        return base.getNetwork();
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

    /**
     * Takes the new delegate as is, with no null check. A null here makes every later forwarded
     * call throw NullPointerException.
     */
    public void setBase(MRGSAmazon base) {
        this.base = base;
    }

    @Override
    public void setOnExternalLogoutCallback(MRGSAuthentication.ExternalLogoutCallback callback) {
        base.setOnExternalLogoutCallback(callback);
    }

    @Override
    public void setOnExternalLogoutListener(MRGSAuthentication.ExternalLogoutListener listener) {
        base.setOnExternalLogoutListener(listener);
    }
}
