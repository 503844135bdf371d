package app.config4

import category.Category2
import java.util.concurrent.ConcurrentHashMap

/** The tracer's configs registered by category; ApiConfig.getInstance looks its own up and falls back to the default. */
object ConfigRegistry {
    @JvmStatic
    val configs: MutableMap<Category2, CategoryProvider> = ConcurrentHashMap()
}
