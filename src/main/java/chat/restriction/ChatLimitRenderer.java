/*
 * Fills the restriction sheet for a chat limit. Setup writes the timeout footer, clears the title,
 * labels the action button and hides the info button. Render hands off to BanRenderer.renderTimer,
 * so the remaining time shows or hides exactly as it does on the ban sheet.
 */
package chat.restriction;

import android.content.Context;
import android.view.View;

import binding.FrameDetailBinding;
import extensions.ViewHelper;
import live.boosty.presentation.stream.utils.TimeMapper;
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaBottomSheetStore;
import live.sollevel.models.presentation.args.chat.QuaviLiaBottomSheetArguments;
import live.vkplay.app.R;

/**
 * The chat-limit sheet (same message, too fast, slow mode): a timeout title and the time left
 * until the next message.
 */
public final class ChatLimitRenderer implements RestrictionRenderer {
    public final QuaviLiaBottomSheetArguments.Type.ChatLimit type;
    public final TimeMapper timeMapper;

    public ChatLimitRenderer(QuaviLiaBottomSheetArguments.Type.ChatLimit type, Context context) {
        this.type = type;
        this.timeMapper = new TimeMapper(context);
    }

    @Override
    public void setup(FrameDetailBinding binding) {
        binding.footerView.setText(ViewHelper.getContext(binding).getString(R.string.chat_timeout));
        binding.titleView.setText("");
        binding.actionButton.setText(ViewHelper.getContext(binding).getString(R.string.fine));
        binding.infoButton.setVisibility(View.GONE);
    }

    @Override
    public void render(FrameDetailBinding binding, QuaviLiaBottomSheetStore.State model) {
        // This timer logic is shared with the ban sheet, so any change to renderTimer changes both
        // sheets.
        BanRenderer.renderTimer(binding, model, timeMapper);
    }
}
