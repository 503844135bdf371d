/*
 * Names four logging levels, with ordinals from NONE at 0 to BODY at 3.
 */
package com.dravotra.core.config

enum class LogLevel {
    NONE,
    BASIC,
    HEADERS,
    BODY
}
