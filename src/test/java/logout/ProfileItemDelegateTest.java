/*
 * Renders profile states into a real inflated profile layout through ProfileItemDelegate and
 * checks both the texts and which signed-in or signed-out controls are visible. The delegate gets
 * its binding from a supplier. Clicks come back as actions through the Observer passed to
 * events(), which collects them in order. The single test renders a signed-in user, clicks the
 * title, and then renders a null user on the same binding to check that the delegate switches
 * back.
 */
package logout;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.arkivanov.mvikotlin.core.rx.Observer;
import com.dravotra.core.auth.Token;
import com.dravotra.core.auth.User;
import com.dravotra.mvitemplate.databinding.FragmentProfileBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import app.profile2.OpenUserChannelAction;
import app.profile2.ProfileContract;
import live.sollevel.logger.StoreType;
import live.vkplay.app.R;

/**
 * View my profile: signed in, the profile shows the name and id with log-out and settings, and a streamer's
 * name opens their own channel; signed out, only the log-in action shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileItemDelegateTest {

    @Test
    public void showsTheSignedInStreamerAndOpensTheirChannel() {
        // The layout is inflated with the app theme so that its themed attributes resolve.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        FragmentProfileBinding binding = FragmentProfileBinding.bind(LayoutInflater.from(context).inflate(R.layout.fragment_profile, null));
        ProfileItemDelegate view = new ProfileItemDelegate(() -> binding);
        List<ProfileContract.ProfileAction> actions = new ArrayList<>();
        // The subscription is made before render() so that the title click below is captured.
        // onComplete has nothing to do here.
        view.events(new Observer<ProfileContract.ProfileAction>() {
            @Override
            public void onNext(ProfileContract.ProfileAction value) {
                actions.add(value);
            }

            @Override
            public void onComplete() {
            }
        });
        User streamer = new User("u1", "777", "streamer", "Streamer", false, "", false, true, "streamer-blog",
                new Token("access", "refresh", LocalDateTime.now().plusDays(1)), false, "vk", false, false, null, 0, false,
                false);

        view.render(new ProfileContract.State(streamer, null, StoreType.Apk.INSTANCE, false, false));
        assertEquals("Streamer", binding.title.getText().toString());
        // The expected text is built from the same format resource with "777", so the check does
        // not depend on the wording of the translation.
        assertEquals(context.getString(R.string.profile_id_formatted, "777"), binding.description.getText().toString());
        assertEquals(View.VISIBLE, binding.logout.getVisibility());
        assertEquals(View.VISIBLE, binding.settings.getVisibility());
        assertEquals(View.GONE, binding.unauthorizedAction.getVisibility());
        binding.title.performClick();
        // Only the last action is compared, so other actions emitted earlier do not affect the
        // result.
        assertEquals(new OpenUserChannelAction("streamer-blog"), actions.get(actions.size() - 1));

        // A null user, with the other fields unchanged, is the signed-out state. Rendering it on
        // the same binding checks that the views the signed-in render had set are switched back.
        view.render(new ProfileContract.State(null, null, StoreType.Apk.INSTANCE, false, false));
        assertEquals(View.VISIBLE, binding.unauthorizedAction.getVisibility());
        assertEquals(View.GONE, binding.logout.getVisibility());
        assertEquals(context.getString(R.string.profile_unauthorized_title), binding.title.getText().toString());
    }
}
