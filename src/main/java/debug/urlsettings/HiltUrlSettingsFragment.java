package debug.urlsettings;

import android.content.Context;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.mvi.BaseMviFragment;
import app.mvi.MviView;
import live.vkplay.app.R;

/**
 * The URL settings screen's injecting base, as HiltDebugMenuFragment is the debug menu's: once
 * attached, the screen component sets the fragment's builder.
 */
public abstract class HiltUrlSettingsFragment<V extends MviView<?, ?>> extends BaseMviFragment<V> {
    public boolean injected = false;

    public HiltUrlSettingsFragment() {
        super(R.layout.fragment_url_settings_feature);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!injected) {
            injected = true;
            ((UrlSettingsInjector) new FragmentComponentManager(this).generatedComponent()).inject((UrlSettingsFragment) this);
        }
    }
}
