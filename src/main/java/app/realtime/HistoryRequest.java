/*
 * Protobuf-lite request naming a channel with an optional limit, a StreamPosition since_ and a
 * reverse flag. The protobuf runtime creates, parses and builds it through dynamicMethod, using
 * the field names listed for BUILD_MESSAGE_INFO. No accessors or setters are declared, so the
 * fields change only through the runtime.
 */
package app.realtime;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class HistoryRequest
        extends GeneratedMessageLite<HistoryRequest, HistoryRequest.Builder>
        implements MessageLiteOrBuilder {
    public static final int CHANNEL_FIELD_NUMBER = 1;
    /**
     * The numbers are not consecutive (1, 7, 8, 9). Each must match the number the peer uses for
     * the same field, or the value is skipped as unknown.
     */
    public static final int LIMIT_FIELD_NUMBER = 7;
    public static final int SINCE_FIELD_NUMBER = 8;
    public static final int REVERSE_FIELD_NUMBER = 9;
    private static final HistoryRequest DEFAULT_INSTANCE;
    private static volatile Parser<HistoryRequest> PARSER;
    private String channel_ = "";
    private int limit_;
    /**
     * since_ stays null until a since field is parsed; unlike the scalar fields, it has no
     * non-null default.
     */
    private StreamPosition since_;
    private boolean reverse_;

    static {
        DEFAULT_INSTANCE = new HistoryRequest();
        GeneratedMessageLite.registerDefaultInstance(HistoryRequest.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HistoryRequest, Builder> implements MessageLiteOrBuilder {
        public Builder(HistoryRequest message) {
            super(message);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new HistoryRequest();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                // The order and spelling of these names tie each private field to its entry in the
                // message layout; renaming a field without updating this list breaks parsing.
                Object[] objects = new Object[]{"channel_", "limit_", "since_", "reverse_"};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    // Inside the lock PARSER is read again, so a thread that waited here reuses
                    // the parser another thread just created.
                    synchronized (HistoryRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

}
