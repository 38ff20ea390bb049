package l1;

import androidx.paging.PagedList;

/**
 * Paging's PagedList.Config and its Builder under the one minified name the callers use:
 * c sets the page size on a builder, a builds a config.
 */
public final class m_2 {
    public final PagedList.Config.Builder builder;
    public final PagedList.Config config;

    public m_2(int unused) {
        this.builder = new PagedList.Config.Builder();
        this.config = null;
    }

    private m_2(PagedList.Config config) {
        this.builder = null;
        this.config = config;
    }

    public final m_2 c(int pageSize) {
        builder.setPageSize(pageSize);
        return this;
    }

    public final m_2 a() {
        return new m_2(builder.build());
    }
}
