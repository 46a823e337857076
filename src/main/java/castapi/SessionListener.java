package castapi;

/**
 * Told about the state of a launched or joined session.
 */
public interface SessionListener {
}
