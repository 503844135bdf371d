/*
 * Handles the store's intents that need more than a state change. A back-to-stream intent becomes
 * a label, chosen by the kind of blog arguments in the shared context, and a record-info update
 * becomes an internal action carrying the title data and category. Intents of any other kind
 * return without effect in this method. It follows the suspend-function convention: when publish
 * suspends, the suspension marker is passed back to the caller instead of Unit.
 */
package live.sollevel.streaminfo.domain.store;

import app.config2.ConfigProvider;
import java.util.Set;
import com.dravotra.mvi.common.SuspendDelegationExecutor;
import com.dravotra.mvi.common.SuspendDelegationExecutor.ExecutorContext;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import live.sollevel.models.domain.studio.UpdateRecordInfoArgs;
import live.vkplay.models.presentation.args.blog.ArgsCommon;

public final class StreamInfoExecutor extends SuspendDelegationExecutor<StreamInfoStore.StreamInfoIntent, StreamInfoStore.StreamInfoAction, StreamInfoStore.State, StreamInfoStoreContext.StreamInfoAction, StreamInfoStore.StreamInfoLabel> {

    /**
     * Shared with the context that builds this executor; only its blogArgs is read here.
     */
    public final StreamInfoStoreContext context;

    public StreamInfoExecutor(ConfigProvider configProvider, Set intentDelegates, Set mainActionDelegates, StreamInfoStoreContext context) {
        super(configProvider, intentDelegates, mainActionDelegates);
        this.context = context;
    }



    @Override
    public final Object executeIntent(StreamInfoStore.StreamInfoIntent obj, ExecutorContext executorContext, Continuation continuation) {
        Object sendAction;
        StreamInfoStore.StreamInfoIntent streamInfoIntent = (StreamInfoStore.StreamInfoIntent) obj;
        if (streamInfoIntent instanceof StreamInfoStore.StreamInfoIntent.TvIntent.BackToStreamTvIntent) {
            ArgsCommon.BlogArgs blogArgs = this.context.blogArgs;
            // Only the default blog argument variant can be carried by BackToStream; any other
            // variant publishes EmptyLabel instead.
            if (blogArgs instanceof ArgsCommon.BlogArgs.BlogArgsDefault) {
                sendAction = publish(new StreamInfoStore.StreamInfoLabel.BackToStream((ArgsCommon.BlogArgs.BlogArgsDefault) blogArgs), continuation);
                // publish returns COROUTINE_SUSPENDED when it suspends, and that marker must be
                // returned as is so the caller resumes later; otherwise the intent is finished and
                // Unit is returned.
                if (sendAction != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return sendAction;
            }
            sendAction = publish(StreamInfoStore.StreamInfoLabel.EmptyLabel.INSTANCE, continuation);
            if (sendAction != CoroutineSingletons.COROUTINE_SUSPENDED) {
                return Unit.INSTANCE;
            }
            return sendAction;
        } else if (streamInfoIntent instanceof StreamInfoStore.StreamInfoIntent.UpdateRecordInfo) {
            UpdateRecordInfoArgs updateRecordInfoArgs = ((StreamInfoStore.StreamInfoIntent.UpdateRecordInfo) streamInfoIntent).getArgs();
            // dispatch does not suspend, so this branch always returns Unit straight away.
            dispatch(new StreamInfoStoreContext.StreamInfoAction.UpdateRecordInfo(updateRecordInfoArgs.getTitleData(), updateRecordInfoArgs.getCategory()));
            return Unit.INSTANCE;
        } else {
            return Unit.INSTANCE;
        }
    }
}
