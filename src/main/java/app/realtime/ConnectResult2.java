/*
 * Protobuf-lite message with the same layout as ConnectRequest2: a single ConnectResult field,
 * info_. The runtime creates instances, builders and the shared parser through dynamicMethod and
 * sets info_ during parsing. getInfo gives callers a non-null view of that field.
 */
package app.realtime;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ConnectResult2
        extends GeneratedMessageLite<ConnectResult2, ConnectResult2.Builder>
        implements MessageLiteOrBuilder {
    /**
     * Field number 1 on the wire; if it changes, messages from peers that still use 1 are treated
     * as unknown fields.
     */
    public static final int INFO_FIELD_NUMBER = 1;
    private static final ConnectResult2 DEFAULT_INSTANCE;
    private static volatile Parser<ConnectResult2> PARSER;
    private ConnectResult info_;

    static {
        DEFAULT_INSTANCE = new ConnectResult2();
        // Registration lets the runtime find this default instance by class, for example when it
        // parses this type as a nested message.
        GeneratedMessageLite.registerDefaultInstance(ConnectResult2.class, DEFAULT_INSTANCE);
    }

    public static ConnectResult2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ConnectResult2, Builder>
            implements MessageLiteOrBuilder {
        public Builder(ConnectResult2 message) {
            super(message);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ConnectResult2();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                // Field names must match the declared field names exactly, because the runtime
                // looks the fields up by these names.
                Object[] objects = new Object[]{"info_"};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // The parser is created on first request and then shared. The volatile field and
                // the locked re-check ensure that at most one parser is ever stored.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ConnectResult2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // The message has no required fields to check, so the memoized state is fixed at 1
                // and setting it does nothing.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public ConnectResult getInfo() {
        ConnectResult connectResult;
        connectResult = this.info_;
        // Null means the field was absent. In that case the caller gets ConnectResult's default
        // instance, so chained getters on the result do not throw.
        if (connectResult == null)
            connectResult = ConnectResult.getDefaultInstance();
        return connectResult;
    }

}
