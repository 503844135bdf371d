/*
 * Holds a bytes payload and a method name string as a protobuf-lite message, with neither field
 * exposed by an accessor here. The runtime calls dynamicMethod for new instances, for builders
 * starting from the registered default instance, for a schema naming data_ and method_, and for a
 * parser that is created on the first request and reused after.
 */
package app.realtime;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;


public final class RpcRequest extends
        GeneratedMessageLite<RpcRequest, RpcRequest.Builder> implements
        MessageLiteOrBuilder {
    public RpcRequest() {
        data_ = ByteString.EMPTY;
        // Set in the constructor rather than at the declarations; either way both fields are
        // non-null before DEFAULT_INSTANCE is registered.
        method_ = "";
    }

    public static final int DATA_FIELD_NUMBER = 1;
    private ByteString data_;

    public static final int METHOD_FIELD_NUMBER = 2;
    private String method_;

    private static final RpcRequest DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new RpcRequest();
        // Runs once per class load, after DEFAULT_INSTANCE exists, so the runtime's class-keyed
        // lookup returns this object.
        GeneratedMessageLite.registerDefaultInstance(
                RpcRequest.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    RpcRequest, Builder> implements
            MessageLiteOrBuilder {
        public Builder(RpcRequest defaultInstance) {
            super(defaultInstance);
        }
    }

    // Generated-message operations, selected by their index; 0 means no operation was given.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RpcRequest();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                // The runtime resolves these private fields by name, so a rename must be mirrored
                // here.
                Object[] objects = new Object[]{
                        "data_",
                        "method_",
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<RpcRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (RpcRequest.class) {
                        parser = PARSER;
                        // Rechecked inside the lock so a parser stored by a racing thread is
                        // reused, not overwritten.
                        if (parser == null) {
                            PARSER = parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always 1, so the runtime never runs an initialization check for this type.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static volatile Parser<RpcRequest> PARSER;

}
