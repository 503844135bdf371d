/*
 * Holds a single TextView, which getRoot returns as the root of the layout.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextOnlyBinding implements ViewBinding {
    public final TextView text;

    public TextOnlyBinding(TextView text) {
        this.text = text;
    }

    @Override
    public final View getRoot() {
        return text;
    }

}
