/*
 * Sealed hierarchy with exactly two subclasses, Idle and Active, each exposing a shared INSTANCE
 * and used as the Result error type in PushRepository.
 */
package app.push;

/**
 * Base class with two singleton variants.
 */
public abstract sealed class AuthViewModelBase {
  public static final class Idle extends AuthViewModelBase {
    public static final Idle INSTANCE = new Idle();
  }

  public static final class Active extends AuthViewModelBase {
    public static final Active INSTANCE = new Active();
  }
}
