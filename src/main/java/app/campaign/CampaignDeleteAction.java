/*
 * Holds two one-argument callbacks and runs the one chosen by the integer variant. Variant 0 takes
 * a Session and starts collecting the view model's sessionLiveData with a CampaignSyncAction built
 * from the stored media type, list and that session. Variant 1 takes a SQLiteDatabase and deletes
 * each listed campaign id, adding the removed-row counts to a shared counter. Any other variant
 * throws.
 */
package app.campaign;

import android.database.sqlite.SQLiteDatabase;

import app.booking.Session;
import j4.MediaType;
import app.mlkit.logging.Intrinsics;
import app.ui.util.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.function.b_2;

import kh.k_2;
import kh.t_2;

import yg.n_2;

public final class CampaignDeleteAction extends k_2 implements b_2 {

    /** Selects which of the bundled lambda bodies this instance runs. */
    public final int variant;

    /**
     * Variant 0 stores the CampaignViewModel here; variant 1 stores the counter whose s field
     * collects the deleted-row total.
     */
    public final Object first;

    /**
     * Variant 0 stores the MediaType here; variant 1 stores the database that runs the deletes.
     */
    public final Object second;

    /**
     * Variant 0 stores the list passed on to CampaignSyncAction here; variant 1 stores the
     * campaign id strings to delete.
     */
    public final Object third;

    public CampaignDeleteAction(int i10, Object obj, Object obj2, Object obj3) {
        super(1);
        this.variant = i10;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        n_2 unit = n_2.a;
        int variant = this.variant;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0: {
                Session session = (Session) obj;
                Intrinsics.checkParameterIsNotNull(session, "session");
                CampaignViewModel viewModel = (CampaignViewModel) first;
                return ViewUtils.collectFlow(viewModel.sessionLiveData,
                        new CampaignSyncAction(viewModel, (MediaType) second, (List) third, session, 0));
            }
            case 1: {
                Intrinsics.checkNotNullParameter((SQLiteDatabase) obj, "it");
                // Each id gets its own delete with a bound argument, so a repeated id adds 0 rows
                // the second time.
                Iterator iterator = ((Iterable) (List) third).iterator();
                while (iterator.hasNext()) {
                    String[] args = {(String) iterator.next()};
                    ((t_2) first).s += ((SQLiteDatabase) second).delete("campaigns", "_id = ?", args);
                }
                return unit;
            }
            // The default variant was kotlinx.coroutines' undelivered-element lambda, merged here by
            // the minifier; the build takes kotlinx.coroutines from the library, so no caller
            // reaches it.
            default:
                throw new IllegalArgumentException("variant " + variant);
        }
    }

    /**
     * Always selects variant 1 and puts the id list, counter and database where invoke reads them.
     */
    public CampaignDeleteAction(ArrayList arrayList, t_2 deletedCount, SQLiteDatabase sQLiteDatabase) {
        super(1);
        this.variant = 1;
        this.third = arrayList;
        this.first = deletedCount;
        this.second = sQLiteDatabase;
    }
}
