/*
 * Wraps a single bytes field, data_, which starts as ByteString.EMPTY. It has no accessors; the
 * protobuf lite runtime creates, parses and builds instances through dynamicMethod. That method
 * returns the shared default, new mutable instances, builders and a parser created once on first
 * request.
 */
package app.realtime;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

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
    // Registers the default with the runtime before any parse or builder needs it; this runs after
    // DEFAULT_INSTANCE is assigned because static initializers run in textual order.
    GeneratedMessageLite.registerDefaultInstance(Payload.class, DEFAULT_INSTANCE);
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
          Object[] objects = {"data_"};
          Payload defaultInstance = DEFAULT_INSTANCE;
          return newMessageInfo(defaultInstance, "", objects);
        }
      case NEW_MUTABLE_INSTANCE:
        // A new instance starts with data_ empty, and the runtime fills it during parsing or
        // copy-on-write.
        return new Payload();
      case NEW_BUILDER:
        return new Payload.Builder(DEFAULT_INSTANCE);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        {
          Parser<Payload> parser = PARSER;
          if (parser == null) {
            // Threads that both saw null wait here, and the repeated check keeps the second one
            // from replacing the first one's parser.
            synchronized (Payload.class) {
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

  public static final class Builder extends GeneratedMessageLite.Builder<Payload, Payload.Builder>
      implements MessageLiteOrBuilder {
    public Builder(Payload defaultInstance) {
      super(defaultInstance);
    }
  }
}
