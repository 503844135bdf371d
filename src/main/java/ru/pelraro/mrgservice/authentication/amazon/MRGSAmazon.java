/*
 * Entry point for Amazon login that hands out one shared implementation of the authentication
 * interface.
 */
package ru.pelraro.mrgservice.authentication.amazon;

import ru.pelraro.mrgservice.authentication.MRGSAuthentication;
import ru.pelraro.mrgservice.authentication.amazon.internal.AmazonWrapper;

/**
 * Авторизация в Amazon.
 */
public abstract class MRGSAmazon implements MRGSAuthentication {
    public static volatile AmazonWrapper instance;

    public static MRGSAmazon getInstance() {
        AmazonWrapper result;
        // The volatile field is read outside the lock and again inside it, so concurrent first
        // callers create only one wrapper.
        if ((result = instance) == null) {
            synchronized (MRGSAmazon.class) {
                if ((result = instance) == null) {
                    instance = result = new AmazonWrapper();
                }
            }
        }
        return result;
    }
}
