/*
 * Drives the detail review list. The constructor wires five list delegates into one adapter, each
 * pairing a binding factory, a predicate, a binder and the shared inflater. It hands the binders
 * callbacks that turn user actions into store intents. bind later pushes each new store state's
 * item list into that adapter, and every callback and navigateBack go through dispatch to
 * dispatchEvent. The adapter is attached to the feed list only if the view binding can be read
 * during construction.
 */
package app.detailreview2;

import app.mvi2.MviView;
import app.ui.DiffItemCallback;
import app.ui.DiffItemCallbackKt;
import app.ui2.BaseBinder;
import ui.stream.binding.FeedBinding;
import kotlin.Unit;
import live.sollevel.inappreview.domain.detailreview.DetailReviewStore;
import live.sollevel.inappreview.presentation.detailreview.delegate.DetailInfoNegativeBinder;
import live.sollevel.inappreview.presentation.detailreview.delegate.DetailInfoPositiveBinder;
import live.sollevel.inappreview.presentation.detailreview.delegate.DetailReviewItem;
import live.sollevel.inappreview.presentation.detailreview.delegate.NegativeButtonsBinder;
import live.sollevel.inappreview.presentation.detailreview.delegate.PositiveButtonsBinder;
import live.sollevel.inappreview.presentation.detailreview.delegate.ReviewTextBinder;
import eu.DetailInfoNegativePredicate;
import eu.DetailInfoPositivePredicate;
import eu.DetailInfoReviewPredicate;
import eu.DetailReviewHolder;
import eu.DetailReviewItemTypeComparator;
import eu.NegativeButtonsBindingFactory;
import dashboard.categories.ParentViewInflater;
import eu.NegativeButtonsPredicate;
import eu.NegativeInfoBindingFactory;
import eu.NegativeReviewBindingFactory;
import eu.PositiveButtonsBindingFactory;
import eu.PositiveButtonsPredicate;
import eu.PositiveInfoBindingFactory;

import java.util.List;

public final class DetailReviewController extends BaseBinder<androidx.viewbinding.ViewBinding, Object, Object> implements MviView<Object, Object> {

    /**
     * Adapter shared by construction and bind; items reach it only through bind.
     */
    public final DetailReviewHolder adapter;

    public DetailReviewController(kotlin.jvm.functions.Function0 viewBindingProperty) {
        super(viewBindingProperty);
        // One instance of each callback is shared by every binder that takes it, so the back
        // callback serves both info rows and the dismiss callback serves both button rows.
        OnBackClickAction onBackClickAction = new OnBackClickAction(this);
        OnDismissAction onDismissAction = new OnDismissAction(this);
        OnTextChangedAction onTextChangedAction = new OnTextChangedAction(this);
        OnSendClickAction onSendClickAction = new OnSendClickAction(this);
        OnTextEditedAction onTextEditedAction = new OnTextEditedAction(this);
        // The diff callback is built around DetailReviewItemTypeComparator, so list updates
        // compare old and new items with it.
        DiffItemCallback diffItemCallback = DiffItemCallbackKt.createDiffItemCallback$default(DetailReviewItemTypeComparator.INSTANCE, null, null, 6);
        DetailReviewHolder detailReviewHolder = new DetailReviewHolder(diffItemCallback);
        // The order of the addDelegate calls below sets each delegate's view type number in the
        // manager, so reordering them changes those numbers.
        com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<List<DetailReviewItem>> delegates = detailReviewHolder.getDelegatesManager();
        NegativeInfoBindingFactory negativeInfoBindingFactory = NegativeInfoBindingFactory.INSTANCE;
        DetailInfoNegativeBinder detailInfoNegativeBinder = new DetailInfoNegativeBinder(onBackClickAction);
        DetailInfoNegativePredicate detailInfoNegativePredicate = new DetailInfoNegativePredicate(3);
        ParentViewInflater negativeInfoInflater = ParentViewInflater.INSTANCE;
        delegates.addDelegate(new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(negativeInfoBindingFactory, detailInfoNegativePredicate, detailInfoNegativeBinder, negativeInfoInflater));
        PositiveInfoBindingFactory positiveInfoBindingFactory = PositiveInfoBindingFactory.INSTANCE;
        DetailInfoPositiveBinder detailInfoPositiveBinder = new DetailInfoPositiveBinder(onBackClickAction);
        DetailInfoPositivePredicate detailInfoPositivePredicate = new DetailInfoPositivePredicate(3);
        ParentViewInflater positiveInfoInflater = ParentViewInflater.INSTANCE;
        delegates.addDelegate(new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(positiveInfoBindingFactory, detailInfoPositivePredicate, detailInfoPositiveBinder, positiveInfoInflater));
        NegativeButtonsBindingFactory negativeButtonsBindingFactory = NegativeButtonsBindingFactory.INSTANCE;
        // Negative buttons get the dismiss callback plus the text callback, which sends typed text
        // as a SendNegativeReview intent.
        NegativeButtonsBinder negativeButtonsBinder = new NegativeButtonsBinder(onDismissAction, onTextChangedAction);
        NegativeButtonsPredicate negativeButtonsPredicate = new NegativeButtonsPredicate(3);
        ParentViewInflater negativeButtonsInflater = ParentViewInflater.INSTANCE;
        delegates.addDelegate(new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(negativeButtonsBindingFactory, negativeButtonsPredicate, negativeButtonsBinder, negativeButtonsInflater));
        NegativeReviewBindingFactory negativeReviewBindingFactory = NegativeReviewBindingFactory.INSTANCE;
        ReviewTextBinder reviewTextBinder = new ReviewTextBinder(onTextEditedAction);
        DetailInfoReviewPredicate detailInfoReviewPredicate = new DetailInfoReviewPredicate(3);
        ParentViewInflater negativeReviewInflater = ParentViewInflater.INSTANCE;
        delegates.addDelegate(new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(negativeReviewBindingFactory, detailInfoReviewPredicate, reviewTextBinder, negativeReviewInflater));
        PositiveButtonsBindingFactory positiveButtonsBindingFactory = PositiveButtonsBindingFactory.INSTANCE;
        // Positive buttons get the dismiss callback plus the send callback, which dispatches
        // SendGradeButton.
        PositiveButtonsBinder positiveButtonsBinder = new PositiveButtonsBinder(onDismissAction, onSendClickAction);
        PositiveButtonsPredicate positiveButtonsPredicate = new PositiveButtonsPredicate(3);
        ParentViewInflater positiveButtonsInflater = ParentViewInflater.INSTANCE;
        delegates.addDelegate(new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(positiveButtonsBindingFactory, positiveButtonsPredicate, positiveButtonsBinder, positiveButtonsInflater));
        this.adapter = detailReviewHolder;
        // The binding is read once, here; a null result leaves the adapter unattached, and later
        // bind calls only update its items.
        FeedBinding binding = (FeedBinding) viewBindingProperty.invoke();
        if (binding != null) {
            binding.feed.setAdapter(detailReviewHolder);
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * Issues the same BackClick intent as the back callback handed to the info binders.
     */
    @Override
    public final void navigateBack() {
        dispatch(DetailReviewStore.Intent2.BackClick.INSTANCE);
    }

    /**
     * The model must be a DetailReviewStore.State, or the cast throws ClassCastException; the view
     * argument is unused because the adapter draws the rows.
     */
    @Override
    public final void bind(androidx.viewbinding.ViewBinding view, Object model) {
        this.adapter.setItems(((DetailReviewStore.State) model).getItemsList());
    }

    /**
     * Single route for every intent from this controller to the base class's dispatchEvent.
     */
    public final void dispatch(Object intent) {
        dispatchEvent(intent);
    }
}
