/* Stand-in for the mobile ads SDK, which no registry serves: no network, no ads. */
package unnamed;

/** Would make the adapters of other ad networks; there are none here. */
public class AdapterFactory {
}
