/*
 * Suspend function that turns each store State into a DashboardModel. Like EventToIntent, it never
 * suspends and runs on a fresh instance bound through create for every call.
 */
package dashboard5;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import live.sollevel.dashboard.domain.store.DashboardStore;
import live.sollevel.models.domain.dashboard.DashboardBlock;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "live.sollevel.dashboard.presentation.DashboardBinder$stateToModel$1", f = "DashboardBinder.kt", l = {}, m = "invokeSuspend")
public final class StateToModel extends SuspendLambda implements Function2<Object, Object, Object> {

	public Object value;

	public StateToModel(int arity, Continuation continuation) {
		super(arity, continuation);
	}

	@Override
    public final Object invoke(Object p1, Object p2) {
		return ((StateToModel) create((DashboardStore.State) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		StateToModel stateToModel = new StateToModel(2, continuation);
		stateToModel.value = obj;
		return stateToModel;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		Object blocks;
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(result);
		DashboardStore.State state = (DashboardStore.State) this.value;
		// With a full-screen error the block list is replaced by an empty one, so no blocks
		// accompany the error. Otherwise addHeadings builds the list from the state's blocks.
		if (state.getFullScreenError() == null) {
			blocks = DashboardBlock.Companion.addHeadings(state.getBlocks());
		} else {
			blocks = CollectionsKt.emptyList();
		}
		Iterable iterable = (Iterable) blocks;
		// Refresh is enabled only when no LoadingBlock is present. A list holding one LoadingBlock
		// among other blocks gives false, and with an error the list is empty, so the flag is
		// true.
		ArrayList arrayList = new ArrayList();
		for (Object item : iterable) {
			if (item instanceof DashboardBlock.LoadingBlock) {
				arrayList.add(item);
			}
		}
		// isRefreshing is copied from the state unchanged.
		return new DashboardModel((List) blocks, state.getFullScreenError(), state.isRefreshing(), arrayList.isEmpty());
	}
}
