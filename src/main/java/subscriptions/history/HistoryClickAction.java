/*
 * A zero-argument function that calls the wrapped callback with the fixed value BlockType.HISTORY
 * and returns Unit. HistoryStreamsDelegate creates one for each RecordAdapter it builds.
 */
package subscriptions.history;

import kotlin.Unit;

import blocks.BlockType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class HistoryClickAction extends Lambda implements Function0 {

    public final Function1<BlockType, Unit> action;

    public HistoryClickAction(Function1<? super BlockType, Unit> function1) {
        super(0);
        // The narrowing cast is harmless because the only value ever passed is a BlockType.
        this.action = (Function1<BlockType, Unit>) function1;
    }

    @Override
    public Object invoke() {
        this.action.invoke(BlockType.HISTORY);
        return Unit.INSTANCE;
    }
}
