/*
 * Declares the Facebook authentication and social contract, and lazily creates the single shared
 * FacebookWrapper that getInstance returns, using double-checked locking on the class.
 */
package ru.pelraro.mrgservice.authentication.facebook;

import ru.pelraro.mrgservice.authentication.MRGSAuthentication;
import ru.pelraro.mrgservice.authentication.MRGSSocial;
import ru.pelraro.mrgservice.authentication.facebook.internal.FacebookWrapper;

public abstract class MRGSFacebook implements MRGSAuthentication, MRGSSocial {

    /**
     * Единственный экземпляр обёртки модуля.
     */
    public static volatile FacebookWrapper instance;

    /**
     * Синглтон инстанс.
     *
     * @return Обёртка над текущей реализацией модуля.
     */
    public static MRGSFacebook getInstance() {
        FacebookWrapper local = instance;
        if (local == null) {
            synchronized (MRGSFacebook.class) {
                // Re-read under the lock because another thread may have created the wrapper while
                // this one waited; without this check two wrappers could be built.
                local = instance;
                if (local == null) {
                    instance = local = new FacebookWrapper();
                }
            }
        }
        return local;
    }

}
