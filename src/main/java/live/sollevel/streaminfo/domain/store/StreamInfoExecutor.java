package live.sollevel.streaminfo.domain.store;

import app.config2.ConfigProvider;
import java.util.Set;
import com.dravotra.mvi.common.SuspendDelegationExecutor;
import executor.SuspendDelegationExecutor.ExecutorContext;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import live.sollevel.models.domain.studio.UpdateRecordInfoArgs;
import live.vkplay.models.presentation.args.blog.ArgsCommon;

/**
 * Handles only two intents. Every other intent returns Unit without sending anything.
 */
public final class StreamInfoExecutor extends SuspendDelegationExecutor<StreamInfoStore.StreamInfoIntent, StreamInfoStore.Action, StreamInfoStore.State, StreamInfoStoreContext.StreamInfoAction, StreamInfoStore.StreamInfoLabel> {

    public final StreamInfoStoreContext context;

    public StreamInfoExecutor(ConfigProvider configProvider, Set intentDelegates, Set mainActionDelegates, StreamInfoStoreContext context) {
        super(configProvider, intentDelegates, mainActionDelegates);
        this.context = context;
    }



    /**
     * Returns COROUTINE_SUSPENDED when the send suspends, so the caller resumes it later.
     * Otherwise it returns Unit once the send has completed.
     */
    @Override
    public final Object process(Object obj, ExecutorContext executorContext, Continuation continuation) {
        Object sendAction;
        StreamInfoStore.StreamInfoIntent streamInfoIntent = (StreamInfoStore.StreamInfoIntent) obj;
        if (streamInfoIntent instanceof StreamInfoStore.StreamInfoIntent.TvIntent.BackToStreamTvIntent) {
            ArgsCommon.BlogArgs blogArgs = this.context.blogArgs;
            // Only BlogArgsDefault is passed to BackToStreamLabel. Any other args send EmptyLabel
            // instead, so this intent always yields exactly one label.
            if (blogArgs instanceof ArgsCommon.BlogArgs.BlogArgsDefault) {
                sendAction = sendLabel(new StreamInfoStore.StreamInfoLabel.BackToStreamLabel((ArgsCommon.BlogArgs.BlogArgsDefault) blogArgs), continuation);
                if (sendAction != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return sendAction;
            }
            sendAction = sendLabel(StreamInfoStore.StreamInfoLabel.EmptyLabel.INSTANCE, continuation);
            if (sendAction != CoroutineSingletons.COROUTINE_SUSPENDED) {
                return Unit.INSTANCE;
            }
            return sendAction;
        } else if (streamInfoIntent instanceof StreamInfoStore.StreamInfoIntent.UpdateRecordInfoIntent) {
            UpdateRecordInfoArgs updateRecordInfoArgs = ((StreamInfoStore.StreamInfoIntent.UpdateRecordInfoIntent) streamInfoIntent).args;
            // A null titleData makes the UpdateRecordInfo constructor throw before anything is
            // sent.
            sendAction = sendAction(new StreamInfoStoreContext.StreamInfoAction.UpdateRecordInfo(updateRecordInfoArgs.getTitleData(), updateRecordInfoArgs.getCategory()), continuation);
            if (sendAction != CoroutineSingletons.COROUTINE_SUSPENDED) {
                return Unit.INSTANCE;
            }
            return sendAction;
        } else {
            return Unit.INSTANCE;
        }
    }
}
