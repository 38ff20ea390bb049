/*
 * Groups several one-argument callbacks and runs the one chosen by the variant. Variant 0 observes
 * media for a query string, and variant 1 marks one map entry as loaded and publishes the map once
 * every entry is loaded. Variant 2 updates rows in the campaigns table and returns the row count.
 * Variants 3 and 4 both go through handleCampaigns. There, variant 3 builds Campaign objects from
 * JSON and matching targeting rules. Variant 4 syncs server campaigns into the local store,
 * running deletes, then inserts, then updates, reloading stored campaigns between steps, and hands
 * the final list to the fourth callback.
 */
package app.campaign;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.f1_2;
import androidx.lifecycle.l1_2;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.q0_2;

import app.booking.Session;
import app.data.CampaignInsertAction;
import app.data.MediaRepository;
import app.json.JsonKeys;
import j4.MediaType;
import app.mlkit.logging.CampaignDatabase;
import app.mlkit.logging.Closeables;
import app.mlkit.logging.Intrinsics;
import app.mlkit.logging.TransactionUtils;
import app.model.Campaign;
import app.model.TargetingRule;
import app.status.CampaignStatus;
import app.ui.util.ViewUtils;
import datetime.IsoDateTime;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.function.b_2;

import kh.k_2;
import kh.t_2;

import org.json.JSONObject;

import yg.g_2;
import yg.n_2;

import zg.m_2;
import zg.p_2;
import zg.z_2;

public final class CampaignSyncAction extends k_2 implements b_2 {

    /** Selects which of the bundled lambda bodies this instance runs. */
    public final int variant;

    /**
     * The role depends on the variant: the view model (0), the pending-results map (1), the
     * database (2), the JSON key names (3) or unused (4).
     */
    public final Object first;

    /**
     * The role depends on the variant: the MediaType (0), the pair whose s field is the map key
     * (1), the ContentValues (2), the JSON objects (3) or the Context (4).
     */
    public final Object second;

    /**
     * The role depends on the variant: the filter list (0), the LiveData to publish to (1), the
     * where clause (2), the output list (3) or the account id (4).
     */
    public final Object third;

    /**
     * The role depends on the variant: the Session (0), the transform applied before publishing
     * (1), the where arguments (2), or the callback that receives the resulting campaigns (3 and
     * 4).
     */
    public final Object fourth;

    public CampaignSyncAction(Object obj, Object obj2, Object obj3, Object obj4, int i10) {
        super(1);
        this.variant = i10;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Variant 3 treats the argument as targeting rules; any other variant treats it as campaigns
     * from the server.
     */
    public final void handleCampaigns(ArrayList arrayList) {
        try {
            int variant = this.variant;
            Object first = this.first;
            Object fourth = this.fourth;
            Object third = this.third;
            Object second = this.second;
            switch (variant) {
                case 3: {
                    Intrinsics.checkNotNullParameter(arrayList, "rules");
                    // Each JSON object must have all five keys, or getString throws and
                    // sneakyThrow rethrows the error to the caller.
                    for (JSONObject object : (ArrayList<JSONObject>) second) {
                        JsonKeys keys = (JsonKeys) first;
                        String campaignId = object.getString(keys.campaignId);
                        String campaignStatus = object.getString(keys.campaignStatus);
                        String formId = object.getString(keys.formId);
                        String targetingOptionsId = object.getString(keys.targetingOptionsId);
                        String createdAt = object.getString(keys.createdAt);
                        Object found = null;
                        // Takes the first rule whose targetingOptionsId matches. If more than one
                        // rule matches, the later ones are ignored.
                        Iterator iterator = arrayList.iterator();
                        while (iterator.hasNext()) {
                            Object candidate = iterator.next();
                            if (Intrinsics.equalsOr(((TargetingRule) candidate).targetingOptionsId, targetingOptionsId)) {
                                found = candidate;
                                break;
                            }
                        }
                        TargetingRule rule = (TargetingRule) found;
                        // JSON entries with no matching rule are dropped without error.
                        if (rule != null) {
                            Intrinsics.checkExpressionValueIsNotNull(campaignId, "campaignId");
                            Intrinsics.checkExpressionValueIsNotNull(campaignStatus, "campaignStatus");
                            Intrinsics.checkExpressionValueIsNotNull(targetingOptionsId, "targetingOptionsId");
                            Intrinsics.checkExpressionValueIsNotNull(formId, "formId");
                            Intrinsics.checkExpressionValueIsNotNull(createdAt, "createdAt");
                            Campaign campaign = new Campaign(campaignId, campaignStatus, 0, targetingOptionsId, formId, createdAt, rule);
                            ((ArrayList) third).add(campaign);
                        }
                    }
                    ((b_2) fourth).invoke((ArrayList) third);
                    return;
                }
                default: {
                    Intrinsics.checkNotNullParameter(arrayList, "serverCampaigns");
                    Context context = (Context) second;
                    String accountId = (String) third;
                    ArrayList arrayCampaign = CampaignDatabase.loadCampaigns(context, accountId);

                    // Server campaigns whose targeting rule is newer than the stored one.
                    ArrayList updateArray = new ArrayList<>();
                    // Each stored campaign is looked up in the server list by campaignId. Only
                    // stored campaigns the server also returns can become updates.
                    for (Campaign item : (ArrayList<Campaign>) arrayCampaign) {
                        Object found = null;
                        Iterator iterator = arrayList.iterator();
                        while (iterator.hasNext()) {
                            Object candidate = iterator.next();
                            if (Intrinsics.equalsOr(((Campaign) candidate).campaignId, item.campaignId)) {
                                found = candidate;
                                break;
                            }
                        }
                        Campaign serverCampaign = (Campaign) found;
                        if (serverCampaign != null) {
                            String serverUpdatedAt = serverCampaign.rule.updatedAt;
                            // A server rule without updatedAt never schedules an update.
                            if (serverUpdatedAt != null) {
                                String localUpdatedAt = item.rule.updatedAt;
                                // A stored rule without a timestamp always loses to a server rule
                                // that has one.
                                if (localUpdatedAt == null) {
                                    updateArray.add(serverCampaign);
                                }
                                if (localUpdatedAt != null) {
                                    // Both timestamps are parsed and compared in milliseconds. For
                                    // example, server 1500 against local 1000 schedules an update,
                                    // while equal values do not.
                                    IsoDateTime serverTime = Closeables.parseIsoDateTime(serverUpdatedAt);
                                    IsoDateTime localTime = Closeables.parseIsoDateTime(localUpdatedAt);
                                    if (serverTime.millis > localTime.millis) {
                                        updateArray.add(serverCampaign);
                                    }
                                }
                            }
                        }
                    }
                    List newItems = p_2.m0(arrayList, updateArray);

                    // Stored campaigns the server no longer knows about.
                    ArrayList deleteCampaign = new ArrayList<>();
                    // This second pass is the reverse of the update pass: a stored campaign whose
                    // id no server campaign shares is queued for deletion.
                    for (Object stored : arrayCampaign) {
                        Campaign storedCampaign = (Campaign) stored;
                        Object found = null;
                        Iterator iterator = arrayList.iterator();
                        while (iterator.hasNext()) {
                            Object candidate = iterator.next();
                            if (Intrinsics.equalsOr(((Campaign) candidate).campaignId, storedCampaign.campaignId)) {
                                found = candidate;
                                break;
                            }
                        }
                        if (found == null) {
                            deleteCampaign.add(stored);
                        }
                    }
                    ArrayList campaignArray = new ArrayList<>(deleteCampaign);
                    SQLiteDatabase database = CampaignDatabase.openDatabase(context);
                    // The m_2.O result is only used as the list's initial capacity.
                    ArrayList deleteIds = new ArrayList<>(m_2.O(campaignArray, 10));
                    for (Campaign campaign : (ArrayList<Campaign>) campaignArray) {
                        deleteIds.add(campaign.campaignId);
                    }
                    // The counter starts at 0, and CampaignDeleteAction variant 1 adds each
                    // delete's row count to its s field.
                    t_2 deletedCount = new t_2();
                    deletedCount.s = 0;
                    // The deletes run before the reload below, so storedIds no longer holds the
                    // removed ids.
                    TransactionUtils.runInTransaction(database, new CampaignDeleteAction(deleteIds, deletedCount, database));

                    ArrayList stringArray = new ArrayList<>((Collection) newItems);
                    ArrayList campaigns = CampaignDatabase.loadCampaigns(context, accountId);
                    ArrayList storedIds = new ArrayList<>(m_2.O(campaigns, 10));
                    for (Campaign campaign : (ArrayList<Campaign>) campaigns) {
                        storedIds.add(campaign.campaignId);
                    }
                    SQLiteDatabase insertDatabase = CampaignDatabase.openDatabase(context);
                    // Inserts skip campaigns with INVALID status and ids already stored. A
                    // scheduled update for a stored campaign is therefore not inserted again.
                    for (Campaign campaign : (ArrayList<Campaign>) stringArray) {
                        if (!Intrinsics.equalsOr(campaign.status, CampaignStatus.INVALID.value)) {
                            String campaignId = campaign.campaignId;
                            if (!storedIds.contains(campaignId)) {
                                // The rule is serialized before the null checks, so a null field
                                // fails only after the rule has been serialized.
                                byte[] rules = Intrinsics.serializeRules(campaign.rule);
                                Intrinsics.checkNotNullParameter(campaignId, "campaignId");
                                String status = campaign.status;
                                Intrinsics.checkNotNullParameter(status, "campaignStatus");
                                String formId = campaign.formId;
                                Intrinsics.checkNotNullParameter(formId, "formId");
                                String targetingId = campaign.targetingId;
                                Intrinsics.checkNotNullParameter(targetingId, "targetingId");
                                String createdAt = campaign.createdAt;
                                Intrinsics.checkNotNullParameter(createdAt, "createdAt");
                                Long.valueOf(((Number) TransactionUtils.runInTransaction(insertDatabase,
                                        new CampaignInsertAction(accountId, campaignId, status, formId, rules, targetingId, createdAt)))
                                        .longValue()).equals(-1);
                            }
                        }
                    }

                    // Reloads after the inserts, so the update pass can see newly inserted rows.
                    ArrayList campaignArray2 = CampaignDatabase.loadCampaigns(context, accountId);
                    ArrayList currentIds = new ArrayList<>(m_2.O(campaignArray2, 10));
                    for (Campaign campaign : (ArrayList<Campaign>) campaignArray2) {
                        currentIds.add(campaign.campaignId);
                    }
                    SQLiteDatabase updateDatabase = CampaignDatabase.openDatabase(context);
                    // Each update candidate that is not INVALID and is still stored gets two
                    // separate variant-2 updates, one for the serialized rule and one for the
                    // status, each in its own transaction.
                    for (Campaign campaign : (ArrayList<Campaign>) updateArray) {
                        if (!Intrinsics.equalsOr(campaign.status, CampaignStatus.INVALID.value)) {
                            byte[] rulesSerialized = Intrinsics.serializeRules(campaign.rule);
                            String campaignId = campaign.campaignId;
                            if (currentIds.contains(campaignId)) {
                                Intrinsics.checkNotNullParameter(campaignId, "campaignId");
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("targetingRuleByteArray", rulesSerialized);
                                String[] ruleArgs = {campaignId};
                                int ruleRows = ((Number) TransactionUtils.runInTransaction(updateDatabase,
                                        new CampaignSyncAction(updateDatabase, contentValues, "_id = ? ", ruleArgs, 2))).intValue();
                                String status = campaign.status;
                                Intrinsics.checkNotNullParameter(status, "campaignStatus");
                                ContentValues statusValues = new ContentValues();
                                statusValues.put("status", status);
                                String[] statusArgs = {campaignId};
                                Math.max(ruleRows,
                                        ((Number) TransactionUtils.runInTransaction(updateDatabase,
                                                new CampaignSyncAction(updateDatabase, statusValues, "_id = ? ", statusArgs, 2)))
                                                .intValue());
                            }
                        }
                    }
                    ((b_2) fourth).invoke(CampaignDatabase.loadCampaigns(context, accountId));
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, including checked ones such as JSONException, is rethrown unchanged
            // and not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Variants that produce nothing return unit. Variant 2 returns the updated row count.
     */
    @Override
    public final Object invoke(Object object) {
        n_2 unit = n_2.a;
        int variant = this.variant;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            // The argument is the query string; media results for the stored type and filter list
            // are collected by an l1_2 that holds the session and view model.
            case 0: {
                String query = (String) object;
                CampaignViewModel viewModel = (CampaignViewModel) first;
                return ViewUtils.collectFlow(
                        ((MediaRepository) viewModel.mediaRepository$delegate.getValue()).observeMedia(
                                (MediaType) second, query, null, Boolean.FALSE, (List) third, null,
                                new kotlin.jvm.functions.Function1[]{f1_2.T}, null),
                        new l1_2(9, (Session) fourth, viewModel));
            }
            // Stores the incoming object under the key taken from second's s field, paired with
            // TRUE to mark that entry as loaded.
            case 1: {
                HashMap map = (HashMap) first;
                map.put(((g_2) second).s, new g_2(object, Boolean.TRUE));
                q0_2 liveData = (p0_2) third;
                b_2 transform = (b_2) fourth;
                Collection collValue = map.values();
                Intrinsics.checkNotNullExpressionValue(collValue, "localLivesData.values");
                // Publish only once every entry has been marked as loaded.
                boolean allLoaded = true;
                // Entries still marked false, for example ones put into the map before their data
                // arrived, hold back publishing.
                for (Object value : collValue) {
                    if (!(Boolean) ((g_2) value).t) {
                        allLoaded = false;
                        break;
                    }
                }
                if (allLoaded) {
                    // Rebuilds key and value pairs without the loaded flag, then passes them
                    // through z_2.K and the transform before giving the result to the LiveData.
                    ArrayList list = new ArrayList<>(map.size());
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        Object key = entry.getKey();
                        Object value = ((g_2) entry.getValue()).s;
                        list.add(new g_2(key, value));
                    }
                    liveData.l(transform.invoke(z_2.K(list)));
                }
                return unit;
            }
            // Runs inside TransactionUtils.runInTransaction. The database argument is only
            // null-checked, and the update runs on the database stored in first.
            case 2:
                Intrinsics.checkNotNullParameter((SQLiteDatabase) object, "it");
                return ((SQLiteDatabase) first).update("campaigns", (ContentValues) second, (String) third, (String[]) fourth);
            case 3:
                handleCampaigns((ArrayList) object);
                return unit;
            case 4:
                handleCampaigns((ArrayList) object);
                return unit;
            // The default variant was kotlin-reflect's lambda, merged here by the minifier; the build
            // takes kotlin-reflect from the library, so no caller reaches it.
            default:
                throw new IllegalArgumentException("variant " + variant);
        }
    }

    /**
     * Java erases the type parameter T, so this cast is unchecked and the original Throwable
     * propagates as-is. Checked exceptions can therefore escape without a throws clause. Its
     * RuntimeException return type lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
