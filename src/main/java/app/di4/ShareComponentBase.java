package app.di4;

import app.streaminfo.DataSourceProvider;

/**
 * Declares nothing of its own and only joins dagger.hilt.internal.GeneratedComponent with DataSourceProvider.
 */
public abstract class ShareComponentBase implements dagger.hilt.internal.GeneratedComponent, DataSourceProvider {
}
