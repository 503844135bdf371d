/*
 * LinearLayoutManager whose onLayoutCompleted runs the standard handling and then always throws
 * NullPointerException.
 */
package com.dravotra.commonui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LinearLayoutManagerExt(context: Context) : LinearLayoutManager(context) {

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        throw NullPointerException()
    }
}
