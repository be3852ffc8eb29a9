// Stand-in for the Weibo SDK's Oauth2AccessToken (com.sina.weibo.sdk.auth): the token a sign-in
// answers with; only the members this app calls.
package com.sina.weibo.sdk.auth;

public class Oauth2AccessToken {
    private final String token;

    public Oauth2AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
