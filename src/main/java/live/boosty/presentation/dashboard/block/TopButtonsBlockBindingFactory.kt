/*
 * Inflates the top buttons layout without attaching it to the parent and builds its binding,
 * failing with the resource name of the first required button that cannot be found.
 */
package live.boosty.presentation.dashboard.block

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dravotra.commonui.views.UiButton
import g3.TopButtonsBlockBinding
import live.boosty.presentation.dashboard.recommended.ViewFinder
import live.vkplay.app.R

private object TopButtonsBlockBindingFactory : Function2<LayoutInflater, ViewGroup, TopButtonsBlockBinding> {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): TopButtonsBlockBinding {
        val view = inflater.inflate(R.layout.item_top_buttons, parent, false)
        // Id of the first required child that is looked up; reported if it is missing
        var missingId = R.id.filter_button
        val filterButton = ViewFinder.findChildViewById(view, R.id.filter_button) as UiButton?
        if (filterButton != null) {
            // This is advanced before the second lookup, so if the filter button exists but the
            // portal button does not, the exception names portal_button.
            missingId = R.id.portal_button
            val portalButton = ViewFinder.findChildViewById(view, R.id.portal_button) as UiButton?
            if (portalButton != null) {
                // The root is cast to LinearLayout, so the layout's root must be one.
                return TopButtonsBlockBinding(view as LinearLayout, filterButton, portalButton)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
