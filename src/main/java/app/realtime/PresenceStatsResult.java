/*
 * Carries two integer counts, numClients_ and numUsers_, as a protobuf-lite message with no
 * accessors in this class. dynamicMethod lets the protobuf runtime create instances and builders,
 * build a schema from the two field names, return the default instance registered at class load,
 * and share one lazily created parser.
 */
package app.realtime;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;


public final class PresenceStatsResult extends
        GeneratedMessageLite<PresenceStatsResult,
                PresenceStatsResult.Builder> implements
        MessageLiteOrBuilder {
    /**
     * Nothing to initialize: both int fields already start at 0 under Java's field defaults, which
     * is also protobuf's default for integers.
     */
    public PresenceStatsResult() {
    }

    public static final int NUM_CLIENTS_FIELD_NUMBER = 1;
    /**
     * Field number 1 on the wire; keep it stable, since encoded data identifies the value by this
     * number.
     */
    private int numClients_;

    public static final int NUM_USERS_FIELD_NUMBER = 2;
    private int numUsers_;

    private static final PresenceStatsResult DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PresenceStatsResult();
        GeneratedMessageLite.registerDefaultInstance(
                PresenceStatsResult.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PresenceStatsResult, Builder> implements
            MessageLiteOrBuilder {
        public Builder(PresenceStatsResult defaultInstance) {
            super(defaultInstance);
        }
    }

    // Generated-message operations, selected by their index; 0 means no operation was given.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PresenceStatsResult();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                // Spelling of these names must match the private int fields, which the runtime
                // binds reflectively.
                Object[] objects = new Object[]{
                        "numClients_",
                        "numUsers_",
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<PresenceStatsResult> parser = PARSER;
                if (parser == null) {
                    synchronized (PresenceStatsResult.class) {
                        // Second read inside the lock: a thread that lost the race finds the
                        // parser already assigned and skips creating another.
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
                // Fixed at initialized, so builds and parses never fail a required-field check.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static volatile Parser<PresenceStatsResult> PARSER;

}
