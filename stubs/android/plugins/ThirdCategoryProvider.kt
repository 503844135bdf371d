// Stand-in: one of the performance tracer SDK's feature configs (not in the tree, not served) that
// tracer.TracerAppDelegate lists, built from its builder and known by its own category.
package plugins

import app.config4.CategoryProvider
import category.Category2

class ThirdCategoryProvider(builder: Builder) : CategoryProvider {

    class Builder

    override fun getCategory() = CATEGORY

    companion object {
        val CATEGORY = Category2(5, "THIRD")
    }
}
