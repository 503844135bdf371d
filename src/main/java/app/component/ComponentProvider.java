/*
 * Adapts a Component to a Provider: get() hands the component's factory a container tied to that
 * component and the shared ComponentRuntime.
 */
package app.component;

import com.google.firebase.inject.Provider;

public final class ComponentProvider implements Provider {
    public final ComponentRuntime container;
    public final Component component;

    public ComponentProvider(ComponentRuntime container, Component component) {
        this.container = container;
        this.component = component;
    }

    @Override
    public final Object get() {
        ComponentRuntime container = this.container;
        // A fresh ComponentContainer is built and the factory runs on every get(), so nothing is
        // cached in this class.
        ComponentContainer componentContainer = new ComponentContainer(component, container);
        Component component2 = component;
        return component2.factory.create(componentContainer);
    }
}
