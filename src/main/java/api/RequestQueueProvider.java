package api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import http.NetworkRequest;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The survey SDK's request queue: requests run in the background, answers come on the main thread. */
public final class RequestQueueProvider {
    private Queue queue;

    public synchronized Queue getRequestQueue(Context context) {
        if (queue == null) {
            queue = new Queue();
        }
        return queue;
    }

    public static final class Queue {
        private final OkHttpClient client = new OkHttpClient();
        private final Handler main = new Handler(Looper.getMainLooper());

        public void add(NetworkRequest request) {
            OkHttpClient timed = client.newBuilder().callTimeout(request.policy, TimeUnit.MILLISECONDS).build();
            timed.newCall(new Request.Builder().url(request.url).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    main.post(() -> request.errorListener.onErrorResponse(e));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try (Response answer = response) {
                        if (!answer.isSuccessful()) {
                            IOException error = new IOException("HTTP " + answer.code() + " for " + request.url);
                            main.post(() -> request.errorListener.onErrorResponse(error));
                            return;
                        }
                        String body = answer.body().string();
                        main.post(() -> request.listener.onResponse(body));
                    } catch (IOException e) {
                        main.post(() -> request.errorListener.onErrorResponse(e));
                    }
                }
            });
        }
    }
}
