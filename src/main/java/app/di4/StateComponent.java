package app.di4;

import dagger.hilt.internal.GeneratedComponent;
import app.state2.StateProvider;

/**
 * Abstract with no members; it joins GeneratedComponent and StateProvider into one base type.
 */
public abstract class StateComponent implements GeneratedComponent, StateProvider {
}
