package app.di4;

import app.state.StateHolder;

/**
 * Declares nothing of its own and only joins jg.a_2 with StateHolder.
 */
public abstract class ChangeAccessHolder implements jg.a_2, StateHolder {
}
