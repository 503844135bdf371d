/*
 * Binds report_reason_alert_dialog: a FrameLayout root holding a RecyclerView and two
 * MaterialButtons. inflate builds and optionally attaches the tree, then bind looks up the three
 * children. bind is public, so a dialog view inflated elsewhere can be wrapped without
 * reinflating.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import live.vkplay.app.R;

public final class ReportReasonAlertDialogBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final RecyclerView recyclerView;

    public final MaterialButton cancel;

    public final MaterialButton report;

    public ReportReasonAlertDialogBinding(FrameLayout rootView, RecyclerView recyclerView, MaterialButton cancel,
            MaterialButton report) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.cancel = cancel;
        this.report = report;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ReportReasonAlertDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.report_reason_alert_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The children come from plain findViewById with no presence check, so a view the layout lacks
     * leaves its field null instead of throwing. Only a view of the wrong type fails here, with
     * ClassCastException at the cast.
     */
    public static ReportReasonAlertDialogBinding bind(View rootView) {
        return new ReportReasonAlertDialogBinding((FrameLayout) rootView,
                (RecyclerView) rootView.findViewById(R.id.recycler_view),
                (MaterialButton) rootView.findViewById(R.id.cancel),
                (MaterialButton) rootView.findViewById(R.id.report));
    }
}
