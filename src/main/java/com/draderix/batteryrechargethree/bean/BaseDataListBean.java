/*
 * Gson maps the backend's code, msg and data keys onto these fields by name. DataBean keeps four
 * of the keys the server may send inside data.
 */
package com.draderix.batteryrechargethree.bean;

/**
 * A backend answer whose data is one object (update info, settings, advert, pay status).
 */
public class BaseDataListBean {
    /**
     * A string, so callers compare it as text, not as a number.
     */
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String content;
        private String versionName;
        private String apkFileUrl;
        /**
         * Stays 0 when the server leaves it out.
         */
        private int versionCode;

        public String getContent() {
            return content;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getApkFileUrl() {
            return apkFileUrl;
        }

        public int getVersionCode() {
            return versionCode;
        }
    }
}
