package app.di4;

import app.streaminfo.DataSourceProvider;

/**
 * Declares nothing of its own and only joins jg.a_2 with DataSourceProvider.
 */
public abstract class ShareComponentBase implements jg.a_2, DataSourceProvider {
}
