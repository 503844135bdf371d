/*
 * Renders the prediction panel from PredictionStore.State and turns clicks into
 * PredictionStore.Action values sent through dispatchEvent. The constructor builds a diffing
 * decision list adapter and attaches debounced click handlers, but only if the binding supplier
 * returns a binding at that moment. bind chooses a layout by status ordinal: 0 to 2 show the
 * two-decision layout, 3 to 5 the recycler list, and 6 the results layout. The remote points icon
 * is fetched through Glide by loadPointsDrawable and loadDrawable. Some callbacks cache it in
 * pointsDrawable for later binds, and the resource icon pointsIcon is used until then.
 */
package prediction;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.drawable.AppCompatDrawables;
import app.mvi2.MviView;
import status.PredictionStatus;
import app.startup2.StartupUtils;
import com.dravotra.commonui.list.SpaceItemDecoration;
import app.ui.DiffItemCallback;
import app.ui.DiffItemCallbackKt;
import app.ui.ViewExtensionsKt;
import app.ui2.BaseBinder;
import app.garvozo.util.DecisionType;

import binding.PredictionPanelBinding;

import kotlin.NoWhenBranchMatchedException;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.app.R;
import live.sollevel.chat.domain.prediction.PredictionStore;
import live.vkplay.commonui.prediction.DecisionView;
import live.sollevel.commonui.prediction.PredictionResult;
import live.sollevel.models.domain.user.BaseUser;
import ui.widgets.CenteredDrawableSpan;
import ui.widgets.ListDiffCallback;
import dashboard.categories.ParentViewInflater;

public final class PredictionViewHolder extends BaseBinder<PredictionPanelBinding, PredictionStore.State, PredictionStore.Action> implements MviView<PredictionStore.State, PredictionStore.Action>, IntentDelegate {
    /**
     * Adapter for the recycler list used in statuses 3 to 5; bind replaces its items and
     * dispatches a DiffUtil result to it.
     */
    public final DecisionListAdapter adapter;
    /**
     * Icon from resources, loaded once in the constructor; bindAwaitResults uses it for the points
     * text while pointsDrawable is still null.
     */
    public final Drawable pointsIcon;
    /**
     * Icon loaded from the state's pointsIconUrl. It stays null until a ShowDecisionPoints or
     * PointsDrawableCallback load completes; after that, bindAwaitResults and the result branch of
     * bind reuse it instead of loading again. ShowResultPoints never writes it.
     */
    public Drawable pointsDrawable;

    /**
     * The binding supplier is invoked once here. If it returns null, no adapter is attached and no
     * click listeners are set, and nothing in this class attaches them later.
     */
    public PredictionViewHolder(Function0<? extends PredictionPanelBinding> viewModelHolder) {
        super(viewModelHolder);
        DecisionSelectHandler decisionSelectHandler = new DecisionSelectHandler(this);
        SelectedPointsHandler selectedPointsHandler = new SelectedPointsHandler(this);
        // Diff callback built from the decision-id check, the full content check and the payload
        // factory, so rows keep their identity across updates by decision id.
        DiffItemCallback createDiffItemCallback = DiffItemCallbackKt.createDiffItemCallback(DecisionIdComparator.INSTANCE, DecisionStateContentComparator.INSTANCE, DecisionChangePayloadFactory.INSTANCE);
        DecisionListAdapter decisionListAdapter = new DecisionListAdapter(createDiffItemCallback);
        com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager delegatesManager = decisionListAdapter.getDelegatesManager();
        DecisionViewHolderCreator viewHolderCreator = DecisionViewHolderCreator.INSTANCE;
        // The row delegate builder receives the points handler, which dispatches ChangeExpanded,
        // and the select handler, which dispatches OpenBottomSheetBet, so row interactions reach
        // the store through this holder.
        DecisionDelegateBuilder delegateBuilder = new DecisionDelegateBuilder(selectedPointsHandler, decisionSelectHandler);
        // Arity 3 matches the filter's item, list and position arguments; the filter accepts any
        // DecisionState item.
        DecisionStateFilter decisionStateFilter = new DecisionStateFilter(3);
        ParentViewInflater itemInflater = ParentViewInflater.INSTANCE;
        // Registers the decision row delegate, combining the view creator, the DecisionState
        // filter, the row binder and the parent-view inflater.
        delegatesManager.addDelegate(new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(viewHolderCreator, decisionStateFilter, delegateBuilder, itemInflater));
        this.adapter = decisionListAdapter;
        this.pointsIcon = AppCompatDrawables.getDrawable(getContext(), R.drawable.ic_decision_points);
        PredictionPanelBinding predictionPanelBinding = (PredictionPanelBinding) viewModelHolder.invoke();
        if (predictionPanelBinding != null) {
            PredictionIconTapHandler predictionIconTapHandler = new PredictionIconTapHandler(this);
            // Every listener set in this block gets the same 500 ms debounce argument and false
            // flag.
            ViewExtensionsKt.setDebouncedClickListener(predictionPanelBinding.iconView, 500L, false, predictionIconTapHandler);
            PredictionHintTapHandler predictionHintTapHandler = new PredictionHintTapHandler(this);
            ViewExtensionsKt.setDebouncedClickListener(predictionPanelBinding.moreDetailsBack, 500L, false, predictionHintTapHandler);
            RecyclerView recyclerView = predictionPanelBinding.moreDecisionRecycler;
            recyclerView.setAdapter(this.adapter);
            // Puts vertical spacing of prediction_vertical_spacing between the list-mode rows.
            recyclerView.addItemDecoration(new SpaceItemDecoration(SpaceItemDecoration.Orientation.VERTICAL, R.dimen.prediction_vertical_spacing));
            // The two vote layouts get different handlers: the first runs
            // PredictionPanelTapHandler, and the second runs VoteLayoutClickHandler, which
            // dispatches OpenBetSheetAltAction.
            ViewExtensionsKt.setDebouncedClickListener(predictionPanelBinding.firstDecision.getVoteLayout(), 500L, false, new PredictionPanelTapHandler(this));
            ViewExtensionsKt.setDebouncedClickListener(predictionPanelBinding.secondDecision.getVoteLayout(), 500L, false, new VoteLayoutClickHandler(this));
            MoreDetailsClickHandler moreDetailsClickHandler = new MoreDetailsClickHandler(this);
            predictionPanelBinding.predictionResultsLayout.setMoreDetailsClick(moreDetailsClickHandler);
        }
    }

    @Override
    public final void dispatch(PredictionStore.Action action) {
        dispatchEvent(action);
    }

    @Override
    public final void navigateBack() {
        dispatchEvent(PredictionStore.Action.BackAction.INSTANCE);
    }

    @Override
    public final void bind(PredictionPanelBinding predictionPanelBinding, PredictionStore.State state) {
        Intrinsics.checkNotNullParameter(state, "model");
        PredictionPanelBinding panelBinding = (PredictionPanelBinding) this.binding.invoke();
        if (panelBinding != null) {
            View moreDetailsBack = panelBinding.moreDetailsBack;
            Intrinsics.checkNotNullExpressionValue(moreDetailsBack, "moreDetailsBack");
            PredictionStatus twoDecisionsResult = PredictionStatus.TWO_DECISIONS_RESULT;
            PredictionStatus status = state.getState();
            // 0 is View.VISIBLE and 8 is View.GONE; the back control shows only in the two result
            // statuses.
            moreDetailsBack.setVisibility(status == twoDecisionsResult || status == PredictionStatus.MORE_DECISIONS_RESULT ? 0 : 8);
            LinearProgressIndicator linearProgressIndicator = panelBinding.progressIndicator;
            Intrinsics.checkNotNullExpressionValue(linearProgressIndicator, "progressIndicator");
            // The progress bar shows only in the MORE_DECISIONS and TWO_DECISIONS statuses, and
            // the ordinal 6 branch hides it again regardless.
            linearProgressIndicator.setVisibility(status == PredictionStatus.MORE_DECISIONS
                    || status == PredictionStatus.TWO_DECISIONS ? 0 : 8);
            PredictionStore.Prediction prediction = state.prediction;
            String title = prediction.title;
            final TextView textView = panelBinding.descriptionView;
            textView.setText(title);
            List<PredictionStore.DecisionState> list = state.decisionsStateList;
            String pointsIconUrl = state.pointsIconUrl;
            final PredictionResult predictionResult = panelBinding.predictionResultsLayout;
            final View twoDecisionLayout = panelBinding.twoDecisionLayout;
            final View recyclerView = panelBinding.moreDecisionRecycler;
            // Branches are chosen by ordinal, so they depend on the declaration order of the
            // PredictionStatus constants; reordering them changes which layout appears for a
            // status.
            switch (status.ordinal()) {
                case 0:
                case 1:
                // Two-decision mode. The list must be non-empty, since first and last throw
                // NoSuchElementException otherwise. The first state is bound as GREEN and the last
                // as RED, so a single-element list binds the same state to both views.
                case 2: {
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "moreDecisionRecycler");
                    recyclerView.setVisibility(8);
                    Intrinsics.checkNotNullExpressionValue(twoDecisionLayout, "twoDecisionLayout");
                    twoDecisionLayout.setVisibility(0);
                    Intrinsics.checkNotNullExpressionValue(predictionResult, "predictionResultsLayout");
                    predictionResult.setVisibility(8);
                    textView.setVisibility(0);
                    bindHeaderText(panelBinding, status);
                    bindAwaitResults(panelBinding, state);
                    DecisionView firstDecision = panelBinding.firstDecision;
                    Intrinsics.checkNotNullExpressionValue(firstDecision, "firstDecision");
                    bindDecision(firstDecision, DecisionType.GREEN, CollectionsKt.first(list));
                    DecisionView secondDecision = panelBinding.secondDecision;
                    Intrinsics.checkNotNullExpressionValue(secondDecision, "secondDecision");
                    bindDecision(secondDecision, DecisionType.RED, CollectionsKt.last(list));
                    PredictionStore.DecisionState firstState = CollectionsKt.first(list);
                    PredictionStore.DecisionState secondState = CollectionsKt.last(list);
                    // True when exactly one side can vote. Both views are then set votable, and
                    // the side that cannot vote has its vote layout made INVISIBLE (4), which
                    // keeps its space. Example: first canVote true and second false gives
                    // setCanVote(true) on both and an invisible second vote layout. When both or
                    // neither can vote, the values from bindDecision stand.
                    if ((firstState.canVote && !secondState.canVote) || (!firstState.canVote && secondState.canVote)) {
                        firstDecision.setCanVote(true);
                        secondDecision.setCanVote(true);
                        if (!firstState.canVote) {
                            firstDecision.getVoteLayout().setVisibility(4);
                        }
                        if (!secondState.canVote) {
                            secondDecision.getVoteLayout().setVisibility(4);
                        }
                    }
                    // Starts a fetch on every bind in these statuses with a non-empty URL, whether
                    // or not pointsDrawable is already set.
                    if (pointsIconUrl.length() > 0) {
                        loadPointsDrawable(state);
                    }
                    break;
                }
                case 3:
                case 4:
                case 5: {
                    textView.setVisibility(0);
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "moreDecisionRecycler");
                    recyclerView.setVisibility(0);
                    Intrinsics.checkNotNullExpressionValue(twoDecisionLayout, "twoDecisionLayout");
                    twoDecisionLayout.setVisibility(8);
                    Intrinsics.checkNotNullExpressionValue(predictionResult, "predictionResultsLayout");
                    predictionResult.setVisibility(8);
                    bindHeaderText(panelBinding, status);
                    bindAwaitResults(panelBinding, state);
                    // List mode. Items are replaced before the diff is computed, so the adapter
                    // already holds the new list when DiffUtil dispatches its insert, remove, move
                    // and change notifications.
                    DecisionListAdapter decisionListAdapter = this.adapter;
                    List oldItems = (List) decisionListAdapter.getItems();
                    decisionListAdapter.setItems(list);
                    List emptyList = CollectionsKt.emptyList();
                    // A missing old or new list is diffed as empty. Example: on the first bind the
                    // old list is null, so three new states are reported as three insertions at
                    // position 0.
                    List oldList = oldItems == null ? emptyList : oldItems;
                    List newList = list == null ? emptyList : list;
                    DiffUtil.ItemCallback<PredictionStore.DecisionState> itemCallback = decisionListAdapter.itemCallback;
                    DiffUtil.calculateDiff(new ListDiffCallback(itemCallback, oldList, newList))
                            .dispatchUpdatesTo(new AdapterListUpdateCallback(decisionListAdapter));
                    break;
                }
                // Result mode hides every other section, including the progress bar shown by the
                // shared rule above and the await text, and fills the progress bar to its maximum.
                case 6: {
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "moreDecisionRecycler");
                    recyclerView.setVisibility(8);
                    Intrinsics.checkNotNullExpressionValue(twoDecisionLayout, "twoDecisionLayout");
                    twoDecisionLayout.setVisibility(8);
                    textView.setVisibility(8);
                    linearProgressIndicator.setVisibility(8);
                    Intrinsics.checkNotNullExpressionValue(predictionResult, "predictionResultsLayout");
                    predictionResult.setVisibility(0);
                    TextView awaitResults = panelBinding.awaitResults;
                    Intrinsics.checkNotNullExpressionValue(awaitResults, "awaitResults");
                    awaitResults.setVisibility(8);
                    linearProgressIndicator.setProgress(linearProgressIndicator.getMax());
                    bindHeaderText(panelBinding, status);
                    // Marks the user as a participant when any decision has its previousDecision
                    // flag set.
                    PredictionStore.Decision votedDecision = findVotedDecision(state);
                    predictionResult.setUserParticipantPrediction(votedDecision != null);
                    predictionResult.setPredictionTitle(prediction.title);
                    // Finds the first decision flagged isWinner. winDecision is reset to null on
                    // each pass, so when no winner exists it stays null and setWinDecision
                    // receives null.
                    Iterator it = prediction.decisionsList.iterator();
                    PredictionResult.ResultDecision winDecision;
                    Object next;
                    do {
                        boolean hasNext = it.hasNext();
                        winDecision = null;
                        if (!hasNext) {
                            next = null;
                            break;
                        }
                        next = it.next();
                    } while (!((PredictionStore.Decision) next).isWinner);
                    PredictionStore.Decision decision = (PredictionStore.Decision) next;
                    if (decision != null) {
                        BaseUser user = decision.biggestBidUser;
                        String displayName;
                        // A missing biggest-bid user or a missing display name becomes an empty
                        // string.
                        if (user == null || (displayName = user.displayName) == null) {
                            displayName = "";
                        }
                        winDecision = new PredictionResult.ResultDecision(decision.userAmount, decision.biggestWinAmount, displayName, decision.pointsWinAmount, decision.name, decision.order, decision.previousDecision);
                    }
                    predictionResult.setWinDecision(winDecision);
                    // With a URL, reuses the cached icon if present; otherwise it starts a fetch
                    // whose ordinal 6 callback caches the icon and sets it on the results layout.
                    if (pointsIconUrl.length() > 0) {
                        Drawable drawable = this.pointsDrawable;
                        if (drawable != null) {
                            predictionResult.setPointsDrawable(drawable);
                        } else {
                            loadPointsDrawable(state);
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Does nothing for an empty URL, a null binding or an ordinal outside 0 to 6. The callback is
     * chosen by status ordinal at call time, and the binding is read at call time too. A late icon
     * is therefore applied to that binding and uses the voted decision from this state, not from
     * any newer one.
     */
    public final void loadPointsDrawable(final PredictionStore.State state) {
        String url = state.pointsIconUrl;
        if (url.length() > 0) {
            int ordinal = state.getState().ordinal();
            Function0<PredictionPanelBinding> bindingProvider = this.binding;
            if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                final PredictionPanelBinding panelBinding = (PredictionPanelBinding) bindingProvider.invoke();
                if (panelBinding != null) {
                    // Caches the icon and sets it on both decision views. If a decision was voted,
                    // it also rebuilds the await text with the icon.
                    class ShowDecisionPoints extends Lambda implements Function1 {
                        ShowDecisionPoints() {
                            super(1);
                        }

                        @Override
                        public final Object invoke(Object obj) {
                            Drawable drawable = (Drawable) obj;
                            Intrinsics.checkNotNullParameter(drawable, "drawable");
                            PredictionViewHolder.this.pointsDrawable = drawable;
                            panelBinding.firstDecision.setPointsDrawable(drawable);
                            panelBinding.secondDecision.setPointsDrawable(drawable);
                            PredictionStore.Decision votedDecision = findVotedDecision(state);
                            if (votedDecision != null) {
                                SpannableString pointsText = buildPointsText(drawable, votedDecision);
                                panelBinding.awaitResults.setText(pointsText);
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    loadDrawable(url, new ShowDecisionPoints());
                    return;
                }
                return;
            }
            if (ordinal == 3 || ordinal == 4 || ordinal == 5) {
                final PredictionPanelBinding panelBinding = (PredictionPanelBinding) bindingProvider.invoke();
                if (panelBinding != null) {
                    // Only rebuilds the await text. The icon is not cached in pointsDrawable, so
                    // later binds in these statuses fetch it again through bindAwaitResults while
                    // a decision is voted.
                    class ShowResultPoints extends Lambda implements Function1 {
                        ShowResultPoints() {
                            super(1);
                        }

                        @Override
                        public final Object invoke(Object obj) {
                            Drawable drawable = (Drawable) obj;
                            Intrinsics.checkNotNullParameter(drawable, "drawable");
                            PredictionStore.Decision votedDecision = findVotedDecision(state);
                            if (votedDecision != null) {
                                SpannableString pointsText = buildPointsText(drawable, votedDecision);
                                panelBinding.awaitResults.setText(pointsText);
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    loadDrawable(url, new ShowResultPoints());
                    return;
                }
                return;
            }
            if (ordinal != 6) {
                return;
            }
            final PredictionPanelBinding panelBinding = (PredictionPanelBinding) bindingProvider.invoke();
            if (panelBinding != null) {
                // Caches the icon and shows it in the results layout.
                class PointsDrawableCallback extends Lambda implements Function1 {
                    PointsDrawableCallback() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object obj) {
                        Drawable drawable = (Drawable) obj;
                        Intrinsics.checkNotNullParameter(drawable, "drawable");
                        PredictionViewHolder.this.pointsDrawable = drawable;
                        panelBinding.predictionResultsLayout.setPointsDrawable(drawable);
                        return Unit.INSTANCE;
                    }
                }
                loadDrawable(url, new PointsDrawableCallback());
            }
        }
    }

    /**
     * Requests the image from Glide as a square of prediction_points_icon_size pixels and submits
     * it with no target view. The loaded drawable reaches the caller only through callback, and
     * the future returned by submit is dropped.
     */
    public final void loadDrawable(String url, final Function1<? super Drawable, Unit> callback) {
        int dimensionPixelSize = getContext().getResources().getDimensionPixelSize(R.dimen.prediction_points_icon_size);
        Context context = getContext();
        com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(context).as(Drawable.class).load(url)
                .apply(new com.bumptech.glide.request.RequestOptions().override(dimensionPixelSize, dimensionPixelSize));
        Intrinsics.checkNotNullExpressionValue(requestBuilder, "apply(...)");
        // Adapts the caller's callback to the listener: it forwards the non-null drawable and
        // returns TRUE.
        class DrawableCallback extends Lambda implements Function1 {
            DrawableCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Drawable drawable = (Drawable) obj;
                Intrinsics.checkNotNullParameter(drawable, "it");
                callback.invoke(drawable);
                return Boolean.TRUE;
            }
        }
        com.bumptech.glide.RequestBuilder listenedBuilder = StartupUtils.addListenerWithDefaults(requestBuilder, new DrawableCallback(),
                null, 2);
        listenedBuilder.submit();
    }

    /**
     * Shows the await text only when a decision was voted and the status is not one of the two
     * result statuses, but sets the text whenever a decision was voted, even while hidden.
     * Example: with a voted decision and a null pointsDrawable, a fetch starts and the text is
     * built with pointsIcon for now; the fetch callback later rebuilds it with the remote icon.
     */
    public final void bindAwaitResults(PredictionPanelBinding panelBinding, PredictionStore.State state) {
        PredictionStore.Decision votedDecision = findVotedDecision(state);
        final TextView textView = panelBinding.awaitResults;
        int visibility = 0;
        Intrinsics.checkNotNullExpressionValue(textView, "awaitResults");
        PredictionStatus status = state.getState();
        if (votedDecision == null || status == PredictionStatus.TWO_DECISIONS_RESULT
                || status == PredictionStatus.MORE_DECISIONS_RESULT) {
            visibility = 8;
        }
        textView.setVisibility(visibility);
        if (votedDecision != null) {
            Drawable drawable = this.pointsDrawable;
            if (drawable == null) {
                loadPointsDrawable(state);
                textView.setText(buildPointsText(this.pointsIcon, votedDecision));
            } else {
                textView.setText(buildPointsText(drawable, votedDecision));
            }
        }
    }

    /**
     * Copies the decision fields into the view. setPoints runs only for a non-zero userBid, so a
     * zero bid leaves whatever points value the view already shows.
     */
    public static void bindDecision(DecisionView decisionView, DecisionType decisionType,
            PredictionStore.DecisionState decisionState) {
        decisionView.setDecisionType(decisionType);
        decisionView.getTitle().setText(decisionState.decision.name);
        decisionView.getPointsCount().setText(String.valueOf(decisionState.decision.pointsBank));
        decisionView.setCoef(decisionState.decision.proportion);
        decisionView.getUsersCount().setText(String.valueOf(decisionState.decision.userAmount));
        decisionView.setPercent(decisionState.decision.percentDecisionOnPrediction);
        decisionView.setCanVote(decisionState.canVote);
        long userBid = decisionState.decision.userBid;
        if (userBid != 0) {
            decisionView.setPoints(userBid);
        }
    }

    /**
     * Ordinals 0, 1, 3 and 4 pick R.string.prediction, and 2, 5 and 6 pick
     * R.string.prediction_result. Any other ordinal throws NoWhenBranchMatchedException.
     */
    public static void bindHeaderText(PredictionPanelBinding panelBinding, PredictionStatus status) {
        int ordinal = status.ordinal();
        int textRes;
        if (ordinal == 0 || ordinal == 1 || ordinal == 3 || ordinal == 4) {
            textRes = R.string.prediction;
        } else if (ordinal == 2 || ordinal == 5 || ordinal == 6) {
            textRes = R.string.prediction_result;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        panelBinding.footerText.setText(textRes);
    }

    /**
     * DecisionType entries in declaration order, indexed by decision.order in buildPointsText; an
     * order outside the list throws IndexOutOfBoundsException.
     */
    public static final class DecisionColors {
        public static final List colors = DecisionType.getEntries();
    }

    /**
     * Formats the decision name and bid into the await string, colors a range with the decision's
     * DecisionType color and places the icon as an image span. The offsets are fixed relative to
     * the name length: for a 3-character name the color covers indices 11 to 16 and the icon
     * replaces index 20. The formatted string must be long enough for these ranges or setSpan
     * throws. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    public final SpannableString buildPointsText(Drawable drawable, PredictionStore.Decision decision) {
        int dimensionPixelSize = getContext().getResources().getDimensionPixelSize(R.dimen.prediction_points_icon_size);
        if (drawable != null) {
            drawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
        }
        int length = decision.name.length();
        String string = getContext().getString(R.string.await_results_with_custom_points, decision.name, String.valueOf(decision.userBid));
        SpannableString spannableString = new SpannableString(string);
        spannableString.setSpan(new ForegroundColorSpan(getContext().getColor(((DecisionType) DecisionColors.colors.get(decision.order)).colorRes)), 11, length + 13, 33);
        spannableString.setSpan(drawable != null ? new CenteredDrawableSpan(drawable) : null, length + 17, length + 18, 33);
        return spannableString;
    }

    /**
     * Returns the first decision whose previousDecision flag is set, or null. next is reset to
     * null before each hasNext check, so an exhausted iterator returns null rather than the last
     * decision.
     */
    public static PredictionStore.Decision findVotedDecision(PredictionStore.State state) {
        Object next;
        Iterator it = state.prediction.decisionsList.iterator();
        do {
            next = null;
            if (!it.hasNext()) {
                break;
            }
            next = it.next();
        } while (!((PredictionStore.Decision) next).previousDecision);
        return (PredictionStore.Decision) next;
    }
}
