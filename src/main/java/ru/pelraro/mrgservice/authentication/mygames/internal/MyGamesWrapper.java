package ru.pelraro.mrgservice.authentication.mygames.internal;

import java.util.List;

import ru.pelraro.mrgservice.MRGSError;
import ru.pelraro.mrgservice.authentication.MRGSAccessToken;
import ru.pelraro.mrgservice.authentication.MRGSAuthInfo;
import ru.pelraro.mrgservice.authentication.MRGSAuthenticationNetwork;
import ru.pelraro.mrgservice.authentication.MRGSAvatarCallback;
import ru.pelraro.mrgservice.authentication.MRGSLoginCallback;
import ru.pelraro.mrgservice.authentication.MRGSUser;
import ru.pelraro.mrgservice.authentication.mygames.MRGSMyGames;
import ru.pelraro.mrgservice.utils.optional.BiConsumer;

public final class MyGamesWrapper extends MRGSMyGames
{
   /**
    * Starts as MyGamesFake, so calls made before setBase log an uninitialized warning and their
    * callbacks get no reply.
    */
   public MRGSMyGames delegate = new MyGamesFake();

   @Override
   public void getAuthInfo(BiConsumer<MRGSAuthInfo, MRGSError> consumer) {
      delegate.getAuthInfo(consumer);
   }

   @Override
   public MRGSAuthInfo getAuthInfo() {
      return delegate.getAuthInfo();
   }

   @Override
   public void logout() {
      delegate.logout();
   }

   @Override
   public void login(MRGSLoginCallback callback) {
      delegate.login(callback);
   }

   @Override
   public void login(List<String> scope, MRGSLoginCallback callback) {
      delegate.login(scope, callback);
   }

   @Override
   public void loginWithScopes(List<String> scope, MRGSLoginCallback callback) {
      delegate.loginWithScopes(scope, callback);
   }

   @Override
   public boolean isLoggedIn() {
      return delegate.isLoggedIn();
   }

   @Override
   public void getAccessToken(BiConsumer<MRGSAccessToken, MRGSError> consumer) {
      delegate.getAccessToken(consumer);
   }

   @Override
   public MRGSAuthenticationNetwork getNetwork() {
      return delegate.getNetwork();
   }

   @Override
   public void getCurrentUser(UserCallback callback) {
      delegate.getCurrentUser(callback);
   }

   @Override
   public void getUserAvatar(MRGSUser user, MRGSAvatarCallback callback) {
      delegate.getUserAvatar(user, callback);
   }

   @Override
   public void getUserAvatar(MRGSUser user, MRGSAvatarCallback callback, int size, int unused) {
      // All four arguments pass through unchanged; the delegate decides what the size values mean.
      delegate.getUserAvatar(user, callback, size, unused);
   }

   @Override
   public void getUserAvatar(MRGSUser user, int width, int height, MRGSAvatarCallback callback) {
      delegate.getUserAvatar(user, width, height, callback);
   }

   @Override
   public void setHideBrandOccurrences(boolean hide) {
      delegate.setHideBrandOccurrences(hide);
   }

   @Override
   public boolean shouldHideBrandOccurrences() {
      return delegate.shouldHideBrandOccurrences();
   }

   @Override
   public void setOnExternalLogoutCallback(ExternalLogoutCallback callback) {
      delegate.setOnExternalLogoutCallback(callback);
   }

   @Override
   public void setOnExternalLogoutListener(ExternalLogoutListener listener) {
      delegate.setOnExternalLogoutListener(listener);
   }

   /**
    * Replaces the target of all later calls; nothing is copied from the previous delegate, so a
    * brand-hiding flag set on it stays behind and callbacks it was given are not moved over.
    */
   public void setBase(MRGSMyGames my)
   {
      this.delegate = my;
   }

   public void setLocalisationEnabled(boolean use)
   {
      MRGSMyGames current = this.delegate;
      if (current instanceof MyGamesImpl) {
         ((MyGamesImpl) current).setLocalisationEnabled(use);
      }
   }
}
