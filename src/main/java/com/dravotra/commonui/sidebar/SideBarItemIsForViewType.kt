package com.dravotra.commonui.sidebar

import sidebar.delegates.SideBarItem

/**
 * Проверяет, относится ли элемент списка к типу [SideBarItem]
 */
class SideBarItemIsForViewType : (Any?, List<*>, Int) -> Boolean {
    /**
     * Only the runtime type decides the match; the list and the position are ignored.
     */
    override fun invoke(item: Any?, items: List<*>, position: Int): Boolean = item is SideBarItem
}
