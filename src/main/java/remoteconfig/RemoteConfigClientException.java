/*
 * A Remote Config exception carrying a null message and no cause.
 */
package remoteconfig;

public final class RemoteConfigClientException extends RemoteConfigException {}
