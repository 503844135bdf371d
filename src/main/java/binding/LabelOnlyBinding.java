package binding;

import android.view.View;
import android.widget.TextView;

import j5.a_2;

public final class LabelOnlyBinding implements a_2 {
    public final TextView text;

    public LabelOnlyBinding(TextView text) {
        this.text = text;
    }

    /**
     * The text view is the root; no layout wraps it.
     */
    @Override
    public final View c() {
        return text;
    }

}
