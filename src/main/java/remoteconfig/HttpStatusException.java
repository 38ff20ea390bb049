package remoteconfig;

/** Carries a status code along with the error message. */
public final class HttpStatusException extends RemoteConfigException {

  public final int statusCode;

  public HttpStatusException(int code, String message) {
    super(message);

    this.statusCode = code;
  }

  /**
   * The cause must itself be an HttpStatusException, and each level keeps its own status code.
   */
  public HttpStatusException(int code, String message, HttpStatusException cause) {
    super(message, cause);

    this.statusCode = code;
  }
}
