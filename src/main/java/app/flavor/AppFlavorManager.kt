/*
 * Singleton FlavorManager whose flavor is always PlatformType.APP.
 */
package app.flavor

import app.config.PlatformType

object AppFlavorManager : FlavorManager {
    override val flavor: PlatformType = PlatformType.APP
}
