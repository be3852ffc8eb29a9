// Stand-in for the okhttplib OkHttp3 wrapper's com.okhttplib.HttpInfo (request description and reply):
// only the members this app calls.
package com.okhttplib;

import com.google.gson.Gson;
import com.okhttplib.callback.ProgressCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builder fills the request fields that OkHttpUtil reads. OkHttpUtil stores the reply text, and
 * getRetDetail parses it with Gson, giving null when no text was kept or parsing throws.
 */
public class HttpInfo {
    String url;
    String paramJson;
    final Map<String, String> params = new LinkedHashMap<>();
    final List<String[]> uploadFiles = new ArrayList<>();
    String downloadUrl;
    String downloadPath;
    ProgressCallback downloadCallback;
    private String retDetail;

    public static Builder Builder() {
        return new Builder();
    }

    void setRetDetail(String retDetail) {
        this.retDetail = retDetail;
    }

    public <T> T getRetDetail(Class<T> clazz) {
        if (retDetail == null) {
            return null;
        }
        try {
            return new Gson().fromJson(retDetail, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static class Builder {
        private final HttpInfo info = new HttpInfo();

        public Builder setUrl(String url) {
            info.url = url;
            return this;
        }

        public Builder addParamJson(String json) {
            info.paramJson = json;
            return this;
        }

        public Builder addParam(String key, String value) {
            info.params.put(key, value);
            return this;
        }

        public Builder addUploadFile(String paramName, String filePath) {
            info.uploadFiles.add(new String[]{paramName, filePath});
            return this;
        }

        public Builder addDownloadFile(String url, String filePath, ProgressCallback callback) {
            info.downloadUrl = url;
            info.downloadPath = filePath;
            info.downloadCallback = callback;
            return this;
        }

        public HttpInfo build() {
            return info;
        }
    }
}
