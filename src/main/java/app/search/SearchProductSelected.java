/*
 * Carries the Product that a type-2 SearchResultCallback received, for productResult; the
 * constructor checks the product before storing it.
 */
package app.search;

import com.evdarix.onereader.data.product.Product;

import app.mlkit.logging.Intrinsics;

public final class SearchProductSelected extends MediaFragment {
    public final Product product;

    public SearchProductSelected(Product product) {
        Intrinsics.checkNotNullParameter((Object)product, (String)"product");
        this.product = product;
    }
}
