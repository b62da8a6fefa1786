/* Stand-in for the mobile ads SDK, which no registry serves: no network, no ads. */
package unnamed;

public class WrappedObject<T> {

    private final T value;

    public WrappedObject(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }
}
