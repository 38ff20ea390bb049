/*
 * Routes the outcome of an image load to an owner chosen by the kind number fixed at construction.
 * f takes a loaded result and i a failure; both switch on kind and cast target to the type that
 * kind expects, so a kind paired with an owner of another type fails with ClassCastException.
 * deliver repeats the success handling of f without returning a value.
 */
package app.image2;

import android.app.Activity;
import android.graphics.Bitmap;

import com.evdarix.onereader.data.error.ReaderError;
import com.evdarix.onereader.feature.image.ZoomableImageFullScreenActivity;
import com.evdarix.onereader.repository.BaseListener;
import com.evdarix.onereader.utils.ThreadExtKt;

import app.assets.CacheStorageException;
import app.pdf.tiles.TileAction;

import converters.CommonConverters;

import e6.f_2;

import qi.f1_2;

import app.executor.ExecutorConfig;

import f6.g_2;

import images.ImagesProvider;

import app.mlkit.logging.l8_2;

import s5.a0_2;

import types.DispatchTask;

public final class ImageRequestCallback implements f_2 {

    /**
     * Selects the branch: 0 full-screen activity, 1 ImagesProvider, 2 BaseListener, and any other
     * value the fallback branches.
     */
    public final int kind;
    /**
     * Its runtime type must match kind, because every branch casts it without checking.
     */
    public final Object target;

    public ImageRequestCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean f(Object result, Object requestModel, g_2 loadTarget, q5.a_2 source, boolean isFirstResource) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                Bitmap resource = (Bitmap) result;
                Object model = requestModel;
                q5.a_2 dataSource = source;
                Object owner = this.target;
                l8_2.k(model, "model");
                l8_2.k(dataSource, "dataSource");
                ZoomableImageFullScreenActivity zoomableImageFullScreenActivity = (ZoomableImageFullScreenActivity) owner;
                // Queued with runOnUiThread so the activity's views are updated on its UI thread.
                zoomableImageFullScreenActivity.runOnUiThread(new CommonConverters(8, zoomableImageFullScreenActivity, resource));
                z = true;
                break;
            case 1:
                Bitmap resource2 = (Bitmap) result;
                Object model2 = requestModel;
                q5.a_2 dataSource2 = source;
                Object owner2 = this.target;
                l8_2.k(model2, "model");
                l8_2.k(dataSource2, "dataSource");
                ThreadExtKt.runOnUiThread(new DispatchTask(3, (ImagesProvider) owner2, resource2));
                z = true;
                break;
            case 2:
                Bitmap resource3 = (Bitmap) result;
                Object model3 = requestModel;
                q5.a_2 dataSource3 = source;
                Object owner3 = this.target;
                l8_2.k(model3, "model");
                l8_2.k(dataSource3, "dataSource");
                ((BaseListener) owner3).onSuccessListener(resource3);
                z = true;
                break;
            default:
                Object resource4 = result;
                Object model4 = requestModel;
                q5.a_2 dataSource4 = source;
                l8_2.k(model4, "model");
                l8_2.k(dataSource4, "dataSource");
                // The task receives this callback, not target.
                ThreadExtKt.runOnUiThread(new DispatchTask(12, this, resource4));
                break;
        }
        return z;
    }

    @Override
    public final boolean i(a0_2 exception, g_2 loadTarget) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                Object target = loadTarget;
                Object owner = this.target;
                l8_2.k(target, "target");
                ((ZoomableImageFullScreenActivity) owner).startPostponedEnterTransition();
                z = true;
                break;
            case 1:
                Object target2 = loadTarget;
                l8_2.k(target2, "target");
                z = true;
                break;
            case 2:
                Object target3 = loadTarget;
                Object owner2 = this.target;
                l8_2.k(target3, "target");
                int i = CacheStorageException.ERROR_CODE;
                // The reported error comes from this call, not from the exception argument; its
                // message is wrapped together with it in a PageImageRenderError.
                Throwable e2 = f1_2.a(null, 3);
                BaseListener listener = (BaseListener) owner2;
                String message = e2.getMessage();
                l8_2.h(message);
                listener.onFailure(new ReaderError.IssueError.PageImageRenderError(message, e2));
                break;
            default:
                Object target4 = loadTarget;
                l8_2.k(target4, "target");
                ThreadExtKt.runOnUiThread(new ExecutorConfig(this, 26));
                break;
        }
        return z;
    }

    /**
     * Fallback variant: kind 3 with a TileAction owner, handled by the default branches of f and
     * i.
     */
    public ImageRequestCallback(TileAction owner) {
        this.kind = 3;
        this.target = owner;
    }

    /**
     * Here kind 2 and every other kind share the last branch, which casts target to BaseListener
     * and calls it on the current thread.
     */
    public final void deliver(final Bitmap resource, Object model, final q5.a_2 dataSource) {
        switch (this.kind) {
            case 0:
                l8_2.k(model, "model");
                l8_2.k(dataSource, "dataSource");
                final Activity activity = (ZoomableImageFullScreenActivity) this.target;
                activity.runOnUiThread(new CommonConverters(8, activity, resource));
                return;
            case 1:
                l8_2.k(model, "model");
                l8_2.k(dataSource, "dataSource");
                ThreadExtKt.runOnUiThread(new DispatchTask(3, (ImagesProvider) this.target, resource));
                return;
            default:
                l8_2.k(model, "model");
                l8_2.k(dataSource, "dataSource");
                ((BaseListener) this.target).onSuccessListener(resource);
                return;
        }
    }
}
