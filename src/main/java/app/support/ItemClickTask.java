package app.support;

import app.episode.MediaItem;
import app.imageload.MediaDetailActivity;
import app.imageload.MediaViewModel;
import app.rubric.WarningRequest;
import j4.DownloadStatus;

/**
 * Click tasks of the media screens, by kind. Kind 3 is a click on a detail screen's cover: it runs
 * the screen's main action for the item, as its main button does (download it, open it once
 * downloaded, or else cancel the download under way).
 */
public final class ItemClickTask implements Runnable {
    public final int kind;
    public final Object item;
    public final Object owner;

    public ItemClickTask(int kind, Object item, Object owner) {
        this.kind = kind;
        this.item = item;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            default: {
                MediaItem media = (MediaItem) item;
                MediaDetailActivity activity = (MediaDetailActivity) owner;
                MediaViewModel viewModel = (MediaViewModel) activity.getViewModel();
                DownloadStatus status = media.getDownloadStatus();
                if (status == DownloadStatus.NOT_DOWNLOADED) {
                    viewModel.startDownload(activity.getIntent().getStringExtra("originalScreen"));
                } else if (status == DownloadStatus.DOWNLOADED) {
                    viewModel.watch(new WarningRequest(activity));
                } else {
                    viewModel.cancelDownload();
                }
            }
        }
    }
}
