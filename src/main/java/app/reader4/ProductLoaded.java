/*
 * Product state posted when the product has loaded, carrying the non-null Product that the reader
 * now shows.
 */
package app.reader4;

import com.evdarix.onereader.data.product.Product;

import app.support.Checks;
import viewmodel.ProductState;

public final class ProductLoaded extends ProductState {
    public final Product product;

    public ProductLoaded(Product product) {
        Checks.checkNotNull(product, "product");
        this.product = product;
    }
}
