package config;

import android.content.Context;

import com.tornetec.android.afpress.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stands in for Remote Config's fetch from its backend: asks the stand-in server's remote-config
 * endpoint (under the api_domain resource) for the values of the device's language, and gives its
 * entries as they come.
 */
public final class ServerConfigSource implements ConfigFetcher.Source {
    private final String url;

    public ServerConfigSource(Context context) {
        this.url = context.getString(R.string.api_domain) + "remote-config";
    }

    @Override
    public Map<String, String> fetch() throws Exception {
        String lang = URLEncoder.encode(Locale.getDefault().toLanguageTag(), "UTF-8");
        HttpURLConnection connection = (HttpURLConnection) new URL(url + "?lang=" + lang).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("Remote config fetch failed: HTTP " + connection.getResponseCode());
            }
            JSONObject entries = new JSONObject(read(connection.getInputStream())).optJSONObject("entries");
            Map<String, String> values = new HashMap<>();
            if (entries != null) {
                for (Iterator<String> keys = entries.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    values.put(key, entries.getString(key));
                }
            }
            return values;
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
