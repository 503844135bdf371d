/*
 * Holds a map from string keys to ConnectResult messages as a protobuf-lite message. The schema
 * built in dynamicMethod pairs the map field's name with a default entry from PresenceEntryHolder,
 * which tells the runtime the key and value types it must read and write. Instances, builders and
 * the parser all derive from the default instance registered when the class loads.
 */
package app.realtime;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MapEntryLite;


public final class PresenceResult extends
        GeneratedMessageLite<PresenceResult, PresenceResult.Builder> implements
        MessageLiteOrBuilder {
    public PresenceResult() {
        // Starts from the library's empty map field, so a fresh result has zero entries rather
        // than a null map.
        presence_ = MapFieldLite.emptyMapField();
    }

    public static final int PRESENCE_FIELD_NUMBER = 1;
    private MapFieldLite<String, ConnectResult> presence_;

    private static final PresenceResult DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PresenceResult();
        GeneratedMessageLite.registerDefaultInstance(
                PresenceResult.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PresenceResult, Builder> implements
            MessageLiteOrBuilder {
        public Builder(PresenceResult defaultInstance) {
            super(defaultInstance);
        }
    }

    // Generated-message operations, selected by their index; 0 means no operation was given.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PresenceResult();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                // Schema entries: the map field's name followed by the entry prototype that
                // supplies its key and value types for parsing and serializing.
                Object[] objects = new Object[]{
                        "presence_",
                        PresenceEntryHolder.defaultEntry,
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<PresenceResult> parser = PARSER;
                if (parser == null) {
                    synchronized (PresenceResult.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // Created lazily from DEFAULT_INSTANCE; the volatile PARSER plus the
                            // re-check above mean concurrent first calls still publish a single
                            // parser.
                            PARSER = parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static volatile Parser<PresenceResult> PARSER;

    /**
     * Nested holder: defaultEntry is built when this class is first initialized, not when
     * PresenceResult loads.
     */
    public static final class PresenceEntryHolder {
        /**
         * Keys are strings and values are messages whose default is ConnectResult's default
         * instance, so an entry lacking a value yields that default.
         */
        public static final MapEntryLite<
                String, ConnectResult> defaultEntry =
                MapEntryLite.newDefaultInstance(
                        WireFormat.FieldType.STRING,
                        "",
                        WireFormat.FieldType.MESSAGE,
                        ConnectResult.getDefaultInstance());
    }
}
