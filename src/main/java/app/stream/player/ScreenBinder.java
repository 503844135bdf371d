/*
 * Contract for objects that connect themselves to a TvStreamFragment through attach.
 */
package app.stream.player;

public interface ScreenBinder {

    void attach(TvStreamFragment tvStreamFragment);
}
