// Stand-in for the PRDownloader library: plain HTTP downloads on a background pool, reported on the main thread.
package com.downloader;

import android.content.Context;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PRDownloader {
    static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "downloader");
        thread.setDaemon(true);
        return thread;
    });
    static final Set<DownloadRequest> RUNNING = ConcurrentHashMap.newKeySet();

    private PRDownloader() {
    }

    /**
     * Does nothing here, unlike PRDownloader, whose initialize sets up its request queue.
     */
    public static void initialize(Context context) {
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    public static void cancelAll() {
        for (DownloadRequest request : RUNNING) request.cancel();
    }
}
