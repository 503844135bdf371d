/*
 * Holds a position in a stream as a long offset and a string epoch, which start at 0 and empty. It
 * has no accessors; the protobuf lite runtime creates and parses instances through dynamicMethod.
 * That method hands back the shared default, new instances, builders and one parser created on
 * first request.
 */
package app.realtime;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/*
Position in a stream: offset and epoch.
 */
public final class StreamPosition extends GeneratedMessageLite<StreamPosition, StreamPosition.Builder>
    implements MessageLiteOrBuilder {

  public static final int EPOCH_FIELD_NUMBER = 2;
  public static final int OFFSET_FIELD_NUMBER = 1;
  private static volatile Parser<StreamPosition> PARSER;
  private static final StreamPosition DEFAULT_INSTANCE = new StreamPosition();
  /**
   * A long, so it holds offsets beyond the int range.
   */
  private long offset_;
  private String epoch_ = "";

  static {
    // Registers the default before any parse or builder needs it; this runs after DEFAULT_INSTANCE
    // is assigned because static initializers run in textual order.
    GeneratedMessageLite.registerDefaultInstance(StreamPosition.class, DEFAULT_INSTANCE);
  }

  /*
  Generated-code operations requested by the protobuf runtime, selected by number.
   */
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      case BUILD_MESSAGE_INFO:
        {
          // Field names are looked up by the runtime.
          Object[] objects = {"offset_", "epoch_"};
          StreamPosition defaultInstance = DEFAULT_INSTANCE;
          return newMessageInfo(defaultInstance, "", objects);
        }
      case NEW_MUTABLE_INSTANCE:
        return new StreamPosition();
      case NEW_BUILDER:
        // Builders wrap the shared default and copy it on their first write, so the default never
        // changes.
        return new StreamPosition.Builder(DEFAULT_INSTANCE);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        {
          Parser<StreamPosition> parser = PARSER;
          if (parser == null) {
            // The check is repeated inside the lock, so threads that raced past the first null
            // check still end up with one shared parser.
            synchronized (StreamPosition.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
    public Builder(StreamPosition defaultInstance) {
      super(defaultInstance);
    }
  }
}
