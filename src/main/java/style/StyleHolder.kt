package style

import androidx.annotation.StyleRes

/**
 * The text appearance a profile row applies to its label; 0 means none, so nothing is applied.
 */
class StyleHolder(@StyleRes val textAppearance: Int)
