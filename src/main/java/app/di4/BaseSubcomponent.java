/*
 * Abstract base joining Hilt's generated-component marker with StateProvider; it adds no members.
 */
package app.di4;

import chat.StateProvider;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseSubcomponent implements GeneratedComponent, StateProvider {
}
