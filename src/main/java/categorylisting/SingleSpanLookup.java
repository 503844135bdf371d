package categorylisting;

import androidx.recyclerview.widget.GridLayoutManager;

// Every item takes a single span.
public final class SingleSpanLookup extends GridLayoutManager.SpanSizeLookup {
    @Override
    public final int getSpanSize(int position) {
        // Fixed at 1, so positions never need to be inspected.
        return 1;
    }
}
