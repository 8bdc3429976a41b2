// Stand-in for the appupdate library's DownloadManager (com.azhon.appupdate), which no registry serves here.
// It only fetches the APK; there is no notification and no install step.
package com.azhon.appupdate.manager;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {
    private static DownloadManager instance;

    private String apkName;
    private String apkUrl;
    private String downloadPath;

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
        return this;
    }

    /**
     * The icon is ignored here; the library uses it for its download notification, which this stub
     * never shows.
     */
    public DownloadManager setSmallIcon(int smallIcon) {
        return this;
    }

    /** Fetches apkUrl on a background thread into downloadPath/apkName. */
    public void download() {
        final String url = apkUrl;
        final File target = new File(downloadPath, apkName);
        new Thread(new Runnable() {
            @Override
            public void run() {
                fetch(url, target);
            }
        }).start();
    }

    // Writes a temp file beside the target and renames it, so the target only ever appears complete.
    private static void fetch(String url, File target) {
        File tmp = null;
        HttpURLConnection conn = null;
        try {
            target.getParentFile().mkdirs();
            tmp = File.createTempFile(target.getName(), ".part", target.getParentFile());
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return;
            }
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(tmp);
            try {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            } finally {
                out.close();
                in.close();
            }
            if (tmp.renameTo(target)) {
                tmp = null;
            }
        } catch (IOException e) {
            // a failed download leaves no target file
        } finally {
            if (tmp != null) {
                tmp.delete();
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
