/*
 * Connects the report-reason dialog's views to its store. The constructor builds a diffing list
 * adapter for the reasons and, when the view binding exists, sets up row spacing, the adapter and
 * debounced confirm and cancel clicks. bind then pushes each State into the list and the cancel
 * button. Clicks and row selections travel back as ReportReasonAction values through
 * dispatchEvent.
 */
package app.reportreason2;

import androidx.recyclerview.widget.RecyclerView;

import app.mvi.MviView;
import app.stickyheader.SpacingItemDecoration;
import app.ui.DiffItemCallbackKt;
import app.ui.ViewExtensionsKt;
import app.ui2.BaseBinder;

import com.google.android.material.button.MaterialButton;

import delegates.ViewersDelegateFactory;

import live.vkplay.app.R;
import live.vkplay.reportreason.domain.ReportReasonAlertDialogStore;
import live.vkplay.reportreason.presentation.ReportReasonAlertDialogComponentProperty;

import reasonbinding.ComponentInstance;

import reasonlist.ContentsTheSame;
import reasonlist.ItemIdentity;
import reasonlist.ItemLayout;
import reasonlist.ItemsTheSame;
import reasonlist.ReasonItemBinder;
import reasonlist.ReportReasonAdapter;
import reasonlist.ViewHolderFactory;

import rh.Intrinsics;

import viewbinding.ViewBinding;

public final class ReportReasonPresenter extends BaseBinder implements MviView {
    public final ReportReasonAdapter adapter;

    public ReportReasonPresenter(ReportReasonAlertDialogComponentProperty reportReasonAlertDialogComponentProperty) {
        super(reportReasonAlertDialogComponentProperty);
        // submitList compares lists with ItemsTheSame for identity and ContentsTheSame for
        // content, instead of treating every new list as all-new rows.
        ReportReasonAdapter reportReasonAdapter = new ReportReasonAdapter(DiffItemCallbackKt.createDiffItemCallback$default(ItemsTheSame.INSTANCE, null, ContentsTheSame.INSTANCE, 2));
        ItemIdentity itemIdentity = ItemIdentity.INSTANCE;
        ItemLayout itemLayout = new ItemLayout(3);
        ReportReasonAdapter reportReasonAdapter2 = reportReasonAdapter;
        // The single delegate binds each reason row through ReasonItemBinder, whose callback turns
        // a tap into a SelectAction.
        ViewersDelegateFactory viewersDelegateFactory = new ViewersDelegateFactory(itemIdentity, itemLayout, new ReasonItemBinder(new ReasonSelectedLambda(this)), ViewHolderFactory.INSTANCE);
        reportReasonAdapter2.delegates.addDelegate(viewersDelegateFactory);
        this.adapter = reportReasonAdapter2;
        ComponentInstance componentInstance = (ComponentInstance) reportReasonAlertDialogComponentProperty.getComponent();
        // Without a view binding, the adapter still exists but nothing is attached to a
        // RecyclerView and no button listeners are set.
        if (componentInstance != null) {
            SpacingItemDecoration.Orientation orientation = SpacingItemDecoration.Orientation.VERTICAL;
            // Vertical spacing of common_padding_half separates the reason rows.
            SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(orientation, R.dimen.common_padding_half);
            RecyclerView recyclerView = componentInstance.recyclerView;
            recyclerView.addItemDecoration(spacingItemDecoration);
            recyclerView.setAdapter(reportReasonAdapter2);
            MaterialButton materialButton = componentInstance.btnConfirm;
            ViewExtensionsKt.setDebouncedClickListener(materialButton, false, new ConfirmClickLambda(this), 3);
            MaterialButton materialButton2 = componentInstance.btnCancel;
            ViewExtensionsKt.setDebouncedClickListener(materialButton2, false, new CancelClickLambda(this), 3);
        }
    }

    @Override
    public final void bind(ViewBinding viewBinding, Object model) {
        ComponentInstance componentInstance = (ComponentInstance) viewBinding;
        ReportReasonAlertDialogStore.State state = (ReportReasonAlertDialogStore.State) model;
        Intrinsics.checkNotNullParameter(state, "model");
        // The list is replaced on each bind, and the adapter's diff decides which rows change.
        this.adapter.submitList(state.reasons);
        MaterialButton materialButton = componentInstance.btnCancel;
        boolean reportEnabled = state.isReportEnabled;
        materialButton.setEnabled(reportEnabled);
        // The cancel button is enabled and coloured primary when isReportEnabled is true, and
        // disabled and coloured additional otherwise.
        materialButton.setTextColor(getContext3().getColor(reportEnabled ? R.color.primary : R.color.additional));
    }
}
