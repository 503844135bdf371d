/*
 * Member-less abstract base joining ComponentRegistry and ComponentProvider into a single type.
 */
package app.di4;

import components.ComponentRegistry;
import app.components.ComponentProvider;

public abstract class BaseMomentsComponent implements ComponentRegistry, ComponentProvider {
}
