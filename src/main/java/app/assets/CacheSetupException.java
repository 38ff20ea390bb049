package app.assets;

/**
 * Thrown when the cache directory or its .nomedia marker cannot be created.
 */
public final class CacheSetupException extends CacheException {
   public static final int ERROR_CODE;

   static {
      ERROR_CODE = 0;
   }

   public CacheSetupException(Throwable cause) {
      super("Cache could not be created", cause);
   }
}
