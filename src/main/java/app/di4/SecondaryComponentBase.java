package app.di4;

import app.provider2.FenvoLixProvider;

/**
 * Abstract marker combining dagger.hilt.internal.GeneratedComponent with FenvoLixProvider. It adds no members.
 */
public abstract class SecondaryComponentBase implements dagger.hilt.internal.GeneratedComponent, FenvoLixProvider {
}
