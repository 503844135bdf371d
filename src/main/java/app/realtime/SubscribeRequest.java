/*
 * Protobuf-lite request holding a single channel string. Callers get a builder from newBuilder,
 * which goes through createBuilder to the NEW_BUILDER case of dynamicMethod. Unlike the other
 * Builders, this Builder takes no argument and seeds itself from getDefaultInstance. setChannel
 * writes straight into a given instance rather than going through the builder.
 */
package app.realtime;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SubscribeRequest
        extends GeneratedMessageLite<SubscribeRequest, SubscribeRequest.Builder>
        implements MessageLiteOrBuilder {
    public static final int CHANNEL_FIELD_NUMBER = 1;
    private static final SubscribeRequest DEFAULT_INSTANCE;
    private static volatile Parser<SubscribeRequest> PARSER;
    private String channel_ = "";

    static {
        DEFAULT_INSTANCE = new SubscribeRequest();
        GeneratedMessageLite.registerDefaultInstance(SubscribeRequest.class, DEFAULT_INSTANCE);
    }

    public SubscribeRequest() {
    }

    public static SubscribeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Writes straight into the instance passed in, so calling it on the shared default instance
     * would change what every getDefaultInstance caller sees.
     */
    public static void setChannel(SubscribeRequest instance, String value) {
        // Both getClass calls act as null checks: a null instance or value throws
        // NullPointerException before any field is written.
        instance.getClass();
        value.getClass();
        instance.channel_ = value;
    }

    public static SubscribeRequest.Builder newBuilder() {
        // createBuilder reaches dynamicMethod with NEW_BUILDER, so the cast holds only while that
        // case returns this Builder type.
        return (SubscribeRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SubscribeRequest();
            case NEW_BUILDER:
                // The no-argument Builder obtains the default instance itself, so nothing is
                // passed here.
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"channel_"};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SubscribeRequest.class) {
                        // The re-read and the null test are combined, but as in the other messages
                        // the parser is created at most once.
                        if ((parser = PARSER) == null) {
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

    public static final class Builder
            extends GeneratedMessageLite.Builder<SubscribeRequest, SubscribeRequest.Builder>
            implements MessageLiteOrBuilder {
        public Builder() {
            // Runs after the static block has set DEFAULT_INSTANCE, so the builder always starts
            // from the registered default.
            super(SubscribeRequest.getDefaultInstance());
        }
    }

}
