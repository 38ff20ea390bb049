package app.flights;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import l1.e_2;
import l1.i_2;
import l1.j_2;
import l1.l_2;

import n0.x_2;

import zg.p_2;

/**
 * Positional data source that serves pages from the items of a {@link FlightListHolder}.
 */
public final class ListPositionalDataSource extends j_2 {

	public final FlightListHolder source;

	public ListPositionalDataSource(final FlightListHolder source) {
		this.source = source;
	}

	@Override
	public final boolean a() {
		return false;
	}

	public final void c(final boolean enablePlaceholders, final int requestedStartPosition, final int requestedLoadSize, final int pageSize, final Executor mainThreadExecutor, final e_2 cb) {
		final l0.a_2 callback = new l0.a_2(this, enablePlaceholders, pageSize, cb);
		final FlightListHolder listDataSource = source;
		final int size = listDataSource.items.size();
		// Example: 45 items, start 37, load 20, page 10. Rounded start is 30, and the last
		// full-load start is (45-20+9)/10*10 = 30, so position 30 and size min(15, 20) = 15. With
		// no items the cap is -10 and max clamps the position to 0.
		final int roundedStart = requestedStartPosition / pageSize * pageSize;
		// requested start rounded down to a page boundary, clamped to the list
		final int computeInitialLoadPosition = Math.max(0, Math.min(((size - requestedLoadSize + pageSize - 1) / pageSize * pageSize), roundedStart));
		final int computeInitialLoadSize = Math.min(listDataSource.items.size() - computeInitialLoadPosition, requestedLoadSize);
		final List initialItems = p_2.x0((Iterable) listDataSource.items, computeInitialLoadSize);
		final int totalCount = listDataSource.items.size();
		final i_2 helper = (i_2) callback.c;
		if (((j_2) helper.v).b()) {
			helper.a(l_2.e);
		}
		else {
			if (computeInitialLoadPosition < 0) {
				throw new IllegalArgumentException("Position must be non-negative");
			}
			if (initialItems.size() + computeInitialLoadPosition > totalCount) {
				throw new IllegalArgumentException("List size + position too large, last item in list beyond totalCount.");
			}
			if (initialItems.size() == 0 && totalCount > 0) {
				throw new IllegalArgumentException("Initial result cannot be empty if items are present in data set.");
			}
			// A short load is allowed only when it reaches the end: 15 items at 30 of 45 pass
			// although 15 is not a multiple of 10.
			if (initialItems.size() + computeInitialLoadPosition != totalCount && initialItems.size() % callback.b != 0) {
				throw new IllegalArgumentException("PositionalDataSource requires initial load size to be a multiple of page size to support internal tiling. loadSize " + initialItems.size() + ", position " + computeInitialLoadPosition + ", totalCount " + totalCount + ", pageSize " + callback.b);
			}
			if (callback.a) {
				// Items after the loaded range, 45 - 30 - 15 = 0 in the example above.
				final int trailingCount = totalCount - computeInitialLoadPosition - initialItems.size();
				((i_2) callback.c).a(new l_2(computeInitialLoadPosition, trailingCount, 0, initialItems));
			}
			else {
				((i_2) callback.c).a(new l_2(computeInitialLoadPosition, initialItems));
			}
		}
		final i_2 resultHelper = (i_2) callback.c;
		synchronized (resultHelper.t) {
			resultHelper.x = mainThreadExecutor;
		}
	}

	public final void d(final int resultType, final int startPosition, final int count, final Executor mainThreadExecutor, final e_2 cb) {
		final g.i_2 rangeCallback = new g.i_2(this, resultType, startPosition, mainThreadExecutor, cb);
		final Object helperObject = rangeCallback.t;
		List page;
		// A zero count gives an empty page without reading source.items.
		if (count == 0) {
			page = Collections.emptyList();
			final i_2 helper = (i_2) helperObject;
			if (((j_2) helper.v).b()) {
				helper.a(l_2.e);
			}
			else {
				helper.a(new l_2(0, 0, rangeCallback.s, page));
			}
		}
		else {
			final x_2 range = new x_2(startPosition, count);
			final List items = source.items;
			final int start = range.a;
			// subList throws IndexOutOfBoundsException if start plus count runs past the end of
			// the list.
			page = items.subList(start, range.b + start);
			final i_2 helper = (i_2) helperObject;
			if (((j_2) helper.v).b()) {
				helper.a(l_2.e);
			}
			else {
				helper.a(new l_2(0, 0, rangeCallback.s, page));
			}
		}
	}
}
