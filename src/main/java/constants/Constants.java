/*
 * Declares a final holder class with one empty static nested class.
 */
package constants;

public final class Constants {
  public static final class Nested {}
}
