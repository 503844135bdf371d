/*
 * Fills the restriction sheet for a ban. Setup writes the fixed texts once and hides the info
 * button. Render shows the state's remaining time through the shared renderTimer, which
 * ChatLimitRenderer also calls. The TimeMapper is built once from the context given at
 * construction and reused for every render.
 */
package chat.restriction;

import android.content.Context;
import android.view.View;

import app.retrieval.TimeSpan;
import binding.FrameDetailBinding;
import extensions.ViewHelper;
import live.boosty.presentation.stream.utils.TimeMapper;
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaBottomSheetStore;
import live.sollevel.models.presentation.args.chat.QuaviLiaBottomSheetArguments;
import live.vkplay.app.R;

/**
 * The ban sheet: the ban title, no action button, and the ban's remaining time while the state
 * carries one.
 */
public final class BanRenderer implements RestrictionRenderer {
    public final QuaviLiaBottomSheetArguments.Type.Ban type;
    public final TimeMapper timeMapper;

    public BanRenderer(QuaviLiaBottomSheetArguments.Type.Ban type, Context context) {
        this.type = type;
        this.timeMapper = new TimeMapper(context);
    }

    @Override
    public void setup(FrameDetailBinding binding) {
        // The footer carries the banned message and the title is cleared. The action button keeps
        // its "fine" label and stays visible; only the info button is hidden.
        binding.footerView.setText(ViewHelper.getContext(binding).getString(R.string.you_are_banned));
        binding.titleView.setText("");
        binding.actionButton.setText(ViewHelper.getContext(binding).getString(R.string.fine));
        binding.infoButton.setVisibility(View.GONE);
    }

    @Override
    public void render(FrameDetailBinding binding, QuaviLiaBottomSheetStore.State model) {
        renderTimer(binding, model, timeMapper);
    }

    /** Shows the remaining seconds of the state's timer, or hides the timer without one. */
    static void renderTimer(FrameDetailBinding binding, QuaviLiaBottomSheetStore.State model, TimeMapper timeMapper) {
        // The timer value is read as seconds. For example, 90 becomes TimeSpan.ofSeconds(90) and
        // is formatted with the two-value common format.
        Long timerTime = model.getTimerTime();
        String remaining = timerTime != null
                ? timeMapper.formatDuration(TimeMapper.MapperFormat.COMMON_TWO_VALUES, TimeSpan.ofSeconds(timerTime))
                : null;
        // A null timer hides the subtitle. setText(null) then empties it, so an earlier time does
        // not linger when the subtitle shows again.
        binding.subtitleView.setVisibility(remaining != null ? View.VISIBLE : View.GONE);
        binding.subtitleView.setText(remaining);
    }
}
