/*
 * Checks how StateToModelFunction turns a StreamStore.State into the TV screen's
 * StreamScreenModel. A helper builds states that vary only in four flags: loading, info buttons,
 * offline and placeholder. The tests assert the offline, placeholder, top-control and info
 * visibility, plus the record and cover fields of a plain live stream.
 */
package app.stream.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.channel.ChannelCoverType;
import app.stream.handlers.StreamScreenModel;
import chat.ChatTvState;
import connection.ConnectionState;
import content.ContentType;
import live.sollevel.stream.domain.stream.store.StreamStore;
import live.vkplay.models.presentation.args.blog.ArgsCommon;

/**
 * The TV stream screen's model, as TvStreamBinder maps the stream store's state for FullscreenPlayerController.
 */
@RunWith(RobolectricTestRunner.class)
public class TvStreamModelTest {

    /**
     * Arguments are positional: buttonsInfo is second, offline third, loading fifth and
     * placeholder ninth. Everything else is fixed to Alice's stream, an unconnected state and the
     * chat tab.
     */
    private static StreamStore.State state(boolean loading, boolean buttonsInfo, boolean offline, boolean placeholder) {
        return new StreamStore.State(null, buttonsInfo, offline, false, loading, false, null, null, placeholder, false,
                null, false, true, new ArgsCommon.BlogArgs.BlogArgsDefault("alice", ContentType.STREAM, null), null,
                false, false, ConnectionState.UNCONNECTED, false, false, null, null, ChatTvState.CHAT, null, false);
    }

    private static StreamScreenModel model(StreamStore.State state) {
        // The function is invoked with a null second argument; its result is cast to the screen
        // model.
        return (StreamScreenModel) new StateToModelFunction(2, null).invoke(state, null);
    }

    @Test
    public void anOfflineStreamWithItsPlaceholderShowsTheOfflineMessage() {
        StreamScreenModel offline = model(state(false, false, true, true));
        assertTrue(offline.isOffline);
        assertTrue(offline.placeholderVisible);

        // The placeholder flag is set here too, yet the model hides the placeholder, so it shows
        // only for an offline stream.
        StreamScreenModel online = model(state(false, false, false, true));
        assertFalse(online.isOffline);
        assertFalse(online.placeholderVisible);
    }

    @Test
    public void loadingShowsTheTopControlsWhileTheInfoButtonsFollowTheStore() {
        // With buttonsInfo false, infoVisible stays false even while loading.
        StreamScreenModel loading = model(state(true, false, false, false));
        assertTrue(loading.topControlsVisible);
        assertFalse(loading.infoVisible);

        StreamScreenModel loaded = model(state(false, false, false, false));
        assertFalse(loaded.topControlsVisible);
    }

    @Test
    public void aLiveStreamWithoutRecordOrBlogIsAllowedWithTheDefaultCover() {
        StreamScreenModel live = model(state(false, true, false, false));
        // A state with no record yields an empty record id rather than null.
        assertEquals("", live.recordServerId);
        assertTrue(live.recordAllowed);
        assertEquals(ChannelCoverType.DEFAULT, live.channelCoverType);
        assertFalse(live.isOwner);
    }
}
