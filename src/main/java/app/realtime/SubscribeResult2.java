/*
 * Protobuf-lite subscription result with expiry, ttl, recovery flags, epoch, offset, positioned
 * flag, raw data and a repeated Publication list. The runtime builds and parses it through
 * dynamicMethod, binding each private field by the name listed for BUILD_MESSAGE_INFO. The getters
 * only read fields, so values come solely from parsing or from the initial defaults. A field that
 * was never set reads as false, 0, an empty string, an empty ByteString or an empty list.
 */
package app.realtime;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SubscribeResult2
        extends GeneratedMessageLite<SubscribeResult2, SubscribeResult2.Builder>
        implements MessageLiteOrBuilder {
    public static final int EXPIRES_FIELD_NUMBER = 1;
    public static final int TTL_FIELD_NUMBER = 2;
    public static final int RECOVERABLE_FIELD_NUMBER = 3;
    /**
     * Numbers jump from 3 to 6 and then run to 12; each must match the peer's numbering for that
     * field.
     */
    public static final int EPOCH_FIELD_NUMBER = 6;
    public static final int PUBLICATIONS_FIELD_NUMBER = 7;
    public static final int RECOVERED_FIELD_NUMBER = 8;
    public static final int OFFSET_FIELD_NUMBER = 9;
    public static final int POSITIONED_FIELD_NUMBER = 10;
    public static final int DATA_FIELD_NUMBER = 11;
    public static final int WAS_RECOVERING_FIELD_NUMBER = 12;
    private static final SubscribeResult2 DEFAULT_INSTANCE;
    private static volatile Parser<SubscribeResult2> PARSER;
    private boolean expires_;
    private int ttl_;
    private boolean recoverable_;
    private String epoch_ = "";
    /**
     * Starts as the library's shared empty list, so the publication getters work before anything
     * is parsed.
     */
    private Internal.ProtobufList<Publication> publications_ = (Internal.ProtobufList<Publication>) (Internal.ProtobufList) emptyProtobufList();
    private boolean recovered_;
    private long offset_;
    private boolean positioned_;
    /**
     * A zero-length ByteString rather than null when data was absent.
     */
    private ByteString data_ = ByteString.EMPTY;
    private boolean wasRecovering_;

    static {
        DEFAULT_INSTANCE = new SubscribeResult2();
        GeneratedMessageLite.registerDefaultInstance(SubscribeResult2.class, DEFAULT_INSTANCE);
    }

    public SubscribeResult2() {
    }

    public static SubscribeResult2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final long getOffset() {
        return offset_;
    }

    public final boolean getPositioned() {
        return positioned_;
    }

    /**
     * Yields 0 for a message with no publications, since the list starts empty.
     */
    public final int getPublicationsCount() {
        return publications_.size();
    }

    /**
     * Returns the field's own list object rather than a new list, typed as a raw ProtobufList, so
     * callers must cast each element to Publication.
     */
    public final Internal.ProtobufList getPublicationsList() {
        return publications_;
    }

    public final boolean getRecoverable() {
        return recoverable_;
    }

    public final int getTtl() {
        return ttl_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SubscribeResult2, Builder>
            implements MessageLiteOrBuilder {
        public Builder(SubscribeResult2 message) {
            super(message);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SubscribeResult2();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                // Publication.class comes right after publications_ to give the element type of
                // that repeated field; every other entry is a plain field name.
                Object[] objects = new Object[]{"expires_", "ttl_", "recoverable_", "epoch_", "publications_", Publication.class, "recovered_", "offset_", "positioned_", "data_", "wasRecovering_"};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    // Class-wide lock so that two threads asking for the parser at once still end
                    // up sharing one instance.
                    synchronized (SubscribeResult2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Fixed at 1 because no field is required; the SET case below therefore has
                // nothing to store.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public final ByteString getData() {
        return data_;
    }

    /**
     * Empty string, not null, when the epoch was not sent.
     */
    public final String getEpoch() {
        return epoch_;
    }

    /**
     * False when expires was not sent, the default value of the boolean field.
     */
    public final boolean getExpires() {
        return expires_;
    }

}
