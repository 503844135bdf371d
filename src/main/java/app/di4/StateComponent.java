package app.di4;

import components.ComponentRegistry;
import mainnewsfeature.StateProvider;

/**
 * Abstract with no members; it joins ComponentRegistry and StateProvider into one base type.
 */
public abstract class StateComponent implements ComponentRegistry, StateProvider {
}
