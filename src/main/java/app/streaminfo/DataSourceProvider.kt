/*
 * Exposes a StreamInfoBinder Provider, so each instance comes only from get().
 */
package app.streaminfo

import javax.inject.Provider
import blog.streaminfo.StreamInfoBinder

interface DataSourceProvider {
    fun provideItems(): Provider<StreamInfoBinder>
}
