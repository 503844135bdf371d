/*
 * Inflates the dashboard categories layout and builds a CategoriesItemBinding from its child
 * views, checking each required child in turn. The lookups are nested, so each view is searched
 * for only after the previous one was found. Any null lookup skips the return and falls through to
 * the throw at the end, which names the ID held in missingId. The title barrier only has to be
 * present; it is not passed into the binding.
 */
package live.boosty.presentation.dashboard.block

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import databinding.CategoriesItemBinding
import live.vkplay.app.R

internal object CategoriesBindingFactory : (LayoutInflater, ViewGroup) -> CategoriesItemBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): CategoriesItemBinding {
        // attachToRoot is false, so the parent only supplies layout params and the caller decides
        // when the view is attached.
        val layout = inflater.inflate(R.layout.item_dahsboard_categories, parent, false)
        // Every child view is required; the first one missing is reported by its resource name
        var missingId = R.id.followed
        val followed = ViewBindings.findChildViewById<TextView>(layout, R.id.followed)
        if (followed != null) {
            missingId = R.id.followed_underline
            val followedUnderline = ViewBindings.findChildViewById<View>(layout, R.id.followed_underline)
            if (followedUnderline != null) {
                missingId = R.id.list
                val list = ViewBindings.findChildViewById<RecyclerView>(layout, R.id.list)
                if (list != null) {
                    missingId = R.id.popular
                    val popular = ViewBindings.findChildViewById<TextView>(layout, R.id.popular)
                    if (popular != null) {
                        missingId = R.id.popular_underline
                        val popularUnderline = ViewBindings.findChildViewById<View>(layout, R.id.popular_underline)
                        if (popularUnderline != null) {
                            // The root must be a ConstraintLayout; any other root type fails this
                            // cast with a ClassCastException instead of the missing-view error.
                            val root = layout as ConstraintLayout
                            missingId = R.id.show_all
                            val showAll = ViewBindings.findChildViewById<MaterialButton>(layout, R.id.show_all)
                            if (showAll != null) {
                                missingId = R.id.title
                                val title = ViewBindings.findChildViewById<TextView>(layout, R.id.title)
                                if (title != null) {
                                    missingId = R.id.title_barrier
                                    // The barrier is looked up only to confirm it exists, and the
                                    // result is discarded.
                                    if (ViewBindings.findChildViewById<Barrier>(layout, R.id.title_barrier) != null) {
                                        return CategoriesItemBinding(
                                            root,
                                            followed,
                                            followedUnderline,
                                            list,
                                            popular,
                                            popularUnderline,
                                            showAll,
                                            title,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The integer ID is turned into its resource
        // name so the exception message says which view was missing.
        val resourceName = layout.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
