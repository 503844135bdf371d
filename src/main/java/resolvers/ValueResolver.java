package resolvers;

import jh.c_2;

/**
 * Turns a value string into an object, given the frame argument.
 */
public interface ValueResolver {
    Object resolve(String value, c_2 frame);
}
