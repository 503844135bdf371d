package player;

/**
 * Stand-in for the player SDK's player manager (the SDK is not served; it needs a renderer and a device): what a
 * player-holding view hands its players back to.
 */
public interface PlayerManager {

    void release(Player player);
}
