package app.events;

import app.player.surface.ViewUpdateEvent;

/**
 * Stand-in for the player SDK's video-scene event channel (the SDK is not served; it needs a renderer and a
 * device): the render view it is attached to hears each scene update.
 */
public interface EventEmitter {

    void emit(ViewUpdateEvent event);
}
