package app.assets;

import android.util.Log;

import com.evdarix.onereader.data.error.ReaderError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import p7.v_2;

import app.mlkit.logging.l8_2;
import app.mlkit.logging.r7_2;
import app.mlkit.logging.y6_2;

/**
 * Writes a PDF stream into the cache under filename and reports the result for pageIndex. The
 * second argument is read but ignored.
 */
public final class WritePdfToFileAction extends kh.k_2 implements jh.c_2 {
   public final ReaderResourceLoader loader;
   public final String filename;
   public final int pageIndex;

   public WritePdfToFileAction(ReaderResourceLoader loader, String filename, int pageIndex) {
      super(2);
      this.loader = loader;
      this.filename = filename;
      this.pageIndex = pageIndex;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      InputStream pdfInputStream = (InputStream) p1;
      ((Number) p2).intValue();
      l8_2.k(pdfInputStream, "pdfInputStream");
      ReaderResourceLoader loader = this.loader;
      PdfCache cache = loader.getCacheHolder();
      int pageIndex = this.pageIndex;
      g.i_2 pageLoadListener = new g.i_2(loader, pageIndex);
      // Outside the try, so a cache holder that is not a DiskPdfCache throws here and is never
      // reported to pageLoadListener.
      DiskPdfCache diskCache = (DiskPdfCache) cache;
      // Throws NullPointerException when there is no cache holder.
      diskCache.getClass();
      String filename = this.filename;
      l8_2.k(filename, "filename");
      try {
         try {
            diskCache.ensureCacheDirectory();
         } catch (Throwable e) {
            y6_2.f(pdfInputStream, e);
            throw e;
         }
         File targetFile = new File(diskCache.cacheDir, filename);
         try {
            Log.v("h", "Will delete existing: " + targetFile.exists() + "; " + targetFile.getName());
            // An existing file is deleted first so createNewFile() below can succeed.
            if (targetFile.exists() && !targetFile.delete()) {
               int errorCode = CacheEvictionException.ERROR_CODE;
               throw v_2.p("Existing file could not be deleted", null, 2);
            }
            if (!targetFile.createNewFile()) {
               int errorCode = CacheEvictionException.ERROR_CODE;
               throw v_2.p(null, null, 3);
            }
            FileOutputStream output = new FileOutputStream(targetFile);
            try {
               r7_2.f(pdfInputStream, output, 8192);
            } catch (Throwable e) {
               y6_2.f(output, e);
               throw e;
            }
            y6_2.f(output, null);
         } catch (Throwable e) {
            y6_2.f(pdfInputStream, e);
            throw e;
         }
         y6_2.f(pdfInputStream, null);
         Log.v("h", "File written: " + targetFile.exists() + "; " + targetFile.getName());
         pageLoadListener.onSuccessListener(targetFile);
      } catch (Throwable e) {
         int errorCode = CacheEvictionException.ERROR_CODE;
         Throwable wrapped = v_2.p(null, e, 1);
         String message = wrapped.getMessage();
         l8_2.h(message);
         pageLoadListener.onFailure(new ReaderError.IssueError.PagePDFRenderError(message, wrapped));
      }
      return yg.n_2.a;
   }
}
