/*
 * Inflates the edit-profile layout under a MaterialComponents theme, binds it, and drives
 * EditProfilePresenter directly with rendered states and button clicks. The actions it emits are
 * collected through an MVIKotlin observer. No store is involved: the test checks how a state maps
 * onto the text field and the button, and which action a click produces.
 */
package app.profile.editprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.arkivanov.mvikotlin.core.rx.Observer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.ui.LifecycleHandler;
import app.viewbinding.SettingsBinding;
import live.sollevel.profile.domain.editprofile.store.EditProfileStore;
import live.vkplay.app.R;

/**
 * Edit profile and name: the edit view shows the user's nick, and Done saves the name as typed; with nick
 * editing off, Done is disabled.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfilePresenterTest {

    @Test
    public void theNickShowsAndDoneSavesTheTypedName() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_DayNight);
        SettingsBinding binding = EditProfileBinder.Companion.getBINDER().bind(LayoutInflater.from(context).inflate(R.layout.fragment_edit_profile, null));
        // A one-slot array lets the owner lambda return a registry that can only be created once
        // the owner exists.
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        // LifecycleOwner has a single abstract method, so a lambda serves as the owner.
        LifecycleOwner owner = () -> lifecycle[0];
        lifecycle[0] = LifecycleRegistry.createUnsafe(owner);
        EditProfilePresenter view = new EditProfilePresenter(() -> binding, new LifecycleHandler(owner));
        List<Object> events = new ArrayList<>();
        view.events(new Observer<EditProfileStore.Action>() {
            @Override
            public void onNext(EditProfileStore.Action value) {
                events.add(value);
            }

            @Override
            public void onComplete() {
            }
        });

        // The two rendered states differ only in the sixth argument: true here, and false in the
        // later render, which leaves the button disabled.
        view.render(new EditProfileStore.State(null, "Tester", "1", 0, true, true, false));
        assertEquals("Tester", binding.secondEditText.getText().toString());

        binding.secondEditText.setText("NewName");
        binding.secondButton.performClick();
        // Only the latest event is checked, so any earlier events do not affect the assertion.
        // Done carries the field's current text, not the rendered nick.
        assertEquals(new EditProfileStore.Action.Done("NewName"), events.get(events.size() - 1));

        view.render(new EditProfileStore.State(null, "Tester", "1", 0, true, false, false));
        assertFalse(binding.secondButton.isEnabled());
    }
}
