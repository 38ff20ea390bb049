package account.data;

import java.util.ArrayList;

import app.db.live.DatabaseLiveData;

import app.episode.MediaItem;

import j4.MediaType;

/**
 * getAccount and getAccountById return live data, and getAccounts returns a plain list.
 */
public interface AccountDataSource {
    DatabaseLiveData getAccount(MediaType mediaType);

    ArrayList getAccounts(MediaType mediaType);

    DatabaseLiveData getAccountById(String id);

    MediaItem getPreferences(String id);
}
