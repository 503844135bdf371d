/*
 * Renders the description screen state and turns user input into store actions. The constructor
 * builds the block adapter with one delegate, attaches it to the recycler view and wires the retry
 * button. Clicks on a card image travel through DescriptionItemClickLambda and
 * DescriptionLinkOpener back to dispatchEvent. bind pushes the block list into the adapter and
 * shows the empty or error message, with the retry button for errors.
 */
package description;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dravotra.mvitemplate.databinding.FragmentDescriptionBinding;

import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import app.ui.DiffItemCallback;
import app.ui.DiffItemCallbackKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import live.vkplay.app.R;
import live.sollevel.models.domain.description.DescriptionCustomBlock;
import live.sollevel.stream.domain.stream.description.DescriptionStore;

import app.mvi.MviView;

import app.ui2.BaseBinder;

public final class DescriptionRenderer extends BaseBinder<ViewBinding, DescriptionStore.State, DescriptionStore.Action> implements MviView<DescriptionStore.State, DescriptionStore.Action> {
    public final DescriptionBlockAdapter adapter;

    public DescriptionRenderer(kotlin.jvm.functions.Function0 descriptionBindingProperty) {
        super(descriptionBindingProperty);
        DescriptionLinkOpener descriptionLinkOpener = new DescriptionLinkOpener(this);
        DiffItemCallback createDiffItemCallback = DiffItemCallbackKt.createDiffItemCallback$default(DescriptionItemIdComparator.INSTANCE, null, DescriptionNoOpCallback.INSTANCE, 2);
        this.adapter = new DescriptionBlockAdapter(createDiffItemCallback);
        this.adapter.delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate<>(DescriptionItemBinding.INSTANCE, new DescriptionBlockPredicate(3), new DescriptionDelegateSetup(new DescriptionItemClickLambda(descriptionLinkOpener, this.adapter)), ParentLayoutInflater.INSTANCE));
        // The binding is read only once here. If it is null at construction time, the recycler
        // view never gets the adapter and this renderer sets no retry listener.
        ViewBinding viewBinding = (ViewBinding) descriptionBindingProperty.invoke();
        if (viewBinding != null) {
            FragmentDescriptionBinding binding = (FragmentDescriptionBinding) viewBinding;
            binding.recyclerView.setAdapter(this.adapter);
            View retry = binding.retry;
            View.OnClickListener clickListener = v -> dispatchEvent(DescriptionStore.Action.RetryClick.INSTANCE);
            retry.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void bind(ViewBinding viewBinding, DescriptionStore.State state) {
        FragmentDescriptionBinding binding = (FragmentDescriptionBinding) viewBinding;
        DescriptionStore.State model = (DescriptionStore.State) state;
        Intrinsics.checkNotNullParameter(model, "model");
        List<DescriptionCustomBlock> descriptions = model.getDescription();
        // The adapter diffs the new list asynchronously, so the rows may update after bind
        // returns.
        this.adapter.setItems(descriptions);
        TextView textView = binding.textDescriptionEmpty;
        Intrinsics.checkNotNullExpressionValue(textView, "textDescriptionEmpty");
        boolean loadError = model.getLoadError();
        // Example: an empty list without an error, or any list with loadError true, makes the
        // message VISIBLE (0); a non-empty list without an error hides it (8).
        textView.setVisibility((!descriptions.isEmpty() && !loadError) ^ true ? 0 : 8);
        View retry = binding.retry;
        Intrinsics.checkNotNullExpressionValue(retry, "retry");
        retry.setVisibility(loadError ? 0 : 8);
        if (loadError) {
            textView.setText(getContext().getString(R.string.error_load_description));
        } else {
            textView.setText(getContext().getString(R.string.empty_description, model.getOwnerName()));
        }
    }
}
