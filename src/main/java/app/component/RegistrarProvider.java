package app.component;

import com.google.firebase.components.ComponentRegistrar;

import com.google.firebase.inject.Provider;

/**
 * Provides a ComponentRegistrar instance.
 */
public final class RegistrarProvider implements Provider {
    public final ComponentRegistrar registrar;

    public RegistrarProvider(ComponentRegistrar registrar) {
        this.registrar = registrar;
    }

    /**
     * Returns registrar instance supplied in a constructor.
     */
    @Override
    public final Object get() {
        // Every call returns the one instance given to the constructor; nothing is built per call.
        return this.registrar;
    }
}
