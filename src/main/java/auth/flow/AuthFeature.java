package auth.flow;

/**
 * Store feature type for the auth flow with its four type arguments fixed.
 */
public interface AuthFeature extends p6.a_2<il.b_2.a_2, il.b_2.d_2, il.c_2.a_2, il.b_2.c_2> {
}
