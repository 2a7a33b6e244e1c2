/*
 * A protobuf-lite message class whose dynamicMethod answers the runtime's requests: new instances,
 * builders, message info, the shared default instance, a parser and the memoized initialization
 * state. DEFAULT_INSTANCE is registered when the class loads, and every Builder starts from it.
 * The parser is created lazily on first request and then cached in the volatile PARSER field.
 */
package experiments;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Experiment extends GeneratedMessageLite<Experiment, Experiment.Builder> implements MessageLiteOrBuilder {

    public static volatile Parser<Experiment> PARSER;
    public static final Experiment DEFAULT_INSTANCE = new Experiment();

    static {
        // Registering at class load makes the default instance available to the protobuf runtime
        // by class lookup.
        GeneratedMessageLite.registerDefaultInstance(Experiment.class, DEFAULT_INSTANCE);
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<Experiment, Experiment.Builder>
            implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Experiment();
            }
            case NEW_BUILDER: {
                return new Experiment.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // Field names handed to newMessageInfo along with the info string and the default
                // instance.
                Object[] objects = new Object[]{
                        "experimentId_",
                };
                String info = "";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: a fast volatile read, then a second read under the class
                // lock, so racing threads end up sharing one parser and later calls skip the lock.
                Parser<Experiment> parser = PARSER;
                if (parser == null) {
                    synchronized (Experiment.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<Experiment>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // The initialization state always reads as 1, and the SET case below ignores its
                // arguments and returns null.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        // Reached by any MethodToInvoke value that has no case above.
        throw new UnsupportedOperationException();
    }


}
