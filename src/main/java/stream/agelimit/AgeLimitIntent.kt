package stream.agelimit

/**
 * The age gate's button clicks on TV.
 */
sealed class AgeLimitIntent {
    object OnPositiveActionClick : AgeLimitIntent()

    object OnNegativeActionClick : AgeLimitIntent()

    object OnBackClick : AgeLimitIntent()
}
