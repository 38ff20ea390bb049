/*
 * Timer task that, on each run, posts the readTimerFired marker to the given view model's state
 * holder.
 */
package app.reader4;

import java.util.TimerTask;

public final class ReadTimerTask extends TimerTask {
    public final ReaderViewModel viewModel;

    public ReadTimerTask(ReaderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        this.viewModel.stateLiveData.i(ReaderEvent.readTimerFired);
    }
}
