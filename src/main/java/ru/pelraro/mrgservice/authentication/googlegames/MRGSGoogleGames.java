/*
 * Public entry point for Google Games sign-in that declares the OAuth scope strings callers can
 * request and hands out one shared GoogleGamesWrapper. That instance is created lazily with
 * double-checked locking.
 */
package ru.pelraro.mrgservice.authentication.googlegames;

import ru.pelraro.mrgservice.authentication.MRGSAuthentication;
import ru.pelraro.mrgservice.authentication.MRGSGames;
import ru.pelraro.mrgservice.authentication.googlegames.internal.GoogleGamesWrapper;

public abstract class MRGSGoogleGames implements MRGSAuthentication, MRGSGames {

    public static final String GAMES = "https://www.googleapis.com/auth/games";
    public static final String EMAIL = "email";
    public static final String PROFILE = "profile";

    /**
     * Volatile so a thread taking the unlocked fast path sees a fully built wrapper.
     */
    public static volatile GoogleGamesWrapper instance;

    /**
     * Returns instance of this class
     *
     * @return singleton instance
     */
    public static MRGSGoogleGames getInstance() {
        // Reading the field once into a local avoids a second volatile read on the common path.
        GoogleGamesWrapper localInstance = instance;
        if (localInstance == null) {
            synchronized (MRGSGoogleGames.class) {
                // Re-read under the lock because another thread may have created the instance
                // after the first check.
                localInstance = instance;
                if (localInstance == null) {
                    instance = localInstance = new GoogleGamesWrapper();
                }
            }
        }
        return localInstance;
    }

}
