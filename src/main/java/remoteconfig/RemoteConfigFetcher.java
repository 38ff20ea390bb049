/*
 * Holds the experiment storage, the executor and the config handlers given to the constructor, in
 * final fields that are set once. Beside them sits a static helper that turns a JSON array of flat
 * objects into a list of string maps. The helper touches none of the fields, so it needs no
 * instance.
 */
package remoteconfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import abt.ExperimentRegistry;

import config.ConfigFetcher;
import config.ConfigPrefs;
import config.ConfigValueReader;
import config.ConfigWriteTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfigFetcher
{
    public final ExperimentRegistry storage;

    public final Executor executor;

    public final ConfigWriteTask fetchHandler;

    public final ConfigWriteTask activateHandler;

    public final ConfigFetcher realtimeHandler;

    public final ConfigValueReader metadataHandler;

    public final ConfigPrefs registryHandler;

    public RemoteConfigFetcher(ExperimentRegistry storage, ExecutorService executor, ConfigWriteTask fetchHandler, ConfigWriteTask activateHandler, ConfigWriteTask defaultsHandler, ConfigFetcher realtimeHandler, ConfigValueReader metadataHandler, ConfigPrefs registryHandler)
    {
        this.storage = storage;
        this.executor = executor;
        this.fetchHandler = fetchHandler;
        this.activateHandler = activateHandler;
        this.realtimeHandler = realtimeHandler;
        this.metadataHandler = metadataHandler;
        this.registryHandler = registryHandler;
    }

    /** Turns each object of the array into a map from its keys to their string values. */
    public static ArrayList parseJsonArray(JSONArray jsonArray) throws JSONException
    {
        ArrayList listAllExperiments = new ArrayList();
        Iterator it;

        for (int i = 0; i < jsonArray.length(); i++) {

            // For example, [{"id":"a","n":"1"}] yields a list holding one map {id=a, n=1}, and an
            // empty array yields an empty list.
            HashMap abtExperiment = new HashMap();
            // An element that is not an object, or a value that getString cannot return, throws
            // JSONException and discards every map built so far.
            JSONObject experiment = jsonArray.getJSONObject(i);

            it = experiment.keys();

            while (it.hasNext()) {
                String key = (String) it.next();
                // The HashMap does not keep the key order found in the JSON.
                abtExperiment.put(key, experiment.getString(key));
            }

            listAllExperiments.add(abtExperiment);
        }

        return listAllExperiments;
    }
}
