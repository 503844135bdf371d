/*
 * Exposes one method that returns a DebugMenuComponent.
 */
package di;

import app.di4.DebugMenuComponent;

public interface ComponentBuilder {
    DebugMenuComponent buildDebugMenuComponent();
}
