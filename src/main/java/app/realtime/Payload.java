package app.realtime;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

/*
Message carrying a single bytes payload.
 */
public final class Payload extends GeneratedMessageLite<Payload, Payload.Builder>
    implements MessageLiteOrBuilder {

  public static final int DATA_FIELD_NUMBER = 1;
  private static volatile Parser<Payload> PARSER;
  private static final Payload DEFAULT_INSTANCE = new Payload();
  private ByteString data_ = ByteString.EMPTY;

  static {
    GeneratedMessageLite.registerDefaultInstance(Payload.class, DEFAULT_INSTANCE);
  }

  /*
  Generated-code operations requested by the protobuf runtime, selected by number.
   */
  @Override
  public final Object n(int method) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        {
          // Field names are looked up by the runtime.
          Object[] objects = {"data_"};
          Payload defaultInstance = DEFAULT_INSTANCE;
          return new RawMessageInfo(defaultInstance, "", objects);
        }
      case 3:
        return new Payload();
      case 4:
        return new Payload.Builder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          Parser<Payload> parser = PARSER;
          if (parser == null) {
            synchronized (Payload.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>();
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static final class Builder extends GeneratedMessageLite.Builder<Payload, Payload.Builder>
      implements MessageLiteOrBuilder {
    public Builder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
    }
  }
}
