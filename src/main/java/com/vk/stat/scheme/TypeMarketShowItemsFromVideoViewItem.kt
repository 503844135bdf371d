package com.vk.stat.scheme

import json.JsonName

/**
 * The null default and an empty list are unequal under data-class equality.
 */
data class TypeMarketShowItemsFromVideoViewItem(
    @JsonName("item_ids")
    val itemIds: List<String>? = null
)
