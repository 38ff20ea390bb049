/*
 * Holds what a runtime permission request needs across calls: the Application, the current
 * Activity, a pending callback, and a coroutine scope on the main dispatcher under a supervisor
 * job. PermissionRationaleAction reads the Activity and resumes and clears pendingCallback when
 * results arrive.
 */
package app.download;

import android.app.Activity;
import android.app.Application;

import coroutine.Continuation;

import coroutines.AppDispatchers;
import coroutines.CoroutineContext;
import coroutines.MainDispatcher;

import app.mlkit.logging.CoroutineResult;
import helpers.KotlinIntrinsics;

import jobs.JobFactory;

import kotlinx.coroutines.internal.ContextScope;

public final class PermissionHelper {
    public Activity activity;
    public final Application application;
    public ch.d_2 pendingCallback;
    public final ContextScope scope;

    public PermissionHelper(Application application) {
        KotlinIntrinsics.checkNotNullParameter(application, "application");
        this.application = application;
        CoroutineContext job = JobFactory.supervisorJob();
        kotlinx.coroutines.scheduling.d_2 defaultDispatcher = AppDispatchers.defaultDispatcher;
        MainDispatcher mainDispatcher = kotlinx.coroutines.internal.m_2.a;
        mainDispatcher.getClass();
        this.scope = KotlinIntrinsics.createScope(CoroutineResult.plus(mainDispatcher, job));
    }
}
