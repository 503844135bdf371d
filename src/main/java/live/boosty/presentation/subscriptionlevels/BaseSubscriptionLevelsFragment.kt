package live.boosty.presentation.subscriptionlevels

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.analytics.EventTracker
import app.mvi.BinderLifecycleObserver
import com.dravotra.mvi.ScreenStyle
import live.boosty.presentation.common.alertdialog.content.SubscriptionLevelsAlertDialogType
import live.vkplay.app.R

/** The page event the levels screen tracks on each start. */
val subscriptionLevelsTracker = EventTracker.Event("page_impression", "subscription_levels_page")

/**
 * Base of the levels screen: binds the binder to the view for the view's lifetime, colours the
 * system bars with [colorScheme] and tracks [tracker] on start.
 */
abstract class BaseSubscriptionLevelsFragment<T> : Fragment(R.layout.fragment_subscription_levels) {

    abstract val colorScheme: ScreenStyle.ColorScheme

    abstract val viewModel: SubscriptionLevelsBinder

    abstract val viewImpl: SubscriptionLevelsViewImpl

    abstract val tracker: EventTracker.Event

    override fun onStart() {
        super.onStart()
        EventTracker.trackEvent(tracker, "non_tracking_tag")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BinderLifecycleObserver(viewModel, viewLifecycleOwner)
        viewModel.bind(viewImpl)
        val scheme = colorScheme
        if (scheme is ScreenStyle.ColorScheme.Solid) {
            val window = requireActivity().window
            window.statusBarColor = window.context.getColor(scheme.color)
            window.navigationBarColor = window.context.getColor(scheme.color)
        }
    }

    /**
     * Called with the answer to a levels dialog (the pressed button's text, whether it was the
     * positive one). No file names the event this sends, so it sends none.
     */
    fun trackAlertDialogResult(type: SubscriptionLevelsAlertDialogType, buttonText: String, positive: Boolean) = Unit
}
