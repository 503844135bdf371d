/*
 * Binds the URL settings screen: two text fields and three buttons under a FrameLayout root. bind
 * checks the five children in field order and throws a NullPointerException naming the first
 * missing id, so a returned binding has every view set. On each render, UrlSettingsFeatureViewImpl
 * writes the store's wsApiBaseUrl into wsConnectionPathEditText and its wsHeaderOriginUrl into
 * wsHeaderOriginPathEditText.
 */
package live.vkplay.debugmenu.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;

public final class FragmentUrlSettingsFeatureBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * Both text fields are typed EditText, so their lookups in bind throw ClassCastException if
     * these ids belong to a view of another class.
     */
    public final EditText wsConnectionPathEditText;
    public final EditText wsHeaderOriginPathEditText;
    public final View useOnlineConfigButton;
    public final View useDefaultButton;
    public final View applyButton;

    public FragmentUrlSettingsFeatureBinding(FrameLayout rootView, EditText wsConnectionPathEditText, EditText wsHeaderOriginPathEditText, View useOnlineConfigButton, View useDefaultButton, View applyButton) {
        this.rootView = rootView;
        this.wsConnectionPathEditText = wsConnectionPathEditText;
        this.wsHeaderOriginPathEditText = wsHeaderOriginPathEditText;
        this.useOnlineConfigButton = useOnlineConfigButton;
        this.useDefaultButton = useDefaultButton;
        this.applyButton = applyButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentUrlSettingsFeatureBinding bind(View rootView) {
        int id;
        // On a null lookup, the break leaves id at the failing entry. For example, with
        // use_default_button absent, the first three lookups pass, id is R.id.use_default_button,
        // and apply_button is never looked up.
        missingId: {
            id = R.id.ws_connection_path_edit_text;
            EditText wsConnectionPathEditText = ViewBindings.findChildViewById(rootView, id);
            if (wsConnectionPathEditText == null) {
                break missingId;
            }
            id = R.id.ws_header_origin_path_edit_text;
            EditText wsHeaderOriginPathEditText = ViewBindings.findChildViewById(rootView, id);
            if (wsHeaderOriginPathEditText == null) {
                break missingId;
            }
            id = R.id.use_online_config_button;
            View useOnlineConfigButton = ViewBindings.findChildViewById(rootView, id);
            if (useOnlineConfigButton == null) {
                break missingId;
            }
            id = R.id.use_default_button;
            View useDefaultButton = ViewBindings.findChildViewById(rootView, id);
            if (useDefaultButton == null) {
                break missingId;
            }
            id = R.id.apply_button;
            View applyButton = ViewBindings.findChildViewById(rootView, id);
            if (applyButton == null) {
                break missingId;
            }

            return new FragmentUrlSettingsFeatureBinding((FrameLayout) rootView, wsConnectionPathEditText, wsHeaderOriginPathEditText, useOnlineConfigButton, useDefaultButton, applyButton);
        }
        // Runs only after a break; it turns the numeric id into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
