/* Stand-in for the mobile ads SDK, which no registry serves: no network, no ads. */
package unnamed;

/** A server-set SDK flag; here it keeps its default. */
public class Flag<T> {

    public final T value;

    public Flag(T value) {
        this.value = value;
    }
}
