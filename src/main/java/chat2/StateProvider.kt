/*
 * Exposes a Provider that supplies DeleteMessageViewModel instances.
 */
package chat2

import chat.deletemessage.DeleteMessageViewModel
import javax.inject.Provider as InstanceProvider

public interface StateProvider {
    public fun getState(): InstanceProvider<DeleteMessageViewModel>
}
