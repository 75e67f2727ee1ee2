// Stand-in for DownloadProgressView: a progress bar that follows one DownloadManager download and reports its end to its DownloadStatusListener.
package com.ayz4sci.androidfactory;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

public class DownloadProgressView extends ProgressBar {
    private static final long POLL_MS = 500;

    public interface DownloadStatusListener {
        void downloadSuccessful();

        void downloadFailed(int reason);

        void downloadCancelled();
    }

    public DownloadProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    /** Shows the progress of the download and tells the listener how it ended. */
    public void show(final long downloadId, final DownloadStatusListener listener) {
        final DownloadManager manager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        setProgress(0);
        setVisibility(View.VISIBLE);
        post(new Runnable() {
            @Override
            public void run() {
                Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(downloadId));
                try {
                    if (cursor == null || !cursor.moveToFirst()) {
                        setVisibility(View.GONE);
                        listener.downloadCancelled();
                        return;
                    }
                    int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    long total = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    long done = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    if (total > 0) {
                        setProgress((int) (done * 100 / total));
                    }
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        setProgress(100);
                        setVisibility(View.GONE);
                        listener.downloadSuccessful();
                    } else if (status == DownloadManager.STATUS_FAILED) {
                        setVisibility(View.GONE);
                        listener.downloadFailed(cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON)));
                    } else {
                        postDelayed(this, POLL_MS);
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        });
    }
}
