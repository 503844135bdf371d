/*
 * Builds one tab bar item. It reads a tab type from styled attributes, inflates the simple_tab
 * layout into itself, and fills the icon and title from the chosen Type entry.
 */
package live.boosty.presentation.tab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.dravotra.core.strings.ResourceString
import kotlin.LazyThreadSafetyMode
import live.vkplay.app.R

internal class SimpleTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.Tab,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The child lookups are lazy, so they run on first access. That access must come after the
     * inflate call in init, or findViewById returns null and the cast throws.
     */
    private val iconLazy = lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.icon) as ImageView }
    private val titleLazy = lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.title) as TextView }
    private val icon by iconLazy
    private val title by titleLazy

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.SimpleTab
        )
        // The first attribute of R.styleable.SimpleTab selects the tab type.
        val type =
            Type.values()[typedArray.getInt(0, 0)]
        typedArray.recycle()

        // Inflation has to precede the icon and title accesses below, because their lazy lookups
        // search this view's children by id.
        inflate(context, R.layout.simple_tab, this)
        icon.setImageResource(type.iconId)
        title.text = type.title.resolve(resources)
    }

    /**
     * The attribute integer is the entry's ordinal: STREAM is 0 and SUBSCRIPTIONS is 1. Reordering
     * the entries changes which tab an existing layout value selects.
     */
    enum class Type(
        @DrawableRes val iconId: Int,
        val title: ResourceString
    ) {
        STREAM(R.drawable.ic_broadcast, ResourceString.Res(R.string.streams)),
        SUBSCRIPTIONS(R.drawable.ic_people, ResourceString.Res(R.string.subscriptions))
    }
}
