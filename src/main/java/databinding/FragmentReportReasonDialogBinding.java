/*
 * Inflates the report reason dialog layout and wraps its FrameLayout root, the only view the
 * binding keeps.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentReportReasonDialogBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentReportReasonDialogBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentReportReasonDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching lets the inflater build layout params from it;
        // attaching is a separate addView step, so parent must be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.fragment_report_reason_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static FragmentReportReasonDialogBinding bind(View rootView) {
        return new FragmentReportReasonDialogBinding((FrameLayout) rootView);
    }
}
