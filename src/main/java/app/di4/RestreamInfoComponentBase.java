package app.di4;

import inject.RestreamInfoEntryPoint;

/**
 * Declares nothing of its own and only joins dagger.hilt.internal.GeneratedComponent with RestreamInfoEntryPoint.
 */
public abstract class RestreamInfoComponentBase implements dagger.hilt.internal.GeneratedComponent, RestreamInfoEntryPoint {
}
