package app.smile.adapter;

import android.content.Context;

/**
 * Differs from its base class only in that l() always returns -1.
 */
public final class SmilesFullWidthLayoutManager extends androidx.recyclerview.widget.p_2 {
    @Override
    public final int l() {
        return -1;
    }

    public SmilesFullWidthLayoutManager(Context context) {
        super(context);
    }
}
