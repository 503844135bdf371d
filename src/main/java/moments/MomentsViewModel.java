/*
 * Connects the moments store to navigation and to UI labels. Each store effect either navigates
 * through the router or is emitted as a MomentsLabel for the fragment. Back pops the back stack,
 * the two bottom-sheet effects open a VideoFiltersScreen with the effect's args, and ShowError and
 * OpenMoment become labels.
 */
package moments;

import app.mvi.DefaultStoreBinder;

import content.ContentType;

import com.dravotra.coroutines.DispatchersProvider;

import events.ChannelEmitter;

import kotlin.jvm.internal.Intrinsics;

import live.vkplay.models.presentation.args.blog.ArgsCommon;
import live.sollevel.moments.domain.moments.store.MomentsStore;
import live.vkplay.videofilter.VideoFiltersScreen;

import app.config2.ConfigProvider;
import app.transition.FlowBinder;
import app.util.AppUtils;
import com.github.terrakok.modo.Modo;

public final class MomentsViewModel extends DefaultStoreBinder {
    public final Modo router;
    /**
     * Outgoing one-shot labels for the fragment; the ShowError and OpenMoment effects are emitted
     * here.
     */
    public final ChannelEmitter<MomentsLabel> labelEvents;

    public MomentsViewModel(Modo router, MomentsStore momentsStore, ConfigProvider dispatchersProvider) {
        super(momentsStore, dispatchersProvider);
        Intrinsics.checkNotNullParameter(router, "modo");
        Intrinsics.checkNotNullParameter(momentsStore, "store");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        this.router = router;
        this.labelEvents = new ChannelEmitter<>(0);
    }

    @Override
    public final void onLabel(Object obj) {
        MomentsStore.Effect label = (MomentsStore.Effect) obj;
        Intrinsics.checkNotNullParameter(label, "label");
        // Back is a singleton, so it is matched by equality; the other effects carry data and are
        // matched by type.
        if (Intrinsics.areEqual(label, MomentsStore.Effect.Back.INSTANCE)) {
            AppUtils.popBackStack(this.router);
            return;
        }
        if (label instanceof MomentsStore.Effect.ShowError) {
            this.labelEvents.emit(new MomentsLabel.ShowError(((MomentsStore.Effect.ShowError) label).getDescription()));
            return;
        }
        if (label instanceof MomentsStore.Effect.ShowSuccess) {
            MomentsStore.Effect.ShowSuccess showSuccess = (MomentsStore.Effect.ShowSuccess) label;
            new MomentsLabel.ShowSuccess();
            throw null;
        }
        if (label instanceof MomentsStore.Effect.OpenMoment) {
            String blogUrl = ((MomentsStore.Effect.OpenMoment) label).getBlogUrl();
            ContentType contentType = ContentType.MOMENT;
            // The blog URL is wrapped in default blog args, with ContentType.MOMENT in both type
            // positions. The fragment later posts these args as the go_to_channel result.
            this.labelEvents.emit(new MomentsLabel.OpenMoment(new ArgsCommon.BlogArgs.BlogArgsDefault(blogUrl, contentType, contentType)));
        } else {
            if (label instanceof MomentsStore.Effect.OpenFilterTimeBottomSheet) {
                // Both bottom-sheet effects launch the same screen type and differ only in the
                // args they carry.
                FlowBinder.launch(this.router, new VideoFiltersScreen(((MomentsStore.Effect.OpenFilterTimeBottomSheet) label).getArgs()));
                return;
            }
            if (label instanceof MomentsStore.Effect.OpenOrderBottomSheet) {
                FlowBinder.launch(this.router, new VideoFiltersScreen(((MomentsStore.Effect.OpenOrderBottomSheet) label).getArgs()));
            }
        }
    }
}
