/*
 * Consumer that ignores the delivered intent and only calls a() on the owner's a_6.
 */
package app.bundle;

public final class IntentConsumer implements s0.b_2 {
    public final k1.p_2 owner;

    public IntentConsumer(k1.p_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void b(Object intent) {
        this.owner.a_6.a();
    }
}
