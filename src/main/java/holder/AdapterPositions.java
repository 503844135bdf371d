package holder;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/**
 * Runs an action with a view holder's adapter position, and not at all while the holder has none
 * (RecyclerView.NO_POSITION, e.g. during a layout pass after its item was removed).
 */
public final class AdapterPositions {

    private AdapterPositions() {
    }

    public static void withPosition(RecyclerView.ViewHolder holder, Function1 action) {
        int position = holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            action.invoke(position);
        }
    }
}
