package errors;

import android.util.Log;

import config.Config;
import state.State;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the crash-report SDK behind tracer.AppLogger (not in the tree, not served): only the members AppLogger calls. It sends nothing; an event handed to send is written to the device log and kept in {@link #sent}.
 */
public class ErrorClient {

    public interface ConfigSource {
        Config getConfig();
    }

    public static final class History {
        public final List<Object> entries = new ArrayList<>();
    }

    public int reportCount;

    public final EventFactory eventFactory = new EventFactory();

    public final ConfigSource configSource;

    public final State state = new State();

    public final History history = new History();

    public final List<Event> sent = new ArrayList<>();

    public ErrorClient(ConfigSource configSource) {
        this.configSource = configSource;
    }

    public void send(Event event) {
        Log.e("ErrorClient", "event kind " + event.kind, event.throwable);
        synchronized (sent) {
            sent.add(event);
        }
    }
}
