package stream.agelimit

/**
 * What the age limit screen asks its host to do.
 */
sealed class AgeLimitLabel {
    object Back : AgeLimitLabel()
}
