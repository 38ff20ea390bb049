package app.assets;

/**
 * Thrown when clearing the cache directory fails; ERROR_CODE is always 0.
 */
public final class CacheInitException extends CacheException {
   public static final int ERROR_CODE;

   static {
      ERROR_CODE = 0;
   }

   public CacheInitException(Throwable cause) {
      super("Cache could not be created", cause);
   }
}
