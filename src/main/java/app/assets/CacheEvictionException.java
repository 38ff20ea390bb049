package app.assets;

import p7.v_2;

/**
 * ERROR_CODE is always 0; read on PDF write failures.
 */
public final class CacheEvictionException extends CacheException {
   public static final int ERROR_CODE;

   static {
      ERROR_CODE = 0;
      new v_2();
   }
}
