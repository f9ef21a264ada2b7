// Stand-in for the PRDownloader library: told how far a download has got.
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
