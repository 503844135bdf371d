package app.component;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

/**
 * Used to collect components from {@link ComponentRegistrar} implementations.
 */
public interface ComponentCollector {
    /** Returns all components in the ComponentRegistrar. */
    List<Component<?>> collectComponents(ComponentRegistrar registrar);
}
