/*
 * Turns POST, GET, upload and download calls into asynchronous requests on an HTTP library and
 * reports results through callbacks. POST serializes a BaseRequest to a JSON body, and POST and
 * GET then parse the reply into the caller's class. A null parse result goes to onFailure just
 * like a transport error. Upload and download use their own callback types.
 */
package com.cx.commonlib.network;

import android.content.Context;
import android.util.Log;

import com.cx.commonlib.network.request.BaseRequest;
import com.cx.commonlib.network.respons.UpDateFileResp;
import com.google.gson.Gson;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.okhttplib.callback.ProgressCallback;

import java.io.IOException;
import java.util.List;

public class HttpUtils {
    /**
     * Used only to get the shared client for POST and GET.
     */
    private Context context;
    /**
     * Form field name for the uploaded file's bytes in postFile.
     */
    private final String STORE = "file";

    public HttpUtils(Context context) {
        this.context = context;
    }

    // path is appended to baseUrl, as in HttpGet
    public void HttpPost(String baseUrl, String path, BaseRequest request, final Class dataClass, final GsonCallBack callback) {
        // No separator is added: a baseUrl ending in "/api" plus path "/login" gives
        // ".../api/login", but "api" plus "login" gives "apilogin".
        HttpInfo info = HttpInfo.Builder().setUrl(baseUrl + path)
                .addParamJson(new Gson().toJson(request))
                .build();
        OkHttpUtil.getDefault(context).doPostAsync(info, new Callback() {
            @Override
            public void onSuccess(final HttpInfo info) throws IOException {
                // With a null callback the request is still sent and the result is dropped.
                if (callback != null) {
                    // A null parse result goes to onFailure, so parse problems and network errors
                    // arrive on the same path.
                    Object retDetail = info.getRetDetail(dataClass);
                    if (retDetail != null) {
                        callback.onSuccess(retDetail);
                    } else {
                        callback.onFailure(info);
                    }

                }
            }

            @Override
            public void onFailure(final HttpInfo info) throws IOException {
                if (callback != null) {
                    callback.onFailure(info);
                }
            }
        });
    }

    /**
     * Here baseUrl is the full address, and exceptions from parsing or from the caller's onSuccess
     * become onFailure.
     */
    public void HttpPost(String baseUrl, BaseRequest request, final Class dataClass, final GsonCallBack callback) {
        HttpInfo info = HttpInfo.Builder().setUrl(baseUrl)
                .addParamJson(new Gson().toJson(request))
                .build();
        OkHttpUtil.getDefault(context).doPostAsync(info, new Callback() {
            @Override
            public void onSuccess(final HttpInfo info) {
                try {
                    if (callback != null) {
                        Object retDetail = info.getRetDetail(dataClass);
                        if (retDetail != null) {
                            callback.onSuccess(retDetail);
                        } else {
                            callback.onFailure(info);
                        }

                    }
                } catch (Exception e) {
                    // If the caller's onSuccess threw, it has already started, so one request can
                    // reach both callbacks.
                    if (callback != null) {
                        callback.onFailure(info);
                    }
                    Log.e("HttpPost-onSuccess", e.toString());
                }
            }

            @Override
            public void onFailure(final HttpInfo info) {
                if (callback != null) {
                    callback.onFailure(info);
                }
            }
        });
    }

    // 上传文件
    private final String FILES = "files";

    /**
     * The local path fileUrl is sent both as the text parameter FILES and as the file under STORE,
     * always to Urls.UPLOAD_IMAGE_FILE.
     */
    public void postFile(final String fileUrl, final UpdataFileCallBack callback) {

        HttpInfo info = HttpInfo.Builder()
                .setUrl(Urls.UPLOAD_IMAGE_FILE)
                .addParam(FILES, fileUrl)
                .addUploadFile(STORE, fileUrl)  // 添加上传文件
                .build();
        // Uses the shared client without the Context, unlike POST and GET.
        OkHttpUtil.getDefault()
                .doUploadFileAsync(info, new ProgressCallback() {
                    @Override
                    public void onResponseMain(String filePath, final HttpInfo info) {
                        if (callback != null) {
                            UpDateFileResp retDetail = info.getRetDetail(UpDateFileResp.class);
                            // Needs a parsed body with state exactly 1; a body with state 0 goes
                            // to onFailure even if it carries data.
                            if (retDetail != null && retDetail.getState() == 1) {
                                callback.onSuccess(retDetail.getData());
                            } else {
                                callback.onFailure(info);
                            }

                        }
                    }

                    @Override
                    public void onProgressMain(int percent, long bytesWritten, long contentLength, boolean done) {
                        if (callback != null){
                            callback.onProgress(percent, bytesWritten, contentLength, done);
                        }
                    }
                });
    }

    /**
     * Upload callback that delivers the list of uploaded-file entries and relays progress.
     */
    public interface UpdataFileCallBack{
        void onSuccess(List<UpDateFileResp.DataBean> urls);
        void onFailure(HttpInfo info);
        void onProgress(int progress, long num, long sum, boolean done);
    }

    /**
     * Progress and completion reach the caller only through the ProgressCallback attached to the
     * download entry. Each call builds a new client with read timeout 120 instead of using the
     * shared one.
     */
    public void downLoad(String url, String filePath, ProgressCallback callback) {
        HttpInfo info = HttpInfo.Builder()
                .addDownloadFile(url, filePath, callback)
                .build();
        OkHttpUtil.Builder()
                  .setReadTimeout(120)
                  .build(this)
                  .doDownloadFileAsync(info);

    }

    /**
     * No query parameters are added, so any must already be in path.
     */
    public void HttpGet(String baseUrl, String path,final Class dataClass, final GsonCallBack callback) {
        String url = baseUrl + path;
        HttpInfo info = HttpInfo.Builder().setUrl(url)
                .build();
        OkHttpUtil.getDefault(context).doGetAsync(info, new Callback() {
            @Override
            public void onSuccess(final HttpInfo info) throws IOException {
                if (callback != null) {
                    Object retDetail = info.getRetDetail(dataClass);
                    if (retDetail != null) {
                        callback.onSuccess(retDetail);
                    } else {
                        callback.onFailure(info);
                    }

                }
            }

            @Override
            public void onFailure(final HttpInfo info) throws IOException {
                if (callback != null) {
                    callback.onFailure(info);
                }
            }
        });
    }
}
