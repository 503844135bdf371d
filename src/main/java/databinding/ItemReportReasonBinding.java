/*
 * Wraps an inflated report-reason row whose whole layout is a single RadioButton, so the root and
 * the radioButton field hold the same view. inflate builds the view, attaches it only when asked,
 * and bind casts it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class ItemReportReasonBinding implements ViewBinding {
    public final RadioButton rootView;

    public final RadioButton radioButton;

    public ItemReportReasonBinding(RadioButton rootView) {
        this.rootView = rootView;
        // Both fields refer to one object, so checking or styling radioButton changes the root as
        // well.
        this.radioButton = rootView;
    }

    @Override
    public RadioButton getRoot() {
        return rootView;
    }

    public static ItemReportReasonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_report_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static ItemReportReasonBinding bind(View rootView) {
        return new ItemReportReasonBinding((RadioButton) rootView);
    }
}
