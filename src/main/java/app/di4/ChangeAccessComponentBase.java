package app.di4;

import hy.provider.AzureProvider;

/**
 * Declares nothing of its own and only joins dagger.hilt.internal.GeneratedComponent with AzureProvider.
 */
public abstract class ChangeAccessComponentBase implements dagger.hilt.internal.GeneratedComponent, AzureProvider {
}
