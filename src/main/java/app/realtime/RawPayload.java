/*
 * Protobuf-lite wrapper around one bytes field. The runtime creates, registers and parses it
 * through dynamicMethod, which binds data_ by name. getData exposes the stored bytes.
 */
package app.realtime;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RawPayload
        extends GeneratedMessageLite<RawPayload, RawPayload.Builder>
        implements MessageLiteOrBuilder {
    public static final int DATA_FIELD_NUMBER = 1;
    private static final RawPayload DEFAULT_INSTANCE;
    private static volatile Parser<RawPayload> PARSER;
    /**
     * ByteString.EMPTY as the starting value makes an absent data field a zero-length ByteString
     * instead of null.
     */
    private ByteString data_ = ByteString.EMPTY;

    static {
        DEFAULT_INSTANCE = new RawPayload();
        GeneratedMessageLite.registerDefaultInstance(RawPayload.class, DEFAULT_INSTANCE);
    }

    public static RawPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RawPayload, RawPayload.Builder> implements MessageLiteOrBuilder {
        public Builder(RawPayload message) {
            super(message);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RawPayload();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                // The runtime matches this name to the private data_ field, so the two must stay
                // identical.
                Object[] objects = new Object[]{"data_"};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                // First call creates the parser under the lock; later calls see the volatile field
                // set and return at once.
                if (parser == null) {
                    synchronized (RawPayload.class) {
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

    /**
     * Returns the stored ByteString as held in the field, with size 0 when nothing was parsed.
     */
    public final ByteString getData() {
        return data_;
    }

}
