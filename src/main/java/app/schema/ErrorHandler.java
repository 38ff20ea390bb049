package app.schema;

import com.evdarix.onereader.data.error.ReaderError;
import com.evdarix.onereader.data.product.Page;
import com.evdarix.onereader.utils.ThreadExtKt;

import java.util.ArrayList;
import java.util.List;

import app.assets.ReaderResourceLoader;
import app.function.NoArgAction;
import app.function.UnaryAction;
import app.pdf.tiles.TileTask;
import app.reader.page.BoxListCollector;
import app.reader.page.PdfPageViewHolder;
import kh.t_2;
import types.DispatchTask;

/**
 * Background work of a page holder, by kind: 6 loads the enrichment boxes of the pages bound with
 * requestId and, once every page has answered, adds them to the page view unless the holder was
 * bound again meanwhile.
 */
public final class ErrorHandler implements NoArgAction {
    public final int kind;
    public final PdfPageViewHolder holder;
    public final List pages;
    public final String requestId;

    public ErrorHandler(int kind, PdfPageViewHolder holder, List pages, String requestId) {
        this.kind = kind;
        this.holder = holder;
        this.pages = pages;
        this.requestId = requestId;
    }

    @Override
    public Object invoke() {
        final ArrayList blocks = new ArrayList();
        UnaryAction onAllBoxes = list -> {
            if (requestId.equals(holder.currentRequestId)) {
                ThreadExtKt.runOnUiThread(new DispatchTask(7, holder, list));
            }
            return kotlin.Unit.INSTANCE;
        };
        TileTask countdown = new TileTask(new t_2(), blocks, pages, onAllBoxes, 5);
        ReaderResourceLoader loader = (ReaderResourceLoader) holder.assetsRepository;
        for (Object page : pages) {
            loader.productRepository.getBoxes(((Page) page).getNumber(), (kotlin.jvm.functions.Function2) new BoxListCollector(countdown, holder, blocks),
                    (kotlin.jvm.functions.Function1) error -> {
                        // A page whose boxes fail still counts, so the others are shown.
                        countdown.invoke();
                        return kotlin.Unit.INSTANCE;
                    });
        }
        return kotlin.Unit.INSTANCE;
    }
}
