package ru.galvivex.search.presentation.tv.adapter

import androidx.recyclerview.widget.LinearLayoutManager

class TvSearchBlockCategoryLoadingLayoutManager(orientation: Int) : LinearLayoutManager(orientation) {

    /**
     * Always returns false, whatever orientation was passed in.
     */
    override fun f(): Boolean {
        return false
    }
}
