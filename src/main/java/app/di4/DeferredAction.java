package app.di4;

import dagger.hilt.internal.GeneratedComponent;
import providers.events.EventProvider;

/**
 * Joins dagger.hilt.internal.GeneratedComponent with EventProvider for the vote sheet's component.
 */
public abstract class DeferredAction implements GeneratedComponent, EventProvider {
}
