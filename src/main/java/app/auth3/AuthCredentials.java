/*
 * Builds the credentials an API client sends: a Basic authorization header and a device id, both
 * computed once in the constructor into final fields. The header packs the key and secret, a fresh
 * random nonce, and that nonce encrypted with the given key. The device id is kept in shared
 * preferences, so every instance on a device gets the same one.
 */
package app.auth3;

import android.content.SharedPreferences;
import android.util.Base64;

import java.security.SecureRandom;
import java.util.UUID;

import app.mlkit.logging.l8_2;

import app.crypto.ActivityLauncher;

import zg.k_2;
import zg.p_2;

import storage.TokenStorage;

public final class AuthCredentials {
  public final String apiKey;
  public final String authHeader;
  public final String deviceId;
  public final String encryptionKey;

  public AuthCredentials(String apiKey, String apiSecret, String encryptionKey) {
    this.apiKey = apiKey;
    this.encryptionKey = encryptionKey;
    l8_2.l(apiKey, "apiKey");
    l8_2.l(apiSecret, "apiSecret");
    l8_2.l(encryptionKey, "encryptionKey");
    String uuid = UUID.randomUUID().toString();
    byte[] randomBytes = new byte[32];
    new SecureRandom().nextBytes(randomBytes);
    String randomPart = Base64.encodeToString(randomBytes, 2);
    l8_2.g(randomPart, "Base64.encodeToString(this, Base64.NO_WRAP)");
    // The nonce is a random UUID, a semicolon, then 32 random bytes in Base64 without line breaks,
    // which always come to 44 characters.
    String nonce = uuid + ";" + randomPart;
    String[] parts = new String[3];
    parts[0] = apiKey + ":" + apiSecret;
    parts[1] = nonce;
    String encryptedNonce = null;
    try {
      encryptedNonce = ActivityLauncher.encrypt(encryptionKey, nonce);
    } catch (Exception e) {
      // the encrypted part stays null when encryption fails
    }
    // If encryption threw, the third part is null here and the header is still built.
    parts[2] = encryptedNonce;
    byte[] bytes = p_2.i0(k_2.P(parts), "|", null, null, null, 62).getBytes(xj.a_2.a);
    l8_2.g(bytes, "(this as java.lang.String).getBytes(charset)");
    String encodedCredentials = Base64.encodeToString(bytes, 2);
    l8_2.g(encodedCredentials, "Base64.encodeToString(this, Base64.NO_WRAP)");
    this.authHeader = "Basic ".concat(encodedCredentials);
    // AuthManager.loginSharedPreferences must be set before construction; otherwise the
    // constructor ends in an exception after the header is already built.
    TokenStorage serviceProxyHolder = AuthManager.loginSharedPreferences;
    if (serviceProxyHolder == null) {
      l8_2.M("loginSharedPreferences");
      throw null;
    }
    SharedPreferences sharedPreferences = serviceProxyHolder.preferences;
    String string = sharedPreferences.getString("OAUTH_TOKEN_TRAVEL_API_DEVICE_ID", "");
    // A device id is made and saved only when none is stored yet, so later instances reuse it.
    if (string == null || string.length() == 0) {
      string = UUID.randomUUID().toString();
      sharedPreferences.edit().putString("OAUTH_TOKEN_TRAVEL_API_DEVICE_ID", string).apply();
      l8_2.g(string, "UUID.randomUUID().toStri\u2026id).apply()\n            }");
    }
    this.deviceId = string;
  }
}
