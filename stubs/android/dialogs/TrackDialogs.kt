package dialogs

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import player.Player

/*
 * Stand-ins for the player SDK's quality, subtitle and audio track sheets (the SDK is not served): the settings
 * sheet opens them from its rows, which it enables only when the player has tracks to pick from; the stand-in
 * player has none, so these are never opened and show nothing.
 */

internal class QualityDialog(context: Context, player: Player) : BottomSheetDialog(context)

internal class SubtitlesDialog(context: Context, player: Player) : BottomSheetDialog(context)

internal class AudioDialog(context: Context, player: Player) : BottomSheetDialog(context)
