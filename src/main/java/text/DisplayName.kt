/*
 * Exposes the imported toDisplayName extension as a plain top-level function.
 */
package text

import live.boosty.presentation.dashboard.recommended.toDisplayName

fun formatDisplayName(name: String): String = name.toDisplayName()
