/* Stand-in for the mobile ads SDK, which no registry serves: no network, no ads. */
package unnamed;

public class AdsRegistry {

    public static final AdsRegistry instance = new AdsRegistry();

    public final AdsFlags flagReader = new AdsFlags();
}
