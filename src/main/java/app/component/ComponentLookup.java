package app.component;

import inject.Deferred;
import inject.Provider;

import java.util.Set;

public interface ComponentLookup {
    /**
     * Get the object which is associated with provided class.
     */
    default <T> T getByClass(Class<T> clazz) {
        // Goes through getByKey, so the result is null when the class has no provider.
        return getByKey(ComponentKey.of(clazz));
    }

    /**
     * Get the object which is associated with provided ComponentKey, or null if there is no provider for it.
     */
    default <T> T getByKey(ComponentKey<T> key) {
        Provider<T> provider = getProviderByKey(key);
        if (provider == null) {
            return null;
        }

        return provider.get();
    }

    /**
     * Get the provider for object which is associated with provided class.
     */
    default <T> Provider<T> getProviderByClass(Class<T> clazz) {
        return getProviderByKey(ComponentKey.of(clazz));
    }

    /**
     * Get the set of objects which are associated with provided ComponentKey.
     */
    default <T> Set<T> getAllByKey(ComponentKey<T> key) {
        // Unlike getByKey, the set provider is not null-checked here; the result is whatever that
        // provider's get returns.
        return getSetProviderByKey(key).get();
    }

    <T> Deferred<T> getDeferredByKey(ComponentKey<T> key);

    <T> Provider<T> getProviderByKey(ComponentKey<T> key);

    <T> Provider<Set<T>> getSetProviderByKey(ComponentKey<T> key);
}
