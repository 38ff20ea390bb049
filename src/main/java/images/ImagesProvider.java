package images;

import app.bindings.IncludedLayouts;

/**
 * A page whose image ImageRequestCallback kind 1 loads: DispatchTask kind 3 shows the loaded
 * bitmap in the page's zoom view.
 */
public class ImagesProvider {
    public final IncludedLayouts binding;

    public ImagesProvider(IncludedLayouts binding) {
        this.binding = binding;
    }
}
