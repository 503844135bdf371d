/*
 * Adds nothing to PlayerFactory; its constructor only forwards the Android context.
 */
package app.video.player;

import android.content.Context;

import player.PlayerFactory;

public final class CastPlayerFactory extends PlayerFactory {
    public CastPlayerFactory(Context context) {
        super(context);
    }
}
