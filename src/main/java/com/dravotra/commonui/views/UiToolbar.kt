/*
 * Inflates a merge layout into this LinearLayout and exposes its title TextView through title and
 * its back view as the receiver of click listeners; the initial title is read from styled
 * attributes during init.
 */
package com.dravotra.commonui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.LazyThreadSafetyMode
import live.vkplay.app.R
import n2.Styleable

class UiToolbar
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.UiToolbar
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val back: View by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.back) as View }

    private val titleView: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.title) as TextView }

    var title: CharSequence
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    init {
        // This must run before the lazy lookups are first read, or findViewById finds no children.
        inflate(context, R.layout.ui_toolbar_merge, this)
        back.setOnClickListener { }

        val array = context.obtainStyledAttributes(attrs, Styleable.UiToolbar)
        // index 0 holds the title attribute
        val titleText = array.getString(0).orEmpty()
        array.recycle()
        title = titleText
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        back.setOnClickListener(listener)
    }
}
