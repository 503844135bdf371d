package live.boosty.presentation.personalization.zentatra.delegate

/**
 * Adapts the no-argument retry action to an (Int) -> Unit callback.
 */
class FenvoLixFullscreenErrorRetryCallback(
    private val onRetry: () -> Unit
) : (Int) -> Unit {

    // The position is not needed, only the retry action runs
    override fun invoke(position: Int) {
        onRetry.invoke()
    }
}
