/*
 * Declares the callback that receives a parsed response or the failed request.
 */
package com.cx.commonlib.network;

import com.okhttplib.HttpInfo;

public interface GsonCallBack<T> {
    void onSuccess(T t);
    void onFailure(HttpInfo info);
}
