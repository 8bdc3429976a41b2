/*
 * Holds one item that Gson fills by field name, both from backend lists and from the bundled
 * sounds file. Every field is a String, so counts and durations come as text and need parsing by
 * the caller.
 */
package com.draderix.batteryrechargethree.bean;

/**
 * One list item from the backend (article, image or video).
 */
public class OfficeDataBean {
    private String title;
    /**
     * Like loveUser, a count carried as text; a missing key leaves it null, not "0".
     */
    private String totalUser;
    private String loveUser;
    private String imageFile;
    private String filePath;
    private String fileAddress;
    /**
     * Kept as the server sends it; nothing here converts it to a number or a duration.
     */
    private String videoTime;
    private String playTime;
    private String videoType;

    public String getTitle() {
        return title;
    }

    public String getTotalUser() {
        return totalUser;
    }

    public String getLoveUser() {
        return loveUser;
    }

    public String getImageFile() {
        return imageFile;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileAddress() {
        return fileAddress;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public String getPlayTime() {
        return playTime;
    }

    public String getVideoType() {
        return videoType;
    }
}
