// Stand-in for the okhttplib OkHttp3 wrapper's com.okhttplib.callback.Callback:
// only the members this app calls. Both methods run on the Android main thread.
package com.okhttplib.callback;

import com.okhttplib.HttpInfo;

import java.io.IOException;

public interface Callback {
    void onSuccess(HttpInfo info) throws IOException;

    void onFailure(HttpInfo info) throws IOException;
}
