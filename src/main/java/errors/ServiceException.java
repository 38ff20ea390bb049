package errors;

/** Stands in for FirebaseException: the base of the Remote Config exceptions. */
public class ServiceException extends Exception {

    public ServiceException(String message) {
        super(message);
    }

    public ServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
