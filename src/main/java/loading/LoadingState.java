package loading;

/**
 * Stages of the splash screen's start-up work.
 */
public enum LoadingState {
    isLoading,
    isUpdating,
    isLoaded,
    isError
}
