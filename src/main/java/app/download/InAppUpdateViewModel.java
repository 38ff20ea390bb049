/*
 * Wraps the Play Core in-app update manager. The constructor gets an AppUpdateManager from a
 * process-wide UpdateComponent, which is created lazily under a class lock, and keeps it together
 * with the session repository. completeUpdate asks the update service to complete an update for
 * this app's package by posting the work onto the service connection's handler, or logs an error
 * when no connection exists. getStatusSource exposes the same manager to readers of update status.
 * The presenter accessors hand out the lazily built presenter inherited from BaseRepository.
 */
package app.download;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.appcompat.widget.UpdateComponent;

import app.data.AppRepository;
import app.mlkit.logging.Intrinsics;
import app.mlkit.logging.Preconditions;
import app.mlkit.logging.TaskUtils;
import cb.AppUpdateManager;
import cb.StatusSourceHolder;
import appupdate.UpdateContextImpl;
import cb.UpdateManager;
import cb.UpdateTask;
import db.StatusSourceProvider;
import db.UpdateTaskResult;
import p8.PlayCoreLog;
import w5.ContextHolder;
import y8.UpdateError;
import y9.TaskCompletionSource;

public final class InAppUpdateViewModel extends BaseRepository {
    public Activity currentActivity;
    public final AppRepository sessionRepository;
    public final AppUpdateManager updateManager;

    /**
     * Both arguments must be non-null. The manager is read from the shared component's provider
     * after the lock is released, so every instance reads from the same component.
     */
    public InAppUpdateViewModel(Application application, AppRepository sessionRepository) {
        super();
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(sessionRepository, "sessionRepository");
        Context context = application;
        this.sessionRepository = sessionRepository;
        UpdateComponent component;
        // The update component is built once and shared by all callers.
        synchronized (StatusSourceHolder.class) {
            if (StatusSourceHolder.component == null) {
                Context applicationContext = application.getApplicationContext();
                // Falls back to the Application itself when getApplicationContext returns null.
                ContextHolder contextHolder = new ContextHolder(applicationContext != null ? applicationContext : context, 0);
                StatusSourceHolder.component = new UpdateComponent(contextHolder);
            }
            component = StatusSourceHolder.component;
        }
        AppUpdateManager manager = (AppUpdateManager) ((StatusSourceProvider) component.managerProvider).get();
        Intrinsics.checkNotNullExpressionValue(manager, "create(application)");
        this.updateManager = manager;
    }

    public final void completeUpdate() {
        Preconditions.checkNotNulls(this, "complete update");
        // The cast to UpdateContextImpl reaches its context and service, so updateManager must be
        // that concrete type or this throws ClassCastException.
        UpdateContextImpl manager = (UpdateContextImpl) this.updateManager;
        String packageName = manager.context.getPackageName();
        UpdateManager service = manager.service;
        UpdateTaskResult connection = service.connection;
        if (connection == null) {
            // Without a service connection the update fails with error code -9.
            Object[] args = {-9};
            PlayCoreLog logger = UpdateManager.LOGGER;
            // Level 6 is Log.ERROR, so the error is formatted and written only when the PlayCore
            // tag is loggable at that level.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", PlayCoreLog.format(logger.tag, "onError(%d)", args));
            }
            TaskUtils.forException(new UpdateError(-9, 1));
        } else {
            Object[] args = {packageName};
            UpdateManager.LOGGER.info("completeUpdate(%s)", args);
            // The inner task carries the service call for this package. The outer task wraps it
            // and is posted to the connection's handler, so the call runs on that handler's thread
            // and not on the caller's. Both tasks share one TaskCompletionSource.
            TaskCompletionSource taskSource = new TaskCompletionSource();
            UpdateTask task = new UpdateTask(service, taskSource, taskSource, packageName, 1);
            UpdateTask outerTask = new UpdateTask(connection, taskSource, taskSource, task, 2);
            connection.getHandler().post(outerTask);
        }
    }

    /** The update manager as the update-info flow reads it. */
    public final playcore.StatusSource getStatusSource() {
        return this.updateManager;
    }

    /** The presenter of the update messages (download started, ready to install). */
    public final kotlin.Lazy<InAppUpdateErrorPresenter> getPresenterFlow() {
        // Returns the inherited cacheLazy itself, cast through kotlin.Lazy, without creating its
        // value. cache() below forces creation on the first call and returns the same instance
        // afterwards.
        return (kotlin.Lazy<InAppUpdateErrorPresenter>) (kotlin.Lazy) this.cacheLazy;
    }

    public final InAppUpdateErrorPresenter cache() {
        return (InAppUpdateErrorPresenter) this.cacheLazy.getValue();
    }
}
