// Stand-in for the okhttplib OkHttp3 wrapper's com.okhttplib.callback.ProgressCallback:
// only the members this app calls. Both methods run on the Android main thread.
package com.okhttplib.callback;

import com.okhttplib.HttpInfo;

public class ProgressCallback {

    public void onProgressMain(int percent, long bytesWritten, long contentLength, boolean done) {
    }

    public void onResponseMain(String filePath, HttpInfo info) {
    }
}
