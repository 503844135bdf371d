/*
 * Pairs the fixed default PlayerConfig with a replaceable PlayerListener that starts out null.
 */
package app.video.player;

import config.PlayerConfig;
import config.PlayerListener;

public final class PlayerHolder {
    public final PlayerConfig config = PlayerConfig.DEFAULT;
    public PlayerListener listener;
}
