/*
 * Declares account lookups: live and plain lists by MediaType, a live account by id, and
 * preferences by id.
 */
package account.data;

import java.util.ArrayList;
import java.util.List;

import room.TrackingLiveData;

import app.episode.MediaItem;

import j4.MediaType;

public interface AccountDataSource<T> {
    TrackingLiveData<List<T>> getAccount(MediaType mediaType);

    ArrayList<T> getAccounts(MediaType mediaType);

    TrackingLiveData<T> getAccountById(String id);

    MediaItem getPreferences(String id);
}
