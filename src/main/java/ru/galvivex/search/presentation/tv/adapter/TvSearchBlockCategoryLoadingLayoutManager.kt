/*
 * Linear layout for a loading category row that never scrolls horizontally, whatever orientation
 * it is given.
 */
package ru.galvivex.search.presentation.tv.adapter

import androidx.recyclerview.widget.LinearLayoutManager

class TvSearchBlockCategoryLoadingLayoutManager(orientation: Int) : LinearLayoutManager(null, orientation, false) {

    override fun canScrollHorizontally(): Boolean {
        return false
    }
}
