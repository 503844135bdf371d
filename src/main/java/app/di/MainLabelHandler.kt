/*
 * Maps each MainAction label to a side effect on the main activity: an error report plus a
 * snackbar, moving the stream MotionLayout into or out of picture-in-picture, a back press when
 * idle, or showing the stream fragment. The snackbar is requested through a fragment result rather
 * than being shown here.
 */
package app.di

import analytics.ErrorReporter
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.os.bundleOf
import app.config.AppConfig
import live.boosty.presentation.main.MainActivity
import live.vkplay.app.R
import live.vkplay.commonui.snackbars.PushSnackbar
import app.navigation2.MainScreens
import com.github.terrakok.modo.MultiScreen as ScreenStack
import app.stream.handlers.StreamFragment
import app.ui.MiscUtilsKt

class MainLabelHandler(
    private val activity: MainActivity
) : (@ParameterName(name = "label") MainAction) -> Unit {

    override fun invoke(label: MainAction) {
        when (label) {
            is MainAction.ShowAuthorizationError -> {
                // Reports the error text, the resolved description and the uri before the snackbar
                // is requested.
                ErrorReporter.`reportError$default`(
                    label.errorText,
                    label.description.resolve(activity.resources),
                    label.uri, 4
                )
                // The result key and the bundle key are both push_snackbar, matching the listener
                // in PushSnackbarDialogFragment, which reads the params back by that key.
                activity.supportFragmentManager.setFragmentResult(
                    "push_snackbar",
                    bundleOf(
                        "push_snackbar" to PushSnackbar.Params(
                            displayText = label.description,
                            iconId = R.drawable.ic_error,
                            iconTintId = R.color.alert
                        )
                    )
                )
            }

            is MainAction.ChangeInternalPipEnabled -> {
                with(activity) {
                    if (label.internalPipEnabled) {
                        with(binding.streamMotion) {
                            // The bottom margin is applied and the view invalidated before the
                            // transition; castOn picks the chromecast pip container instead of the
                            // plain one.
                            val margin = MainConstants.dimensionPx
                            layoutParams = (layoutParams as MarginLayoutParams).apply { bottomMargin = margin }
                            invalidate()
                            transitionToState(
                                if (label.castOn) {
                                    R.id.stream_chromecast_container_pip
                                } else {
                                    R.id.stream_container_pip
                                }
                            )
                        }
                    } else {
                        with(binding.streamMotion) {
                            // When detached, MotionLayout keeps the fullscreen id as the end state
                            // until it is attached.
                            transitionToState(R.id.stream_container_fullscreen, 75)
                        }
                        // Leaving pip resets the bottom margin to zero after the fullscreen
                        // transition has been started.
                        binding.streamMotion.layoutParams =
                            (binding.streamMotion.layoutParams as MarginLayoutParams).apply {
                                bottomMargin = 0
                            }
                        binding.streamMotion.invalidate()
                    }
                }
            }

            MainAction.Idle.INSTANCE -> {
                // Acts only when a StreamFragment is among the fragments and the player state is
                // not true; a null state also leads to the back press.
                activity.supportFragmentManager.fragments.lastOrNull { it is StreamFragment }?.let {
                    if (activity.playerManagerRepository.getPlayerState().value != true) {
                        activity.onBackPressed()
                    }
                }
            }

            is MainAction.OpenStream -> {
                with(activity) {
                    if (AppConfig.INSTANCE.isTvVersion) {
                        MiscUtilsKt.addScreenIfAbsent(modo, ScreenStack(MainScreens.SCREENS))
                    } else {
                        MiscUtilsKt.addScreenIfAbsent(modo, ScreenStack(MainScreens.SCREENS))
                    }
                    // The screen stack is added only if absent, then the stream fragment is shown;
                    // ReOpenStream below shows it without touching the stack.
                    showStreamFragment(label.blogArgs)
                }
            }

            is MainAction.ReOpenStream -> activity.showStreamFragment(label.blogArgs)
        }
    }
}
