package app.assets;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.util.Size;

import com.evdarix.onereader.data.error.ReaderError;

import java.io.File;
import java.util.ArrayList;

import app.mlkit.logging.l8_2;

import qi.f1_2;

import s5.p_2;

/**
 * Files live in a fixed subdirectory of the app cache, emptied on creation and on close.
 */
public final class DiskPdfCache implements PdfCache {
   public final File cacheDir;

   public DiskPdfCache(Context context) {
      this.cacheDir = new File(context.getCacheDir(), "d5de27cf248f963c6be4904d");
      // Leftover files from an earlier run are deleted here; a failure throws out of the
      // constructor.
      this.clearCache("init");
   }

   public final void renderImage(Context context, Uri uri, Size size, UiThreadListener listener) {
      l8_2.k(context, "context");
      l8_2.k(uri, "uri");
      l8_2.k(listener, "listener");
      try {
         com.bumptech.glide.m_2 request = (com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) com.bumptech.glide.b_2.b(context)
               .c(context).f().H(uri.getPath()).d(p_2.a)).t();
         // A null size, or a null result from l(), keeps the unsized request.
         if (size != null) {
            com.bumptech.glide.m_2 sizedRequest = (com.bumptech.glide.m_2) request.l(size.getWidth(), size.getHeight());
            if (sizedRequest != null) {
               request = sizedRequest;
            }
         }
         request.z(new oe.c_2(listener, 2)).K();
      } catch (Throwable e) {
         int errorCode = CacheStorageException.ERROR_CODE;
         // Render failures reach the listener as PageImageRenderError and are never thrown.
         Throwable wrapped = f1_2.a(e, 1);
         String message = wrapped.getMessage();
         l8_2.h(message);
         listener.onFailure(new ReaderError.IssueError.PageImageRenderError(message, wrapped));
      }
   }

   @Override
   public final void close() {
      this.clearCache("close");
   }

   public final void ensureCacheDirectory() {
      try {
         File dir = this.cacheDir;
         try {
            // A false mkdirs() after a failed exists() means the directory could not be made.
            if (!dir.exists() && !dir.mkdirs()) {
               int errorCode = CacheSetupException.ERROR_CODE;
               throw c6.c_2.p(null);
            }
            // The .nomedia marker keeps media scanners out of the cache and is spared by
            // NoMediaFileFilter when clearing.
            File file = new File(dir, ".nomedia");
            if (!file.exists() && !file.createNewFile()) {
               int errorCode = CacheSetupException.ERROR_CODE;
               throw c6.c_2.p(null);
            }
            return;
         } catch (Throwable e) {
            int errorCode = CacheSetupException.ERROR_CODE;
            throw c6.c_2.p(e);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public final void clearCache(String cause) {
      try {
         // Locks on this cache, so two clears cannot run at the same time on one instance.
         synchronized (this) {
            try {
               this.ensureCacheDirectory();
               File dir = this.cacheDir;
               int i = 0;
               // listFiles returns null on an I/O error, and then nothing is deleted.
               File[] files = dir.listFiles(new NoMediaFileFilter(0));
               ArrayList remainingNames = null;
               if (files != null) {
                  for (File file : files) {
                     Log.v("h", "Deleting from " + cause + ": " + file.getName());
                     if (!file.delete()) {
                        // Stops at the first file that cannot be deleted, leaving the rest in
                        // place.
                        throw new CacheInitException(null);
                     }
                  }
               }
               StringBuilder builder = new StringBuilder().append("Remaining from ").append(cause).append(": ");
               // Second listing only for the log; after a full clear it lists nothing.
               File[] remainingFiles = this.cacheDir.listFiles(new NoMediaFileFilter(1));
               if (remainingFiles != null) {
                  remainingNames = new ArrayList<>(remainingFiles.length);
                  int length = remainingFiles.length;
                  for (; i < length; i++) {
                     remainingNames.add(remainingFiles[i].getName());
                  }
               }
               Log.v("h", builder.append(remainingNames).toString());
            } catch (Throwable e) {
               int errorCode = CacheInitException.ERROR_CODE;
               // Avoids wrapping a CacheInitException twice.
               throw e instanceof CacheInitException ? (CacheInitException) e : new CacheInitException(e);
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
