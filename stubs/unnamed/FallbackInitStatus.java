/* Stand-in for the mobile ads SDK, which no registry serves: no network, no ads. */
package unnamed;

/** The status used when set-up can't report its own completion. */
public class FallbackInitStatus {

    public FallbackInitStatus(AdsSettingManager manager) {
    }
}
