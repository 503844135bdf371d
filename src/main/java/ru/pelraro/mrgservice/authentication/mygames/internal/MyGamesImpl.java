/*
 * Implements MyGames sign-in on Android: login opens a web or fragment flow, stores the returned
 * auth info encrypted on disk, then exchanges the access token for the user profile before
 * answering the caller. Auth info and user are held as optional fields loaded from encrypted files
 * at construction; isLoggedIn, getAuthInfo and getCurrentUser read them, and logout or a rejected
 * refresh clears both memory and files. Token requests go through refreshToken, which answers at
 * once when the data is current and otherwise queues callers so one refresh request serves them
 * all. A refresh rejected for any reason other than lost connection logs the user out and tells
 * the external logout listener, either right away or when one is registered.
 */
package ru.pelraro.mrgservice.authentication.mygames.internal;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import ru.pelraro.mrgservice.MRGSDevice;
import ru.pelraro.mrgservice.MRGSError;
import ru.pelraro.mrgservice.MRGSExternalSDKParams;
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
import ru.pelraro.mrgservice.authentication.MRGSUser;
import ru.pelraro.mrgservice.authentication.googlegames.internal.AccessTokenAdapter;
import ru.pelraro.mrgservice.authentication.internal.AuthActivityUtils;
import ru.pelraro.mrgservice.authentication.internal.AuthInfoUtils;
import ru.pelraro.mrgservice.authentication.internal.AuthResult;
import ru.pelraro.mrgservice.authentication.internal.AuthStorage;
import ru.pelraro.mrgservice.authentication.internal.AuthUser;
import ru.pelraro.mrgservice.authentication.mygames.MRGSMyGames;
import ru.pelraro.mrgservice.authentication.mygames.internal.ui.MyGamesLoginController;
import ru.pelraro.mrgservice.utils.optional.BiConsumer;

import auth.UserInfoFetchTask;
import callbacks.CallbackNotifier;
import consumers.NoOpConsumer;
import core.Dispatcher;
import core.ParcelHelper;
import crypto.CryptoUtils;
import files.FileHelper;
import handlers.UserInfoSuccessTask;
import optional.OptionalValue;
import requests.RefreshTokenRequest;
import requests.TokenExchangeRequest;
import tasks.RefreshTokenTask;
import tasks.UserInfoErrorTask;

import static live.boosty.presentation.dashboard.recentReleases.RecentReleasesKt.createError;
import static live.boosty.presentation.dashboard.recentReleases.RecentReleasesKt.isNullOrEmpty;
import static live.boosty.presentation.dashboard.recentReleases.RecentReleasesKt.logLoginSuccess;
import static live.boosty.presentation.dashboard.recentReleases.RecentReleasesKt.notLoggedInError;
import static live.boosty.presentation.dashboard.recentReleases.RecentReleasesKt.saveBundle;
import static live.boosty.presentation.dashboard.recommended.ArgumentChecks.createUserBundle;

public final class MyGamesImpl extends MRGSMyGames
{
   public final String appId;

   public final MRGSExternalSDKParams.MyGamesAuthParams sdkParams;

   /**
    * Holds the key used to encrypt the saved user; the user file itself is reached through the
    * static UserStorage.getFile, not through this instance.
    */
   public final UserStorage userStorage;

   public final AuthStorage authStorage;

   public boolean localisationEnabled = false;

   public boolean brandHidden = false;

   /**
    * Holds the callers waiting on the token refresh in progress; a non-empty list means a request
    * is running. Guarded by synchronizing on the list itself.
    */
   public final ArrayList<BiConsumer<MRGSAuthInfo, MRGSError>> pendingCallbacks =
      new ArrayList<>();

   /**
    * Loaded at construction and replaced by saveUser after a refresh that returns a user; it is
    * cleared together with authInfo.
    */
   public OptionalValue<MRGSUser> currentUser;

   /**
    * Source for isLoggedIn and refreshToken; a value that is present but has an empty access token
    * still counts as logged out.
    */
   public OptionalValue<MRGSAuthInfo> authInfo;

   public ExternalLogoutListener externalLogoutListener;

   /**
    * Set when a refresh logs the user out while no listener is registered, so that
    * setOnExternalLogoutListener can deliver that logout later.
    */
   public boolean logoutPending;

   public MyGamesImpl(
      String appId,
      String key,
      MRGSExternalSDKParams.MyGamesAuthParams sdkParams
   ) {
      this.appId = appId;
      this.sdkParams = sdkParams;
      userStorage = new UserStorage(key);
      authStorage = new AuthStorage(key, "mygames.dat");

      // Both stores must be loaded before isLoggedIn is checked below, since it reads authInfo.
      currentUser = loadUser(key);
      authInfo = authStorage.load();

      if (isLoggedIn()) {
         // Starts a refresh on construction with a consumer that ignores the result; if the data
         // is still current, refreshToken returns at once without sending a request.
         refreshToken(NoOpConsumer.INSTANCE);
      }
   }

   @Override
   public void setOnExternalLogoutListener(ExternalLogoutListener listener)
   {
      MRGSLog.function();
      externalLogoutListener = listener;
      // Delivers a logout that happened while no listener was set, once, then clears the flag so a
      // later listener doesn't receive it again.
      if (logoutPending && listener != null) {
         listener.onUserLogout(getNetwork());
         logoutPending = false;
      }
   }

   @Override
   public void setOnExternalLogoutCallback(ExternalLogoutCallback callback)
   {
      MRGSLog.function();
      // Adapts the callback type to a listener; passing null clears the listener.
      setOnExternalLogoutListener(callback != null ? new ExternalLogoutAdapter(callback, 0) : null);
   }

   @Override
   public void getAccessToken(BiConsumer<MRGSAccessToken, MRGSError> consumer)
   {
      MRGSLog.function();
      if (consumer == null) {
         throw new NullPointerException("callback cannot be null.");
      }

      // Goes through getAuthInfo so token requests share the same refresh and queueing as
      // auth-info requests.
      BiConsumer<MRGSAuthInfo, MRGSError> wrappingConsumer = new AccessTokenAdapter(consumer, 1);
      getAuthInfo(wrappingConsumer);
   }

   @Override
   public void getAuthInfo(BiConsumer<MRGSAuthInfo, MRGSError> consumer)
   {
      MRGSLog.function();
      if (consumer == null) {
         throw new NullPointerException("callback cannot be null.");
      }

      refreshToken(consumer);
   }

   @Override
   public MRGSAuthInfo getAuthInfo()
   {
      MRGSLog.function();
      // Returns the cached value without checking expiry or refreshing; null when logged out.
      return authInfo.orElse(null);
   }

   @Override
   public void logout()
   {
      MRGSLog.function();

      // Clears memory and deletes both files but, unlike a rejected refresh, does not notify the
      // external logout listener.
      authInfo = OptionalValue.EMPTY;
      authStorage.getFile().delete();

      currentUser = OptionalValue.EMPTY;
      UserStorage.getFile().delete();
   }

   @Override
   public void login(MRGSLoginCallback callback)
   {
      MRGSLog.function();
      if (callback == null) {
         throw new NullPointerException("MRGSLoginCallback cannot be null.");
      }

      Activity currentActivity = MRGService.getInstance().getCurrentActivity();
      // Login needs a current activity to show its UI; without one, the callback gets an error
      // right away.
      if (currentActivity == null) {
         callback.onError(createError("No activity attached."));
         return;
      }

      String clientId = sdkParams.clientId;
      boolean isSolleVelModeEnabled = sdkParams.isSolleVelModeEnabled;
      boolean isDevEnvironment = sdkParams.isDevEnvironment;

      LoginCallbackProxy listener = new LoginCallbackProxy(callback);

      // The web flow is used only when the brand is shown and a WebView is available; otherwise
      // the fragment flow is shown and told whether to hide the brand.
      if (!brandHidden && AuthActivityUtils.isWebViewAvailable(currentActivity)) {
         MyGamesLoginController.startLogin(
            currentActivity,
            appId, clientId, getLocaleCode(),
            isSolleVelModeEnabled, isDevEnvironment,
            listener
         );
      } else {
         MyGamesLoginController.showLoginFragment(
            currentActivity,
            appId, clientId, getLocaleCode(),
            brandHidden, isSolleVelModeEnabled, isDevEnvironment,
            listener
         );
      }
   }

   @Override
   public void login(List<String> scope, MRGSLoginCallback callback)
   {
      // The scope list is not passed on; both scoped variants run the same login as
      // login(callback).
      MRGSLog.function();
      login(callback);
   }

   @Override
   public void loginWithScopes(List<String> scope, MRGSLoginCallback callback)
   {
      MRGSLog.function();
      login(callback);
   }

   @Override
   public boolean isLoggedIn()
   {
      MRGSLog.function();
      return authInfo.isPresent() && !isNullOrEmpty(authInfo.get().accessToken());
   }

   @Override
   public MRGSAuthenticationNetwork getNetwork()
   {
      return MRGSAuthenticationNetwork.MY_GAMES;
   }

   @Override
   public void getCurrentUser(UserCallback callback)
   {
      MRGSLog.function();
      if (isLoggedIn() && currentUser.isPresent()) {
         // Both conditions are needed: a saved user without a usable access token still yields the
         // not-logged-in error.
         callback.onSuccess(currentUser.get());
      } else {
         callback.onError(notLoggedInError());
      }
   }

   @Override
   public void getUserAvatar(MRGSUser user, MRGSAvatarCallback callback)
   {
      getUserAvatar(user, 0, 0, callback);
   }

   @Override
   public void getUserAvatar(MRGSUser user, MRGSAvatarCallback callback, int size, int unused)
   {
      // Size arguments are not forwarded; every avatar overload ends in the NOT_AVAILABLE error
      // below.
      getUserAvatar(user, 0, 0, callback);
   }

   @Override
   public void getUserAvatar(MRGSUser user, int width, int height, MRGSAvatarCallback callback)
   {
      MRGSLog.function();
      callback.onError(new MRGSError(
         MRGSAuthenticationError.NOT_AVAILABLE.code,
         "Avatar not supported for MyGames login."
      ));
   }

   @Override
   public void setHideBrandOccurrences(boolean hide)
   {
      MRGSLog.function();
      brandHidden = hide;
   }

   @Override
   public boolean shouldHideBrandOccurrences()
   {
      MRGSLog.function();
      return brandHidden;
   }

   public void setLocalisationEnabled(boolean use)
   {
      MRGSLog.function();
      localisationEnabled = use;
   }

   public final String getLocaleCode()
   {
      if (!localisationEnabled) {
         return null;
      }
      String localCode = MRGSDevice.getInstance().getLanguage();
      if (isNullOrEmpty(localCode)) {
         return null;
      }
      // Builds a language_COUNTRY code from the device language, e.g. "ru" gives "ru_RU", while
      // "en" is mapped to "en_US"; null is passed to the login UI when localisation is off or the
      // language is empty.
      return localCode.equals("en")
         ? "en_US"
         : (localCode + '_' + localCode.toUpperCase());
   }

   public final void refreshToken(final BiConsumer<MRGSAuthInfo, MRGSError> callback)
   {
      // Works on a snapshot so the checks and the request all use one value, even if the field
      // changes meanwhile.
      MRGSAuthInfo authInfoSnapshot = authInfo.orElse(null);
      if (authInfoSnapshot == null) {
         MRGSLog.d("MRGSMyGames skip refresh token cause: the user is logout");
         callback.accept(null, notLoggedInError());
         return;
      }
      // Fresh data answers synchronously on the caller's thread, while a real refresh answers
      // later through posts to the main thread.
      if (!AuthInfoUtils.needsRefresh(authInfoSnapshot)) {
         MRGSLog.d("MRGSMyGames skip refresh token, cause: Auth data is up-to-date.");
         callback.accept(authInfoSnapshot, null);
         return;
      }
      synchronized (pendingCallbacks) {
         // Only the first caller sends the request; e.g. three calls during one refresh produce
         // one request and three queued consumers, all answered together by notifyCallbacks.
         boolean refreshInProgress = !pendingCallbacks.isEmpty();
         pendingCallbacks.add(callback);
         if (refreshInProgress) {
            return;
         }
      }

      RefreshTokenRequest infoRequest =
         new RefreshTokenRequest(appId, authInfoSnapshot.tokenSecret());

      MRGSLoginCallback refreshCallback = new MRGSLoginCallback() {
         @Override
         public void onSuccess(MRGSCredentials credentials)
         {
            MRGSLog.vp("MRGSMyGames refresh token success");
            // Stores the new auth info in memory and as an encrypted parcel in the auth file, then
            // saves the user only if the response carries one.
            MRGSAuthInfo refreshedInfo = credentials.getAuthInfo();
            authInfo = OptionalValue.of(refreshedInfo);
            Parcel data = Parcel.obtain();
            refreshedInfo.writeToParcel(data, 0);
            byte[] content = data.marshall();
            data.recycle();
            FileHelper.write(CryptoUtils.encrypt(content, authStorage.key.getBytes()), authStorage.getFile());
            if (credentials.getUser() != null) {
               saveUser(credentials.getUser());
            }
            MRGSAuthInfo newAuthInfo = authInfo.orElse(null);
            // The Unknown error branch covers the case where the credentials carry a null auth
            // info.
            notifyCallbacks(newAuthInfo, newAuthInfo == null ? createError("Unknown error") : null);
         }

         @Override
         public void onError(MRGSError error)
         {
            MRGSLog.vp("MRGSMyGames refresh token error: " + error.toString());
            // A missing connection keeps the session so a later call can retry; any other error
            // logs the user out in memory and on disk.
            if (error.getErrorCode() != MRGSAuthenticationError.NO_CONNECTION.code) {
               authInfo = OptionalValue.EMPTY;
               authStorage.getFile().delete();
               currentUser = OptionalValue.EMPTY;
               UserStorage.getFile().delete();
               if (externalLogoutListener != null) {
                  // With a listener, the logout is posted to the main thread; without one, it is
                  // remembered in logoutPending.
                  Dispatcher.postToMain(new androidx.activity.b_2(20, MyGamesImpl.this));
               } else {
                  logoutPending = true;
               }
            }
            notifyCallbacks(null, error);
         }

         private void notifyCallbacks(MRGSAuthInfo authInfo, MRGSError error)
         {
            // Hands the result to every waiting consumer and empties the queue.
            synchronized (pendingCallbacks) {
               // Copying and clearing under the lock means consumers that arrive afterwards start
               // a new refresh instead of joining a finished one.
               ArrayList<BiConsumer<MRGSAuthInfo, MRGSError>> copiedCallbacks =
                  new ArrayList<>(pendingCallbacks);
               pendingCallbacks.clear();
               for (BiConsumer<MRGSAuthInfo, MRGSError> cb : copiedCallbacks) {
                  Dispatcher.postToMain(new CallbackNotifier(cb, authInfo, error, 10));
               }
            }
         }
      };
      // Hands the request to Dispatcher.execute; its outcome arrives in refreshCallback.
      Dispatcher.execute(new RefreshTokenTask(4, infoRequest, refreshCallback));
   }

   /**
    * Updates currentUser and overwrites the user file with the user parcel, encrypted with the
    * user storage key; loadUser reverses this.
    */
   private void saveUser(MRGSUser user)
   {
      currentUser = OptionalValue.of(user);
      Parcel data = Parcel.obtain();
      user.writeToParcel(data, 0);
      byte[] content = data.marshall();
      data.recycle();

      FileHelper.write(CryptoUtils.encrypt(content, userStorage.key.getBytes()), UserStorage.getFile());
   }

   /**
    * Receives the login UI result; on success it saves the auth info first, then fetches the user
    * profile before the original callback hears anything.
    */
   public final class LoginCallbackProxy implements MRGSLoginCallback {

      public final MRGSLoginCallback wrappedCallback;

      public LoginCallbackProxy(MRGSLoginCallback callback)
      {
         wrappedCallback = callback;
      }

      @Override
      public void onSuccess(MRGSCredentials credentials) {
         MRGSLog.vp("MRGSMyGames login success");
         logLoginSuccess("mygames");

         UserInfoCallback userInfoCallback = new UserInfoCallback(
            wrappedCallback,
            credentials.getAuthInfo()
         );
         MRGSAuthInfo loggedInInfo = credentials.getAuthInfo();
         // The auth info is saved before the profile fetch because UserInfoCallback later reads it
         // back from the outer authInfo field.
         authInfo = OptionalValue.of(loggedInInfo);
         Parcel data = Parcel.obtain();
         loggedInInfo.writeToParcel(data, 0);
         byte[] content = data.marshall();
         data.recycle();
         FileHelper.write(CryptoUtils.encrypt(content, authStorage.key.getBytes()), authStorage.getFile());
         TokenExchangeRequest exchangeTokenRequest = new TokenExchangeRequest(
            appId,
            credentials.getAuthInfo().accessToken(),
            sdkParams.isDevEnvironment
         );

         Dispatcher.execute(new UserInfoFetchTask(25, exchangeTokenRequest, userInfoCallback));
      }

      @Override
      public void onError(MRGSError error) {
         MRGSLog.vp("MRGSMyGames login error: " + error.toString());
         // Login errors skip the profile fetch and are posted to the main thread.
         Dispatcher.postToMain(new UserInfoFetchTask(24, this, error));
      }
   }

   /**
    * Finishes login after the profile fetch: builds the AuthResult from the user and the auth info
    * captured at login, and saves a bundle of user and auth data.
    */
   public final class UserInfoCallback implements MRGSAuthentication.UserCallback
   {
      public final MRGSLoginCallback loginCallback;

      public final MRGSAuthInfo authInfo;

      public UserInfoCallback(MRGSLoginCallback loginCallback, MRGSAuthInfo authInfo)
      {
         this.loginCallback = loginCallback;
         this.authInfo = authInfo;
      }

      @Override
      public void onSuccess(MRGSUser user)
      {
         MRGSLog.vp("MRGSMyGames fetch user info success");
         AuthResult result = new AuthResult(MRGSAuthenticationNetwork.MY_GAMES);
         result.authInfo = authInfo;
         result.userId = user.getUserId();
         result.user = user;
         Bundle authData = createUserBundle(user, "mygames");
         // Reads the outer authInfo, not this class's field of the same name; LoginCallbackProxy
         // set it before the fetch started.
         authData.putAll(MyGamesImpl.this.authInfo.get().toBundle());
         saveBundle(authData);
         Dispatcher.postToMain(new UserInfoSuccessTask(26, this, result));
      }

      @Override
      public void onError(MRGSError error)
      {
         MRGSLog.vp("MRGSMyGames fetch user info error: " + error.toString());
         // A failed profile fetch reports the error on the main thread; the auth info saved at
         // login stays in place.
         Dispatcher.postToMain(new UserInfoErrorTask(3, this, error));
      }
   }

   /**
    * Returns empty when the file is absent, can't be decrypted, or can't be unmarshalled into a
    * user, and logs the last two cases.
    */
   private static OptionalValue<MRGSUser> loadUser(String key)
   {
      byte[] content = FileHelper.read(UserStorage.getFile());
      if (content == null) {
         return OptionalValue.EMPTY;
      }
      content = CryptoUtils.decrypt(content, key.getBytes(), false);
      if (content == null) {
         MRGSLog.error("UserStorage can not decode user");
         return OptionalValue.EMPTY;
      }

      try {
         AuthUser user = ParcelHelper.unmarshall(content, AuthUser.CREATOR);
         MRGSUser mrgsUser = UserStorage.toUser(user);
         return OptionalValue.ofNullable(mrgsUser);
      } catch (Exception error) {
         MRGSLog.error(error);
      }

      return OptionalValue.EMPTY;
   }
}
