/*
 * Builds FragmentSearchCategoryBinding from an inflated view by looking up each required child by
 * id in a fixed order. Before each lookup, the id about to be searched is recorded, so a missing
 * child produces an error naming exactly that id. The binding is created only if all nine lookups
 * succeed, and the root view itself is cast to LinearLayout. Otherwise control falls through the
 * nested ifs to a single throw at the end.
 */
package app.searchcategory

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.tabs.TabLayout
import live.vkplay.app.R
import live.sollevel.commonui.error.FullScreenErrorView
import live.vkplay.commonui.views.IconButton
import live.vkplay.commonui.views.UiProgressBar
import live.vkplay.studio.databinding.FragmentSearchCategoryBinding

/**
 * This object holds no state, so the single instance can be passed wherever a View-to-binding
 * function is expected.
 */
internal object SearchCategoryBinder : (View) -> FragmentSearchCategoryBinding {
    override fun invoke(view: View): FragmentSearchCategoryBinding {
        // Id of the view being looked up, reported if it is missing
        var id = R.id.back
        // findChildViewById returns null when no descendant has the id. A null here skips straight
        // to the throw with id still R.id.back.
        val back = ViewBindings.findChildViewById<IconButton>(view, R.id.back)
        if (back != null) {
            // id is advanced before every lookup, so at any failure it holds the id that was not
            // found. For example, if query is missing, id is R.id.query when the throw is reached.
            id = R.id.clear
            val clear = ViewBindings.findChildViewById<IconButton>(view, R.id.clear)
            if (clear != null) {
                id = R.id.error
                val error = ViewBindings.findChildViewById<FullScreenErrorView>(view, R.id.error)
                if (error != null) {
                    id = R.id.no_results_description
                    val noResultsDescription = ViewBindings.findChildViewById<TextView>(view, R.id.no_results_description)
                    if (noResultsDescription != null) {
                        id = R.id.query
                        val query = ViewBindings.findChildViewById<EditText>(view, R.id.query)
                        if (query != null) {
                            id = R.id.search_progress
                            val searchProgress = ViewBindings.findChildViewById<UiProgressBar>(view, R.id.search_progress)
                            if (searchProgress != null) {
                                id = R.id.search_results
                                val searchResults = ViewBindings.findChildViewById<RecyclerView>(view, R.id.search_results)
                                if (searchResults != null) {
                                    id = R.id.tab_layout
                                    val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, R.id.tab_layout)
                                    if (tabLayout != null) {
                                        id = R.id.toolbar
                                        // The toolbar must be present for the binding to be built,
                                        // but its reference is not passed to the constructor.
                                        if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.toolbar) != null) {
                                            // The root cast requires the layout's top-level view
                                            // to be a LinearLayout. If it is not, a
                                            // ClassCastException is thrown instead of the
                                            // missing-view error.
                                            return FragmentSearchCategoryBinding(
                                                view as LinearLayout,
                                                back,
                                                clear,
                                                error,
                                                noResultsDescription,
                                                query,
                                                searchProgress,
                                                searchResults,
                                                tabLayout,
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only after some lookup returned null. getResourceName turns the recorded
        // numeric id into its full resource name for the message.
        val resourceName = view.resources.getResourceName(id)
        // A NullPointerException carrying the resource name signals a layout that lacks a view
        // this binding requires.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
