// Stand-in for the QQ SDK's Tencent (com.tencent.tauth): QQ sign-in is not rebuilt. login() keeps
// the listener and hands it nothing until a test answers through answerLogin / answerError.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    private static IUiListener pendingListener;

    public static Tencent createInstance(String appId, Context context) {
        // The app id and context are ignored here, unlike the QQ SDK, which ties the instance to
        // that app id.
        return new Tencent();
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        pendingListener = listener;
        return 0;
    }

    /** The answer never comes through an activity result here, so there is nothing to hand on. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    /** Answers the pending login with a successful sign-in, as QQ's JSON reply. */
    public static void answerLogin(String accessToken, String openId) {
        IUiListener listener = takePending();
        if (listener == null) {
            return;
        }
        JSONObject response = new JSONObject();
        try {
            response.put("ret", 0);
            response.put("openid", openId);
            response.put("access_token", accessToken);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        listener.onComplete(response);
    }

    /** Answers the pending login with an error. */
    public static void answerError(int errorCode, String errorMessage) {
        IUiListener listener = takePending();
        if (listener != null) {
            listener.onError(new UiError(errorCode, errorMessage, null));
        }
    }

    private static IUiListener takePending() {
        IUiListener listener = pendingListener;
        pendingListener = null;
        return listener;
    }
}
