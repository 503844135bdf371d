/*
 * Inflates a layout, looks up each required child by resource ID and wraps them in binding
 * objects, which the listener setters then use. Construction throws a NullPointerException that
 * names the missing resource if any required child is absent. The root and both groups must also
 * be LinearLayouts, or the casts fail. The layout therefore needs a section holding link and
 * disconnect buttons with a title and subtitle, plus a buttons group holding a restore button and
 * a text view.
 */
package live.sollevel.profile.presentation.services.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import clicks.ClickBinder
import live.sollevel.commonui.views.ActionButton
import live.sollevel.commonui.views.UiButton
import profilebinding.LinkButtonBinding
import profilebinding.LinkSectionBinding
import profilebinding.LinkViewBinding
import androidx.viewbinding.ViewBindings as ViewFinder

class LinkSolleVelIdView : FrameLayout {

    private val binding: LinkViewBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        // Inflated without attaching, then added explicitly, so the inflated root becomes this
        // frame's child.
        val view = LayoutInflater.from(context).inflate(2131624442, this, false)
        addView(view)

        val sectionView = ViewFinder.findChildViewById(view, 2131428642) as View?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131428642)
            )
        // The section's buttons and texts are searched for inside sectionView, not the whole
        // layout.
        val linkButton = ViewFinder.findChildViewById(sectionView, 2131428641) as UiButton?
            ?: throw NullPointerException(
                "Missing required view with ID: " + sectionView.resources.getResourceName(2131428641)
            )
        val disconnectButton = ViewFinder.findChildViewById(sectionView, 2131428643) as ActionButton?
            ?: throw NullPointerException(
                "Missing required view with ID: " + sectionView.resources.getResourceName(2131428643)
            )
        val titleView = ViewFinder.findChildViewById(sectionView, 2131428645) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + sectionView.resources.getResourceName(2131428645)
            )
        val subtitleView = ViewFinder.findChildViewById(sectionView, 2131428646) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + sectionView.resources.getResourceName(2131428646)
            )
        // sectionView must be a LinearLayout; any other type throws ClassCastException here.
        val section = LinkSectionBinding(
            sectionView as LinearLayout,
            linkButton,
            disconnectButton,
            titleView,
            subtitleView
        )

        val buttonsView = ViewFinder.findChildViewById(view, 2131428648) as View?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131428648)
            )
        // The restore button is searched for inside the buttons group.
        val restoreButton = ViewFinder.findChildViewById(buttonsView, 2131428647) as UiButton?
            ?: throw NullPointerException(
                "Missing required view with ID: " + buttonsView.resources.getResourceName(2131428647)
            )
        // Only checked for presence, the view itself is not kept.
        ViewFinder.findChildViewById(buttonsView, 2131428649) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + buttonsView.resources.getResourceName(2131428649)
            )
        val buttons = LinkButtonBinding(buttonsView as LinearLayout, restoreButton)

        // The root view must be a LinearLayout for this cast to succeed.
        binding = LinkViewBinding(view as LinearLayout, section, buttons)
    }

    fun setOnLinkClickListener(onClick: (UiButton) -> Unit) {
        // Binds the link handler to the section's button, and the handler receives that UiButton.
        ClickBinder.bindTo(3, binding.section.button, onClick)
    }

    fun setOnRestoreClickListener(onClick: (UiButton) -> Unit) {
        // Binds the restore handler to the button in the buttons group.
        ClickBinder.bindTo(3, binding.buttons.button, onClick)
    }

    fun setOnDisconnectClickListener(onClick: (() -> Unit)) {
        // Unlike the other two setters, this handler takes no arguments and goes through the
        // action button's own click action.
        binding.section.actionButton.setOnClickAction(onClick)
    }
}
