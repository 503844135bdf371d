/*
 * Contract for registering a push token with a messaging service, and for unregistering it.
 */
package app.push2;

import com.dravotra.push.MessagingService;

public interface PushRegistrar {
    void registerPush(MessagingService provider, String token);

    void unregisterPush(MessagingService provider);
}
