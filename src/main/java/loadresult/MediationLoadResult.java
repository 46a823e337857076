package loadresult;

/**
 * The error of a failed mediation load: a code, a message and the domain that set the code.
 */
public final class MediationLoadResult {
    private final int code;
    private final String message;
    private final String domain;

    public MediationLoadResult(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    /**
     * The same error in the form sent across the binder.
     */
    public AdErrorParcel toParcel() {
        // Field for field: code becomes field 1, message field 2, domain field 3.
        return new AdErrorParcel(code, message, domain);
    }
}
