/*
 * A ScrollView that renders a FullScreenError. Assigning `error` toggles visibility, fills the
 * image and texts, shows retry only for NoInternet and the action button only for NotFoundRecord.
 * It then reports an impression to Tracker. The impression is sent at once if the host fragment is
 * already resumed. Otherwise the WeakErrorTracker registered on attach sends it on each later
 * fragment resume. Child views come from the layout inflated in init, so the lazy lookups work
 * only after that inflation.
 */
package com.dravotra.commonui.error

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.MainThread
import androidx.core.content.res.use
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import live.boosty.tracker.Tracker
import live.boosty.tracker.Tracker.TrackEvent
import live.vkplay.app.R
import views.getFragment
import views.setOnClickWithDebounce
import java.lang.ref.WeakReference
import kotlin.LazyThreadSafetyMode

class FullScreenErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.FullScreenError,
) : ScrollView(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Visibility is set before the equality check, so assigning the same value still shows or
     * hides the view. Null hides it but keeps the old content. Re-assigning an equal error skips
     * rebinding and tracking.
     */
    var error: FullScreenError? = null
        set(value) {
            visibility = if (value != null) View.VISIBLE else View.GONE
            if (field == value) return
            field = value
            if (value == null) return

            val fragment = getFragment()
            // This is null when no host fragment is found, so no immediate impression is sent in
            // that case.
            val lifecycleState = fragment?.lifecycle?.currentState

            image.setImageResource(value.iconRes)
            title.text = value.title.getValue(resources)
            description.text = value.description.getValue(resources)
            retry.isVisible = value == FullScreenError.NoInternet

            actionButton.isVisible = value == FullScreenError.NotFoundRecord

            if (lifecycleState?.isAtLeast(Lifecycle.State.RESUMED) == true) {
                trackImpression()
            }
        }

    var onRetryListener: (() -> Unit)? = null

    var actionButtonListener: (() -> Unit)? = null

    /**
     * Each view is looked up once, on first access. No synchronization is done, so access is from
     * the main thread only.
     */
    private val logo by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.logo) as ImageView }
    private val image by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.image) as ImageView }
    private val title by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.title) as TextView }
    private val description by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.description) as TextView }
    private val retry by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.retry) as View }
    private val actionButton by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.action_button) as View }

    init {
        inflate(context, R.layout.full_screen_error_merge, this)

        // Reads the styleable's first attribute with a default of true, so the logo shows unless
        // it is set false. `use` recycles the TypedArray.
        logo.isVisible = context.obtainStyledAttributes(attrs, R.styleable.FullScreenErrorView)
            .use { it.getBoolean(0, true) }

        // The listeners are read at click time, so they can be assigned after construction. A null
        // listener makes the click do nothing.
        retry.setOnClickListener { onRetryListener?.invoke() }
        actionButton.setOnClickWithDebounce { actionButtonListener?.invoke() }
    }

    private fun trackImpression() {
        // For example, NoInternet sends eventValue "connection_lost". A null error sends nothing.
        val errorKind = when (error) {
            FullScreenError.NoInternet -> "connection_lost"
            is FullScreenError.General -> "common"
            FullScreenError.NotFoundRecord -> "not_found_record"
            null -> return
        }

        val trackEvent = TrackEvent(
            eventCategory = "page_impression",
            eventAction = "error_page",
            eventValue = errorKind
        )
        Tracker.track(trackEvent)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Registers on every attach to the host fragment's lifecycle. Nothing happens if no
        // fragment is found.
        getFragment()?.lifecycle?.addObserver(WeakErrorTracker(this))
    }

    @MainThread
    fun setRetryEnabled(isEnabled: Boolean) {
        retry.isEnabled = isEnabled
    }

    // Reports the shown error when the host fragment resumes, without keeping the view alive.
    class WeakErrorTracker(host: FullScreenErrorView) : DefaultLifecycleObserver {
        private val hostRef = WeakReference(host)

        override fun onResume(owner: LifecycleOwner) {
            // If the view has already been garbage-collected, the resume is ignored.
            val host = hostRef.get() ?: return
            host.trackImpression()
        }
    }
}
