package app.assets;

import qi.f1_2;

/**
 * ERROR_CODE is always 0; read on image render failures.
 */
public final class CacheStorageException extends CacheException {
   public static final int ERROR_CODE;

   static {
      ERROR_CODE = 0;
      new f1_2(25, 0);
   }
}
