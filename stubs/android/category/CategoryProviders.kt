// Stand-in: two of the performance tracer SDK's feature configs (not in the tree, not served) that
// tracer.TracerAppDelegate lists, each built from its builder and known by its own category.
package category

import app.config4.CategoryProvider

class FirstCategoryProvider(builder: Builder) : CategoryProvider {

    class Builder

    override fun getCategory() = CATEGORY

    companion object {
        val CATEGORY = Category2(3, "FIRST")
    }
}

class SecondCategoryProvider(builder: Builder) : CategoryProvider {

    val enabled = builder.enabled

    class Builder {
        var enabled = false
    }

    override fun getCategory() = CATEGORY

    companion object {
        val CATEGORY = Category2(4, "SECOND")
    }
}
