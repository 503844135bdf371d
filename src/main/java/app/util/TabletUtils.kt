/*
 * Reads the isTablet boolean resource, which the current configuration's qualifiers resolve.
 */
package app.util

import android.content.res.Resources
import live.vkplay.app.R

fun isTablet(resources: Resources): Boolean = resources.getBoolean(R.bool.isTablet)
