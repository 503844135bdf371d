/*
 * Restores user-controlled rotation after a 300 ms settle period. It uses lastOrientation on the
 * shared listener as a pending marker, so only the request whose target still matches after the
 * wait takes effect.
 */
package app.stream.handlers

import android.content.pm.ActivityInfo
import kotlinx.coroutines.delay

class OrientationResetCoroutine(
    private val orientationState: StreamFragment.FullscreenOrientationListener,
    private val targetState: Boolean,
    private val fragment: StreamFragment
) {
    suspend operator fun invoke() {
        val targetOrientation = if (targetState) 1 else 0
        // -1 means that no orientation change is pending
        if (orientationState.lastOrientation == -1) {
            // An earlier pending target is kept, so a conflicting call later finds a mismatch and
            // does nothing.
            orientationState.lastOrientation = targetOrientation
        }
        delay(300)
        if (orientationState.lastOrientation == targetOrientation) {
            orientationState.lastOrientation = -1
            val activity = fragment.requireActivity()
            if (activity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LOCKED) {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
            }
        }
    }
}
