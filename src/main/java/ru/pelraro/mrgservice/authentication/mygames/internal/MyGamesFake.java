/*
 * Stands in for the MyGames API until a working implementation is set. Login, token, user, avatar,
 * listener and logout calls log the method and a not-initialized warning, returning null, false or
 * MY_GAMES where a value is needed. The brand-hiding flag is kept in a plain field so it can be
 * set and read back without any warning.
 */
package ru.pelraro.mrgservice.authentication.mygames.internal;

import java.util.List;

import ru.pelraro.mrgservice.MRGSError;
import ru.pelraro.mrgservice.MRGSLog;
import ru.pelraro.mrgservice.authentication.MRGSAccessToken;
import ru.pelraro.mrgservice.authentication.MRGSAuthInfo;
import ru.pelraro.mrgservice.authentication.MRGSAuthenticationNetwork;
import ru.pelraro.mrgservice.authentication.MRGSAvatarCallback;
import ru.pelraro.mrgservice.authentication.MRGSLoginCallback;
import ru.pelraro.mrgservice.authentication.MRGSUser;
import ru.pelraro.mrgservice.authentication.mygames.MRGSMyGames;
import ru.pelraro.mrgservice.utils.optional.BiConsumer;

final class MyGamesFake extends MRGSMyGames
{
   /**
    * This is the only state the class keeps; it defaults to false and is read and written without
    * logging.
    */
   public boolean brandHidden = false;

   public MyGamesFake() {}

   @Override
   public MRGSAuthInfo getAuthInfo()
   {
      MRGSLog.function();
      warnNotInitialized();
      // Callers get null rather than an exception, so the synchronous auth-info query must be
      // null-checked while uninitialized.
      return null;
   }

   @Override
   public void getUserAvatar(MRGSUser user, int width, int height, MRGSAvatarCallback callback) {
      MRGSLog.function();
      warnNotInitialized();
   }

   /**
    * Callbacks passed to these methods are never invoked, so a caller waiting on one gets no
    * answer until a real implementation takes over.
    */
   @Override
   public void login(List<String> scopes, MRGSLoginCallback callback) {
      MRGSLog.function();
      warnNotInitialized();
   }

   @Override
   public void getAuthInfo(BiConsumer<MRGSAuthInfo, MRGSError> consumer)
   {
      MRGSLog.function();
      warnNotInitialized();
   }

   @Override
   public void getUserAvatar(MRGSUser user, MRGSAvatarCallback callback) {
      MRGSLog.function();
      warnNotInitialized();
   }

   @Override
   public void login(MRGSLoginCallback callback) {
      MRGSLog.function();
      warnNotInitialized();
   }

   @Override
   public void getUserAvatar(MRGSUser user, MRGSAvatarCallback callback, int width, int height) {
      MRGSLog.function();
      warnNotInitialized();
   }

   @Override
   public void getAccessToken(BiConsumer<MRGSAccessToken, MRGSError> consumer) {
      MRGSLog.function();
      warnNotInitialized();
   }

   @Override
   public void getCurrentUser(UserCallback callback) {
      MRGSLog.function();
      warnNotInitialized();
   }

   @Override
   public MRGSAuthenticationNetwork getNetwork() {
      MRGSLog.function();
      warnNotInitialized();
      // Returns the same network value MyGamesImpl returns, so the answer doesn't change once
      // setup is done.
      return MRGSAuthenticationNetwork.MY_GAMES;
   }

   @Override
   public boolean isLoggedIn() {
      MRGSLog.function();
      warnNotInitialized();
      // Reports logged out in every case.
      return false;
   }

   @Override
   public void loginWithScopes(List<String> scope, MRGSLoginCallback callback) {
      MRGSLog.function();
      warnNotInitialized();
   }

   @Override
   public void logout() {
      MRGSLog.function();
      warnNotInitialized();
   }

   @Override
   public void setHideBrandOccurrences(boolean hide) {
      brandHidden = hide;
   }

   @Override
   public void setOnExternalLogoutCallback(ExternalLogoutCallback callback) {
      MRGSLog.function();
      warnNotInitialized();
   }

   @Override
   public void setOnExternalLogoutListener(ExternalLogoutListener listener) {
      MRGSLog.function();
      warnNotInitialized();
   }

   @Override
   public boolean shouldHideBrandOccurrences() {
      return brandHidden;
   }

   /**
    * Logs at debug level only and throws nothing, so calls made before setup show up only in the
    * logs.
    */
   public final void warnNotInitialized()
   {
      MRGSLog.d("MRGSMyGames wasn't initialized.");
   }
}
