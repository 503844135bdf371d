package ru.pelraro.mrgservice.authentication.mygames;

import ru.pelraro.mrgservice.authentication.MRGSAuthentication;
import ru.pelraro.mrgservice.authentication.mygames.internal.MyGamesWrapper;

public abstract class MRGSMyGames implements MRGSAuthentication
{
   /**
    * Sets whether to hide the brand.
    *
    * @param hideBrandOccurrences Whether to hide the brand.
    */
   abstract public void setHideBrandOccurrences(boolean hideBrandOccurrences);

   /**
    * Returns whether the brand should be hidden.
    *
    * @return Whether brand occurrences should be hidden.
    */
   abstract public boolean shouldHideBrandOccurrences();

   /**
    * Entry point for using MRGSMyGames methods.
    *
    * @return MRGSMyGames api
    */
   public static MRGSMyGames getInstance()
   {
      // Reads the volatile field once into a local, so a built wrapper costs one volatile read.
      // The recheck under the class lock stops two threads from each creating a wrapper.
      MyGamesWrapper instance = MRGSMyGames.wrapper;
      if (instance == null) {
         synchronized (MRGSMyGames.class) {
            instance = MRGSMyGames.wrapper;
            if (instance == null) {
               instance = new MyGamesWrapper();
               MRGSMyGames.wrapper = instance;
            }
         }
      }
      return instance;
   }

   /**
    * Being volatile is what lets getInstance publish a fully built wrapper without taking the
    * lock.
    */
   public static volatile MyGamesWrapper wrapper;
}
