/*
 * Two-argument function that ignores both items and always returns null.
 */
package com.dravotra.commonui.ext

internal object NoChangePayload : (Any, Any) -> Any? by { _: Any, _: Any ->
    null
}
