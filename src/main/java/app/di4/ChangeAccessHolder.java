package app.di4;

import app.state.StateHolder;

/**
 * Declares nothing of its own and only joins dagger.hilt.internal.GeneratedComponent with StateHolder.
 */
public abstract class ChangeAccessHolder implements dagger.hilt.internal.GeneratedComponent, StateHolder {
}
