package app.realtime;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

/*
Position in a stream: offset and epoch.
 */
public final class StreamPosition extends GeneratedMessageLite<StreamPosition, StreamPosition.Builder>
    implements MessageLiteOrBuilder {

  public static final int EPOCH_FIELD_NUMBER = 2;
  public static final int OFFSET_FIELD_NUMBER = 1;
  private static volatile Parser<StreamPosition> PARSER;
  private static final StreamPosition DEFAULT_INSTANCE = new StreamPosition();
  private long offset_;
  private String epoch_ = "";

  static {
    GeneratedMessageLite.registerDefaultInstance(StreamPosition.class, DEFAULT_INSTANCE);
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
          Object[] objects = {"offset_", "epoch_"};
          StreamPosition defaultInstance = DEFAULT_INSTANCE;
          return new RawMessageInfo(defaultInstance, "", objects);
        }
      case 3:
        return new StreamPosition();
      case 4:
        return new StreamPosition.Builder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          Parser<StreamPosition> parser = PARSER;
          if (parser == null) {
            synchronized (StreamPosition.class) {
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

  public static final class Builder extends GeneratedMessageLite.Builder<StreamPosition, StreamPosition.Builder>
      implements MessageLiteOrBuilder {
    public Builder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
    }
  }
}
