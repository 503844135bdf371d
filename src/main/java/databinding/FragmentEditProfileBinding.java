package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import live.vkplay.commonui.views.IconButton;
import live.vkplay.commonui.views.UiButton;
import live.vkplay.commonui.views.UiTextInput;

public final class FragmentEditProfileBinding implements ViewBinding {
    public final ScrollView rootView;

    public final ImageView avatar;

    public final MaterialButton changeAvatar;

    public final IconButton color;

    public final EditText colorNick;

    public final UiButton deleteAccount;

    public final MaterialButton done;

    public final UiTextInput inputColor;

    public final EditText name;

    public final UiTextInput nameInput;

    public FragmentEditProfileBinding(ScrollView rootView, ImageView avatar, MaterialButton changeAvatar,
            IconButton color, EditText colorNick, UiButton deleteAccount, MaterialButton done,
            UiTextInput inputColor, EditText name, UiTextInput nameInput) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.changeAvatar = changeAvatar;
        this.color = color;
        this.colorNick = colorNick;
        this.deleteAccount = deleteAccount;
        this.done = done;
        this.inputColor = inputColor;
        this.name = name;
        this.nameInput = nameInput;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentEditProfileBinding bind(View rootView) {
        return app.profile.editprofile.EditProfileBinder.Companion.getBINDER().bind(rootView);
    }
}
