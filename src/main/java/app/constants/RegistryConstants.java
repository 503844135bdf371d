/*
 * Holds DEFAULT_INDEX, a shared int constant whose value is zero.
 */
package app.constants;

import java.util.concurrent.ConcurrentHashMap;

public final class RegistryConstants {

   static {
        new ConcurrentHashMap<>();
    }

    public static final int DEFAULT_INDEX = 0;

}
