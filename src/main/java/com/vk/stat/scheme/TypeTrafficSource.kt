package com.vk.stat.scheme

import t9.JsonName

/**
 * Serialized by the JsonName string, not by the constant name, so a constant can be renamed safely
 * but editing a string changes the value sent.
 */
public enum class TypeTrafficSource {
    @JsonName("cart")
    CART,
    @JsonName("chat")
    CHAT,
    @JsonName("feed_portlet")
    FEED_PORTLET,
    @JsonName("friends_likes")
    FRIENDS_LIKES,
    @JsonName("group_apps_block")
    GROUP_APPS_BLOCK,
    @JsonName("group_menu")
    GROUP_MENU,
    @JsonName("left_menu")
    LEFT_MENU,
    @JsonName("link")
    LINK,
    @JsonName("marketplace")
    MARKETPLACE,
    @JsonName("notifications")
    NOTIFICATIONS,
    @JsonName("quick_search")
    QUICK_SEARCH,
    @JsonName("search")
    SEARCH,
    @JsonName("services")
    SERVICES,
    @JsonName("services_error")
    SERVICES_ERROR,
    @JsonName("superapp_widget")
    SUPERAPP_WIDGET,
    @JsonName("tabbar")
    TABBAR,
    @JsonName("vk_advertisement")
    VK_ADVERTISEMENT,
}
