// Stand-in for the Easemob chat SDK's EMCallBack (com.hyphenate): the answer callback of login and
// logout; only the members this app implements.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
