/*
 * Encodes a request naming one channel, as a protobuf-lite message whose only field is channel_.
 * The runtime works through dynamicMethod, which creates instances and builders, builds the
 * one-field schema, returns the default instance registered at class load, and creates the parser
 * on first request, guarded so that only one is kept.
 */
package app.realtime;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;


public final class PresenceStatsRequest extends
        GeneratedMessageLite<PresenceStatsRequest,
                PresenceStatsRequest.Builder> implements
        MessageLiteOrBuilder {
    public PresenceStatsRequest() {
    }

    public static final int CHANNEL_FIELD_NUMBER = 1;
    /**
     * Declared with its initializer so a fresh instance does not start with null here, even though
     * the constructor body is empty.
     */
    private String channel_ = "";

    private static final PresenceStatsRequest DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PresenceStatsRequest();
        // Registration must happen after DEFAULT_INSTANCE is assigned, since the runtime stores
        // that reference.
        GeneratedMessageLite.registerDefaultInstance(
                PresenceStatsRequest.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PresenceStatsRequest, Builder> implements
            MessageLiteOrBuilder {
        public Builder(PresenceStatsRequest defaultInstance) {
            super(defaultInstance);
        }
    }

    // Generated-message operations, selected by their index; 0 means no operation was given.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PresenceStatsRequest();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                // Must match the private field's name, because the runtime looks it up
                // reflectively.
                Object[] objects = new Object[]{
                        "channel_",
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<PresenceStatsRequest> parser = PARSER;
                // Fast path: once set, PARSER is returned without taking the lock.
                if (parser == null) {
                    synchronized (PresenceStatsRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Constant 1 means the runtime treats every instance as initialized.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static volatile Parser<PresenceStatsRequest> PARSER;

}
