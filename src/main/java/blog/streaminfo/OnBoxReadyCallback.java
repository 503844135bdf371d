/*
 * A Kotlin one-argument callback that turns a box count into an OpenBoxesBottomSheet intent of
 * type BOX_READY and dispatches it through the presenter, which hands this callback to
 * BoxesDelegateInitializer.
 */
package blog.streaminfo;

import boxes.BoxBottomSheetType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import live.sollevel.streaminfo.domain.store.StreamInfoStore;

public final class OnBoxReadyCallback extends Lambda implements Function1 {
    public final StreamInfoPresenter presenter;

    public OnBoxReadyCallback(StreamInfoPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a Number, otherwise ClassCastException is thrown; a long count is
        // narrowed to int.
        int boxesCount = ((Number) o).intValue();
        StreamInfoStore.StreamInfoIntent.OpenBoxesBottomSheet intent = new StreamInfoStore.StreamInfoIntent.OpenBoxesBottomSheet(
                boxesCount, BoxBottomSheetType.BOX_READY);
        presenter.dispatchEvent(intent);
        return Unit.INSTANCE;
    }
}
