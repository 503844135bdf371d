package app.di4;

import lifecycle.Lifecycle;

/**
 * Declares nothing of its own and only joins dagger.hilt.internal.GeneratedComponent with Lifecycle.
 */
public abstract class SezamAuthComponentBase implements dagger.hilt.internal.GeneratedComponent, Lifecycle {
}
