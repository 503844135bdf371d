/*
 * A function object that, when invoked, runs the openFragment action of the sidebar item it was
 * built with.
 */
package live.vkplay.commonui.sidebar

import sidebar.delegates.SideBarItem

class SideBarCloseAction(val sideBarItem: SideBarItem) : () -> Unit {
    override fun invoke() {
        sideBarItem.openFragment.invoke()
    }
}
