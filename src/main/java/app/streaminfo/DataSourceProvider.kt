package app.streaminfo

import blog.streaminfo.StreamInfoBinder

/**
 * Supplies a source typed to StreamInfoBinder; implementations decide how it is built.
 */
interface DataSourceProvider {
    fun provideDataSourcer(): ch.a_2<StreamInfoBinder>
}
