/*
 * Carries an optional list of String item ids under the item_ids key, which stays null unless one
 * is given.
 */
package com.vk.stat.scheme

import com.squareup.moshi.Json

data class TypeMarketShowItemsFromVideoViewItem(
    @Json(name = "item_ids")
    val itemIds: List<String>? = null
)
