package app.assets;

import java.io.IOException;

/**
 * Base of the cache errors; as an IOException subclass it is checked.
 */
public abstract class CacheException extends IOException {
   protected CacheException() {
   }

   protected CacheException(String message, Throwable cause) {
      super(message, cause);
   }
}
