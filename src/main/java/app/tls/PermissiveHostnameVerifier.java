package app.tls;

import org.conscrypt.ConscryptHostnameVerifier;

/**
 * Shared single instance; the class has no fields.
 */
public final class PermissiveHostnameVerifier implements ConscryptHostnameVerifier {
   public static final PermissiveHostnameVerifier INSTANCE = new PermissiveHostnameVerifier();
}
