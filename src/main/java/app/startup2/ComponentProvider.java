/*
 * Acts as a provider of SettingsStorage, building it from the stored Context, the container's
 * storage key and the EventPublisher found in the container's components. Nothing is cached, so
 * each get call builds a fresh instance.
 */
package app.startup2;

import android.content.Context;

import events.EventPublisher;

import inject.Provider;

import storage.SettingsStorage;

public final class ComponentProvider implements Provider {

    public final AppContainer component;
    public final Context context;

    public ComponentProvider(AppContainer component, Context context) {
        this.component = component;
        this.context = context;
    }

    @Override
    public final Object get() {
        AppContainer container = this.component;
        String storageKey = container.getStorageKey();
        return new SettingsStorage(this.context, storageKey, container.components.get(EventPublisher.class));
    }
}
