/*
 * Member-less abstract base joining ComponentRegistry and FlowSource into a single type.
 */
package app.di4;

import components.ComponentRegistry;
import chat.flow.sources.FlowSource;

public abstract class FlowSourceComponent implements ComponentRegistry, FlowSource {
}
