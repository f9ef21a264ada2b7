// Stand-in for the PRDownloader library: told when a download finishes or fails.
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
