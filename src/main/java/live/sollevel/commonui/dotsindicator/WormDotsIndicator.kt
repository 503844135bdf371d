/*
 * Draws a row of page dots plus one separately added worm dot that moves across them under spring
 * animations. Regular dots are inflated into the horizontal container and tracked in the inherited
 * dots list, each with a click listener bound to its index. The worm view is added to this view
 * itself, as a sibling of the container. startSpring animates the worm's translationX and
 * endSpring animates its width through DotWidthProperty; the scroller from createPagerObserver is
 * given this view. Regular dots get a fixed color and the worm gets selectedColor.
 */
package live.sollevel.commonui.dotsindicator

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

import app.dotsindicator.worm.DotClickListener
import app.dotsindicator.worm.DotWidthProperty
import app.dotsindicator.worm.WormDotsScroller

import live.sollevel.commonui.R

class WormDotsIndicator(context: Context, attrs: AttributeSet?) :
    DotsIndicator(context, attrs, 0) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Fallback for selectedColor when there are no attrs or the attribute is unset.
     */
    private val defaultColor: Int = context.getColor(R.color.dots_indicator_selected)
    var selectedColor: Int = defaultColor
    /**
     * Holds only the regular dots, so the container's child indices line up with the dots list;
     * removeDot relies on this.
     */
    val container = LinearLayout(context)

    var wormView: ViewGroup? = null

    var wormDot: ImageView? = null
    var startSpring: SpringAnimation? = null
    var endSpring: SpringAnimation? = null

    init {
        val params: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
        )
        setClipToPadding(false)

        container.setLayoutParams(params)
        container.setOrientation(LinearLayout.HORIZONTAL)
        addView(container)

        // Only the attribute at index 1 of the styleable is read. recycle releases the TypedArray
        // and must come after the reads.
        attrs?.let {
            context.obtainStyledAttributes(
                attrs, R.styleable.WormDotsIndicator,
                DEFAULT_FLAG, DEFAULT_FLAG,
            ).apply {
                selectedColor = getColor(1, defaultColor)
                recycle()
            }
        }

        // when running inside the Studio Theme Editor
        if (isInEditMode) {
            (0..4).forEach { index ->
                addDot(index)
            }
            // Editor preview only: after five regular dots (indices 0 to 4), one dot in the worm's
            // color is appended to this view.
            addView(createDotView(true))
        }

        // create the worm view
        // it might be possible that the ViewPager is still null, at this point!
        val pager = getPager()
        // The worm and both springs are built only when getPager() is null or its isEmpty() is
        // false. Otherwise wormView, wormDot and both springs stay null.
        if (pager == null || !pager.isEmpty()) {

            if (wormDot != null && indexOfChild(wormDot) != -1) {
                removeView(wormDot)
            }
            wormView = createDotView(true)
            wormDot = wormView!!.findViewById(R.id.dot)
            addView(wormView)
            // setup the SpringAnimations
            startSpring = SpringAnimation(wormView, DynamicAnimation.TRANSLATION_X)

            var startForce: SpringForce = SpringForce(0f)
            // A damping ratio of 1 is critical damping, so the worm settles without overshooting.
            startForce.setDampingRatio(1f)
            startForce.setStiffness(300f)
            startSpring?.spring = startForce

            // A custom property, so this spring changes the worm's width while startSpring moves
            // it by translation.
            endSpring = SpringAnimation(wormView, DotWidthProperty(this))

            var endForce = SpringForce(0f)
            endForce.setDampingRatio(1f)
            endForce.setStiffness(300f)
            endSpring?.spring = endForce
        }
    }

    override fun addDot(index: Int) {
        var dot = createDotView(false)
        // The listener keeps the index it was created with, and dots are only added and removed at
        // the end, so earlier indices stay valid.
        dot.setOnClickListener(DotClickListener(this, index))
        dots.add(dot.findViewById<View>(R.id.dot) as ImageView)

        container.addView(dot)
    }

    override fun createPagerObserver(): WormDotsScroller {
        return WormDotsScroller(this)
    }

    override fun selectDot(index: Int) {
        // Only recolors dots[index] with the regular, non-worm color. The worm view is the dot
        // drawn in selectedColor.
        colorDot(dots[index], false)
    }

    override fun removeDot() {
        // Removes the last view and the last list entry together, which keeps the container and
        // the dots list the same length.
        container.removeViewAt(container.childCount - 1)
        dots.removeAt(dots.size - 1)
    }

    fun createDotView(isWorm: Boolean): ViewGroup {
        val inflater: LayoutInflater = LayoutInflater.from(getContext())

        // Inflated without attaching, so the caller decides where it goes: the container for
        // regular dots, this view itself for the worm.
        var dotView = inflater.inflate(R.layout.item_worm_dot, this, false) as ViewGroup
        // Forces left-to-right layout inside each dot view, whatever the locale's direction.
        dotView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        var dot = dotView.findViewById<View>(R.id.dot)!!

        var dotLayoutParams = dot.getLayoutParams() as RelativeLayout.LayoutParams
        // Size and spacing are floats truncated to whole pixels. For example, a spacing of 8.7
        // gives an 8 px margin on each side, so neighbouring dots sit 16 px apart.
        dotLayoutParams.width = getDotsSize().toInt()
        dotLayoutParams.height = getDotsSize().toInt()
        dotLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
        dotLayoutParams.setMargins(
            getDotsSpacing().toInt(),
            DEFAULT_FLAG,
            getDotsSpacing().toInt(),
            DEFAULT_FLAG,
        )

        colorDot(dot, isWorm)

        return dotView
    }

    fun colorDot(dot: View, isWorm: Boolean) {
        (dot.background as GradientDrawable).apply {
            // The background is cast to GradientDrawable and changed in place. The worm gets
            // selectedColor, regular dots get a fixed color, and both get the shared corner
            // radius.
            setColor(if (isWorm) selectedColor else getContext().getColor(R.color.uistatic_light_blue))
            cornerRadius = getDotsCornerRadius()
        }
    }

    override fun getType(): DotsIndicator.Type {
        return DotsIndicator.Type.WORM
    }
}
