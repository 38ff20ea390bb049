/*
 * Holds two untyped slots whose meaning depends on an integer kind, so one class can serve many
 * small roles. Each constructor fills the slots for one role: gradient colors with stop positions
 * (kind 3), a SQL string with bind arguments (kind 5), a text view with an optional classifier
 * (kind 2), a pager with a scratch rectangle for insets (kind 6), settings with a logger (kind 0),
 * a dual-channel state (kind 12), and others. Methods cast the slots to the types their role
 * expects, so calling one on a holder built for another role can throw ClassCastException.
 * hashCode, equals and toString branch on kind, and kinds they don't handle fall back to Object's
 * identity behaviour.
 */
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





import checks.Checks;

import collection.CompactMap;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.google.android.gms.internal.measurement.i1_2;

import coreutil.Pair;
import coreutil.SyncPool;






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



import logging.Logger;
import logging.LoggerFactory;
import logging.LoggerOptions;
import logging.LoggerOptionsBuilder;
import logging.LoggerRegistry;

import persistence.StoreFunction;

import pool.ObjectPool;


import refs.LeakHandler;
import refs.SharedReference;



import settings.ClientSettings;

import sqlprogram.SqlProgram;

import sqlquery.SqlQuery;

import state.DualChannelState;

import support.Logs;
import support.ParamChecks;

import sync.CriticalSection;


import tracking.LeakTracker;


import tuples.Tuple2;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Holder shared by many small roles; {@link #kind} selects the active role and how
 * {@link #first} and {@link #second} are interpreted.
 */
public final class MultiRoleHolder implements SqlQuery, OnApplyWindowInsetsListener, LeakHandler {
   /**
    * Role-dependent value, such as a colors array, SQL string, text view, scratch Rect, settings,
    * leak tracker or DualChannelState.
    */
   public Object first;
   public Object second;
   /**
    * Set by every constructor; only hashCode, equals and toString read it, and the other methods
    * trust the caller to match the role.
    */
   public int kind;

   /**
    * Only kind 20 gets initial contents (a fresh AtomicReference and an empty CompactMap); any
    * other kind returns early with both slots left null.
    */
   public MultiRoleHolder(int kind) {
      this.kind = kind;
      if (kind != 20) {
         switch(kind) {
         default:
            return;
         }
      }

      this.first = new AtomicReference<>();
      this.second = new CompactMap();
   }

   /**
    * Two colors spread across the whole range, with stops at 0 and 1.
    */
   public MultiRoleHolder(int first, int second) {
      this.first = new int[]{first, second};
      this.second = new float[]{0.0F, 1.0F};
      this.kind = 3;
   }

   /**
    * Three colors with stops at 0, 0.5 and 1, so the middle color sits exactly at the center.
    */
   public MultiRoleHolder(int first, int second, int third) {
      this.first = new int[]{first, second, third};
      this.second = new float[]{0.0F, 0.5F, 1.0F};
      this.kind = 3;
   }

   /**
    * For example (100, -1, space) keeps only the color space and leaves second null.
    */
   public MultiRoleHolder(int width, int height, ColorSpace colorSpace) {
      this.kind = 24;
      this.first = colorSpace;
      // a size is only kept when both dimensions are given
      this.second = width != -1 && height != -1 ? new Tuple2(Integer.valueOf(width), Integer.valueOf(height)) : null;
   }

   /**
    * Takes first before second, unlike the (second, first, kind) constructor below, so argument
    * order matters when choosing between them.
    */
   public MultiRoleHolder(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * The getClass call throws NullPointerException for a null view before anything is stored;
    * second stays null, so getTextClassifier falls back to the system classifier.
    */
   public MultiRoleHolder(TextView textView) {
      this.kind = 2;
      textView.getClass();
      this.first = textView;
   }

   /**
    * The Rect is reused by every inset pass in onApplyWindowInsets rather than allocated per call.
    */
   public MultiRoleHolder(ViewPager pager) {
      this.kind = 6;
      this.second = pager;
      this.first = new Rect();
   }

   /**
    * Builds options for a logger named "common" with enabled set and level 1, and ORs bits 1 and 2
    * into setFlags. The shared factory is created lazily under the LoggerRegistry class lock, so
    * concurrent constructors end up using one factory; the nested lock on the same class is
    * reentrant.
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
    * Reads colors.size() entries from both lists, so positions needs at least that many elements;
    * a null element fails when it is unboxed.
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

   /**
    * Kind 5 query with no bind arguments, so bindArgs binds nothing.
    */
   public MultiRoleHolder(String sql) {
      this(5, sql, (Object)null);
   }

   /**
    * The back link in state.holder lets the state reach this holder, and resetToInitial reaches
    * the state through first.
    */
   public MultiRoleHolder(DualChannelState state) {
      this.kind = 12;
      this.second = null;
      this.first = state;
      state.holder = this;
   }

   /**
    * Averages only the first count entries; a count of zero or less returns 0 instead of dividing
    * by zero. For example count 2 over {1, 3, 9} gives 2.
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

   /**
    * For example (4, 3, ARGB_8888) gives "[4x3], ARGB_8888".
    */
   public static String describeBitmap(int width, int height, Bitmap.Config config) {
      return "[" + width + "x" + height + "], " + config;
   }

   public final String describe(Bitmap bitmap) {
      return describeBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
   }

   public final String describe(int width, int height, Bitmap.Config config) {
      return describeBitmap(width, height, config);
   }

   /**
    * Logs, in hex, the identity hashes of this handler and of the reference, together with the
    * held value's class name and the stack trace when one is given. The first slot must hold a
    * LeakTracker, or the cast throws.
    */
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
    * Expects second to be an Object[] or null. Each element is bound at its 1-based position
    * according to its runtime type. For example {"a", true, 2.5f} binds a string at 1, long 1 at 2
    * and double 2.5 at 3.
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
               // bindDouble and bindLong take the value before the index, while bindNull, bindBlob
               // and bindString take the index first.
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
               // Anything other than the listed types, or Boolean, throws and names the failing
               // position.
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

   /**
    * Kind 11 XORs the two slot hashes, counting null as 0, which stays consistent with equals
    * comparing both slots.
    */
   @Override
   public final int hashCode() {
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

   /**
    * The pager handles the insets first, and a consumed result is returned as is. Otherwise the
    * system insets are copied into the shared Rect, each child gets the same insets, and each side
    * shrinks to the smallest value any child returns. For example a top inset of 50 with children
    * returning 0 and 50 ends at 0. With no children, the system insets come back unchanged.
    */
   @Override
   public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, insets);
      if (applied.isConsumed()) {
         return applied;
      } else {
         Rect bounds = (Rect)this.first;
         bounds.left = applied.getSystemWindowInsetLeft();
         bounds.top = applied.getSystemWindowInsetTop();
         bounds.right = applied.getSystemWindowInsetRight();
         bounds.bottom = applied.getSystemWindowInsetBottom();
         int childCount = ((ViewPager)this.second).getChildCount();

         // keep the smallest inset any child reports on each side
         for(int index = 0; index < childCount; ++index) {
            // Every child receives the pager's insets rather than what an earlier child returned,
            // so the children don't affect one another.
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(((ViewPager)this.second).getChildAt(index), applied);
            bounds.left = Math.min(childInsets.getSystemWindowInsetLeft(), bounds.left);
            bounds.top = Math.min(childInsets.getSystemWindowInsetTop(), bounds.top);
            bounds.right = Math.min(childInsets.getSystemWindowInsetRight(), bounds.right);
            bounds.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), bounds.bottom);
         }

         return applied.replaceSystemWindowInsets(bounds.left, bounds.top, bounds.right, bounds.bottom);
      }
   }

   /**
    * Deliberately empty for both file callbacks.
    */
   public final void onFileAdded(File file) {
   }

   public final void onFileRemoved(File file) {
   }

   /**
    * Kind 11 equals only a Pair whose two fields match the slots by reference or equals; for this
    * kind, another MultiRoleHolder is never equal.
    */
   @Override
   public final boolean equals(Object other) {
      switch(this.kind) {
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
      // For example the slots "a" and "b" print as "Pair{a b}".
      case 11:
         text = new StringBuilder();
         text.append("Pair{");
         text.append(this.first);
         text.append(" ");
         text.append(this.second);
         text.append("}");
         return text.toString();
      // Prints a fixed header followed by second, which must cast to i1_2.
      case 15:
         text = new StringBuilder();
         text.append("AttributeStrategy:\n  ");
         text.append((i1_2)this.second);
         return text.toString();
      default:
         return super.toString();
      }
   }

   /**
    * Throws if first is null or not a LeakTracker, and does nothing otherwise.
    */
   public final void verify() {
      ((LeakTracker)this.first).getClass();
   }

   /**
    * A classifier stored in second wins. Otherwise the view's context supplies the system
    * manager's classifier, or NO_OP when that service is unavailable, and nothing is cached.
    */
   public final TextClassifier getTextClassifier() {
      Object classifier = this.second;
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

   /**
    * Does nothing unless the state is running. Both channels' start and end values are restored
    * between stop and start, so the restart reads the initial values.
    */
   public final void resetToInitial() {
      DualChannelState state = (DualChannelState)this.first;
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
