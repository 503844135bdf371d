/*
 * Completes every callback waiting on a ProviderConnection.Channel with two null arguments, then
 * empties the pending set so none is answered twice.
 */
package app.ui.common;

public final class CallbackFlusher implements Runnable {
    public final ProviderConnection.Channel holder;

    public CallbackFlusher(ProviderConnection.Channel holder) {
        this.holder = holder;
    }

    /**
     * Передает всем ожидающим колбэкам пустой результат и очищает их.
     */
    @Override
    public final void run() {
        ProviderConnection.Channel holder = this.holder;
        // Size is read once, so a callback added during onResult is not called in this pass and is
        // still removed by clear().
        int size = holder.pendingCallbacks.size();
        for (int i = 0; i < size; i++) {
            holder.pendingCallbacks.valueAt(i).onResult(null, null);
        }
        holder.pendingCallbacks.clear();
    }
}
