/*
 * Full-screen error panel that shows a FullScreenError's icon, title and description, plus a retry
 * or action button depending on which error it is. The Style attribute chooses which layout init
 * inflates, and the lazily looked-up child views depend on that inflation. Setting error shows or
 * hides the whole view. A new non-null value refills the content and, if the hosting fragment is
 * resumed, fires onErrorListener. WeakLifecycleObserver, registered on attach, fires the same
 * listener again on each resume while an error is set, holding the view only weakly.
 */
package live.sollevel.commonui.error

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import app.ui.findFragment
import app.ui.setDebouncedClickListener

import java.lang.ref.WeakReference

import live.sollevel.commonui.R
import live.vkplay.commonui.error.FullScreenError
import live.vkplay.commonui.views.ActionButton

class FullScreenErrorView(
    context: Context,
    attrs: AttributeSet?,
) : ScrollView(context, attrs, 0, R.style.FullScreenErrorView) {

    /**
     * Set once in init from the styled attribute. It decides both the layout and how the retry
     * label is set.
     */
    private var style = Style.STANDARD

    var onRetryListener: (() -> Unit)? = null
    var actionButtonListener: (() -> Unit)? = null
    var onErrorListener: ((FullScreenError) -> Unit)? = null

    /** Java-style setters the stream screen calls with its Java listeners. */
    @JvmName("setOnRetryListenerFrom")
    fun setOnRetryListener(listener: () -> Any?) {
        // Wraps the listener so its return value is dropped, matching the Unit-returning property
        // type.
        onRetryListener = { listener() }
    }

    @JvmName("setActionButtonListenerFrom")
    fun setActionButtonListener(listener: () -> Any?) {
        actionButtonListener = { listener() }
    }

    @JvmName("setErrorFrom")
    fun setError(value: FullScreenError?) {
        // Same as assigning error; the JvmName gives Java callers their own method name.
        error = value
    }

    var error: FullScreenError? = null
        set(value) {
            val finalValue = value

            // Visibility follows null-ness on every assignment, even when the value has not
            // changed.
            isVisible = finalValue != null
            // Content is rebuilt and the listener fired only on a change, so assigning an equal
            // error twice reports it once.
            if (finalValue != field) {
                field = finalValue

                if (finalValue != null) {
                    // The lifecycle state is read first. With no fragment found, state is null and
                    // the listener is not fired here.
                    val fragment = findFragment<Fragment>()
                    val state = fragment?.lifecycle?.currentState
                    imageView.setImageResource(finalValue.icon)
                    titleView.text = finalValue.title.resolve(resources)
                    descriptionView.text = finalValue.description.resolve(resources)

                    // STANDARD's retry view is an ActionButton that takes a string; the TV styles
                    // use a TextView with a resource id. The safe casts turn a mismatched layout
                    // into a no-op.
                    when (style) {
                        Style.STANDARD -> {
                            (retryView as? ActionButton)?.setText(resources.getString(R.string.retry))
                        }
                        Style.TV -> {
                            (retryView as? TextView)?.setText(R.string.tv_retry)
                        }
                        Style.TV_STREAM -> {
                            (retryView as? TextView)?.setText(R.string.retry)
                        }
                    }
                    // Only NoInternet and RetryError show retry; only NotFoundRecord shows the action button.
                    retryView.isVisible = finalValue == FullScreenError.NoInternet || finalValue == FullScreenError.RetryError
                    actionButtonView.isVisible = finalValue == FullScreenError.NotFoundRecord
                    if (state?.isAtLeast(Lifecycle.State.RESUMED) == true) {
                        field?.let { onErrorListener?.invoke(it) }
                    }
                }
            }
        }

    private val logo = lazy(LazyThreadSafetyMode.NONE) {
        findViewById<ImageView>(R.id.logo_image)!!
    }
    private val image = lazy(LazyThreadSafetyMode.NONE) {
        findViewById<ImageView>(R.id.illustration_image)!!
    }
    private val title = lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.title_view)!!
    }
    private val description = lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.description_view)!!
    }
    private val retry = lazy(LazyThreadSafetyMode.NONE) {
        findViewById<View>(R.id.retry)!!
    }

    private val actionButton = lazy(LazyThreadSafetyMode.NONE) {
        findViewById<View>(R.id.action_button)!!
    }

    private val retryView by retry
    private val actionButtonView by actionButton
    private val imageView by image
    private val logoView by logo
    private val titleView by title
    private val descriptionView by description

    fun focusRetryDeferred() {
        // Posted to the retry view's queue, so focus is requested only after work that is already
        // queued.
        retryView.post { focusRetry(this) }
    }

    fun setRetryFocusUpId(focusId: Int) {
        retryView.nextFocusUpId = focusId
    }

    val retryId: Int
        get() = retryView.id

    private var observedLifecycle: Lifecycle? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val fragment = findFragment<Fragment>()

        // One observer per lifecycle: attached again to the same fragment, the view keeps the one
        // it has.
        if (fragment?.lifecycle === observedLifecycle) return
        // Records the lifecycle even when no fragment is found, so reattaching without a fragment
        // adds no observer.
        observedLifecycle = fragment?.lifecycle
        fragment?.lifecycle?.addObserver(WeakLifecycleObserver(this))
    }

    fun setRetryEnabled(value: Boolean) {
        retryView.isEnabled = value
    }

    /**
     * TV and TV_STREAM share a layout and differ only in the retry label text.
     */
    enum class Style(private val layout: Int) {
        STANDARD(R.layout.view_full_screen_error),
        TV(R.layout.view_full_screen_error_tv),
        TV_STREAM(R.layout.view_full_screen_error_tv),
        ;

        fun getLayoutRes() = layout
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.FullScreenErrorView).apply {
            // Attribute index 0 holds the style ordinal, so the enum order must match the
            // attribute's values. An out-of-range value throws.
            style = Style.entries[getInt(0, Style.STANDARD.ordinal)]
            // Inflation must happen before logoView or any other lazy view is read below.
            inflate(context, style.getLayoutRes(), this@FullScreenErrorView)
            // The logo is shown unless the attribute at index 1 is false.
            logoView.isVisible = getBoolean(1, true)
            recycle()
        }

        // How retry clicks are hooked up depends on the inflated view's type. The listeners are
        // read at click time, so they can be set after init.
        if (retryView is ActionButton) {
            (retryView as? ActionButton)?.onClickAction = {
                onRetryListener?.invoke()
            }
        } else if (retryView is TextView) {
            retryView.setDebouncedClickListener(clickListener = {
                onRetryListener?.invoke()
            })
        }
        actionButtonView.setDebouncedClickListener(clickListener = {
            actionButtonListener?.invoke()
        })
    }

    /**
     * Holds the view through a WeakReference, so the lifecycle keeping this observer does not keep
     * the view alive.
     */
    class WeakLifecycleObserver(view: FullScreenErrorView) : DefaultLifecycleObserver {

        val ownerView = WeakReference(view)

        override fun onResume(owner: LifecycleOwner) {
            // On each resume a non-null error is reported again, which covers errors set while the
            // fragment was not resumed.
            ownerView.get()?.let { view ->
                view.error?.let { error ->
                    view.onErrorListener?.invoke(error)
                }
            }
        }

        override fun onPause(owner: LifecycleOwner) {}
        override fun onCreate(owner: LifecycleOwner) {}
        override fun onDestroy(owner: LifecycleOwner) {}
        override fun onStart(owner: LifecycleOwner) {}
        override fun onStop(owner: LifecycleOwner) {}
    }

    companion object {
        fun focusRetry(view: FullScreenErrorView) {
            // Lives in the companion so it can reach the private retryView while being passed
            // around as a plain function.
            view.retryView.requestFocus()
        }
    }
}
