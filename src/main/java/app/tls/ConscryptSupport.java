package app.tls;

import org.conscrypt.Conscrypt;

public abstract class ConscryptSupport {
   // true for Conscrypt 2.1.0 and newer
   public static boolean isConscryptVersionSupported() {
      Conscrypt.Version version = Conscrypt.version();
      // For example, 2.0.9 returns false and 3.0.0 returns true.
      int major = version.major();
      boolean supported = true;
      if (major != 2) {
         return version.major() <= 2 ? false : supported;
      }
      if (version.minor() != 1) {
         return version.minor() <= 1 ? false : supported;
      }
      return version.patch() < 0 ? false : supported;
   }
}
