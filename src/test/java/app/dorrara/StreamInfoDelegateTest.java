package app.dorrara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.arkivanov.mvikotlin.core.rx.Observer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import live.sollevel.streaminfo.domain.store.StreamInfoStore;
import live.vkplay.app.R;
import ui.holder.StreamItemBinding;

/**
 * Stream info on TV: the follow button sends the follow toggle with its label and both result texts, and
 * the subscribe button opens the subscription levels and gifts.
 */
@RunWith(RobolectricTestRunner.class)
public class StreamInfoDelegateTest {

    /**
     * Each view named for the offline or the online pane, or filled only in that state by the delegate's binders, lies in
     * it, so that the pane the delegate hides hides them too.
     */
    @Test
    public void eachPanesViewsLieInThatPane() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_DayNight);
        StreamItemBinding binding = StreamItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.fragment_tv_stream_info, null));
        for (android.view.View view : new android.view.View[] {binding.avatarOffline, binding.nameOffline, binding.buttonFollowOffline, binding.buttonSubscribeOffline,
                binding.countSubscribers, binding.status, binding.badgeIcon}) {
            assertTrue(String.valueOf(view), within(view, binding.offline));
        }
        for (android.view.View view : new android.view.View[] {binding.avatarOnline, binding.nameOnline, binding.statusOnline, binding.buttonFollowOnline,
                binding.titleText, binding.date, binding.likesCounter, binding.viewersCounter}) {
            assertTrue(String.valueOf(view), within(view, binding.online));
        }
    }

    private static boolean within(android.view.View view, android.view.View pane) {
        for (android.view.ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
            if (parent == pane) return true;
        }
        return false;
    }

    @Test
    public void followAndSubscribeButtonsSendTheirIntents() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_DayNight);
        StreamItemBinding binding = StreamItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.fragment_tv_stream_info, null));
        StreamInfoDelegate view = new StreamInfoDelegate(() -> binding);
        List<Object> events = new ArrayList<>();
        view.events(new Observer<Object>() {
            @Override
            public void onNext(Object value) {
                events.add(value);
            }

            @Override
            public void onComplete() {
            }
        });

        // An info button hands its listener to the button inside it.
        binding.buttonFollowOffline.findViewById(R.id.button).performClick();
        binding.subscribeButton.findViewById(R.id.button).performClick();

        assertEquals(2, events.size());
        StreamInfoStore.StreamInfoIntent.SetFollow follow = (StreamInfoStore.StreamInfoIntent.SetFollow) events.get(0);
        assertEquals(binding.buttonFollowOffline.getText(), follow.getButtonTrackingFollowText());
        assertEquals(context.getString(R.string.you_follow), follow.getDescriptionFollow());
        assertEquals(context.getString(R.string.you_unfollow), follow.getDescriptionUnFollow());
        assertTrue(events.get(1) instanceof StreamInfoStore.StreamInfoIntent.OpenSubscriptionLevelsAndGifts);
    }
}
