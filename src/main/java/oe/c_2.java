package oe;

import android.graphics.Bitmap;

import com.evdarix.onereader.data.error.ReaderError;
import com.evdarix.onereader.repository.BaseListener;

/**
 * A Glide listener handing the result to a BaseListener, by kind: 2 passes a page image bitmap, or
 * a page image render error.
 */
public final class c_2 implements e6.f_2 {
    public final BaseListener listener;
    public final int kind;

    public c_2(BaseListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public boolean f(Object resource, Object model, f6.g_2 target, q5.a_2 dataSource, boolean isFirstResource) {
        listener.onSuccessListener((Bitmap) resource);
        return false;
    }

    @Override
    public boolean i(s5.a0_2 exception, f6.g_2 target) {
        String message = exception.getMessage();
        listener.onFailure(new ReaderError.IssueError.PageImageRenderError(message != null ? message : "Page image could not be loaded", exception));
        return false;
    }
}
