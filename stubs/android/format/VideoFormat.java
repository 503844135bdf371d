package format;

/**
 * Stand-in for the player SDK's video formats (the SDK is not served): the format the settings dialog's data
 * saving holds the quality to. The stand-in player only keeps the format it is given.
 */
public enum VideoFormat {
    _480p
}
