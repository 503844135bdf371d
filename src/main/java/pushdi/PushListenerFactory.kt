/*
 * Supplies a PushMessageListener through one method that takes no arguments.
 */
package pushdi

import app.push.PushMessageListener

interface PushListenerFactory {
    fun pushMessageListener(): PushMessageListener
}
