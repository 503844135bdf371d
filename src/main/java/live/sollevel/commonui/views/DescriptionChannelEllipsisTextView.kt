/*
 * Measures the text in full, and when it exceeds the line limit or the content height, replaces
 * the shown text with a cut-down prefix followed by a spannable ellipsis whose tail is colored and
 * clickable. The untruncated text lives in fullText, which setText updates only while
 * trackOriginalText is true. onMeasure clears that flag around its own text assignments so the
 * truncated form never replaces the original. Each measure pass first restores fullText, so
 * truncation is recomputed from scratch for every size.
 */
package live.sollevel.commonui.views

import android.content.Context
import android.text.Layout
import android.text.Layout.getDesiredWidth
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.max

/**
 * TextView to show ellipsized text with a clickable text after the ellipsis.
 * Text and color of the text after the ellipsis are customizable.
 */
class DescriptionChannelEllipsisTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) :
    AppCompatTextView(context, attrs, 0) {

    /**
     * Copy of the last value passed to setMaxLines. A value of 0 means onMeasure checks only
     * height, not line count.
     */
    private var maxLinesLimit = 0
    /**
     * Recorded in onMeasure. When true, setText requests a new layout so the ellipsis is
     * recomputed for the new text.
     */
    private var exactWidth = false

    /**
     * Read from the Ellipsis styleable in init. When empty, the colored and clickable range has
     * zero length.
     */
    private var afterEllipsisText: String
    /**
     * String appended on truncation: the ellipsis character followed by afterEllipsisText, rebuilt
     * in init.
     */
    private var ellipsis = "…"

    /**
     * Defaults to the text color at construction unless the attribute overrides it.
     */
    @ColorInt
    private var ellipsisColor: Int = textColors.defaultColor
    private var fullText: CharSequence = ""

    var onAfterEllipsisClick: (View) -> Unit = { }

    private var trackOriginalText = true

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.Ellipsis)
        afterEllipsisText = array.getString(R.styleable.Ellipsis_afterEllipsis) ?: ""
        ellipsisColor = array.getColor(R.styleable.Ellipsis_ellipsisColor, ellipsisColor)
        ellipsis = "…$afterEllipsisText"
        array.recycle()
        // The super constructor set the XML text before fullText was initialised, so it is
        // recorded here.
        fullText = text
    }

    /**
     * Range of character offsets, lower inclusive and upper exclusive as used in onMeasure.
     * Construction throws IllegalArgumentException if lower exceeds upper.
     */
    private class Range<T : Comparable<T>> internal constructor(
        val lower: T,
        val upper: T
    ) {
        init {
            require(lower <= upper) {
                "lower must be less than or equal to upper"
            }
        }
    }

    /**
     * Appends ellipsis as a SpannableString, coloring and making clickable only the trailing
     * afterEllipsisText part; for "…more" both spans cover offsets 1 to 5. The ClickableSpan
     * forwards to onAfterEllipsisClick and removes the default underline.
     */
    private fun appendEllipsisLink() {
        val leftText = ellipsis
        val spannable = SpannableString(leftText)
        val colorSpan: CharacterStyle = ForegroundColorSpan(ellipsisColor)
        spannable.setSpan(
            colorSpan,
            leftText.length - afterEllipsisText.length,
            leftText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onAfterEllipsisClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, leftText.length - afterEllipsisText.length, leftText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        append(spannable)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Starts every pass from the untruncated text. With trackOriginalText true, this stores
        // fullText into itself, so nothing is lost.
        setText(fullText)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        exactWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
        // With no layout yet there is nothing to truncate, and the super measurement stands.
        if (layout == null) return

        // Truncation runs when a positive maxLinesLimit is exceeded, or when the laid-out text is
        // taller than the content height.
        if ((layout.lineCount > maxLinesLimit && maxLinesLimit > 0)
            || layout.height > (measuredHeight - paddingBottom - paddingTop)
        ) {
            val layout: Layout = this.layout
            val valuableText = fullText
            // Empty subsequence taken at the end of the text. It is measured here and appended
            // after the ellipsis below.
            val emptyValuableText: CharSequence = valuableText.subSequence(valuableText.length, valuableText.length)
            val availableWidth = layout.width - paddingLeft - paddingRight
            val maxVisibleHeight: Int = measuredHeight - paddingTop - paddingBottom
            val maxVisibleLine = ((0 until layout.lineCount)
                .firstOrNull { maxVisibleHeight < layout.getLineBottom(it) }
                ?: layout.lineCount)
            val lastVisibleLine = max(1.0, maxVisibleLine.toDouble()).toInt() - 1
            val lastLineWidth = layout.getLineWidth(lastVisibleLine).toInt()
            val indexAfterLastCharacterForLine = layout.getLineEnd(lastVisibleLine)
            val ellipsisWidth = getDesiredWidth(ellipsis, paint)
            val symbolWidth = getDesiredWidth(emptyValuableText, paint)
            // The added 1 makes up for truncating the float sum to an Int.
            val symbolAndEllipsisWidth = (ellipsisWidth + symbolWidth).toInt() + 1
            // The text assignments below must show the truncated form without overwriting
            // fullText. The flag is set back to true once they are done.
            trackOriginalText = false
            val maxWidthCorrected = lastLineWidth + symbolAndEllipsisWidth
            // Worked case: with an available width of 300, a last line of 280 and an ellipsis plus
            // slack of 41, the total is 321, so at least 21 pixels of trailing text must go.
            // Otherwise the ellipsis fits after the line unchanged.
            if (maxWidthCorrected > availableWidth) {
                val maxWidthCorrectedByChars = maxWidthCorrected - availableWidth
                var subSequence = valuableText.subSequence(0, indexAfterLastCharacterForLine)
                if (!TextUtils.isEmpty(subSequence)) {
                    val builder = SpannableStringBuilder.valueOf(subSequence)
                    // Bounds of every CharacterStyle span in the visible prefix, so the loop can
                    // drop a styled run as a whole.
                    val allSpans: List<Range<Int>>
                    val spans = builder.getSpans(0, builder.length, CharacterStyle::class.java)
                    if (!spans.isNullOrEmpty()) {
                        val spanRanges = ArrayList<Range<Int>>()
                        allSpans = spanRanges
                        for (span in spans) {
                            val start = builder.getSpanStart(span)
                            val end = builder.getSpanEnd(span)
                            spanRanges.add(Range(start, end))
                        }
                    } else {
                        allSpans = emptyList()
                    }
                    val string = subSequence.toString()
                    var subSequenceWidthCorrected = 0
                    // The loop works in code points so surrogate pairs are never split; i counts
                    // how many code points of the prefix are kept.
                    val stringLength = string.codePointCount(0, subSequence.length)
                    var i = stringLength
                    var c = 0
                    // Remove code points from the end, never cutting inside a styled span
                    while (i > 0 && maxWidthCorrectedByChars > subSequenceWidthCorrected) {
                        i -= 1
                        c = string.offsetByCodePoints(0, i)
                        var span: Range<Int>? = null
                        for (allSpan in allSpans) {
                            if (c >= allSpan.lower && c < allSpan.upper) {
                                span = allSpan
                                break
                            }
                        }
                        // When the cut point lands inside a span, it moves back to the span start
                        // and i is recomputed from it, so the whole span goes in one step.
                        span?.let {
                            c = it.lower
                            i = string.codePointCount(0, c)
                        }
                        // Width of everything from c to the end of the prefix. The loop stops once
                        // this reaches the excess width or no code points remain.
                        subSequenceWidthCorrected = getDesiredWidth(
                            subSequence.subSequence(c, subSequence.length),
                            paint
                        ).toInt()
                    }
                    // Turns the kept code point count into the number of chars removed from the
                    // end, and cuts that many from the visible prefix.
                    i = subSequence.length - string.offsetByCodePoints(0, i)
                    subSequence = valuableText.subSequence(
                        0,
                        indexAfterLastCharacterForLine - i
                    )
                }
                // The shown text becomes the prefix, then the clickable ellipsis, then the empty
                // tail.
                text = subSequence
                appendEllipsisLink()
                append(emptyValuableText)
            } else {
                // The ellipsis fits, so the whole visible part up to the last visible line's end
                // is kept.
                var subSequence = valuableText.subSequence(0, indexAfterLastCharacterForLine)
                text = subSequence
                appendEllipsisLink()
                append(emptyValuableText)
            }
            trackOriginalText = true
        }
    }

    /**
     * Forwards only real changes and keeps a copy, because onMeasure reads the limit from
     * maxLinesLimit.
     */
    override fun setMaxLines(maxLines: Int) {
        if (maxLinesLimit != maxLines) {
            super.setMaxLines(maxLines)
            maxLinesLimit = maxLines
        }
    }

    override fun setText(text: CharSequence?, type: BufferType) {
        // Outside onMeasure, every new text becomes the source for truncation, with null stored as
        // empty.
        if (trackOriginalText) fullText = text ?: ""
        super.setText(text, type)
        if (exactWidth) requestLayout()
    }
}
