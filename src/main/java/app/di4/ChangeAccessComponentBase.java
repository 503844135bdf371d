package app.di4;

import hy.provider.AzureProvider;

/**
 * Declares nothing of its own and only joins jg.a_2 with AzureProvider.
 */
public abstract class ChangeAccessComponentBase implements jg.a_2, AzureProvider {
}
