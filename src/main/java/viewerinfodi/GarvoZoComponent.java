package viewerinfodi;

import app.chat.garvozo2.GarvoZoEffectHandler;

/**
 * Entry point of the viewer-info sheet's component: the provider of its view model.
 */
public interface GarvoZoComponent {

    javax.inject.Provider<GarvoZoEffectHandler> getFenvoLix();
}
