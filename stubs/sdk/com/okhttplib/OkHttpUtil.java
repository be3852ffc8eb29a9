// Stand-in for the okhttplib OkHttp3 wrapper's com.okhttplib.OkHttpUtil: a small HTTP client that hands
// its work to OkHttp 3 (JSON posts, GET, multipart upload, download), with only the members this app calls.
// Replies are delivered on the Android main thread; a network failure or a non-2xx status is a failure.
package com.okhttplib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.okhttplib.callback.Callback;
import com.okhttplib.callback.ProgressCallback;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Every getDefault call wraps one shared OkHttpClient with no request tag, and any Context passed
 * in is not used; Builder.build derives a client whose read timeout is the given seconds (default
 * 10) and tags each request. JSON posts and GETs go through enqueue and readReply, which keeps the
 * reply text in the HttpInfo only for a 2xx status, then deliver calls onSuccess or onFailure on
 * the main thread. Uploads send the params and files as one multipart form and count the written
 * bytes in ProgressRequestBody; downloads stream to downloadPath, making parent folders and
 * deleting the file on an I/O error. In both cases, when a ProgressCallback is given,
 * onResponseMain follows whether or not the transfer worked, with the first upload path or the
 * download path. Progress is posted only when the whole percent changes: a 1000-byte download
 * arriving in one read posts 100 not done, then 100 done.
 */
public class OkHttpUtil {
    private static final String TAG = "OkHttpUtil";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType STREAM = MediaType.parse("application/octet-stream");
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final OkHttpClient client;
    private final Object tag;

    private OkHttpUtil(OkHttpClient client, Object tag) {
        this.client = client;
        this.tag = tag;
    }

    public static OkHttpUtil getDefault(Context context) {
        return new OkHttpUtil(CLIENT, null);
    }

    public static OkHttpUtil getDefault() {
        return new OkHttpUtil(CLIENT, null);
    }

    public static Builder Builder() {
        return new Builder();
    }

    public void doPostAsync(HttpInfo info, Callback callback) {
        String json = info.paramJson == null ? "" : info.paramJson;
        enqueue(info, newRequest(info.url).post(RequestBody.create(JSON, json)).build(), callback);
    }

    public void doGetAsync(HttpInfo info, Callback callback) {
        enqueue(info, newRequest(info.url).get().build(), callback);
    }

    public void doUploadFileAsync(final HttpInfo info, final ProgressCallback callback) {
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> param : info.params.entrySet()) {
            multipart.addFormDataPart(param.getKey(), param.getValue());
        }
        String filePath = null;
        for (String[] upload : info.uploadFiles) {
            File file = new File(upload[1]);
            multipart.addFormDataPart(upload[0], file.getName(), RequestBody.create(STREAM, file));
            if (filePath == null) {
                filePath = upload[1];
            }
        }
        final String path = filePath;
        RequestBody body = new ProgressRequestBody(multipart.build(), callback);
        client.newCall(newRequest(info.url).post(body).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "upload " + info.url + ": " + e);
                respond(path, info, callback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                readReply(info, response);
                respond(path, info, callback);
            }
        });
    }

    public void doDownloadFileAsync(final HttpInfo info) {
        final ProgressCallback callback = info.downloadCallback;
        final String path = info.downloadPath;
        client.newCall(newRequest(info.downloadUrl).get().build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "download " + info.downloadUrl + ": " + e);
                respond(path, info, callback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        Log.e(TAG, "download " + info.downloadUrl + ": HTTP " + response.code());
                    } else {
                        save(body, new File(path), callback);
                    }
                } catch (IOException e) {
                    Log.e(TAG, "download " + info.downloadUrl + ": " + e);
                    new File(path).delete();
                }
                respond(path, info, callback);
            }
        });
    }

    private Request.Builder newRequest(String url) {
        return new Request.Builder().url(url).tag(tag);
    }

    private void enqueue(final HttpInfo info, Request request, final Callback callback) {
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, info.url + ": " + e);
                deliver(info, false, callback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                deliver(info, readReply(info, response), callback);
            }
        });
    }

    // keeps the body of a 2xx reply in the HttpInfo; true when that worked
    private static boolean readReply(HttpInfo info, Response response) {
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful()) {
                Log.e(TAG, info.url + ": HTTP " + response.code());
                return false;
            }
            info.setRetDetail(body.string());
            return true;
        } catch (IOException e) {
            Log.e(TAG, info.url + ": " + e);
            return false;
        }
    }

    private static void deliver(final HttpInfo info, final boolean ok, final Callback callback) {
        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (ok) {
                        callback.onSuccess(info);
                    } else {
                        callback.onFailure(info);
                    }
                } catch (IOException e) {
                    Log.e(TAG, info.url + ": " + e);
                }
            }
        });
    }

    private static void respond(final String filePath, final HttpInfo info, final ProgressCallback callback) {
        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.onResponseMain(filePath, info);
            }
        });
    }

    private static void progress(final ProgressCallback callback, final long written, final long length,
                                 final boolean done) {
        if (callback == null) {
            return;
        }
        final int percent = length > 0 ? (int) (written * 100 / length) : (done ? 100 : 0);
        post(new Runnable() {
            @Override
            public void run() {
                callback.onProgressMain(percent, written, length, done);
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static void save(ResponseBody body, File file, ProgressCallback callback) throws IOException {
        long length = body.contentLength();
        long written = 0;
        int lastPercent = -1;
        File dir = file.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new java.io.FileOutputStream(file)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                written += n;
                int percent = length > 0 ? (int) (written * 100 / length) : 0;
                if (percent != lastPercent) {
                    lastPercent = percent;
                    progress(callback, written, length, false);
                }
            }
        }
        progress(callback, written, length, true);
    }

    // counts the bytes of an upload as OkHttp writes them
    private static class ProgressRequestBody extends RequestBody {
        private final RequestBody body;
        private final ProgressCallback callback;

        ProgressRequestBody(RequestBody body, ProgressCallback callback) {
            this.body = body;
            this.callback = callback;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long length = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written;
                private int lastPercent = -1;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    int percent = length > 0 ? (int) (written * 100 / length) : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        progress(callback, written, length, length > 0 && written >= length);
                    }
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }

    public static class Builder {
        private int readTimeout = 10;

        public Builder setReadTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public OkHttpUtil build(Object requestTag) {
            OkHttpClient client = CLIENT.newBuilder().readTimeout(readTimeout, TimeUnit.SECONDS).build();
            return new OkHttpUtil(client, requestTag);
        }
    }
}
