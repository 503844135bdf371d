/*
 * Member-less abstract base joining ComponentRegistry and EventProvider into a single type.
 */
package app.di4;

import components.ComponentRegistry;
import providers.events.EventProvider;

public abstract class EventComponent implements ComponentRegistry, EventProvider {
}
