/*
 * Contract exposing one read-only PlatformType, the flavor an implementation reports.
 */
package app.flavor

import app.config.PlatformType

interface FlavorManager {
    val flavor: PlatformType
}
