/*
 * Carries a channel name and a bytes payload as a protobuf-lite message with no accessors in this
 * class. The protobuf runtime works through dynamicMethod, which returns new instances, builders
 * seeded from the default instance, a schema naming channel_ and data_, the default instance
 * registered at class load, and a parser created once on demand.
 */
package app.realtime;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;


public final class PublishRequest extends
        GeneratedMessageLite<PublishRequest, PublishRequest.Builder> implements
        MessageLiteOrBuilder {
    public PublishRequest() {
        // Both fields start with empty, non-null values, so DEFAULT_INSTANCE, built with this
        // constructor, holds no nulls.
        channel_ = "";
        data_ = ByteString.EMPTY;
    }

    public static final int CHANNEL_FIELD_NUMBER = 1;
    private String channel_;

    public static final int DATA_FIELD_NUMBER = 2;
    private ByteString data_;

    private static final PublishRequest DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PublishRequest();
        GeneratedMessageLite.registerDefaultInstance(
                PublishRequest.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PublishRequest, Builder> implements
            MessageLiteOrBuilder {
        public Builder(PublishRequest defaultInstance) {
            super(defaultInstance);
        }
    }

    // Generated-message operations, selected by their index; 0 means no operation was given.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PublishRequest();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                // These names must match the private fields exactly, as the runtime resolves them
                // by reflection when building the schema.
                Object[] objects = new Object[]{
                        "channel_",
                        "data_",
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<PublishRequest> parser = PARSER;
                if (parser == null) {
                    // Synchronizing on the class object serializes first-time creation; the
                    // re-read inside avoids replacing a parser another thread already stored.
                    synchronized (PublishRequest.class) {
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
                // Constant 1: treated as initialized, so no validation pass runs.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        // Any other MethodToInvoke value is rejected here.
        throw new UnsupportedOperationException();
    }

    private static volatile Parser<PublishRequest> PARSER;

}
