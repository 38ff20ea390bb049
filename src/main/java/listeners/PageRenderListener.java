package listeners;

import com.evdarix.onereader.repository.BaseListener;

/** Told when a page area has been drawn into its bitmap, or could not be. */
public interface PageRenderListener extends BaseListener {
}
