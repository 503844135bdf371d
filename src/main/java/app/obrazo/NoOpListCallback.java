/*
 * List update callback whose four methods ignore their arguments, so diff results passed to it
 * change nothing.
 */
package app.obrazo;

import androidx.recyclerview.widget.ListUpdateCallback;

public final class NoOpListCallback implements ListUpdateCallback {
    @Override
    public final void onChanged(int i, int i2, Object obj) {}

    @Override
    public final void onInserted(int i, int i2) {}

    @Override
    public final void onRemoved(int i, int i2) {}

    @Override
    public final void onMoved(int i, int i2) {}
}
