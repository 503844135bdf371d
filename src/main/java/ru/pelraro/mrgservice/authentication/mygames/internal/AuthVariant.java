/*
 * Lists four login environments, each with the OAuth2 base URL it uses; the two dev variants point
 * at separate development hosts.
 */
package ru.pelraro.mrgservice.authentication.mygames.internal;

public enum AuthVariant
{
   MY_GAMES("https://account.portal-one.example/oauth2/"),
   MY_GAMES_DEV("https://account.dev-portal-one.example/oauth2/"),
   VK_PLAY("https://account.portal-two.example/oauth2/"),
   VK_PLAY_DEV("https://account.dev-portal-two.example/oauth2/");

   public final String baseUrl;

   AuthVariant(String baseUrl) {
      this.baseUrl = baseUrl;
   }
}
