/*
 * Supplies a BlogArgsComponentBuilder to callers through provideConfig.
 */
package app.streaminfo

import app.di4.BlogArgsComponentBuilder

interface ConfigProvider {
    fun provideConfig(): BlogArgsComponentBuilder
}
