package app.ui.dialog;

/**
 * Stand-in for the player SDK's settings dialog (the SDK is not served; it needs a renderer and a device): the
 * dialog the settings button's menu shows; the stand-in button never shows one.
 */
public class ControlsDialog {

    public void dismiss() {
    }
}
