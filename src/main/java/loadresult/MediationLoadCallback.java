package loadresult;

/**
 * Told when a mediated ad of type A fails to load; B is the callback type a loaded ad gets.
 */
public interface MediationLoadCallback<A, B> {
    /**
     * A success callback is not declared here.
     */
    void onFailure(MediationLoadResult result);
}
