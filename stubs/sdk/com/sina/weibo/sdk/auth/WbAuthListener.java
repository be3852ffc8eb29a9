// Stand-in for the Weibo SDK's WbAuthListener (com.sina.weibo.sdk.auth): the sign-in answer
// callback; only the members this app implements.
package com.sina.weibo.sdk.auth;

public interface WbAuthListener {
    void onSuccess(Oauth2AccessToken token);

    void cancel();

    void onFailure(WbConnectErrorMessage errorMessage);
}
