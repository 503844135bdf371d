/*
 * Abstract base joining Hilt's generated-component marker with StateSource; it adds no members.
 */
package app.di4;

import app.common.StateSource;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseRouteComponent implements GeneratedComponent, StateSource {
}
