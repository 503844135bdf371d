package config;

/**
 * Stand-in for the crash-report SDK behind tracer.AppLogger (not in the tree, not served): only the members AppLogger calls. It sends nothing; the configuration an event is built with (it holds nothing here).
 */
public final class Config {
}
