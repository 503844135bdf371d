/*
 * Provides a TextView that cuts its text to the lines that fit and appends an ellipsis followed by
 * a coloured, clickable label. Each measure pass restores fullText and lets the superclass lay it
 * out. If the lines exceed maxLines or the available height, the pass rebuilds the text as the
 * visible prefix plus that ellipsis. While the shortened text is set, textCaptureEnabled is
 * switched off so fullText keeps the original, and clicks on the label go to onAfterEllipsisClick.
 */
package live.vkplay.stream.presentation.stream.pelreza.description.views

import android.content.Context
import android.text.Layout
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
import androidx.appcompat.widget.AppCompatTextView
import live.vkplay.stream.R

class DescriptionChannelEllipsisTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {

    /**
     * True when the last width spec was EXACTLY; setText then requests a new layout so truncation
     * is redone for the new text.
     */
    private var measuredExactly = false

    /**
     * Starts as the bare ellipsis; init appends clickableText, so a label of "more" makes it
     * "…more".
     */
    var ellipsis = ELLIPSIS

    /**
     * Local copy kept by setMaxLines; 0 or less means onMeasure applies no line limit.
     */
    private var maxLines: Int = 0

    /**
     * The untruncated text; writes are ignored while textCaptureEnabled is false.
     */
    var fullText: CharSequence = ""
        set(value) {
            if (textCaptureEnabled) {
                field = value
            }
        }

    var textCaptureEnabled = true

    var clickableText = ""
    var ellipsisColor = textColors.defaultColor
    var onAfterEllipsisClick: (View) -> Unit = {}

    /**
     * Bounds of one styled span; the constructor rejects start greater than end.
     */
    class Range<T : Comparable<T>>(val start: T, val end: T) {
        init {
            require(start <= end) { "lower must be less than or equal to upper" }
        }
    }

    init {
        // Field initializers run after the superclass constructor has applied any XML text, so
        // that text is captured again here.
        fullText = text
        val defaultColor = ellipsisColor
        context.obtainStyledAttributes(attrs, R.styleable.DescriptionChannelEllipsisTextView).apply {
            clickableText = getString(R.styleable.DescriptionChannelEllipsisTextView_clickableEllipsisText).orEmpty()
            ellipsisColor = getColor(R.styleable.DescriptionChannelEllipsisTextView_ellipsisColor, defaultColor)
            ellipsis += clickableText
        }.recycle()
    }

    /**
     * The colour and click spans cover only the trailing clickableText part; for "…more" with
     * label "more" they span [1, 5), leaving the "…" plain.
     */
    private fun appendClickableEllipsis() {
        val fullEllipsis = SpannableString(ellipsis)

        val colorSpan = ForegroundColorSpan(ellipsisColor).apply {
            fullEllipsis.setSpan(this, fullEllipsis.length - clickableText.length, fullEllipsis.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onAfterEllipsisClick.invoke(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }.apply {
            fullEllipsis.setSpan(this, fullEllipsis.length - clickableText.length, fullEllipsis.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Runs while capture is off, so the shortened text never reaches fullText.
        this.append(fullEllipsis)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Resets to the original text so each pass truncates from scratch, not from the previous
        // result.
        setText(fullText)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measuredExactly = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY

        layout?.apply {
            // Leaves the text as laid out when it is within the line limit (or there is none) and
            // it fits the inner height.
            if ((lineCount <= maxLines || maxLines <= 0) && height <= measuredHeight - paddingBottom - paddingTop) {
                return
            }
        } ?: return

        layout!!.run {
            val text = fullText
            val end = text.length
            // Empty tail that is appended after the ellipsis
            val tail = text.subSequence(end, end)

            val innerWidth = width - paddingLeft - paddingRight
            // Example: with line bottoms 20, 40, 60 and innerHeight 50, index 2 is the first line
            // that overflows, so lastLineIndex is 1; if no line overflows it is lineCount - 1, and
            // it is never below 0.
            val innerHeight = measuredHeight - paddingTop - paddingBottom

            // Last line that still fits into the available height
            val lastLineIndex = maxOf(
                1,
                (0 until lineCount)
                    .firstOrNull { innerHeight < getLineBottom(it) }
                    ?: lineCount
            ) - 1

            val lastLineWidth = this.getLineWidth(lastLineIndex).toInt()
            val lastLineEnd = getLineEnd(lastLineIndex)

            val textPaint = this@DescriptionChannelEllipsisTextView.paint
            // The extra pixel covers what toInt drops.
            val ellipsisWidth = (Layout.getDesiredWidth(tail, textPaint) + Layout.getDesiredWidth(ellipsis, textPaint)).toInt() + 1

            textCaptureEnabled = false
            val targetLastLineWidth = lastLineWidth + ellipsisWidth
            // The ellipsis fits after the last visible line, so whole lines up to lastLineEnd are
            // kept.
            if (targetLastLineWidth <= innerWidth) {
                setText(text.subSequence(0, lastLineEnd))
                appendClickableEllipsis()
                append(tail)
            } else {
                // Example: lastLineWidth 300 plus ellipsisWidth 40 against innerWidth 320 gives 20
                // pixels to free from the end.
                val excessWidth = targetLastLineWidth - innerWidth

                val numberOfCharsToRemoveFromEnd = getNumberOfCharsToRemoveFromEnd(text.subSequence(0, lastLineEnd), excessWidth)

                text
                    .subSequence(0, lastLineEnd - numberOfCharsToRemoveFromEnd)
                    .let(::setText)

                appendClickableEllipsis()
                append(tail)
            }
            // Turned back on so later external setText calls update fullText again.
            textCaptureEnabled = true
        }
    }

    // Number of chars to cut from the end so that at least clipWidth is freed, never splitting a styled span
    private fun getNumberOfCharsToRemoveFromEnd(clipText: CharSequence, clipWidth: Int): Int {
        if (TextUtils.isEmpty(clipText)) {
            return 0
        }

        val sequence = SpannableStringBuilder.valueOf(clipText)

        // Styled span ranges are collected so a cut never lands inside one.
        val characterStyleSpans = sequence.getSpans(0, sequence.length, CharacterStyle::class.java)
        val ranges = if (characterStyleSpans.isNullOrEmpty()) {
            emptyList<Range<Int>>()
        } else {
            val ranges = mutableListOf<Range<Int>>()
            for (characterStyleSpan in characterStyleSpans) {
                val start = sequence.getSpanStart(characterStyleSpan)
                val end = sequence.getSpanEnd(characterStyleSpan)
                val range = Range(start, end)
                ranges.add(range)
            }
            ranges
        }

        val string = clipText.toString()
        // Counts code points so that surrogate pairs are never split.
        var characterIndex: Int = string.codePointCount(0, clipText.length)
        var characterMeasurement = 0
        var startIndex = 0

        // Steps back one code point at a time until the removed suffix is at least clipWidth wide
        // or the start is reached.
        while (characterIndex > 0 && clipWidth > characterMeasurement) {
            --characterIndex
            startIndex = string.offsetByCodePoints(0, characterIndex)
            var overlapping: Range<Int>? = null

            for (range in ranges) {

                if (startIndex >= range.start && startIndex < range.end) {
                    overlapping = range
                    break
                }
            }

            // A cut inside a span jumps to the span start, which removes the whole span.
            if (overlapping != null) {
                startIndex = overlapping.start
                characterIndex = string.codePointCount(0, startIndex)
            }

            characterMeasurement = Layout.getDesiredWidth(clipText.subSequence(startIndex, clipText.length), paint).toInt()
        }

        // Converts the code point index back to chars; for "abcdef" with index 4 this gives 2.
        return clipText.length - string.offsetByCodePoints(0, characterIndex)
    }

    override fun setMaxLines(maxLines: Int) {
        // Skips the superclass call when the value is unchanged.
        if (this.maxLines != maxLines) {
            super.setMaxLines(maxLines)
            this.maxLines = maxLines
        }
    }

    override fun setText(text: CharSequence?, type: BufferType) {
        // Null is stored as an empty string.
        fullText = text ?: ""
        super.setText(text, type)
        if (measuredExactly) {
            requestLayout()
        }
    }

    private companion object {
        private const val ELLIPSIS = "…"
    }
}
