/*
 * Injection hook: BaseAuthFragment casts its generated component to this and calls inject once.
 */
package auth2;

public interface AuthInjector {
    void inject(SezamAuthFragment sezamAuthFragment);
}
