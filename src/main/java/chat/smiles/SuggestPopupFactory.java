/*
 * Builds the suggestion adapter. It creates a SmileAdapter whose diff matches items by smile id,
 * then registers one view-binding delegate. That delegate inflates rows, accepts only smile
 * images, binds each row, and routes taps through SmileClickForwarder to a SmileClickHandler tied
 * to the presenter.
 */
package chat.smiles;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ui.DiffItemCallbackKt;

public final class SuggestPopupFactory extends Lambda implements Function0 {
    public final SmilePopupPresenter owner;

    public SuggestPopupFactory(SmilePopupPresenter smilePopupPresenter) {
        super(0);
        this.owner = smilePopupPresenter;
    }

    @Override
    public final Object invoke() {
        SmileClickHandler smileClickHandler = new SmileClickHandler(this.owner);
        SmileAdapter smileAdapter = new SmileAdapter(DiffItemCallbackKt.createDiffItemCallback$default(SmileItemSameCheck.INSTANCE, null, SmileContentsCheck.INSTANCE, 2));
        smileAdapter.delegatesManager.addDelegate(new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(SuggestItemInflater.INSTANCE, new SmileImageTypeCheck(3), new SmileDelegateInitializer(new SmileClickForwarder(smileClickHandler)), SuggestBindingFactory.INSTANCE));
        return smileAdapter;
    }
}
