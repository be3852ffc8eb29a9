// Stand-in for the QQ SDK's IUiListener (com.tencent.tauth): the sign-in answer callback; only the
// members this app implements.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
