package app.messaging;

import androidx.profileinstaller.ProfileInstallReceiver;
import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import viewcompat.CompatContentBuilder;
import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;
import viewcompat.PlatformContentBuilder;
import viewcompat.WindowInsetsCompat;
import accessibility.NodeInfo;
import accessibility.NodeProviderApi26;
import accessibility.NodeProviderLegacy;
import app.db.live.LiveHolder;
import app.io2.BitmapUtil;
import app.mlkit.logging.DiagnosticsLogger;
import app.types.ConnectionListener;
import app.types.FailureListener;
import app.types.ServiceClient;
import connection.ConnectionOutcome;
import coordinator.ChildLayoutParams;
import filters.FilterCallback;
import filters.FilterHost;
import imageparsing.HeaderParser;
import imageparsing.ImageTypeReader;
import modelloading.ByteConverter;
import modelloading.BytesLoader;
import modelloading.DeleteMediaAction;
import modelloading.Loader;
import modelloading.LoaderFactory;
import modelloading.ResourceUriLoader;
import modelloading.UriFetcherFactory;
import pool.ObjectUtils;
import profile.InstallResultCallback;
import tasks.TaskImpl;
import text.CollapsingText;

/**
 * The roles of DispatchHolder that belong to libraries' internals, which R8 merged into it:
 * window-insets listeners of CoordinatorLayout and AppBarLayout, ExploreByTouchHelper's node
 * provider, the profile installer's result callback, Glide's loaders, fetchers and image-type
 * reader, Material's collapsing-text typeface and swipe-dismiss settings, EmojiCompat's font
 * request, a play-services Task's completion and service connection, content-info builders and
 * a tracking session holder. Nothing in the app creates them. Moved aside here and left out of
 * the build (build/held.txt).
 */
public class DispatchHolderLibraryRoles implements InsetsListener, InstallResultCallback, ImageTypeReader,
        ByteConverter, LoaderFactory, UriFetcherFactory, FilterCallback, ConnectionListener, TrackingListener {
    public Object payload;

    public int kind;

    @Override
    public final void onConnectionResult(ConnectionOutcome result) {
        // Error code 0 means success and requests the remote service. Any other code goes to the
        // failure listener, and is dropped silently if none is set.
        if (result.errorCode == 0) {
            ServiceClient client = (ServiceClient) this.payload;
            client.getRemoteService(null, client.getScopes());
        } else {
            ServiceClient client = (ServiceClient) this.payload;
            FailureListener failureListener = client.failureListener;
            if (failureListener != null) {
                failureListener.onConnectionFailed(result);
            }
        }
    }

    @Override
    public final Class getDataClass() {
        // Matches convert, which hands out a ByteArrayInputStream.
        return InputStream.class;
    }

    /**
     * getClass() here serves only as a null check on the payload; beyond that, the filter
     * callbacks do nothing.
     */
    @Override
    public final void onFilterAdded(UriFilter filter) {
        ((FilterHost) this.payload).getClass();
    }

    @Override
    public final void onComplete() {
        DiagnosticsLogger.defaultCallback.onComplete();
    }

    @Override
    public final void onResult(int code, Object data) {
        // The result code is passed to the diagnostics callback first and then set on the
        // receiver.
        DiagnosticsLogger.defaultCallback.onResult(code, data);
        ((ProfileInstallReceiver) this.payload).setResultCode(code);
    }

    /**
     * Returns null, meaning no node for any id, unless a subclass overrides it.
     */
    public NodeInfo createNodeInfo(int virtualViewId) {
        return null;
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 buildFetcher(Uri uri) {
        ContentResolver resolver = (ContentResolver) this.payload;
        com.bumptech.glide.load.data.a_2 fetcher = new com.bumptech.glide.load.data.a_2(resolver, uri, 0);
        return fetcher;
    }

    @Override
    public final void onFilterRemoved(UriFilter filter) {
        ((FilterHost) this.payload).getClass();
    }

    @Override
    public final WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets) {
        // Kind 3 treats the payload as a CoordinatorLayout; every other kind treats it as an
        // AppBarLayout.
        switch (this.kind) {
            case 3:
                CoordinatorLayout coordinator = (CoordinatorLayout) this.payload;
                // Work happens only when the insets actually change, which avoids a layout pass on
                // repeated identical insets.
                if (!ObjectUtils.equals(coordinator.F, insets)) {
                    coordinator.F = insets;
                    // The layout must draw if it has a top inset to paint behind or a background.
                    // For example, a top inset of 24 with no background still keeps drawing on.
                    coordinator.G = insets.getTopInset() > 0;
                    boolean drawsStatusBar = coordinator.G;
                    boolean willNotDraw = true;
                    if (drawsStatusBar || coordinator.getBackground() != null) {
                        willNotDraw = false;
                    }

                    coordinator.setWillNotDraw(willNotDraw);
                    InsetsImpl impl = insets.impl;
                    if (!impl.isConsumed()) {
                        int childCount = coordinator.getChildCount();

                        int index;
                        for (index = 0; index < childCount; ++index) {
                            View child = coordinator.getChildAt(index);
                            WeakHashMap animatorMap = ViewCompatUtils.viewAnimatorMap;
                            if (ViewAttributes.fitsSystemWindows(child)
                                    && ((ChildLayoutParams) child.getLayoutParams()).behavior != null
                                    && impl.isConsumed()) {
                                break;
                            }
                        }
                    }

                    coordinator.requestLayout();
                }

                return insets;
            default:
                AppBarLayout appBar = (AppBarLayout) this.payload;
                appBar.getClass();
                WeakHashMap animatorMap = ViewCompatUtils.viewAnimatorMap;
                // The app bar stores the insets only when it fits system windows; otherwise it
                // stores null, which counts as a change if insets were held before.
                WindowInsetsCompat newInsets = ViewAttributes.fitsSystemWindows(appBar) ? insets : null;
                if (!ObjectUtils.equals(appBar.y, newInsets)) {
                    appBar.y = newInsets;
                    appBar.setWillNotDraw(appBar.J == null || appBar.getTopInset() <= 0);
                    appBar.requestLayout();
                }

                // Both branches return the insets unchanged and do not consume them.
                return insets;
        }
    }

    @Override
    public final Object convert(byte[] bytes) {
        // ByteArrayInputStream reads the given array directly, so later writes to bytes show
        // through the stream.
        ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
        return inputStream;
    }

    @Override
    public final void onFilterReleased(UriFilter filter) {
        ((FilterHost) this.payload).getClass();
    }

    @Override
    public final ImageHeaderParser$ImageType getType(HeaderParser parser) throws IOException {
        try {
            // The finally block rewinds the shared stream even if parsing throws, so the next
            // parser reads from the same start. This requires the payload stream to support reset.
            ImageHeaderParser$ImageType type = parser.readType((InputStream) this.payload);
            return type;
        } finally {
            ((InputStream) this.payload).reset();
        }
    }

    public NodeInfo findFocusedNode(int focusType) {
        return null;
    }

    @Override
    public final void apply(Typeface typeface) {
        CollapsingText collapsingText = (CollapsingText) this.payload;
        // Recalculation runs only when the typeface actually changed.
        if (collapsingText.updateTypeface(typeface)) {
            collapsingText.recalculate(false);
        }
    }

    public final androidx.appcompat.widget.r_2 createEmojiFontRequest(ProviderInfo info, PackageManager manager) throws PackageManager.NameNotFoundException {
        String authority = info.authority;
        String packageName = info.packageName;
        Signature[] signatures = ((CompatHelper) this.payload).getPackageSignatures(manager, packageName);
        // Each signature becomes one certificate, and all of them go into a single set. For
        // example, two signatures give one set holding two byte arrays.
        ArrayList certificates = new ArrayList();
        int count = signatures.length;

        for (int index = 0; index < count; ++index) {
            Signature signature = signatures[index];
            byte[] bytes = signature.toByteArray();
            certificates.add(bytes);
        }

        List certificateSets = Collections.singletonList(certificates);
        return new androidx.appcompat.widget.r_2(authority, packageName, "emojicompat-emoji-font", certificateSets);
    }

    public boolean handleCommand(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    @Override
    public final Loader build(DeleteMediaAction factory) {
        // Kind 15 expects Resources in the payload. Every other kind returns a BytesLoader that
        // uses this holder as its converter.
        switch (this.kind) {
            case 15:
                ResourceUriLoader loader = new ResourceUriLoader((Resources) this.payload, factory.build(Uri.class, InputStream.class));
                return loader;
            default:
                return new BytesLoader(this);
        }
    }

    /**
     * Only the first completion wins. A second call finds the task complete and throws
     * IllegalStateException.
     */
    public final void setException(Exception exception) {
        TaskImpl task = (TaskImpl) this.payload;
        synchronized (task.lock) {
            boolean updated;
            if (task.complete) {
                updated = false;
            } else {
                updated = true;
                task.complete = true;
                task.exception = exception;
                // Waiters are woken and listeners notified while the lock is still held.
                task.lock.notifyAll();
                task.notifyListeners();
            }

            if (updated) {
                return;
            } else {
                throw new IllegalStateException("Cannot set the error on a completed task.");
            }
        }
    }

    public final void setResult(Object result) {
        // The same single-completion rule applies to results: failing to set the result throws.
        if (!(((TaskImpl) this.payload).trySetResult(result))) {
            throw new IllegalStateException("Cannot set the result of a completed task.");
        }
    }

    /**
     * The live holder's current value must be a TrackingSession.
     */
    public final TrackingSession getNotifier() {
        return (TrackingSession) ((LiveHolder) this.payload).current;
    }

    public DispatchHolderLibraryRoles() {
        this.kind = 6;
        // The default holder is kind 6, and its payload class depends on whether the SDK is at
        // least 28.
        this.payload = Build.VERSION.SDK_INT >= 28 ? new androidx.emoji2.text.d_2() : new androidx.emoji2.text.c_2();
    }

    /**
     * The payload depends on kind. Kind 5 gets a node provider chosen by SDK 26, kind 7 a HashMap,
     * kind 9 a fresh TaskImpl, and kind 17 an empty ArrayDeque. Any other kind gets an empty
     * Bundle.
     */
    public DispatchHolderLibraryRoles(int kind) {
        // The payload created here depends on the kind.
        this.kind = kind;
        if (kind != 5) {
            if (kind != 7) {
                if (kind != 9) {
                    if (kind != 17) {
                        this.payload = new Bundle();
                    } else {
                        char[] charTable = BitmapUtil.charTable;
                        // An ArrayDeque with capacity 0 still grows on demand.
                        this.payload = new ArrayDeque<>(0);
                    }
                } else {
                    this.payload = new TaskImpl();
                }
            } else {
                this.payload = new HashMap();
            }
        } else if (Build.VERSION.SDK_INT >= 26) {
            this.payload = new NodeProviderApi26(this);
        } else {
            this.payload = new NodeProviderLegacy(this);
        }
    }

    public DispatchHolderLibraryRoles(ClipData clip, int source) {
        Object builder;
        // On SDK 31 and up the platform builder is used; below that the compat builder is used.
        // Either way the kind is 4.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new PlatformContentBuilder(clip, source);
        } else {
            builder = new CompatContentBuilder(clip, source);
        }
        this.payload = builder;
        this.kind = 4;
    }

    /**
     * This leaves the payload null and only configures the behavior.
     */
    public DispatchHolderLibraryRoles(SwipeDismissBehavior swipeDismissBehavior) {
        this.kind = 27;

        swipeDismissBehavior.getClass();
        // Both values are clamped to the range 0 to 1. Here min(max(0, 0.1), 1) = 0.1, and 0.6
        // likewise stays unchanged.
        swipeDismissBehavior.f = Math.min(Math.max(0.0F, 0.1F), 1.0F);
        swipeDismissBehavior.g = Math.min(Math.max(0.0F, 0.6F), 1.0F);
        swipeDismissBehavior.d = 0;
    }

}
