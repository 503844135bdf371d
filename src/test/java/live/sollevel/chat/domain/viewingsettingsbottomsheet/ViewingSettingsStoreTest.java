/*
 * Drives the viewing-settings sheet store through accept, getState and labels, and checks its
 * state and its effects. create() builds a fresh settings store over SharedPreferences and a
 * reflective cast controller whose two MutableStateFlow fields hold the player switch values. It
 * also records each emitted Effect in the effects list. Each test sends EditEnabledToggleIntent or
 * BackIntent and polls with await until the toggle list in state or the effects list shows the
 * change. It then asserts on the preferences, the toggles and the recorded effects.
 */
package live.sollevel.chat.domain.viewingsettingsbottomsheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory;
import com.google.common.collect.ImmutableSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.cast2.CastController;
import app.config2.DefaultConfigProvider;
import app.settings.SettingsStore2;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import live.boosty.presentation.di.SavedStateKeeperImpl;
import live.sollevel.chat.presentation.viewingsettingsbottomsheet.switchtoggles.SwitchToggleItem;
import live.sollevel.chat.presentation.viewingsettingsbottomsheet.switchtoggles.SwitchToggleType;
import live.vkplay.app.R;
import live.vkplay.models.presentation.alertDialog.content.PipDisabledAlertDialogType;
import viewingsettingsrefs.ExecutorFactoryReference;

/**
 * Chat viewing settings: the sheet's store with ViewingSettingsDelegate over the app's settings
 * store and the player's picture-in-picture and background-playback switches, built as
 * ViewingSettingsComponent builds it.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewingSettingsStoreTest {

    /**
     * Starts false. The proxy returns this flow from getDuration and overwrites it on
     * setEnabledExternalPip, so reads made after a write see the new value.
     */
    private final MutableStateFlow<Boolean> externalPip = StateFlowKt.MutableStateFlow(false);
    /**
     * Starts true. The proxy returns this flow from getVolumeState and overwrites it on
     * setEnabledBackgroundPlayback.
     */
    private final MutableStateFlow<Boolean> backgroundPlayback = StateFlowKt.MutableStateFlow(true);
    /**
     * Filled in emission order by the labels observer from create(), so tests can compare whole
     * lists and index positions such as effects.get(1).
     */
    private final List<ViewingSettingsBottomSheetStore.Effect> effects = new ArrayList<>();
    /**
     * Assigned in create() so a test can read back what the settings store wrote. It is null until
     * create() runs.
     */
    private SharedPreferences prefs;

    @Test
    public void switchingOffAnimatedSmilesSavesItAndUnchecksTheToggle() throws Exception {
        ViewingSettingsBottomSheetStore store = create();
        // await tests the condition before idling the looper, so this returns at once if the
        // toggle is already checked.
        await(() -> toggle(store, SwitchToggleType.ViewingSettingsToggle.AnimationSmiles.INSTANCE).isChecked());

        // The first argument is the requested value, so this asks for the smiles toggle to go off.
        store.accept(new ViewingSettingsBottomSheetStore.Intent2.EditEnabledToggleIntent(false,
                SwitchToggleType.ViewingSettingsToggle.AnimationSmiles.INSTANCE));
        await(() -> !toggle(store, SwitchToggleType.ViewingSettingsToggle.AnimationSmiles.INSTANCE).isChecked());

        // The read defaults to true, so the assertion fails both when the key was never written
        // and when it was written as true.
        assertFalse(prefs.getBoolean("is_smile_animation_enabled", true));
        // The toggle stays editable after the change. The initial State had the ExternalPip toggle
        // checked, so the next line shows it now follows externalPip, which is false.
        assertTrue(toggle(store, SwitchToggleType.ViewingSettingsToggle.AnimationSmiles.INSTANCE).isEditEnabled());
        assertFalse(toggle(store, SwitchToggleType.ViewingSettingsToggle.ExternalPip.INSTANCE).isChecked());
    }

    @Test
    public void switchingOnPictureInPictureWhileCastingWarnsAndTurnsItOn() throws Exception {
        ViewingSettingsBottomSheetStore store = create();

        // Asks for picture-in-picture on while the proxy's isCastAvailable answers true.
        store.accept(new ViewingSettingsBottomSheetStore.Intent2.EditEnabledToggleIntent(true,
                SwitchToggleType.ViewingSettingsToggle.ExternalPip.INSTANCE));
        await(() -> toggle(store, SwitchToggleType.ViewingSettingsToggle.ExternalPip.INSTANCE).isChecked());

        // Exactly one effect so far, the dialog with PipDisabledAlertDialogType(false). The list
        // comparison relies on equals of both types.
        assertEquals(List.of(new ViewingSettingsBottomSheetStore.Effect.ShowDialogEffect(new PipDisabledAlertDialogType(false))), effects);
        store.accept(ViewingSettingsBottomSheetStore.Intent2.BackIntent.INSTANCE);
        // BackIntent adds a second effect. Waiting for size 2 and then checking index 1 pins
        // DismissEffect after the dialog.
        await(() -> effects.size() == 2);
        assertEquals(ViewingSettingsBottomSheetStore.Effect.DismissEffect.INSTANCE, effects.get(1));
    }

    /** As ViewingSettingsComponent builds the store. */
    private ViewingSettingsBottomSheetStore create() {
        // Mode 0 is Context.MODE_PRIVATE. SettingsStore2 gets this file, and the smiles test reads
        // it back.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("chat_settings", 0);
        SettingsStore2 settings = new SettingsStore2(prefs, DefaultConfigProvider.INSTANCE);
        ViewingSettingsDelegate delegate = new ViewingSettingsDelegate(RuntimeEnvironment.getApplication(), castController(), settings);
        DefaultStoreFactory storeFactory = new DefaultStoreFactory();
        // The same delegate instance is passed in both sets given to the factory.
        ViewingSettingsBottomSheetStoreFactory factory = new ViewingSettingsBottomSheetStoreFactory(DefaultConfigProvider.INSTANCE,
                new SavedStateKeeperImpl(), storeFactory, ImmutableSet.of(delegate), ImmutableSet.of(delegate));
        // Copied into an ArrayList, so the initial State holds a mutable list of the five toggles.
        List<SwitchToggleItem> toggles = new ArrayList<>(List.of(
                new SwitchToggleItem(SwitchToggleType.ViewingSettingsToggle.ModeOfMentions.INSTANCE, false, true, R.string.mode_of_mentions),
                new SwitchToggleItem(SwitchToggleType.ViewingSettingsToggle.AnimationSmiles.INSTANCE, true, true, R.string.animated_smiles),
                new SwitchToggleItem(SwitchToggleType.ViewingSettingsToggle.MessageTimeSending.INSTANCE, false, true, R.string.time_sending_message),
                new SwitchToggleItem(SwitchToggleType.ViewingSettingsToggle.BackgroundPlayback.INSTANCE, true, true, R.string.background_playback),
                new SwitchToggleItem(SwitchToggleType.ViewingSettingsToggle.ExternalPip.INSTANCE, true, true, R.string.picture_in_picture)));
        // Built directly with DefaultStoreFactory. Its Bootstrapper dispatches Action.Load, and
        // its executor factory is taken through ExecutorFactoryReference from the factory's
        // executorFactory member.
        Store store = storeFactory.create("ViewingSettingsBottomSheetStore", true, new ViewingSettingsBottomSheetStore.State(toggles),
                new SimpleBootstrapper<>(ViewingSettingsBottomSheetStore.Action.Load.INSTANCE),
                new ExecutorFactoryReference(factory, ViewingSettingsBottomSheetStoreFactory.class, "executorFactory", "", 0),
                new ViewingSettingsReducer());
        ViewingSettingsBottomSheetStore wrapper = new ViewingSettingsBottomSheetStoreImpl(store, factory);
        // Subscribed before create() returns, so effects from any later accept are captured.
        wrapper.labels(new Observer<ViewingSettingsBottomSheetStore.Effect>() {
            @Override
            public void onNext(ViewingSettingsBottomSheetStore.Effect value) {
                effects.add(value);
            }

            @Override
            public void onComplete() {
            }
        });
        return wrapper;
    }

    /** The player's switches (its implementation is not in the build): PiP is blocked while casting. */
    private CastController castController() {
        // The handler matches by method name only, so overloads are not told apart. Any unlisted
        // method throws UnsupportedOperationException, which fails the test on an unexpected call.
        return (CastController) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{CastController.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getDuration":
                            return externalPip;
                        case "getVolumeState":
                            return backgroundPlayback;
                        case "isCastAvailable":
                            return true;
                        case "setEnabledExternalPip":
                            // Stores the requested value in the same flow the matching getter
                            // returns, so later reads see it.
                            externalPip.setValue((Boolean) args[0]);
                            return Unit.INSTANCE;
                        case "setEnabledBackgroundPlayback":
                            backgroundPlayback.setValue((Boolean) args[0]);
                            return Unit.INSTANCE;
                        default:
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
    }

    /**
     * Linear search by equals on the type. If state holds no such toggle it throws AssertionError
     * naming the type, so the test fails instead of getting null.
     */
    private static SwitchToggleItem toggle(ViewingSettingsBottomSheetStore store, SwitchToggleType type) {
        for (SwitchToggleItem item : store.getState().getToggles()) {
            if (item.getType().equals(type)) return item;
        }
        throw new AssertionError(type);
    }

    /**
     * Polls at most 250 times, idling the main looper and sleeping 20 ms each round, which is
     * about 5 seconds of sleep. The final assertTrue fails the test if the condition never held.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
