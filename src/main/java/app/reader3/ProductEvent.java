/*
 * View event posted when a product loads, before its header and articles are refreshed.
 */
package app.reader3;

import com.evdarix.onereader.data.product.Product;

import app.mlkit.logging.l8_2;

public final class ProductEvent extends ViewEvent {
    public ProductEvent(Product product) {
        super();
        l8_2.k(product, "product");
    }
}
