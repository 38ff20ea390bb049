/*
 * Its protected constructors pass message and cause unchanged to ServiceException, the no-argument
 * one with a null message, so only subclasses or code in the same package create instances.
 */
package remoteconfig;

import errors.ServiceException;

/** Base class for the Remote Config exceptions. */
public class RemoteConfigException extends ServiceException {

  protected RemoteConfigException() {
    super(null);
  }

  protected RemoteConfigException(String str) {
    super(str);
  }

  protected RemoteConfigException(String str, Throwable cause) {
    super(str, cause);
  }
}
