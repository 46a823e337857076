package dto;

/**
 * The server's answer to an upload of listening times. The app reads only whether the call
 * succeeded, not the body, so the class names the type and holds no fields.
 */
public class RadioTimesResponse {
}
