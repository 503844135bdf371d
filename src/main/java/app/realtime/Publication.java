/*
 * Models a published item as a protobuf-lite message: a bytes payload, an optional ConnectResult,
 * a numeric offset and a string-to-string tag map. Accessors return payload and offset as stored,
 * swap a missing info for ConnectResult's default instance, and expose tags through a read-only
 * view. dynamicMethod supplies the runtime with instances, builders, a schema that pairs the tags
 * field with its entry prototype, the registered default instance, and a lazily created shared
 * parser.
 */
package app.realtime;


import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.MapEntryLite;
import java.util.Collections;
import java.util.Map;

public final class Publication extends
        GeneratedMessageLite<Publication, Publication.Builder> implements
        MessageLiteOrBuilder {
    public Publication() {
        // Map and payload start as empty values, so getTagsMap and getData return usable objects
        // on a fresh instance; info_ stays null and offset_ 0.
        tags_ = MapFieldLite.emptyMapField();
        data_ = ByteString.EMPTY;
    }

    public static final int DATA_FIELD_NUMBER = 4;
    private ByteString data_;

    public static final int INFO_FIELD_NUMBER = 5;
    private ConnectResult info_;

    public static final int OFFSET_FIELD_NUMBER = 6;
    private long offset_;

    public static final int TAGS_FIELD_NUMBER = 7;
    private MapFieldLite<String, String> tags_;

    public final ByteString getData() {
        return data_;
    }

    public final long getOffset() {
        // Returns 0 for a fresh instance; this class has no has method for it, so 0 and unset look
        // the same.
        return offset_;
    }

    public final ConnectResult getInfo() {
        // Example: on a fresh Publication info_ is null, so this returns
        // ConnectResult.getDefaultInstance() rather than null.
        return info_ == null ? ConnectResult.getDefaultInstance() : info_;
    }

    public final Map<String, String>
    getTagsMap() {
        // Read-only view over tags_; callers get UnsupportedOperationException on put or remove,
        // while the view still reflects the map it wraps.
        return Collections.unmodifiableMap(
                tags_);
    }

    private static final Publication DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Publication();
        GeneratedMessageLite.registerDefaultInstance(
                Publication.class, DEFAULT_INSTANCE);
    }

    public static Publication
    getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Publication, Builder> implements
            MessageLiteOrBuilder {
        public Builder(Publication defaultInstance) {
            super(defaultInstance);
        }
    }

    // Generated-message operations, selected by their index; 0 means no operation was given.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Publication();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                // The tags_ name is paired with the entry prototype after it, which gives that
                // map's key and value types; the other names must match the private fields the
                // runtime binds by reflection.
                Object[] objects = new Object[]{
                        "data_",
                        "info_",
                        "offset_",
                        "tags_",
                        TagsEntryHolder.defaultEntry,
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Publication> parser = PARSER;
                if (parser == null) {
                    synchronized (Publication.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // Built only once; the lock plus re-check stops two threads racing
                            // through the null check from storing different parsers.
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

    private static volatile Parser<Publication> PARSER;

    /**
     * defaultEntry is built when this holder is first initialized, not when Publication itself
     * loads.
     */
    public static final class TagsEntryHolder {
        public static final MapEntryLite<
                String, String> defaultEntry =
                MapEntryLite.newDefaultInstance(
                        WireFormat.FieldType.STRING,
                        "",
                        WireFormat.FieldType.STRING,
                        "");
    }
}
