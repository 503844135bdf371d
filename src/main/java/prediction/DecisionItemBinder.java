/*
 * Binds one decision item to its DecisionMoreView from the adapter's payload list. An empty list
 * means a full bind: the previous icon request is cleared, a points icon load starts if the item
 * has a URL, and the type, selection, vote state and decision details are all applied. A non-empty
 * list applies only the parts named by the payload markers it holds, and several markers in one
 * list each take effect in turn. The pending icon request is the only state kept between binds of
 * the same holder.
 */
package prediction;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.garvozo.util.DecisionType;
import binding.DecisionMoreBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestFutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Executors;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.chat.domain.prediction.PredictionStore;
import live.vkplay.commonui.prediction.DecisionMoreView;

import java.util.Collection;
import java.util.List;

public final class DecisionItemBinder extends Lambda implements Function1 {
    /**
     * Supplies the current item, its adapter position and the binding at bind time; these are read
     * again on each call because the holder is reused for other items.
     */
    public final AdapterDelegateViewBindingViewHolder<PredictionStore.DecisionState, DecisionMoreBinding> adapter;
    public final Function1<PredictionStore.Decision, Unit> onDecisionSelected;
    public final Function1<Integer, Unit> onIndexSelected;
    /**
     * Icon request started by the last full bind, or null; it is kept so the next full bind can
     * cancel it before this holder shows another item.
     */
    private FutureTarget<Drawable> pointsIconTarget;

    public DecisionItemBinder(AdapterDelegateViewBindingViewHolder<PredictionStore.DecisionState, DecisionMoreBinding> adapter,
            Function1<? super Integer, Unit> function1, Function1<? super PredictionStore.Decision, Unit> function12) {
        super(1);
        this.adapter = adapter;
        this.onIndexSelected = (Function1<Integer, Unit>) function1;
        this.onDecisionSelected = (Function1<PredictionStore.Decision, Unit>) function12;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        AdapterDelegateViewBindingViewHolder<PredictionStore.DecisionState, DecisionMoreBinding> adapterViewHolder = this.adapter;
        DecisionMoreView decisionMoreView = adapterViewHolder.getBinding().decisionMore;
        if (!((Collection) list).isEmpty()) {
            // Partial rebind: only the parts named by the payloads
            if (list.contains(DecisionSelectPayload.INSTANCE)) {
                DecisionMoreBinding decisionMoreBinding = adapterViewHolder.getBinding();
                PredictionStore.DecisionState decisionState = adapterViewHolder.getItem();
                int i = adapterViewHolder.getBindingAdapterPosition();
                DecisionMoreView decisionMoreView2 = decisionMoreBinding.decisionMore;
                // The decision type is picked by using the adapter position as an ordinal, so
                // position 0 gets the first DecisionType constant and position 2 gets the third.
                decisionMoreView2.setDecisionType(DecisionType.values()[i]);
                decisionMoreView2.setSelect(decisionState.isExpanded);
                decisionMoreView2.setCanVote(decisionState.canVote);
            }
            // This marker refreshes only whether voting is allowed, leaving the type, selection
            // and texts as they were.
            if (list.contains(PredictionConstants.INSTANCE)) {
                PredictionStore.DecisionState decisionState2 = adapterViewHolder.getItem();
                decisionMoreView.setCanVote(decisionState2.canVote);
            }
            // This marker reapplies the decision's texts, counts and click listeners without
            // touching the points icon.
            if (list.contains(StoreActionHandler.INSTANCE)) {
                DecisionViewRenderer.bindDecision(adapterViewHolder.getBinding(), adapterViewHolder.getItem(), this.onIndexSelected, this.onDecisionSelected);
            }
        } else {
            // Clearing first stops a load started for the previously bound item from handing its
            // drawable to this reused view through the listener.
            if (this.pointsIconTarget != null) {
                Glide.with(adapterViewHolder.getBinding().getRoot().getContext()).clear(this.pointsIconTarget);
                this.pointsIconTarget = null;
            }
            String str = adapterViewHolder.getItem().pointsIconUrl;
            // A null or empty URL starts no load and sets no drawable.
            if (str != null && str.length() != 0) {
                DecisionMoreBinding decisionMoreBinding2 = adapterViewHolder.getBinding();
                String str2 = adapterViewHolder.getItem().pointsIconUrl;
                int dimensionPixelSize = decisionMoreBinding2.getRoot().getContext().getResources().getDimensionPixelSize(live.sollevel.app.R.dimen.prediction_points_icon_size);
                Context context = decisionMoreBinding2.getRoot().getContext();
                // The icon is requested as a square whose sides are the
                // prediction_points_icon_size dimension in pixels.
                RequestOptions requestOptionsOverride = new RequestOptions().override(dimensionPixelSize, dimensionPixelSize);
                RequestBuilder requestBuilder = Glide.with(context).as(Drawable.class).load(str2).apply(requestOptionsOverride).listener(new PointsIconLoadListener(decisionMoreBinding2));
                // The icon is loaded without a view; the listener hands the drawable to the decision view
                this.pointsIconTarget = requestBuilder.submit();
            }
            // These are the same three setters the selection payload runs, so a full bind covers
            // everything that payload refreshes.
            DecisionMoreBinding decisionMoreBinding3 = adapterViewHolder.getBinding();
            PredictionStore.DecisionState decisionState3 = adapterViewHolder.getItem();
            int i2 = adapterViewHolder.getBindingAdapterPosition();
            DecisionMoreView decisionMoreView3 = decisionMoreBinding3.decisionMore;
            decisionMoreView3.setDecisionType(DecisionType.values()[i2]);
            decisionMoreView3.setSelect(decisionState3.isExpanded);
            decisionMoreView3.setCanVote(decisionState3.canVote);
            // Texts, counts and listeners come last, from the same item and callbacks the
            // bind-decision payload uses.
            DecisionViewRenderer.bindDecision(decisionMoreBinding3, adapterViewHolder.getItem(), this.onIndexSelected, this.onDecisionSelected);
        }
        return Unit.INSTANCE;
    }
}
