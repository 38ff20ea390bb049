package tracking;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for the analytics hit dispatcher (not served here): no device service is bound, so
 * each hit is stored in {@link #hitDatabase} and nothing is sent.
 */
public final class HitProcessor {

    /** The analytics settings. */
    public static final class Config {
        public final ThrottleState sessionThrottle;

        public Config(ThrottleState sessionThrottle) {
            this.sessionThrottle = sessionThrottle;
        }
    }

    /** The device analytics service. */
    public interface ServiceClient {
        boolean sendHit(ViewState hit);
    }

    /** The local hit store. */
    public static final class HitStore {
        public final List<ViewState> hits = Collections.synchronizedList(new ArrayList<>());

        public void storeHit(ViewState hit) {
            hits.add(hit);
        }
    }

    /** Where discarded hits are noted. */
    public static final class Monitor {
        public void discardHit(ViewState hit, String reason) {
            Log.w("GAv4", "Discarding hit. " + reason);
        }
    }

    public final Config config;
    public boolean missingNetworkPermissions;
    public ServiceClient serviceClient = hit -> false;
    public final HitStore hitDatabase = new HitStore();
    private final Monitor monitor = new Monitor();
    /** The proxy last applied (app.ui.proxy.ServiceProxyHolder). */
    public Object proxy;

    public HitProcessor(Config config) {
        this.config = config;
    }

    public void verifyInitialized() {
    }

    public Config getConfigStore() {
        return config;
    }

    public Monitor getMonitor() {
        return monitor;
    }

    public void log(int level, String message, Object arg1, Object arg2, Object arg3) {
        Log.println(Math.max(Log.VERBOSE, Math.min(Log.ASSERT, level)), "GAv4", message);
    }

    public void logVerbose(Object value, String message) {
        Log.v("GAv4", message + ": " + value);
    }

    public void logInfo(String message) {
        Log.i("GAv4", message);
    }

    public void logError(Throwable error, String message) {
        Log.e("GAv4", message, error);
    }

    public void connectService() {
    }

    public void scheduleDispatch() {
    }

    public void dispatchLocalHits() {
    }

    public void applyProxy(Object proxy) {
        this.proxy = proxy;
    }
}
