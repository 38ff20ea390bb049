/*
 * Serves several unrelated roles, chosen by the constructor that built it. It can delegate to a
 * framework SQLite open helper, read weight and italic from font entries, forward measurement
 * events, read big-endian shorts from a wrapped byte array, copy the login form's last name into
 * its view model, or load a cursor into a string map. Each method casts target to the type it
 * expects, so calling one on a holder built for a different role throws ClassCastException. kind
 * records the role, and none of the methods shown here read it.
 */
package app.ui.proxy;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.lifecycle.q0_2;
import androidx.media.AudioAttributesCompat;


import app.databinding.FormBindingBase;
import app.databinding.LoginBinding;


import checks.Checks;

import collect.CompactMap;

import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;




import app.tracking.FunctionInvoker;

import events.EventInterceptor;

import eventstore.CleanupOperation;
import eventstore.EventStore;
import eventstore.SqlEventStore;


import fonts.FontEntry;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;



import app.login.LoginViewModel;


import pool.ObjectPool;





import tagmanager.bridge.MeasurementInterceptor;



import sqlite.SqliteDatabase;
import sqlite.SqliteOpenHelper;

import sqliteimpl.DatabaseHolder;
import sqliteimpl.FrameworkOpenHelper;



import typeface.FontStyleReader;

import viewcompat.ViewCompatUtils;
import viewcompat.ViewLayoutHelper;

/**
 * Multi-purpose adapter whose behaviour depends on {@code kind} and the wrapped {@code target}.
 */
public final class ServiceProxyHolder implements FontStyleReader, SqliteOpenHelper, androidx.databinding.d_2,
        EventInterceptor {
    /**
     * Chooses the behaviour of this holder. The constructors set it to 8, 7, 26 or 16, or to the
     * value passed in.
     */
    public int kind;
    /**
     * Holds SharedPreferences, a FrameworkOpenHelper, a MeasurementInterceptor, a limited
     * ByteBuffer, or whatever object was passed with an explicit kind.
     */
    public final Object target;

    /**
     * These three database methods work only on a holder built with the database constructor,
     * whose target is a FrameworkOpenHelper.
     */
    @Override
    public final void setLoggingEnabled(boolean enabled) { ( (FrameworkOpenHelper) target ).setWriteAheadLoggingEnabled(enabled); }
    @Override
    public final SqliteDatabase getConnection() { return ((FrameworkOpenHelper) target).getDatabase(); }
    @Override
    public final String getDbName() { return ( (FrameworkOpenHelper) target ).getDatabaseName(); }
    /**
     * The font methods cast their argument rather than target, so they work on a holder of any
     * kind.
     */
    @Override
    public final int getWeight(Object font) { return ( (FontEntry) font ).weight; }
    @Override
    public final boolean isItalic(Object font) { return ( (FontEntry) font ).italic; }

    /**
     * Accepts every value, including null.
     */
    public final boolean accepts(Object data) { return true; }
    /**
     * Unlike evaluate, a RemoteException here is rethrown as an unchecked IllegalStateException
     * rather than swallowed (the interceptor's proxy does so in transactVoid).
     */
    @Override
    public final void logEvent(long timestamp, Bundle params, String name, String destination) { ( (MeasurementInterceptor) target ).onInterceptEvent(timestamp, params, name, destination); }
    // Returns -1 when fewer than two bytes are left after the index.
    public final short readShort(int index) { return ((ByteBuffer) target).remaining() - index >= 2 ? ( (ByteBuffer) target ).getShort(index) : (short)-1; }

    /**
     * Copies the current last-name text into the view model's userLastName holder through l. It
     * does nothing when the binding has no view model or the holder is null.
     */
    @Override
    public final void r() {
        FormBindingBase binding = (LoginBinding) target;
        String text = binding.lastNameEditText.getText().toString();
        LoginViewModel loginViewModel = binding.viewModel;
        if (loginViewModel != null) {
            q0_2 inputValue = loginViewModel.userLastName;
            if (inputValue != null) inputValue.l(text);
        }
    }

    /**
     * Takes column 0 of each row as the key and column 1 as the value, and a later row with the
     * same key overwrites an earlier one. A null or empty cursor yields an immutable empty map. Up
     * to 256 rows use a CompactMap sized to the count; more rows use a HashMap with load factor
     * 1.0, so count entries fit without resizing.
     */
    public final Object queryMap() {
        g1_2 loader = (g1_2) target;
        Cursor query = loader.a.query(loader.b, g1_2.h, null, null, null);
        if (query == null)
            return Collections.emptyMap();
        try {
            int count = query.getCount();
            if (count == 0)
                return Collections.emptyMap();
            Map result = count <= 256 ? new CompactMap(count) : new HashMap(count, 1.0F);
            while (query.moveToNext())
                result.put(query.getString(0), query.getString(1));
            return result;
        } finally {
            // Runs on the empty-cursor return and on exceptions too, so the cursor is always
            // closed once it is obtained.
            query.close();
        }
    }

    /**
     * Sets kind to 8 and keeps the private-mode (0) SharedPreferences file LOGIN_SHARED_PREF. The
     * context is checked for null before it is used.
     */
    public ServiceProxyHolder(Context applicationContext) { this.kind = 8; Checks.checkNotNullParameter(applicationContext, "context"); this.target = applicationContext.getSharedPreferences("LOGIN_SHARED_PREF", 0); }
    public ServiceProxyHolder(Object obj, int k) { this.kind = k; this.target = obj; }
    /**
     * Sets kind to 7 and builds the helper with a fresh one-element DatabaseHolder array.
     */
    public ServiceProxyHolder(Context context, String str, SupportSQLiteOpenHelper.Callback callback) { this.kind = 7; this.target = new FrameworkOpenHelper(context, str, new DatabaseHolder[1], callback); }
    public ServiceProxyHolder(MeasurementInterceptor m) { this.kind = 26; this.target = m; }

    public ServiceProxyHolder(int i, byte[] bArr) {
        this.kind = 16;
        // The cast to Buffer keeps the limit call valid on runtimes where ByteBuffer does not
        // override limit. The limit caps readable bytes at i, so readShort's remaining check only
        // counts the first i bytes. An i beyond the array length makes limit throw
        // IllegalArgumentException.
        this.target = (ByteBuffer) ((Buffer) ByteBuffer.wrap(bArr)
                .order(ByteOrder.BIG_ENDIAN))
                .limit(i);
    }

}
