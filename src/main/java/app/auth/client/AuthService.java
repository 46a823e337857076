package app.auth.client;

/**
 * The cast service API whose remote calls ServiceListRequester and ServiceStringRequester make.
 */
final class AuthService {
}
