/*
 * Single-method contract that receives the StreamFragment an implementation binds to.
 */
package app.stream.handlers;

public interface ScreenBinder {
    void bind(StreamFragment streamFragment);
}
