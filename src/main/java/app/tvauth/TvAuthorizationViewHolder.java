/*
 * Binds the device login state to the TV authorization layout. It switches between a progress view
 * and content, shows the URL and a grouped user code, and hands the state to two dispatchers: one
 * draws the QR code and the other dispatches device-auth monitoring. The constructor wires both
 * dispatchers and a debounced start button before any bind call.
 */
package app.tvauth;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import app.binding.TvAuthorizationBinding;
import app.devicelogin.DeviceLoginStore;
import app.mvi.MviView;
import app.ui.DimenUtils;
import app.ui.ViewExtensionsKt;
import app.ui2.BaseBinder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TvAuthorizationViewHolder extends BaseBinder implements MviView {

  public final PrimaryModelDispatcher primaryDispatcher;
  public final PrimaryModelDispatcher secondaryDispatcher;
  /**
   * Edge length handed to the QR encoder, taken from DimenUtils.dpToPx(200) once when the class
   * loads.
   */
  public static final int QR_SIZE = DimenUtils.INSTANCE.dpToPx(200);

  public TvAuthorizationViewHolder(Function0 bindingProperty) {
    super(bindingProperty);
    PrimaryModelDispatcher primary = new PrimaryModelDispatcher();
    primary.loaders.add(new QrCodeRenderer(this));
    this.primaryDispatcher = primary;
    PrimaryModelDispatcher linkHandler = new PrimaryModelDispatcher();
    linkHandler.loaders.add(new LinkHandler(this));
    this.secondaryDispatcher = linkHandler;
    // The start button listener is attached only if a binding exists at construction time, with a
    // 500 ms debounce window between clicks.
    ViewBinding binding = (ViewBinding) bindingProperty.invoke();
    if (binding != null) {
      TvAuthorizationBinding viewBinding = (TvAuthorizationBinding) binding;
      ButtonClickLambda buttonClick = new ButtonClickLambda(this);
      ViewExtensionsKt.setDebouncedClickListener(viewBinding.button, 500L, false, buttonClick);
    }
  }

  @Override
  public final void bind(ViewBinding binding, Object model) {

    TvAuthorizationBinding viewBinding = (TvAuthorizationBinding) binding;
    DeviceLoginStore.State item = (DeviceLoginStore.State) model;
    Intrinsics.checkNotNullParameter(item, "model");
    View progress = viewBinding.progress;
    Intrinsics.checkNotNullExpressionValue(progress, "progress");
    String userCode = item.userCode;
    // View visibility 0 is VISIBLE and 8 is GONE: while userCode is null only the progress view
    // shows, otherwise only the content.
    progress.setVisibility((userCode == null) ? 0 : 8);
    View content = viewBinding.content;
    Intrinsics.checkNotNullExpressionValue(content, "content");
    content.setVisibility((userCode != null) ? 0 : 8);
    viewBinding.urlText.setText(item.url);
    String formattedCode;
    if (userCode != null) {
      String trimmedCode = StringsKt.trim((CharSequence) userCode).toString();
      // Each character is appended; every third one gets a trailing space.
      formattedCode = "";
      int groupIndex = 0;
      // Example: " ABCDEFG " trims to ABCDEFG and becomes "ABC DEF G"; a length that is a multiple
      // of three, such as ABCDEF, keeps a trailing space, giving "ABC DEF ".
      for (int index = 0; index < trimmedCode.length(); index++) {
        char character = trimmedCode.charAt(index);
        if (++groupIndex != 3) {
          formattedCode = formattedCode + character;
        } else {
          formattedCode = formattedCode + character + " ";
          groupIndex = 0;
        }
      }
    } else {
      formattedCode = null;
    }
    viewBinding.userCodeText.setText(formattedCode);
    // Both dispatchers run on every bind; their renderers skip work themselves when the QR text or
    // device code is unchanged.
    PrimaryModelDispatcher primary = this.primaryDispatcher;
    primary.render(item);
    PrimaryModelDispatcher secondary = this.secondaryDispatcher;
    secondary.render(item);

  }
}
