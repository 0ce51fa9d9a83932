package state;

/**
 * The user repository the presenters are given (AnonymousDataUploader).
 */
public interface AppStateHolder {
}
