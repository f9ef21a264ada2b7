// Stand-in for the PRDownloader library: one download into dirPath/fileName, silent once cancelled.
package com.downloader;

import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadRequest {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final int id = NEXT_ID.getAndIncrement();
    private final String url;
    private final String dirPath;
    private final String fileName;
    private volatile OnProgressListener progressListener;
    private volatile boolean cancelled;
    private volatile Future<?> task;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        progressListener = listener;
        return this;
    }

    /**
     * Each start gets the next counter value here. PRDownloader derives the id from the url,
     * folder and file name, so repeating a download gives the same id there.
     */
    public int start(OnDownloadListener listener) {
        PRDownloader.RUNNING.add(this);
        task = PRDownloader.EXECUTOR.submit(() -> run(listener));
        return id;
    }

    void cancel() {
        cancelled = true;
        Future<?> current = task;
        if (current != null) current.cancel(true);
        PRDownloader.RUNNING.remove(this);
    }

    private void run(OnDownloadListener listener) {
        File file = new File(dirPath, fileName);
        try {
            URLConnection connection = new URL(url).openConnection();
            if (connection instanceof HttpURLConnection) {
                int code = ((HttpURLConnection) connection).getResponseCode();
                if (code < 200 || code > 299) throw new IOException("HTTP " + code + " for " + url);
            }
            long total = connection.getContentLengthLong();
            new File(dirPath).mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                for (int n; !cancelled && (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    Progress progress = new Progress(done, total);
                    post(() -> {
                        OnProgressListener current = progressListener;
                        if (current != null) current.onProgress(progress);
                    });
                }
            }
            if (cancelled) file.delete();
            else finish(listener::onDownloadComplete);
        } catch (IOException | RuntimeException e) {
            if (cancelled) file.delete();
            else finish(() -> listener.onError(new Error(e.toString())));
        }
    }

    // Stays cancellable until the last callback has run, so cancelAll also silences one already posted.
    private void finish(Runnable callback) {
        post(() -> {
            PRDownloader.RUNNING.remove(this);
            callback.run();
        });
    }

    // The cancel check runs on the main thread too, so nothing already posted reaches the app after cancelAll.
    private void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!cancelled) callback.run();
        });
    }
}
