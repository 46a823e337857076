package station;

/**
 * The purchase action of a product row: starts buying the product it belongs to.
 */
@FunctionalInterface
public interface RadioStation {
    void launchPurchase(Object selection);
}
