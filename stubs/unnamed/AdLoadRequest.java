/* Stand-in for the mobile ads SDK, which no registry serves: no network, no ads. */
package unnamed;

/** An ad request; it carries nothing, since nothing is sent. */
public class AdLoadRequest {

    public AdLoadRequest(Builder builder, Object unused) {
    }

    public static class Builder {
    }
}
