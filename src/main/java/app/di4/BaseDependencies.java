/*
 * Abstract base joining Hilt's generated-component marker with ScopeProvider; it adds no members.
 */
package app.di4;

import dagger.hilt.internal.GeneratedComponent;
import app.scopes.ScopeProvider;

public abstract class BaseDependencies implements GeneratedComponent, ScopeProvider {
}
