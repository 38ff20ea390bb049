package config;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stands in for Remote Config's fetch handler. A fetch asks {@link #source} for the server's
 * values and keeps them as the fetched set; with no source, nothing is fetched and the defaults
 * stay in force.
 */
public final class ConfigFetcher {
    public static final long DEFAULT_FETCH_TIMEOUT = 60L;

    /** Where fetched values come from: the client of the stand-in server plugs in here. */
    public interface Source {
        Map<String, String> fetch() throws Exception;
    }

    public static volatile Source source;

    public final ConfigWriteTask fetched;

    public ConfigFetcher(ConfigWriteTask fetched) {
        this.fetched = fetched;
    }

    /** Fetches on executor; the task gives the fetched values. */
    public Task<Map<String, String>> fetch(Executor executor) {
        return Tasks.call(executor, () -> {
            Source current = source;
            Map<String, String> values = current != null ? current.fetch() : Collections.emptyMap();
            fetched.put(values);
            return values;
        });
    }
}
