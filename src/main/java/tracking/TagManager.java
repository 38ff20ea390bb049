package tracking;

import android.content.Context;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Stands in for Tag Manager (not served here): state 1 idle, 2 initializing. No container is
 * configured, so initialization finds none and installs nothing.
 */
public final class TagManager {

    /** Checks preview links. */
    public interface PreviewValidator {
        boolean isValid(Uri uri, String containerId);
    }

    /** The measurement service as Tag Manager uses it. */
    public interface MeasurementService {
        void setEventInterceptor(TagManagerEventInterceptor interceptor) throws RemoteException;

        void registerEventListener(TagManagerEventListener listener) throws RemoteException;
    }

    public final Object lock = new Object();
    public int state = 1;
    public boolean initialized;
    public boolean eventHandlerInstalled;
    public final List<Runnable> pendingTasks = new ArrayList<>();
    public final Context appContext;
    public final TagManagerServiceConnection serviceConnection = new TagManagerServiceConnection();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public PreviewValidator previewValidator = (uri, containerId) -> false;
    public MeasurementService measurementProxy;

    public TagManager(Context appContext) {
        this.appContext = appContext;
    }

    /** The container id and its default file: none configured. */
    public Pair getContainerInfo() {
        return new Pair(null, null);
    }
}
