/*
 * Wraps one TextView that is both the only field and the view getRoot returns.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LabelOnlyBinding implements ViewBinding {
    public final TextView text;

    public LabelOnlyBinding(TextView text) {
        this.text = text;
    }

    @Override
    public final View getRoot() {
        return text;
    }

}
