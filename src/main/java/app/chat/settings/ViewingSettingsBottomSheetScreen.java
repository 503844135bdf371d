/*
 * Binds the viewing-settings sheet's view to its MVI store. The constructor builds a switch-toggle
 * list adapter whose rows send EditEnabledToggleIntent when flipped, wires the close image to
 * BackIntent and attaches the adapter to the recycler view. bind then pushes each new state's
 * toggle list into that adapter. User actions reach the store only through dispatchEvent.
 */
package app.chat.settings;

import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import android.widget.ImageView;

import app.mvi2.MviView;
import app.ui.DiffItemCallback;
import app.ui.DiffItemCallbackKt;
import app.ui.ViewExtensionsKt;
import app.ui2.BaseBinder;

import binding.ConstraintImageRecyclerBinding;

import chat.viewingsettings.SwitchItemPayloadHandler;
import chat.viewingsettings.SwitchItemSameCallback;
import chat.viewingsettings.SwitchToggleAdapter;
import chat.viewingsettings.SwitchToggleBindingInflater;
import chat.viewingsettings.SwitchToggleBindingSetup;
import chat.viewingsettings.SwitchToggleTypePredicate;
import dashboard.categories.ParentViewInflater;

import kotlin.jvm.internal.Intrinsics;

import live.sollevel.chat.domain.viewingsettingsbottomsheet.ViewingSettingsBottomSheetStore;
import live.sollevel.chat.presentation.viewingsettingsbottomsheet.switchtoggles.SwitchToggleItem;

import kotlin.Unit;

import androidx.viewbinding.ViewBinding;

public final class ViewingSettingsBottomSheetScreen extends BaseBinder implements MviView {
    public final SwitchToggleAdapter adapter;

    public ViewingSettingsBottomSheetScreen(kotlin.jvm.functions.Function0 delegate) {
        super(delegate);
        SwitchItemSameCallback items = SwitchItemSameCallback.INSTANCE;
        // Item identity comes from SwitchItemSameCallback and change payloads come from
        // SwitchItemPayloadHandler.
        DiffItemCallback invoke = DiffItemCallbackKt.createDiffItemCallback$default(items, null, SwitchItemPayloadHandler.INSTANCE, 2);
        SwitchToggleAdapter adapter = new SwitchToggleAdapter(invoke);
        SwitchToggleBindingInflater block = SwitchToggleBindingInflater.INSTANCE;
        // The click handler receives the row's item and its new checked value, and sends the value
        // together with the item's type to the store.
        SwitchToggleBindingSetup onClick = new SwitchToggleBindingSetup((switchToggleItem, bool) -> {
            SwitchToggleItem item = (SwitchToggleItem) switchToggleItem;
            boolean z = ((Boolean) bool).booleanValue();
            Intrinsics.checkNotNullParameter(item, "item");

            ViewingSettingsBottomSheetStore.Intent2.EditEnabledToggleIntent intent2 = new ViewingSettingsBottomSheetStore.Intent2.EditEnabledToggleIntent(
                    z,
                    item.getType()
            );

            dispatchEvent(intent2);
            return Unit.INSTANCE;
        });
        SwitchToggleTypePredicate isForViewType = new SwitchToggleTypePredicate(3);
        ParentViewInflater parentViewBinding = ParentViewInflater.INSTANCE;
        DslViewBindingListAdapterDelegate delegate2 = new DslViewBindingListAdapterDelegate(
                block,
                isForViewType,
                onClick,
                parentViewBinding
        );
        // The delegate is built from the row inflater, the type predicate, the click binder and
        // the parent inflater. Registering it lets the adapter render SwitchToggleItem rows.
        adapter.delegatesManager.addDelegate(delegate2);
        this.adapter = adapter;

        ViewBinding bind = (ViewBinding) delegate.invoke();
        // With no binding yet, neither the close listener nor the adapter is attached, and bind
        // never attaches them later.
        if (bind != null) {
            ConstraintImageRecyclerBinding binding = (ConstraintImageRecyclerBinding) bind;
            // The 500 ms debounce on the close image limits repeated BackIntent sends from quick
            // taps.
            ViewExtensionsKt.setDebouncedClickListener(binding.imageView, 500L, false, it -> {
                Intrinsics.checkNotNullParameter((ImageView) it, "it");
                dispatchEvent(ViewingSettingsBottomSheetStore.Intent2.BackIntent.INSTANCE);
                return Unit.INSTANCE;
            });
            binding.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public final void navigateBack() {
        // System back takes the same path as the close image, leaving the decision to dismiss to
        // the store.
        dispatchEvent(ViewingSettingsBottomSheetStore.Intent2.BackIntent.INSTANCE);
    }

    @Override
    public final void bind(ViewBinding viewBinding, Object model) {
        ConstraintImageRecyclerBinding binding = (ConstraintImageRecyclerBinding) viewBinding;
        ViewingSettingsBottomSheetStore.State state = (ViewingSettingsBottomSheetStore.State) model;
        Intrinsics.checkNotNullParameter(state, "model");

        // The binding is re-read from the supplier rather than taken from the argument. When it is
        // null the state's toggles are dropped; otherwise they replace the adapter's list.
        ViewBinding bind = (ViewBinding) this.binding.invoke();
        if (bind != null) {
            ConstraintImageRecyclerBinding settingsPanelBinding = (ConstraintImageRecyclerBinding) bind;
            adapter.setItems(state.getToggles());
        }
    }
}
