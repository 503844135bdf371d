/*
 * View binding whose root is a lone TextView, so getRoot returns the very view held in textView.
 */
package app.records.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SingleTextBinding implements ViewBinding {
    public final TextView textView;

    public SingleTextBinding(TextView textView) {
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return this.textView;
    }
}
