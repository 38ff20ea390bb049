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
import androidx.appcompat.widget.y_2;
import androidx.appcompat.widget.z2_2;
import androidx.lifecycle.q0_2;
import androidx.media.AudioAttributesCompat;

import audio.AudioAttributesApi26Impl;

import app.databinding.FormBindingBase;
import app.databinding.LoginBinding;

import callbacks.CallbackHolder;

import checks.Checks;

import collect.CompactMap;

import com.bumptech.glide.load.data.o_2;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import commands.ViewCommand;

import compat.ToolbarMenuItemHandler;

import app.core.DelegatingHolder;

import app.tracking.FunctionInvoker;
import evaluation.Logger;

import events.EventInterceptor;

import eventstore.CleanupOperation;
import eventstore.EventStore;
import eventstore.SqlEventStore;

import factory.InstanceFactory;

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

import listeners.HolderListener;

import loading.AssetFetcherFactory;
import loading.AssetSourceLoader;
import loading.DelegatingSourceLoader;
import loading.LoaderFactory;
import loading.LoaderRegistry;
import loading.SourceLoader;
import loading.UriFetcherFactory;
import loading.UriSourceLoader;

import app.login.LoginViewModel;

import menu.DismissListener;
import menu.MenuCallback;
import menu.MenuModel;

import pool.ObjectPool;

import predicates.ItemPredicate;

import providers.ProviderPair;

import proxies.EvaluatorHolder;

import registry.ConversionEntry;

import remote.CustomEvaluatorProxy;
import tagmanager.bridge.MeasurementInterceptor;

import repository.Repository;

import services.PoolClient;

import sqlite.SqliteDatabase;
import sqlite.SqliteOpenHelper;

import sqliteimpl.DatabaseHolder;
import sqliteimpl.FrameworkOpenHelper;

import supply.ValueSupplier;

import time.Clock;

import typeface.FontStyleReader;

import viewcompat.ViewCompatUtils;
import viewcompat.ViewLayoutHelper;

/**
 * Multi-purpose adapter whose behaviour depends on {@code kind} and the wrapped {@code target}.
 */
public final class ServiceProxyHolder implements MenuCallback, FontStyleReader, SqliteOpenHelper, androidx.databinding.d_2,
        ItemPredicate, LoaderFactory, AssetFetcherFactory, UriFetcherFactory, InstanceFactory, ValueSupplier, FunctionInvoker,
        EventInterceptor, ViewCommand {
    /**
     * Chooses the behaviour of this holder. The constructors set it to 14, 8, 7, 23, 26, 16 or 0,
     * or to the value passed in. createLoader only distinguishes 12 and 13.
     */
    public int kind;
    public final Object target;

    /**
     * The listener is given this holder, so target and the holder refer to each other.
     */
    public ServiceProxyHolder() { kind = 14; target = new HolderListener(this); }
    @Override
    public final void setLoggingEnabled(boolean enabled) { ( (FrameworkOpenHelper) target ).setWriteAheadLoggingEnabled(enabled); }
    @Override
    public final SqliteDatabase getConnection() { return ((FrameworkOpenHelper) target).getDatabase(); }
    @Override
    public final Object cleanUp() {
        // Events older than now minus maxAge are removed. For example, with now 10000 and maxAge
        // 3000, the cutoff is 7000.
        SqlEventStore store = (SqlEventStore) (EventStore) target;
        long cutoff = ((Clock) store.clock).now() - store.config.maxAge;
        return ((Integer) store.runInTransaction(new CleanupOperation(cutoff))).intValue();
    }
    @Override
    public final com.bumptech.glide.load.data.e_2 createDataFetcher(Uri uri) { return new o_2((ContentResolver) target, uri); }
    @Override
    public final Object createInstance() {
        ProviderPair pair = (ProviderPair) target;
        return new PoolClient((Repository) pair.first, (ObjectPool) pair.second);
    }
    @Override
    public final String getDbName() { return ( (FrameworkOpenHelper) target ).getDatabaseName(); }
    @Override
    public final int getWeight(Object font) { return ( (FontEntry) font ).weight; }
    @Override
    public final com.bumptech.glide.load.data.k_2 createAssetFetcher(AssetManager assetManager, String path) { return new com.bumptech.glide.load.data.k_2(assetManager, path, 0); }
    @Override
    public final boolean isItalic(Object font) { return ( (FontEntry) font ).italic; }

    @Override
    public final Object evaluate(String name, HashMap params) {
        try {
            // A RemoteException is logged and turned into a null result, so callers must accept
            // null.
            return ((CustomEvaluatorProxy) ((EvaluatorHolder) target).proxy).evaluate(name, params);
        } catch (RemoteException e) {
            // String.valueOf turns a null message into the text "null". Only an empty message
            // takes the bare-prefix branch.
            String message = String.valueOf(e.getMessage());
            Logger.error(message.length() != 0 ? "Error calling customEvaluator proxy:".concat(message)
                    : new String("Error calling customEvaluator proxy:"));
            return null;
        }
    }

    /**
     * Every input passes this predicate.
     */
    @Override
    public final boolean accepts(Object data) { return true; }
    /**
     * Unlike evaluate, a RemoteException here is rethrown as an unchecked IllegalStateException
     * rather than swallowed.
     */
    @Override
    public final void logEvent(long timestamp, Bundle params, String name, String destination) { try { ( (MeasurementInterceptor) target ).onInterceptEvent(timestamp, params, name, destination); } catch(RemoteException e){ throw new IllegalStateException(e); } }
    @Override
    public final boolean onSwipe(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) target;
        if (swipeDismissBehavior.s(view)) {
            WeakHashMap viewMap = ViewCompatUtils.viewMap;
            boolean isRtl = ViewLayoutHelper.getLayoutDirection(view) == 1;
            int direction = swipeDismissBehavior.d;
            // The view slides left when the value is 0 under RTL or 1 under LTR. Every other case
            // slides it right by its full width.
            boolean toLeft = direction == 0 && isRtl || direction == 1 && !isRtl;
            int width = view.getWidth();
            view.offsetLeftAndRight(toLeft ? -width : width);
            // The view is moved off by its width and made transparent before the listener hears of
            // the dismissal.
            view.setAlpha(0.0f);
            DismissListener listener = swipeDismissBehavior.b;
            if (listener != null) {
                listener.onDismiss(view);
            }
            return true;
        }
        return false;
    }
    // Returns -1 when fewer than two bytes are left after the index.
    public final short readShort(int index) { return ((ByteBuffer) target).remaining() - index >= 2 ? ( (ByteBuffer) target ).getShort(index) : (short)-1; }

    /**
     * If targetClass already accepts sourceClass, only targetClass is returned and the entries are
     * not consulted. Otherwise the result holds each matching toClass once, in list order, and is
     * empty when nothing matches.
     */
    public final synchronized ArrayList findAssignable(Class sourceClass, Class targetClass) {
        ArrayList arrayList = new ArrayList<>();
        if (targetClass.isAssignableFrom(sourceClass)) {
            arrayList.add(targetClass);
            return arrayList;
        }
        for (ConversionEntry entry : (List<ConversionEntry>) target) {
            if (entry.fromClass.isAssignableFrom(sourceClass) && targetClass.isAssignableFrom(entry.toClass) && !arrayList.contains(entry.toClass))
                arrayList.add(entry.toClass);
        }
        return arrayList;
    }

    /**
     * A null drawable is ignored and leaves the current icon as it is.
     */
    public final void setIcon(Drawable drawable) { if (drawable != null) FloatingActionButton.b((FloatingActionButton) target, drawable); }

    @Override
    public final void r() {
        // The typed text is pushed into the view model only when both the view model and its
        // inputValue are set.
        FormBindingBase binding = (LoginBinding) target;
        String text = binding.lastNameEditText.getText().toString();
        LoginViewModel loginViewModel = binding.viewModel;
        if (loginViewModel != null) {
            q0_2 inputValue = loginViewModel.userLastName;
            if (inputValue != null) inputValue.l(text);
        }
    }

    /**
     * Column 0 becomes the key and column 1 the value. Under Map.put, a later row with the same
     * key replaces the earlier one.
     */
    public final Object queryMap() {
        g1_2 loader = (g1_2) target;
        Cursor query = loader.a.query(loader.b, g1_2.h, null, null, null);
        // A null cursor returns before the try block, so there is nothing to close.
        if (query == null)
            return Collections.emptyMap();
        try {
            int count = query.getCount();
            if (count == 0)
                return Collections.emptyMap();
            // Up to 256 rows go into a CompactMap sized to the row count. Larger results use a
            // HashMap with load factor 1.0, so count entries fit without a resize.
            Map result = count <= 256 ? new CompactMap(count) : new HashMap(count, 1.0F);
            while (query.moveToNext())
                result.put(query.getString(0), query.getString(1));
            return result;
        } finally {
            query.close();
        }
    }

    /**
     * Kind 12 reads from the AssetManager and kind 13 delegates. Every other kind falls back to a
     * URI loader that uses this holder as its fetcher factory.
     */
    @Override
    public final SourceLoader createLoader(LoaderRegistry registry) {
        if(kind == 12) return new AssetSourceLoader((AssetManager) target, this);
        if(kind == 13) return new DelegatingSourceLoader((DelegatingHolder) target, 1);
        return new UriSourceLoader(this);
    }

    @Override
    public final boolean onMenuItemClick(MenuModel menu, MenuItem item) {
        // Returns false when S is unset. Otherwise the item is handled if b0.K accepts it or if
        // the window callback reached through d0 consumes it.
        Object obj = target;
        boolean handled = false;
        if (( (ActionMenuView) obj ).S != null) {
            CallbackHolder holder = (CallbackHolder) ((ActionMenuView) obj).S;
            boolean consumed;
            if (((Toolbar) holder.target).b0.K(item)) {
                consumed = true;
            } else {
                z2_2 listener = ((Toolbar) holder.target).d0;
                consumed = listener != null ? ((ToolbarMenuItemHandler) listener).owner.windowCallback.onMenuItemSelected(0, item) : false;
            }
            if (consumed)
                handled = true;
        }
        return handled;
    }

    @Override
    public final void onMenuModeChange(MenuModel menu) {
        // Mode changes are forwarded only when N is set.
        MenuCallback callback = ((ActionMenuView) target).N;
        if (callback != null) callback.onMenuModeChange(menu);
    }

    /**
     * Mode 0 opens the preferences as private to the app.
     */
    public ServiceProxyHolder(Context applicationContext) { this.kind = 8; Checks.checkNotNullParameter(applicationContext, "context"); this.target = applicationContext.getSharedPreferences("LOGIN_SHARED_PREF", 0); }
    public ServiceProxyHolder(Object obj, int k) { this.kind = k; this.target = obj; }
    /**
     * The one-element holder array starts with an empty slot.
     */
    public ServiceProxyHolder(Context context, String str, y_2 callback) { this.kind = 7; this.target = new FrameworkOpenHelper(context, str, new DatabaseHolder[1], callback); }
    public ServiceProxyHolder(EvaluatorHolder holder) { this( holder, 23 );}
    public ServiceProxyHolder(MeasurementInterceptor m) { this.kind = 26; this.target = m; }

    /**
     * The wrapped array is not copied. Casting to Buffer binds the call to Buffer.limit, which
     * exists on runtimes that lack the covariant ByteBuffer.limit. The value i must lie between 0
     * and bArr.length.
     */
    public ServiceProxyHolder(int i, byte[] bArr) {
        this.kind = 16;
        this.target = (ByteBuffer) ((Buffer) ByteBuffer.wrap(bArr)
                .order(ByteOrder.BIG_ENDIAN))
                .limit(i);
    }

    public ServiceProxyHolder(Set set) {
        this.kind = 0;
        this.target = new HashMap<>();
        for (ComponentRegistration registration : (Set<ComponentRegistration>) set) {
            ((Map)this.target).put(Component.class, registration.instance);
        }
    }

    /**
     * Kind 13 builds a DelegatingHolder of kind 12 and kind 17 starts with an empty list. Any
     * other kind picks the API 26 audio implementation when it is available.
     */
    public ServiceProxyHolder(int kind) {
        this.kind = kind;
        if (kind == 13) {
            this.target = new DelegatingHolder(this, 12);
        } else if(kind == 17){ this.target = new ArrayList<>(); }
        else {
            int ignored = AudioAttributesCompat.b;
            this.target = Build.VERSION.SDK_INT >= 26 ? new AudioAttributesApi26Impl() : new CallbackHolder(6);
        }
    }

}
