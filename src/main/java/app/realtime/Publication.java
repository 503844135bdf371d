package app.realtime;

import com.google.protobuf.a1_2;
import com.google.protobuf.o1_2;
import com.google.protobuf.p0_2;
import com.google.protobuf.v_2;
import com.google.protobuf.w0_2;

import java.util.Collections;
import java.util.Map;

public final class Publication extends
        v_2<Publication, Publication.Builder> implements
        p0_2 {
    public Publication() {
        tags_ = (com.google.protobuf.i0_2<String, String>) com.google.protobuf.i0_2.b;
        data_ = com.google.protobuf.g_2.b;
    }

    public static final int DATA_FIELD_NUMBER = 4;
    private com.google.protobuf.g_2 data_;

    public static final int INFO_FIELD_NUMBER = 5;
    private ConnectResult info_;

    public static final int OFFSET_FIELD_NUMBER = 6;
    private long offset_;

    public static final int TAGS_FIELD_NUMBER = 7;
    private com.google.protobuf.i0_2<String, String> tags_;

    public final com.google.protobuf.g_2 getData() {
        return data_;
    }

    public final long getOffset() {
        return offset_;
    }

    public final ConnectResult getInfo() {
        return info_ == null ? ConnectResult.getDefaultInstance() : info_;
    }

    public final Map<String, String>
    getTagsMap() {
        return Collections.unmodifiableMap(
                tags_);
    }

    private static final Publication DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Publication();
        v_2.v(
                Publication.class, DEFAULT_INSTANCE);
    }

    public static Publication
    getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
            v_2.a_2<
                    Publication, Builder> implements
            p0_2 {
        public Builder(v_2 defaultInstance) {
            super(defaultInstance);
        }
    }

    // Generated-message operations, selected by their index; 0 means no operation was given.
    @Override
    public final Object n(int method) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 3: {
                return new Publication();
            }
            case 4: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case 2: {
                Object[] objects = new Object[]{
                        "data_",
                        "info_",
                        "offset_",
                        "tags_",
                        TagsEntryHolder.defaultEntry,
                };
                return new a1_2(
                        DEFAULT_INSTANCE,
                        "", objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                w0_2<Publication> parser = PARSER;
                if (parser == null) {
                    synchronized (Publication.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new v_2.b_2<>();
                        }
                    }
                }
                return parser;
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static volatile w0_2<Publication> PARSER;

    public static final class TagsEntryHolder {
        public static final com.google.protobuf.h0_2<
                String, String> defaultEntry =
                new com.google.protobuf.h0_2<>(
                        o1_2.STRING,
                        o1_2.STRING,
                        "");
    }
}
