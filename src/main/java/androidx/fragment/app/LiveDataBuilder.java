package androidx.fragment.app;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;

import l1.m_2;

/** Paging's LivePagedListBuilder under the name its callers use: a paged list of a source. */
public final class LiveDataBuilder {
    public final LivePagedListBuilder builder;

    public LiveDataBuilder(DataSource.Factory factory, m_2 config) {
        this.builder = new LivePagedListBuilder(factory, config.config);
    }

    public final LiveData build() {
        return builder.build();
    }
}
