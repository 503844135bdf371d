package binding;

import android.view.View;
import android.widget.TextView;

import j5.a_2;

public final class TextOnlyBinding implements a_2 {
    public final TextView text;

    public TextOnlyBinding(TextView text) {
        this.text = text;
    }

    /**
     * The text view is itself the root; no layout wraps it.
     */
    @Override
    public final View c() {
        return text;
    }

}
