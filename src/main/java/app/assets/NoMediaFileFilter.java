package app.assets;

import java.io.File;
import java.io.FilenameFilter;

import app.mlkit.logging.l8_2;

/**
 * Accepts every name except ".nomedia"; the variant does not change the result.
 */
public final class NoMediaFileFilter implements FilenameFilter {
   public final int variant;

   public NoMediaFileFilter(int variant) {
      this.variant = variant;
   }

   @Override
   public final boolean accept(File dir, String name) {
      boolean isNoMedia;
      switch (this.variant) {
         case 0:
            isNoMedia = l8_2.d(name, ".nomedia");
            break;
         default:
            isNoMedia = l8_2.d(name, ".nomedia");
            break;
      }
      return !isNoMedia;
   }
}
