/*
 * Adapts a callback to f_2: d invokes it, while g, b and e do nothing.
 */
package live.sollevel.commonui.app.refresh

import cp.d_2
import cp.f_2

class RefreshListener(private val onRefresh: () -> Unit) : f_2 {

    override fun g(ptrLayout: d_2, i: Int) {
    }

    override fun b(ptrLayout: d_2) {
    }

    override fun e(ptrLayout: d_2) {
    }

    override fun d(ptrLayout: d_2) = onRefresh()
}
