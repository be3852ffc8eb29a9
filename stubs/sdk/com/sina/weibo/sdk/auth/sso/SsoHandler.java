// Stand-in for the Weibo SDK's SsoHandler (com.sina.weibo.sdk.auth.sso): Weibo sign-in is not
// rebuilt. authorize() keeps the listener and hands it nothing until a test answers through
// answerAuthorize / answerError.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;

public class SsoHandler {
    /**
     * Static, so only the latest authorize() from any handler gets an answer.
     */
    private static WbAuthListener pendingListener;

    public SsoHandler(Activity activity) {
    }

    public void authorize(WbAuthListener listener) {
        pendingListener = listener;
    }

    /** The answer never comes through an activity result here, so there is nothing to hand on. */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }

    /** Answers the pending sign-in with a token. */
    public static void answerAuthorize(String token) {
        WbAuthListener listener = takePending();
        if (listener != null) {
            listener.onSuccess(new Oauth2AccessToken(token));
        }
    }

    /** Answers the pending sign-in with an error. */
    public static void answerError(String errorCode, String errorMessage) {
        WbAuthListener listener = takePending();
        if (listener != null) {
            listener.onFailure(new WbConnectErrorMessage(errorCode, errorMessage));
        }
    }

    private static WbAuthListener takePending() {
        WbAuthListener listener = pendingListener;
        pendingListener = null;
        return listener;
    }
}
