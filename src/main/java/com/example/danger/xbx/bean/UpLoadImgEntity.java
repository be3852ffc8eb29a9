package com.example.danger.xbx.bean;

/**
 * An image of a post being written: local path, upload state and the uploaded url.
 */
public class UpLoadImgEntity {

    private String path;
    /**
     * A new entity has state 0, so it counts as uploading.
     */
    private int state;// 0 uploading, 1 done, 2 failed
    /**
     * Null until set.
     */
    private String url;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
