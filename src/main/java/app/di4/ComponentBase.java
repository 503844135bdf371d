package app.di4;

import componentprovider.ViewModelProviderHolder;

/**
 * Abstract marker combining dagger.hilt.internal.GeneratedComponent with ViewModelProviderHolder. It adds no members.
 */
public abstract class ComponentBase implements dagger.hilt.internal.GeneratedComponent, ViewModelProviderHolder {
}
