package app.flights;

import androidx.paging.PositionalDataSource;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import zg.p_2;

/**
 * Positional data source that serves pages from the items of a {@link FlightListHolder}.
 */
public final class ListPositionalDataSource extends PositionalDataSource {

	public final FlightListHolder source;

	public ListPositionalDataSource(final FlightListHolder source) {
		this.source = source;
	}

	public final boolean a() {
		return false;
	}

	@Override
	public final void loadInitial(final LoadInitialParams params, final LoadInitialCallback cb) {
		c(params.placeholdersEnabled, params.requestedStartPosition, params.requestedLoadSize, params.pageSize, null, cb);
	}

	@Override
	public final void loadRange(final LoadRangeParams params, final LoadRangeCallback cb) {
		d(0, params.startPosition, params.loadSize, null, cb);
	}

	public final void c(final boolean enablePlaceholders, final int requestedStartPosition, final int requestedLoadSize, final int pageSize, final Executor mainThreadExecutor, final LoadInitialCallback cb) {
		final FlightListHolder listDataSource = source;
		final int size = listDataSource.items.size();
		// Example: 45 items, start 37, load 20, page 10. Rounded start is 30, and the last
		// full-load start is (45-20+9)/10*10 = 30, so position 30 and size min(15, 20) = 15. With
		// no items the cap is -10 and max clamps the position to 0.
		final int roundedStart = requestedStartPosition / pageSize * pageSize;
		// requested start rounded down to a page boundary, clamped to the list
		final int computeInitialLoadPosition = Math.max(0, Math.min(((size - requestedLoadSize + pageSize - 1) / pageSize * pageSize), roundedStart));
		final int computeInitialLoadSize = Math.min(listDataSource.items.size() - computeInitialLoadPosition, requestedLoadSize);
		final List initialItems = listDataSource.items.subList(computeInitialLoadPosition, computeInitialLoadPosition + computeInitialLoadSize);
		final int totalCount = listDataSource.items.size();
		// With placeholders the total count is passed too, so the items after the loaded range,
		// 45 - 30 - 15 = 0 in the example above, are known.
		if (enablePlaceholders) {
			cb.onResult(initialItems, computeInitialLoadPosition, totalCount);
		}
		else {
			cb.onResult(initialItems, computeInitialLoadPosition);
		}
	}

	public final void d(final int resultType, final int startPosition, final int count, final Executor mainThreadExecutor, final LoadRangeCallback cb) {
		List page;
		// A zero count gives an empty page without reading source.items.
		if (count == 0) {
			page = Collections.emptyList();
			cb.onResult(page);
		}
		else {
			final List items = source.items;
			final int start = startPosition;
			// The range is clamped to the list, so a page past the end is short or empty.
			page = items.subList(Math.min(start, items.size()), Math.min(count + start, items.size()));
			cb.onResult(page);
		}
	}
}
