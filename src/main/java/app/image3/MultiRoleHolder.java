package app.image3;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.encoding.EventEncoding;
import app.io2.BitmapUtil;
import app.io2.ByteBufferUtil;
import app.io2.LruCache2;

import backends.BackendRegistry;
import backends.ContextFactory;

import bitmappool.ArrayBufferPool;
import bitmappool.AttributeKeyPool;
import bitmappool.BitmapRecycler;
import bitmappool.PoolStrategy;
import bitmappool.SizeConfigKey;

import cache.DigestHolder;
import cache.WriteLock;

import checks.Checks;

import collection.CompactMap;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.google.android.gms.internal.measurement.i1_2;

import coreutil.Pair;
import coreutil.SyncPool;

import decoder.SizedHeaderListener;

import diskstorage.CacheEntry;
import diskstorage.DiskStorage;
import diskstorage.FileInfo;

import engine.HeldResource;

import filetree.FileVisitor;

import inject.InstanceFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;

import load.CacheKey;
import load.DecodeOptions;
import load.HeaderParser;
import load.OrientationReader;
import load.ResourceWriter;

import lockpool.LockPool;

import logging.Logger;
import logging.LoggerFactory;
import logging.LoggerOptions;
import logging.LoggerOptionsBuilder;
import logging.LoggerRegistry;

import persistence.CursorFunctions;
import persistence.EventStore;
import persistence.StoreFunction;

import pool.ObjectPool;

import providers.InstanceProvider;

import refs.LeakHandler;
import refs.SharedReference;

import resource.DrawableResource;
import resource.PooledBitmapResource;
import resource.RecyclableInputStream;

import scheduling.UploadTask;

import settings.ClientSettings;

import sqlprogram.SqlProgram;

import sqlquery.SqlQuery;

import state.DualChannelState;

import app.mlkit.logging.CallbackFactory;
import support.Logs;
import support.ParamChecks;

import sync.CriticalSection;

import tasks.TaskCallback;

import tracking.LeakTracker;

import transport.EventContext;

import tuples.Tuple2;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Holder shared by many small roles; {@link #kind} selects the active role and how
 * {@link #first} and {@link #second} are interpreted.
 */
public final class MultiRoleHolder implements SqlQuery, OnApplyWindowInsetsListener, OrientationReader, PoolStrategy, ResourceWriter, FileVisitor, LeakHandler, CriticalSection, InstanceFactory, StoreFunction {
   public Object first;
   public Object second;
   public int kind;

   public MultiRoleHolder(int kind) {
      this.kind = kind;
      // Kind 20 falls through to the assignments after the switch. Kinds not listed leave both
      // fields null.
      if (kind != 20) {
         switch(kind) {
         case 15:
            this.first = new AttributeKeyPool(0);
            this.second = new i1_2(16);
            return;
         case 16:
            this.first = new HashMap<>();
            this.second = new LockPool(9);
            return;
         case 17:
            this.first = new LruCache2(1000L);
            this.second = CallbackFactory.create(10, new TaskCallback(this, 11));
            return;
         default:
            return;
         }
      }

      this.first = new AtomicReference<>();
      this.second = new CompactMap();
   }

   public MultiRoleHolder(int first, int second) {
      this.first = new int[]{first, second};
      // Kind 3 holds parallel arrays: int values in first and float positions in second, of equal
      // length. Here the two positions are 0 and 1.
      this.second = new float[]{0.0F, 1.0F};
      this.kind = 3;
   }

   public MultiRoleHolder(int first, int second, int third) {
      this.first = new int[]{first, second, third};
      // The three positions are evenly spaced at 0, 0.5 and 1.
      this.second = new float[]{0.0F, 0.5F, 1.0F};
      this.kind = 3;
   }

   public MultiRoleHolder(int width, int height, ColorSpace colorSpace) {
      this.kind = 24;
      this.first = colorSpace;
      // a size is only kept when both dimensions are given
      this.second = width != -1 && height != -1 ? new Tuple2(Integer.valueOf(width), Integer.valueOf(height)) : null;
   }

   public MultiRoleHolder(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   public MultiRoleHolder(TextView textView) {
      this.kind = 2;
      // Calling getClass forces a NullPointerException for a null view before it is stored.
      textView.getClass();
      this.first = textView;
   }

   public MultiRoleHolder(ViewPager pager) {
      this.kind = 6;
      this.second = pager;
      this.first = new Rect();
   }

   /**
    * The registry factory is created at most once under the registry class lock. The nested lock
    * on the same class is reentrant.
    */
   public MultiRoleHolder(ClientSettings settings) {
      this.kind = 0;
      Class<LoggerRegistry> registryClass = LoggerRegistry.class;
      Logger logger;
      synchronized(registryClass) {
         LoggerOptionsBuilder builder = new LoggerOptionsBuilder();
         builder.name = "common";
         builder.enabled = true;
         byte flags = (byte)(builder.setFlags | 1);
         builder.level = 1;
         builder.setFlags = (byte)(flags | 2);
         LoggerOptions options = builder.build();
         synchronized(registryClass) {
            if (LoggerRegistry.factory == null) {
               LoggerRegistry.factory = new LoggerFactory(0);
            }

            logger = (Logger)LoggerRegistry.factory.create(options);
         }
      }

      this.first = settings;
      this.second = logger;
   }

   /**
    * Positions are read by the index of colors. A shorter positions list throws, extra positions
    * are ignored, and a null element fails on unboxing.
    */
   public MultiRoleHolder(ArrayList colors, ArrayList positions) {
      this.kind = 3;
      int size = colors.size();
      this.first = new int[size];
      this.second = new float[size];

      for(int index = 0; index < size; ++index) {
         ((int[])this.first)[index] = (Integer)colors.get(index);
         ((float[])this.second)[index] = (Float)positions.get(index);
      }

   }

   public MultiRoleHolder(Object second, Object first, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   public MultiRoleHolder(String sql) {
      // Kind 5 holds the SQL text with no arguments, so bindArgs binds nothing.
      this(5, sql, (Object)null);
   }

   public MultiRoleHolder(DiskStorage storage) {
      this.kind = 21;
      this.second = storage;
      this.first = new ArrayList<>();
   }

   public MultiRoleHolder(DiskStorage storage, int unused) {
      // The int argument is ignored.
      this(storage);
   }

   public MultiRoleHolder(DualChannelState state) {
      this.kind = 12;
      this.second = null;
      this.first = state;
      // The state keeps a back-reference to this holder.
      state.holder = this;
   }

   /**
    * Averages the first count values, and a count of 0 or less gives 0. For example, a count of 2
    * over {1, 3, 9} gives 2. A count larger than the array throws.
    */
   public static float average(int count, float[] values) {
      float result = 0.0F;
      float sum = 0.0F;

      for(int index = 0; index < count; ++index) {
         sum += values[index];
      }

      if (count > 0) {
         result = sum / (float)count;
      }

      return result;
   }

   public static DrawableResource decodeAnimated(ImageDecoder.Source src, int width, int height, DecodeOptions options) throws IOException {
      Drawable drawable = ImageDecoder.decodeDrawable(src, new SizedHeaderListener(width, height, options));
      if (drawable instanceof AnimatedImageDrawable) {
         return new DrawableResource((AnimatedImageDrawable)drawable, 2);
      } else {
         StringBuilder message = new StringBuilder("Received unexpected drawable type for animated image, failing: ");
         message.append(drawable);
         // Any non-animated result is treated as a decode failure.
         throw new IOException(message.toString());
      }
   }

   public static String describeBitmap(int width, int height, Bitmap.Config config) {
      return "[" + width + "x" + height + "], " + config;
   }

   @Override
   public final int getAllocationSize(Bitmap bitmap) {
      return BitmapUtil.getBitmapByteSize(bitmap);
   }

   @Override
   public final Bitmap obtainBitmap(int width, int height, Bitmap.Config config) {
      // The key comes from a pool and is overwritten with the requested size and config before
      // lookup.
      SizeConfigKey key = (SizeConfigKey)((AttributeKeyPool)this.first).obtain();
      key.width = width;
      key.height = height;
      key.config = config;
      return (Bitmap)((i1_2)this.second).j(key);
   }

   @Override
   public final void releaseBitmap(Bitmap bitmap) {
      ObjectPool keyPool = (AttributeKeyPool)this.first;
      int width = bitmap.getWidth();
      int height = bitmap.getHeight();
      Bitmap.Config config = bitmap.getConfig();
      // A pooled key is filled from the bitmap's own size and config, so it is stored under the
      // values it really has.
      SizeConfigKey key = (SizeConfigKey)keyPool.obtain();
      key.width = width;
      key.height = height;
      key.config = config;
      ((i1_2)this.second).s(key, bitmap);
   }

   @Override
   public final Object get() {
      Context context = (Context)((InstanceProvider)this.first).get();
      Object factory = ((InstanceProvider)this.second).get();
      return new BackendRegistry(context, (ContextFactory)factory);
   }

   @Override
   public final int parseOrientation(HeaderParser parser) throws IOException {
      switch(this.kind) {
      case 13:
         try {
            return parser.getOrientation((ByteBuffer)this.first, (ArrayBufferPool)this.second);
         } finally {
            // The buffer is rewound even when parsing throws, so the next reader starts at its
            // beginning.
            ByteBufferUtil.rewind((ByteBuffer)this.first);
         }
      // Every kind other than 13 reads through a descriptor rewinder.
      default:
         RecyclableInputStream stream = null;
         // The descriptor is rewound before reading and again afterwards, so later readers also
         // start at offset 0.
         try {
            stream = new RecyclableInputStream(new FileInputStream(((ParcelFileDescriptorRewinder)this.first).rewindAndGet().getFileDescriptor()), (ArrayBufferPool)this.second);
            return parser.getOrientation(stream, (ArrayBufferPool)this.second);
         } finally {
            // The stream is still null if opening the descriptor failed.
            if (stream != null) {
               stream.release();
            }

            ((ParcelFileDescriptorRewinder)this.first).rewindAndGet();
         }
      }
   }

   @Override
   public final String describe(Bitmap bitmap) {
      return describeBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
   }

   @Override
   public final String describe(int width, int height, Bitmap.Config config) {
      return describeBitmap(width, height, config);
   }

   @Override
   public final Bitmap removeLast() {
      return (Bitmap)((i1_2)this.second).t();
   }

   @Override
   public final void reportLeak(SharedReference reference, Throwable error) {
      ((LeakTracker)this.first).getClass();
      ParamChecks.requireParam(reference, "reference");
      Object value = reference.get();
      String type;
      if (value != null) {
         type = value.getClass().getName();
      } else {
         type = "<value is null>";
      }

      String stackTrace;
      if (error == null) {
         stackTrace = "";
      } else {
         stackTrace = Log.getStackTraceString(error);
      }

      Logs.log("Fresco", "Finalized without closing: %x %x (type = %s).\nStack:\n%s", new Object[]{System.identityHashCode(this), System.identityHashCode(reference), type, stackTrace});
   }

   @Override
   public final String getSql() {
      return (String)this.first;
   }

   /**
    * A null argument array binds nothing. bindDouble and bindLong take the value before the index,
    * unlike bindNull, bindBlob and bindString.
    */
   @Override
   public final void bindArgs(SqlProgram program) {
      Object[] args = (Object[])this.second;
      if (args != null) {
         int position = 0;

         for(int count = args.length; position < count; ++position) {
            Object arg = args[position];
            // bind positions start at 1
            int index = position + 1;
            if (arg == null) {
               program.bindNull(index);
            } else if (arg instanceof byte[]) {
               program.bindBlob(index, (byte[])arg);
            } else if (arg instanceof Float) {
               // Floats are widened to double, and the integer types below are widened to long.
               program.bindDouble((double)(Float)arg, index);
            } else if (arg instanceof Double) {
               program.bindDouble((Double)arg, index);
            } else if (arg instanceof Long) {
               program.bindLong((Long)arg, index);
            } else if (arg instanceof Integer) {
               program.bindLong((long)(Integer)arg, index);
            } else if (arg instanceof Short) {
               program.bindLong((long)(Short)arg, index);
            } else if (arg instanceof Byte) {
               program.bindLong((long)(Byte)arg, index);
            } else if (arg instanceof String) {
               program.bindString(index, (String)arg);
            } else {
               // Any other type, such as a Character, is rejected with its index.
               if (!(arg instanceof Boolean)) {
                  StringBuilder message = new StringBuilder();
                  message.append("Cannot bind ");
                  message.append(arg);
                  message.append(" at index ");
                  message.append(index);
                  message.append(" Supported types: null, byte[], float, double, long, int, short, byte, string");
                  throw new IllegalArgumentException(message.toString());
               }

               long value;
               // Booleans are bound as longs, for example true as 1 and false as 0.
               if ((Boolean)arg) {
                  value = 1L;
               } else {
                  value = 0L;
               }

               program.bindLong(value, index);
            }
         }

      }
   }

   @Override
   public final int hashCode() {
      // Kind 11 behaves as a pair. Its hash is the XOR of the element hashes, with null counted as
      // 0, matching the element-wise equals below.
      switch(this.kind) {
      case 11:
         int firstHash;
         if (this.first == null) {
            firstHash = 0;
         } else {
            firstHash = this.first.hashCode();
         }

         int secondHash;
         if (this.second == null) {
            secondHash = 0;
         } else {
            secondHash = this.second.hashCode();
         }

         return firstHash ^ secondHash;
      default:
         return super.hashCode();
      }
   }

   @Override
   public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, insets);
      // Insets the view itself consumed are returned unchanged.
      if (applied.impl.isConsumed()) {
         return applied;
      } else {
         // The same rectangle is reused on every pass instead of being allocated each time.
         Rect bounds = (Rect)this.first;
         bounds.left = applied.getSystemWindowInsetLeft();
         bounds.top = applied.getSystemWindowInsetTop();
         bounds.right = applied.getSystemWindowInsetRight();
         bounds.bottom = applied.getSystemWindowInsetBottom();
         int childCount = ((ViewPager)this.second).getChildCount();

         // keep the smallest inset any child reports on each side
         for(int index = 0; index < childCount; ++index) {
            // Each child receives the same parent insets, not what the previous child left.
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(((ViewPager)this.second).getChildAt(index), applied);
            bounds.left = Math.min(childInsets.getSystemWindowInsetLeft(), bounds.left);
            bounds.top = Math.min(childInsets.getSystemWindowInsetTop(), bounds.top);
            bounds.right = Math.min(childInsets.getSystemWindowInsetRight(), bounds.right);
            bounds.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), bounds.bottom);
         }

         // The result holds, per side, the smallest inset among the parent and all children.
         return applied.replaceSystemWindowInsets(bounds.left, bounds.top, bounds.right, bounds.bottom);
      }
   }

   @Override
   public final int measure(DecodeOptions options) {
      return ((ResourceWriter)this.second).measure(options);
   }

   @Override
   public final Object queryAll() {
      UploadTask task = (UploadTask)this.first;
      EventContext context = (EventContext)this.second;
      EventStore store = (EventStore)task.eventStore;
      store.getClass();
      // The query runs inside a store transaction.
      return (Iterable)store.inTransaction(new i1_2(26, store, context));
   }

   @Override
   public final boolean writeToFile(Object data, File file, DecodeOptions options) {
      HeldResource resource = (HeldResource)data;
      // The drawable's bitmap is wrapped with the recycler from first, and the writer in second
      // does the encoding.
      return ((ResourceWriter)this.second).writeToFile(new PooledBitmapResource(((BitmapDrawable)resource.get()).getBitmap(), (BitmapRecycler)this.first), file, options);
   }

   @Override
   public final void onFileAdded(File file) {
   }

   @Override
   public final void onFileRemoved(File file) {
   }

   @Override
   public final void collectCacheFile(File file) {
      FileInfo info = DiskStorage.getFileInfo((DiskStorage)this.second, file);
      // Only files whose info type is ".cnt" are collected; others and unreadable files are
      // skipped.
      if (info != null && info.type == ".cnt") {
         ((List)this.first).add(new CacheEntry(info.resourceId, file));
      }

   }

   @Override
   public final Object hasEventsForContext(Object db) {
      EventStore store = (EventStore)this.first;
      EventContext context = (EventContext)this.second;
      SQLiteDatabase database = (SQLiteDatabase)db;
      EventEncoding encoding = EventStore.DEFAULT_ENCODING;
      store.getClass();
      Long contextId = EventStore.getContextId(database, context);
      // A context with no stored id answers false without querying events. LIMIT 1 stops at the
      // first matching row.
      return contextId == null ? Boolean.FALSE
              : (Boolean)EventStore.tryWithCursor(store.getDb()
              .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}), CursorFunctions.ROW_EXISTS);
   }

   @Override
   public final boolean equals(Object other) {
      switch(this.kind) {
      // Kind 11 compares equal only to a Pair whose two elements equal this holder's, with nulls
      // matching nulls.
      case 11:
         boolean equal = false;
         if (other instanceof Pair) {
            Pair pair = (Pair)other;
            Object pairFirst = pair.first;
            if (pairFirst == this.first || (pairFirst != null && pairFirst.equals(this.first))) {
               Object pairSecond = pair.second;
               if (pairSecond == this.second || (pairSecond != null && pairSecond.equals(this.second))) {
                  equal = true;
               }
            }
         }

         return equal;
      default:
         return super.equals(other);
      }
   }

   @Override
   public final String toString() {
      StringBuilder text;
      switch(this.kind) {
      case 11:
         text = new StringBuilder();
         text.append("Pair{");
         text.append(this.first);
         text.append(" ");
         text.append(this.second);
         text.append("}");
         return text.toString();
      case 15:
         text = new StringBuilder();
         text.append("AttributeStrategy:\n  ");
         text.append((i1_2)this.second);
         return text.toString();
      default:
         return super.toString();
      }
   }

   @Override
   public final void verify() {
      ((LeakTracker)this.first).getClass();
   }

   public final String getSafeKey(CacheKey key) {
      String safeKey;
      // Cache reads and writes are guarded by the cache's own monitor. The digest is computed
      // outside it, so a slow hash does not block other lookups. Two threads that miss at once
      // both compute, and the later put replaces the earlier.
      synchronized((LruCache2)this.first) {
         safeKey = (String)((LruCache2)this.first).get(key);
      }

      if (safeKey == null) {
         Object acquired = ((SyncPool)this.second).acquire();
         // The pool must hand out a holder; a null fails here.
         Checks.notNull(acquired);
         DigestHolder holder = (DigestHolder)acquired;
         // The digest holder goes back to the pool even when updating or hashing throws.
         try {
            key.updateDiskCacheKey(holder.digest);
            byte[] hash = holder.digest.digest();
            char[] hexChars = BitmapUtil.SHA_256_CHARS;
            // the shared buffer is guarded while it is filled with the hex digits
            synchronized(hexChars) {
               for(int index = 0; index < hash.length; ++index) {
                  // Masking turns the signed byte into 0..255, for example byte -1 becomes 255 and
                  // then the digits "ff".
                  int value = hash[index] & 0xff;
                  // Each byte fills two characters. The string is built from the whole shared
                  // buffer, so the digest length must be exactly half the buffer length, or stale
                  // characters leak into the key.
                  int charIndex = index * 2;
                  char[] hexDigits = BitmapUtil.HEX_CHARS;
                  hexChars[charIndex] = hexDigits[value >>> 4];
                  hexChars[charIndex + 1] = hexDigits[value & 0xf];
               }

               safeKey = new String(hexChars);
            }
         } finally {
            ((SyncPool)this.second).release(holder);
         }
      }

      // This also runs on a hit, so every lookup writes the key back into the cache.
      synchronized((LruCache2)this.first) {
         ((LruCache2)this.first).put(key, safeKey);
         return safeKey;
      }
   }

   public final TextClassifier getTextClassifier() {
      Object classifier = this.second;
      // An explicitly set classifier wins. Otherwise the system service is asked, and NO_OP is
      // used when that service is absent.
      if ((TextClassifier)classifier == null) {
         TextClassificationManager manager = ((TextView)this.first).getContext().getSystemService(TextClassificationManager.class);
         if (manager != null) {
            return manager.getTextClassifier();
         }

         return TextClassifier.NO_OP;
      } else {
         return (TextClassifier)classifier;
      }
   }

   public final void releaseLock(String safeKey) {
      WriteLock writeLock;
      synchronized(this) {
         Object lockObject = ((Map)this.first).get(safeKey);
         // The key must have been acquired earlier. A key with no entry fails here before any
         // count changes.
         Checks.notNull(lockObject);
         writeLock = (WriteLock)lockObject;
         int interestedThreads = writeLock.interestedThreads;
         // A count below 1 means no thread registered interest in this key, and decrementing would
         // drive it negative.
         if (interestedThreads < 1) {
            throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey
                    + ", interestedThreads: " + writeLock.interestedThreads);
         }

         // Only the thread that brings the count to zero removes the map entry, so a key stays
         // mapped while any thread still has interest in it.
         if ((writeLock.interestedThreads = interestedThreads - 1) == 0) {
            WriteLock removed = (WriteLock)((Map)this.first).remove(safeKey);
            if (!removed.equals(writeLock)) {
               throw new IllegalStateException("Removed the wrong lock, expected to remove: " + writeLock
                       + ", but actually removed: " + removed + ", safeKey: " + safeKey);
            }

            // hand the lock back for reuse while fewer than 10 are pooled
            LockPool lockPool = (LockPool)this.second;
            // The pool queue has its own monitor, separate from this holder's.
            synchronized((Queue)lockPool.queue) {
               // At most 10 locks are kept for reuse. Once the queue is full, further released
               // locks are dropped.
               if (((Queue)lockPool.queue).size() < 10) {
                  ((Queue)lockPool.queue).offer(removed);
               }
            }
         }
      }

      // The lock is unlocked only after the count and map are updated under this holder's monitor,
      // and outside that monitor. By then the removed lock may already sit in the pool while this
      // thread still holds it.
      writeLock.lock.unlock();
   }

   public final void resetToInitial() {
      DualChannelState state = (DualChannelState)this.first;
      // Nothing happens unless running. The state is stopped before both channels are reset to
      // their initial values, then restarted.
      if (state.running) {
         state.stop();

         for(int index = 0; index < 2; ++index) {
            float startValue = state.initialStartValues[index];
            state.startValues[index] = startValue;
            float endValue = state.initialEndValues[index];
            state.endValues[index] = endValue;
         }

         state.start();
      }

   }
}
