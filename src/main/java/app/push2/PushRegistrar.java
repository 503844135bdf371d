package app.push2;

import app.push.PushProvider;

/**
 * Adds or removes a push provider's token registration.
 */
public interface PushRegistrar {
    void registerPush(PushProvider provider, String token);

    /**
     * Takes no token, only the provider.
     */
    void unregisterPush(PushProvider provider);
}
