package app.flights;

import androidx.lifecycle.q0_2;
import androidx.paging.DataSource;

import java.util.List;

import util.Checks;

import app.ui.util.ViewUtils;

public final class FlightListHolder extends DataSource.Factory {
    public final List items;
    public final q0_2 liveData;

    public FlightListHolder(List list) {
        Checks.checkParameter(list, "list");
        this.items = list;
        // The live data starts as null. ARG0 casts each value to ListPositionalDataSource and
        // returns it unchanged.
        this.liveData = new q0_2((Object)null);
        ViewUtils.bind(this.liveData, MappingFunction.ARG0);
    }

    /** Each (re)load of the paged list gets a new source over the same items. */
    @Override
    public final DataSource create() {
        return new ListPositionalDataSource(this);
    }
}
