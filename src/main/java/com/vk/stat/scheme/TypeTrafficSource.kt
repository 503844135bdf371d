package com.vk.stat.scheme

import com.squareup.moshi.Json

/**
 * Serialized by the Json string, not by the constant name, so a constant can be renamed safely
 * but editing a string changes the value sent.
 */
public enum class TypeTrafficSource {
    @Json(name = "cart")
    CART,
    @Json(name = "chat")
    CHAT,
    @Json(name = "feed_portlet")
    FEED_PORTLET,
    @Json(name = "friends_likes")
    FRIENDS_LIKES,
    @Json(name = "group_apps_block")
    GROUP_APPS_BLOCK,
    @Json(name = "group_menu")
    GROUP_MENU,
    @Json(name = "left_menu")
    LEFT_MENU,
    @Json(name = "link")
    LINK,
    @Json(name = "marketplace")
    MARKETPLACE,
    @Json(name = "notifications")
    NOTIFICATIONS,
    @Json(name = "quick_search")
    QUICK_SEARCH,
    @Json(name = "search")
    SEARCH,
    @Json(name = "services")
    SERVICES,
    @Json(name = "services_error")
    SERVICES_ERROR,
    @Json(name = "superapp_widget")
    SUPERAPP_WIDGET,
    @Json(name = "tabbar")
    TABBAR,
    @Json(name = "vk_advertisement")
    VK_ADVERTISEMENT,
}
