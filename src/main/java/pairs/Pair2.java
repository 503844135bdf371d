package pairs;

/**
 * A key and its value, as the subscriptions reducer hands an entry to maps.MapExtensions.plus.
 */
public final class Pair2<A, B> {
    public final A first;
    public final B second;

    public Pair2(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
