/*
 * Binds the edit-profile settings view to the edit-profile store. The constructor takes the view
 * binding once and attaches listeners that turn clicks, name edits and focus changes into store
 * actions, either inline or through EditButtonClickAction, NameChangedHandler and
 * NameFocusListener. bind then pushes each new State onto the same views: name text, the nick
 * color from the name_color array, enabled flags, the error mark and the avatar, which is loaded
 * with Glide when a URL is set and drawn locally otherwise.
 */
package app.profile.editprofile;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.mvi.MviView;
import app.startup2.StartupUtils;
import app.ui.LifecycleHandler;
import app.ui.ViewExtensionsKt;
import app.ui2.BaseBinder;
import app.viewbinding.SettingsBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import app.analytics.EventTracker;
import kotlin.jvm.functions.Function0;
import live.vkplay.app.R;
import live.vkplay.commonui.views.UiTextInput;
import live.sollevel.profile.domain.editprofile.store.EditProfileStore;
import reflect.cache.AnalyticsEventFactory;
import kotlin.jvm.internal.Intrinsics;
import ui.widgets.AvatarDrawable;
import ui.widgets.DistinctTextWatcher;

public final class EditProfilePresenter extends BaseBinder<SettingsBinding, EditProfileStore.State, EditProfileStore.Action> implements MviView<EditProfileStore.State, EditProfileStore.Action> {
    /**
     * Holds the lifecycle handler; NameFocusListener posts its cursor move through it, so the move
     * runs after the focus callback has returned.
     */
    public final Handler handler;

    public EditProfilePresenter(Function0<SettingsBinding> bindingDescriptor, LifecycleHandler lifecycleHandler) {
        super(bindingDescriptor);
        this.handler = lifecycleHandler;
        ViewBinding binding = bindingDescriptor.invoke();
        // With no binding, no listener is attached and the view sends no actions at all.
        if (binding != null) {
            final SettingsBinding settingsBinding = (SettingsBinding) binding;
            MaterialButton materialButton = settingsBinding.primaryButton;
            Intrinsics.checkNotNullExpressionValue(materialButton, "changeAvatar");
            // Each click on the change-avatar button sends the EditAvatar action.
            bindClickEvent(materialButton, EditProfileStore.Action.EditAvatar.INSTANCE);
            UiTextInput uiTextInput = settingsBinding.firstInput;
            Intrinsics.checkNotNullExpressionValue(uiTextInput, "inputColor");
            // Both the color input and the colored nick preview dispatch the same EditGarviVo
            // action.
            EditProfileStore.Action.EditGarviVo editGarviVo = EditProfileStore.Action.EditGarviVo.INSTANCE;
            bindClickEvent(uiTextInput, editGarviVo);
            EditText editText = settingsBinding.editText;
            Intrinsics.checkNotNullExpressionValue(editText, "colorNick");
            bindClickEvent(editText, editGarviVo);
            View.OnClickListener profileClickListener = clicked -> {
                // The analytics value is the button's current label, so it follows the text on
                // screen. Tracking happens before Done is dispatched; Done carries the name field
                // text as it is at click time.
                String buttonText = settingsBinding.secondButton.getText().toString();
                EventTracker.trackEvent(new EventTracker.Event("click", "save_changes", "ProfileEdit_page", buttonText, "", null, null, null, 992), "vkpl-myTracker");
                dispatchEvent(new EditProfileStore.Action.Done(settingsBinding.secondEditText.getText().toString()));
            };
            settingsBinding.secondButton.setOnClickListener(profileClickListener);
            EditButtonClickAction editButtonClickAction = new EditButtonClickAction(this);
            // Delete account goes through the debounced listener with a 500 ms interval and
            // EditButtonClickAction.
            ViewExtensionsKt.setDebouncedClickListener(settingsBinding.button, 500L, false, editButtonClickAction);
            EditText editText2 = settingsBinding.secondEditText;
            Intrinsics.checkNotNullExpressionValue(editText2, "name");
            NameChangedHandler nameChangedHandler = new NameChangedHandler(this);
            // Name edits reach NameChangedHandler through a DistinctTextWatcher, and each one it
            // passes on becomes a ChangeNick action with the new text.
            editText2.addTextChangedListener(new DistinctTextWatcher(nameChangedHandler));
            UiTextInput uiTextInput2 = settingsBinding.secondInput;
            Intrinsics.checkNotNullExpressionValue(uiTextInput2, "nameInput");
            // Focus changes on the input view move the cursor inside the name field, not inside
            // the input view itself.
            uiTextInput2.setOnFocusChangeListener(new NameFocusListener(this, editText2));
            editText.setLongClickable(false);
        }
    }

    @Override // app.mvi.MviView
    public final void bind(SettingsBinding binding, EditProfileStore.State obj) {
        SettingsBinding settingsBinding = (SettingsBinding) binding;
        EditProfileStore.State state = (EditProfileStore.State) obj;
        // A null state throws before any view is touched.
        Intrinsics.checkNotNullParameter(state, "model");
        Context context = getContext();
        AvatarDrawable.AvatarSize avatarSize = AvatarDrawable.AvatarSize.HUGE;
        int i = state.getGarviVo();
        String str = state.getNick();
        // The local avatar is rebuilt from the color index and nick on every bind; it becomes the
        // final image when no URL is set, and the placeholder while Glide loads one.
        AvatarDrawable avatarDrawable = new AvatarDrawable(context, i, str, avatarSize);
        // garviVo indexes R.array.name_color. For example, garviVo 2 picks the third color. A
        // value outside the array throws ArrayIndexOutOfBoundsException.
        int i2 = getContext().getResources().getIntArray(R.array.name_color)[i];
        EditText editText = settingsBinding.secondEditText;
        Intrinsics.checkNotNullExpressionValue(editText, "name");
        AnalyticsEventFactory.setText(editText, str);
        EditText editText2 = settingsBinding.editText;
        Intrinsics.checkNotNullExpressionValue(editText2, "colorNick");
        AnalyticsEventFactory.setText(editText2, str);
        editText2.setTextColor(i2);
        settingsBinding.iconButton.setImageTintList(ColorStateList.valueOf(i2));
        // One flag gates both the name field and the save button, so a locked nick also blocks
        // saving.
        boolean z = state.nickEditEnabled;
        editText.setEnabled(z);
        settingsBinding.secondInput.setIncorrect(state.nameIncorrect);
        settingsBinding.secondButton.setEnabled(z);
        settingsBinding.primaryButton.setEnabled(state.avatarEditEnabled);
        ImageView imageView = settingsBinding.imageView;
        String str2 = state.getAvatarUrl();
        // A null or empty URL shows the local drawable and returns before any Glide request is
        // made.
        if (str2 == null || str2.length() == 0) {
            imageView.setImageDrawable(avatarDrawable);
            return;
        }
        RequestManager requestManager = Glide.with(imageView);
        Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
        RequestBuilder loadDrawable = StartupUtils.loadDrawable(requestManager, str2);
        RequestManager thumbnailManager = Glide.with(imageView);
        Intrinsics.checkNotNullExpressionValue(thumbnailManager, "with(...)");
        // The thumbnail is circle-cropped like the full image, so both load stages show the same
        // round shape over the placeholder.
        RequestBuilder requestBuilder = loadDrawable.thumbnail((RequestBuilder) StartupUtils.loadThumbnail(thumbnailManager, str2).circleCrop());
        ((RequestBuilder) ((RequestBuilder) requestBuilder.placeholder(avatarDrawable)).circleCrop()).into(imageView);
    }

    /**
     * Sends an action to the store, as the view's own clicks do.
     */
    public final void dispatch(EditProfileStore.Action action) {
        dispatchEvent(action);
    }
}
