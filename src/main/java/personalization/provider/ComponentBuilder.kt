package personalization.provider

/**
 * Builds the personalisation screen's component; the fragment gets it injected.
 */
interface ComponentBuilder
