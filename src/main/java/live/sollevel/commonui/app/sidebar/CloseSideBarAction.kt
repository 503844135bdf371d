/*
 * Function object whose invocation calls onClose on the held SideBarController.
 */
package live.sollevel.commonui.app.sidebar

import sidebar.SideBarController

class CloseSideBarAction(
    private val controller: SideBarController
) : () -> Unit {
    override fun invoke() {
        controller.onClose()
    }
}
