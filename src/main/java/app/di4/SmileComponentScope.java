package app.di4;

import provider.ViewModelHolder;

/**
 * Declares nothing of its own and only joins jg.a_2 with ViewModelHolder.
 */
public abstract class SmileComponentScope
        implements jg.a_2, ViewModelHolder {
}
