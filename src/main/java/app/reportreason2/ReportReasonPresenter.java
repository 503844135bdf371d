package app.reportreason2;

import androidx.recyclerview.widget.RecyclerView;

import app.mvi.MviView;
import com.dravotra.commonui.list.SpaceItemDecoration;
import app.ui.DiffItemCallbackKt;
import app.ui.ViewExtensionsKt;
import app.ui2.BaseBinder;

import com.google.android.material.button.MaterialButton;

import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import live.vkplay.app.R;
import live.vkplay.reportreason.domain.ReportReasonAlertDialogStore;

import reasonbinding.ComponentInstance;

import reasonlist.ContentsTheSame;
import reasonlist.ItemIdentity;
import reasonlist.ItemLayout;
import reasonlist.ItemsTheSame;
import reasonlist.ReasonItemBinder;
import reasonlist.ReportReasonAdapter;
import reasonlist.ViewHolderFactory;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

/**
 * Binds report reason state to the dialog views and turns list and button clicks into store
 * actions.
 */
public final class ReportReasonPresenter extends BaseBinder implements MviView {
    public final ReportReasonAdapter adapter;

    public ReportReasonPresenter(kotlin.jvm.functions.Function0 reportReasonAlertDialogComponentProperty) {
        super(reportReasonAlertDialogComponentProperty);
        // The diff callback decides item identity and content equality, so submitList only rebinds
        // rows that changed.
        ReportReasonAdapter reportReasonAdapter = new ReportReasonAdapter(DiffItemCallbackKt.createDiffItemCallback$default(ItemsTheSame.INSTANCE, null, ContentsTheSame.INSTANCE, 2));
        ItemIdentity itemIdentity = ItemIdentity.INSTANCE;
        ItemLayout itemLayout = new ItemLayout(3);
        ReportReasonAdapter reportReasonAdapter2 = reportReasonAdapter;
        DslViewBindingListAdapterDelegate viewersDelegateFactory = new DslViewBindingListAdapterDelegate(itemIdentity, itemLayout, new ReasonItemBinder(new ReasonSelectedLambda(this)), ViewHolderFactory.INSTANCE);
        // Without this delegate the adapter has no view type for reason items.
        reportReasonAdapter2.delegates.addDelegate(viewersDelegateFactory);
        this.adapter = reportReasonAdapter2;
        ComponentInstance componentInstance = (ComponentInstance) reportReasonAlertDialogComponentProperty.invoke();
        // With no component yet, nothing is wired: no spacing, no adapter and no click listeners.
        if (componentInstance != null) {
            SpaceItemDecoration.Orientation orientation = SpaceItemDecoration.Orientation.VERTICAL;
            SpaceItemDecoration spacingItemDecoration = new SpaceItemDecoration(orientation, R.dimen.common_padding_half);
            RecyclerView recyclerView = componentInstance.recyclerView;
            recyclerView.addItemDecoration(spacingItemDecoration);
            recyclerView.setAdapter(reportReasonAdapter2);
            MaterialButton materialButton = componentInstance.btnConfirm;
            // Uses a debounced listener, so rapid repeat taps do not each dispatch.
            ViewExtensionsKt.setDebouncedClickListener(materialButton, 500L, false, new ConfirmClickLambda(this));
            MaterialButton materialButton2 = componentInstance.btnCancel;
            ViewExtensionsKt.setDebouncedClickListener(materialButton2, 500L, false, new CancelClickLambda(this));
        }
    }

    @Override
    public final void bind(ViewBinding viewBinding, Object model) {
        ComponentInstance componentInstance = (ComponentInstance) viewBinding;
        ReportReasonAlertDialogStore.State state = (ReportReasonAlertDialogStore.State) model;
        Intrinsics.checkNotNullParameter(state, "model");
        // Replaces the whole list on every bind. The diff callback keeps unchanged rows in place.
        this.adapter.submitList(state.getReasons());
        MaterialButton materialButton = componentInstance.btnCancel;
        boolean reportEnabled = state.isReportEnabled();
        materialButton.setEnabled(reportEnabled);
        // The enabled state and the text colour both follow isReportEnabled: primary when true,
        // additional when false.
        materialButton.setTextColor(getContext().getColor(reportEnabled ? R.color.primary : R.color.additional));
    }
}
