/*
 * A single Comparator whose fixed kind picks the ordering. Views, files, locales, flights, pages,
 * blocks, methods, schema elements and catalog entries or groups each have their own kinds.
 * compare casts both arguments to the type its kind expects, so using a kind with the wrong
 * objects throws ClassCastException. compareViews and compareFiles serve several view and file
 * kinds. Kinds not listed, including negative ones, fall through to the catalog-group ordering.
 */
package app.util.compare;

import android.view.View;

import androidx.recyclerview.widget.c0_2;
import androidx.recyclerview.widget.r_2;

import com.evdarix.reader.data.model.Page;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.Locale;
import java.util.WeakHashMap;

import app.blocks.PageBlock;
import catalog.CatalogEntry;
import catalog.CatalogGroup;
import catalog.CatalogOrder;
import components.Component;
import elements.Element;
import entries.Entry;
import groups.GroupLookup;
import app.mlkit.logging.ComparisonUtils;
import items.SortableItem;
import ordering.OrderedValue;
import pager.PagerItem;
import pager.PagerLayoutParams;
import app.booking.Flight;
import schema.SchemaElement;
import viewcompat.ViewCompatUtils;
import viewcompat.ViewElevationCompat;

/**
 * Comparator whose ordering is selected by {@code kind}.
 */
public final class SortingComparator implements Comparator {

    /**
     * The shared instance uses kind 26 and orders CatalogEntry objects through CatalogOrder.
     */
    public final static SortingComparator DEFAULT = new SortingComparator(26);

    public final int kind;

    public SortingComparator(int kind) {
        this.kind = kind;
    }

    public final int compareViews(View v1, View v2) {
        switch (this.kind) {
            case 0:
                WeakHashMap viewMap = ViewCompatUtils.viewMap;
                float z = ViewElevationCompat.getZ(v1);
                float z2 = ViewElevationCompat.getZ(v2);
                // Higher Z sorts first. With z = 4 and z2 = 2 the result is -1, so the order is
                // descending by elevation.
                return z > z2 ? -1 : z < z2 ? 1 : 0;
            case 4:
                PagerLayoutParams params = (PagerLayoutParams) v1.getLayoutParams();
                PagerLayoutParams params2 = (PagerLayoutParams) v2.getLayoutParams();
                boolean decor1 = params.isDecor;
                boolean decor2 = params2.isDecor;
                // Non-decor views come before decor views, and views with the same decor flag sort
                // by ascending position. For example, decor1 false and decor2 true give -1.
                return decor1 != decor2 ? (!decor1 ? -1 : 1) : params.position - params2.position;
            default:
                // Reached by kind 14 as well as any kind not listed above, and orders views by
                // ascending top edge.
                return v1.getTop() - v2.getTop();
        }
    }

    public final int compareFiles(File file, File file2) {
        switch (this.kind) {
            case 15:
                // Kind 15 orders files oldest-modified first.
                return Long.compare(file.lastModified(), file2.lastModified());
            case 16:
                // The arguments are swapped here, so kind 16 sorts by name in descending order.
                // Kind 17 reaches the default and sorts by name in ascending order.
                return file2.getName().compareTo(file.getName());
            default:
                return file.getName().compareTo(file2.getName());
        }
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.kind) {
            case 0:
                return this.compareViews((View) o1, (View) o2);
            case 1:
                return ((r_2) o1).a - ((r_2) o2).a;
            case 2:
                c0_2 first = (c0_2) o1;
                c0_2 second = (c0_2) o2;
                // Items whose d is null go last. Items whose a is true come first. Then b sorts
                // descending and c sorts ascending. For example, b values 5 and 3 give 3 - 5 = -2,
                // which puts the b = 5 item first.
                boolean missingView = first.d == null;
                if (missingView != (second.d == null)) {
                    return missingView ? 1 : -1;
                } else if (first.a != second.a) {
                    return !first.a ? 1 : -1;
                } else {
                    int i = second.b - first.b;
                    return i != 0 ? i : first.c - second.c;
                }
            case 3:
                return ((PagerItem) o1).position - ((PagerItem) o2).position;
            case 4:
                return this.compareViews((View) o1, (View) o2);
            case 5:
                return ComparisonUtils.compareValues(((Locale) o1).getDisplayLanguage(), ((Locale) o2).getDisplayLanguage());
            case 6:
                // The arguments are swapped, so items sort by descending sortKey.
                return ComparisonUtils.compareValues(((SortableItem) o2).sortKey, ((SortableItem) o1).sortKey);
            case 7:
                return ComparisonUtils.compareValues(((Locale) o1).getDisplayLanguage(), ((Locale) o2).getDisplayLanguage());
            case 8:
                return ComparisonUtils.compareValues(((Flight) o1).departureDateUTC, ((Flight) o2).departureDateUTC);
            case 9:
                return ComparisonUtils.compareValues(((Flight) o1).departureDateUTC, ((Flight) o2).departureDateUTC);
            case 10:
                return ComparisonUtils.compareValues(((Flight) o1).departureDateUTC, ((Flight) o2).departureDateUTC);
            case 11:
                return ComparisonUtils.compareValues(((Locale) o1).getDisplayLanguage(), ((Locale) o2).getDisplayLanguage());
            case 12:
                // Shorter arrays sort first.
                return ((byte[]) o1).length - ((byte[]) o2).length;
            case 13:
                return ((Component) o1).getClass().getCanonicalName().compareTo(((Component) o2).getClass().getCanonicalName());
            case 14:
                return this.compareViews((View) o1, (View) o2);
            case 15:
                return this.compareFiles((File) o1, (File) o2);
            case 16:
                return this.compareFiles((File) o1, (File) o2);
            case 17:
                return this.compareFiles((File) o1, (File) o2);
            case 18:
                return ((OrderedValue) o1).compareWith((OrderedValue) o2);
            case 19:
                // Natural ordering applies, so the objects must be mutually Comparable.
                return ((Comparable) o1).compareTo((Comparable) o2);
            case 20:
                return ComparisonUtils.compareValues(((Entry) o1).key(), ((Entry) o2).key());
            case 21:
                return ComparisonUtils.compareValues(((Page) o1).b(), ((Page) o2).b());
            case 22:
                return ComparisonUtils.compareValues(((PageBlock) o1).bounds.width(), ((PageBlock) o2).bounds.width());
            case 23:
                return ComparisonUtils.compareValues(((PageBlock) o1).bounds.width(), ((PageBlock) o2).bounds.width());
            case 24:
                return ComparisonUtils.compareValues(((Method) o1).getName(), ((Method) o2).getName());
            case 25:
                return ComparisonUtils.compareValues(((SchemaElement) (Element) o1).sortKey(), ((SchemaElement) (Element) o2).sortKey());
            case 26:
                Integer result = CatalogOrder.compareEntries((CatalogEntry) o1, (CatalogEntry) o2);
                // A null result from CatalogOrder is treated as equal.
                return result != null ? result.intValue() : 0;
            case 27:
                // Kind 27 and the default branch both order by the sortKey of the group each
                // CatalogGroup resolves to through GroupLookup.
                return ComparisonUtils.compareValues(GroupLookup.find((CatalogGroup) o1).sortKey(), GroupLookup.find((CatalogGroup) o2).sortKey());
            default:
                return ComparisonUtils.compareValues(GroupLookup.find((CatalogGroup) o1).sortKey(), GroupLookup.find((CatalogGroup) o2).sortKey());
        }
    }
}
