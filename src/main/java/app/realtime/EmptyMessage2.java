package app.realtime;

import com.google.protobuf.a1_2;
import com.google.protobuf.p0_2;
import com.google.protobuf.v_2;
import com.google.protobuf.w0_2;

public final class EmptyMessage2 extends
        v_2<EmptyMessage2, EmptyMessage2.Builder> implements
        p0_2 {
    public EmptyMessage2() {
    }

    private static final EmptyMessage2 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EmptyMessage2();
        v_2.v(
                EmptyMessage2.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends
            v_2.a_2<
                    EmptyMessage2, Builder> implements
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
                return new EmptyMessage2();
            }
            case 4: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case 2: {
                Object[] objects = null;
                return new a1_2(
                        DEFAULT_INSTANCE,
                        "\u0000\u0000", objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                w0_2<EmptyMessage2> parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage2.class) {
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

    private static volatile w0_2<EmptyMessage2> PARSER;

}
