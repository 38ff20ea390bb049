/*
 * Folds one rubric's selection report into totals across all rubrics held by
 * ArticleNativeBaseHolder. Mode 0 stores the rubric's all-selected flag and publishes allSelected
 * as true only when every stored flag is true. Any other mode stores the rubric's selected media
 * and publishes a combined list. Both caches are keyed by rubricId, so a repeated report replaces
 * the earlier one.
 */
package app.media;

import app.episode.Rubric;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectionStateUpdater extends Lambda<Object> implements jh.b_2 {
    public final int mode;
    public final ArticleNativeBaseHolder holder;
    public final Rubric rubric;

    public SelectionStateUpdater(ArticleNativeBaseHolder holder, Rubric rubric, int mode) {
        super(1);
        this.mode = mode;
        this.holder = holder;
        this.rubric = rubric;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        Rubric rubric = this.rubric;
        ArticleNativeBaseHolder holder = this.holder;
        switch (mode) {
            case 0:
                {
                    Boolean it = (Boolean) p0;
                    // The flag is stored before counting, so this report is included in the
                    // result.
                    HashMap map = holder.cachedAllSelected;
                    String rubricId = rubric.rubricId;
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    map.put(rubricId, it);
                    HashMap cached = holder.cachedAllSelected;
                    // Only rubrics that have reported count. Example: {A: true, B: false} gives
                    // size 2 and one true entry, so false; once B reports true it becomes true.
                    int size = cached.size();
                    LinkedHashMap selected = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) cached.entrySet()) {
                        if ((Boolean) entry.getValue()) {
                            selected.put(entry.getKey(), entry.getValue());
                        }
                    }
                    // All rubrics report every media as selected
                    Boolean allSelected = size == selected.size();
                    holder.allSelected.l(allSelected);
                    return unit;
                }
            default:
                {
                    ArrayList it = (ArrayList) p0;
                    HashMap map = holder.cachedAllSelectedMedias;
                    String rubricId = rubric.rubricId;
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    map.put(rubricId, it);
                    Collection collection = holder.cachedAllSelectedMedias.values();
                    Intrinsics.checkNotNullExpressionValue(collection, "cachedAllSelectedMedias.values");
                    // All cached lists are combined through zg.m_2.P and zg.p_2.V, then copied
                    // into a new ArrayList before being posted to allSelectedMedias.
                    Collection medias = (Collection) zg.p_2.V(zg.m_2.P((Iterable) collection));
                    ArrayList allMedias = new ArrayList<>(medias);
                    holder.allSelectedMedias.l(allMedias);
                    return unit;
                }
        }
    }
}
