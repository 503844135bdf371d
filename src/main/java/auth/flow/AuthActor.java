package auth.flow;

/**
 * Actor bound to the same last three type arguments as AuthFeature.
 */
public interface AuthActor extends p6.b_2<il.b_2.b_3, il.b_2.d_2, il.c_2.a_2, il.b_2.c_2> {
}
