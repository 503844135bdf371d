/*
 * Compares two items with ==, returning the Boolean result as Any?.
 */
package com.dravotra.commonui.ext

internal object ItemsEqual : (Any, Any) -> Any? by { oldItem: Any, newItem: Any ->
    oldItem == newItem
}
