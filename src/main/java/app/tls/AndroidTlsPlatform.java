package app.tls;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import app.mlkit.logging.l8_2;

import app.util.b6_2;

/**
 * Android platform for API 29 and later; isSupported is false on other runtimes or older releases.
 */
public final class AndroidTlsPlatform extends CertificateCleaner {
   public static final boolean isSupported = PlatformDetection.isAndroid && Build.VERSION.SDK_INT >= 29;
   public final ArrayList providers;

   public AndroidTlsPlatform() {
      // The order of candidates sets preference: the first kept provider whose b(socket) is true
      // handles that socket.
      ArrayList candidates = zg.k_2.P(new uk.g_2[]{PlatformDetection.isAndroid && Build.VERSION.SDK_INT >= 29 ? new uk.b_2() : null,
            ConscryptAvailability.isSupported ? new uk.e_2() : null, new uk.f_2()});
      ArrayList supported = new ArrayList<>();
      for (Object candidate : candidates) {
         // Only providers whose c() is true are kept; the list is fixed after construction.
         if (((uk.g_2) candidate).c()) {
            supported.add(candidate);
         }
      }
      this.providers = supported;
   }

   @Override
   public final b6_2 buildCertificateChainCleaner(X509TrustManager trustManager) {
      l8_2.l(trustManager, "trustManager");
      b6_2 cleaner = null;
      X509TrustManagerExtensions trustManagerExt = null;
      try {
         trustManagerExt = new X509TrustManagerExtensions(trustManager);
      } catch (IllegalArgumentException e) {
         // unsupported trust manager: fall back to the default cleaner
      }
      if (trustManagerExt != null) {
         cleaner = new uk.a_2(trustManager, trustManagerExt);
      }
      // Falls back to the parent cleaner when the trust manager cannot be wrapped.
      return cleaner == null ? super.buildCertificateChainCleaner(trustManager) : cleaner;
   }

   @Override
   public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) {
      l8_2.l(protocols, "protocols");
      uk.g_2 provider = null;
      for (Object candidate : this.providers) {
         if (((uk.g_2) candidate).b(sslSocket)) {
            provider = (uk.g_2) candidate;
            break;
         }
      }
      // When no provider matches, the socket is left unconfigured and no error is raised.
      if (provider != null) {
         provider.d(sslSocket, hostname, protocols);
      }
   }

   @Override
   public final String getSelectedProtocol(SSLSocket sslSocket) {
      uk.g_2 provider = null;
      for (Object candidate : this.providers) {
         if (((uk.g_2) candidate).b(sslSocket)) {
            provider = (uk.g_2) candidate;
            break;
         }
      }
      // Null when no provider matches the socket.
      return provider != null ? provider.a(sslSocket) : null;
   }

   @Override
   public final boolean isCleartextTrafficPermitted(String hostname) {
      l8_2.l(hostname, "hostname");
      // Answers per host from the platform network security policy.
      return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
   }

   @Override
   public final void log(int priority, String message, Throwable t) {
      l8_2.l(message, "message");
      com.facebook.imagepipeline.nativecode.b_2.a(priority, message, t);
   }
}
