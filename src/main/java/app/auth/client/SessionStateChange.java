package app.auth.client;

/**
 * An application status update sent by the cast device.
 */
public final class SessionStateChange {
}
