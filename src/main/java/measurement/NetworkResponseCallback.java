package measurement;

import java.util.Map;

/** Stands in for the measurement SDK's network callback: the answer to one upload. */
public interface NetworkResponseCallback {
    void onResponse(String name, int status, Throwable error, byte[] body, Map headers);
}
