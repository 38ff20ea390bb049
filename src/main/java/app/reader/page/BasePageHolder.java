package app.reader.page;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdarix.onereader.data.product.Page;
import com.evdarix.onereader.utils.ThreadExtKt;

import app.assets.AssetsRepository;
import app.assets.UiThreadListener;
import app.pdf.tiles.TileTask;
import kotlin.jvm.functions.Function1;

/**
 * A thumbnail of the page strip (flat plan): bound is set once its images are asked for, and
 * cancelTasks drops their pending results.
 */
public abstract class BasePageHolder extends RecyclerView.ViewHolder {
    /** Read by ClickHandler kind 4 before it works on a page of the strip. */
    public static final int PAGE_TYPE = 0;

    public final View view;
    public final AssetsRepository repository;
    public boolean bound;

    public BasePageHolder(View view, AssetsRepository repository) {
        super(view);
        this.view = view;
        this.repository = repository;
    }

    public abstract void cancelTasks();

    /**
     * Loads page's thumbnail into imageView in the background (the result goes to task); a tap on
     * it hands the page number to pageLoader.
     */
    public final void loadImage(ImageView imageView, Page page, Function1<Integer, kotlin.Unit> pageLoader, UiThreadListener task) {
        bound = true;
        imageView.setOnClickListener(v -> {
            if (pageLoader != null) {
                pageLoader.invoke(page.getNumber());
            }
        });
        ThreadExtKt.runOnBGThread(new TileTask(this, page, imageView, task, 4));
    }
}
