/*
 * Combines two single-argument actions in one function object, and the type field set by each
 * constructor chooses which one runs. The first constructor (type 0) captures a MediaRepository
 * and its filter arguments; invoking it with a list passes that list and the captured values to
 * filterMedia. The second constructor (type 1) captures the columns of one campaign row; invoking
 * it with an SQLiteDatabase inserts that row into the campaigns table. The shared fields therefore
 * hold different kinds of value depending on the type.
 */
package app.data;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.function.UnaryAction;

import helpers.KotlinIntrinsics;

import java.io.Serializable;
import java.util.List;

import lambdas.Lambda;

import app.episode.Rubric;

public final class CampaignInsertAction extends Lambda implements UnaryAction {
    public final String appId;
    public final Object campaignId;
    public final Serializable createdAt;
    public final Object formId;
    public final Object formJson;
    public final Object status;
    public final Object targetingBytes;
    public final Serializable targetingId;
    /**
     * 0 selects the filterMedia call and any other value selects the campaign insert. The casts in
     * invoke only succeed when the fields were filled by the constructor that set the matching
     * type.
     */
    public final int type;

    public CampaignInsertAction(MediaRepository mediaRepository, String str, Rubric rubric, Boolean bool, List list, List list2, UnaryAction[] unaryActionArr, UnaryAction[] unaryActionArr2) {
        super(1);
        this.type = 0;
        this.campaignId = mediaRepository;
        this.appId = str;
        this.status = rubric;
        this.formId = bool;
        this.formJson = list;
        this.targetingBytes = list2;
        this.targetingId = unaryActionArr;
        this.createdAt = unaryActionArr2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                List list = (List) obj;
                KotlinIntrinsics.checkNotNullParameter(list, "list");
                return ((MediaRepository) this.campaignId).filterMedia(list, this.appId, (Rubric) this.status, (Boolean) this.formId, (List) this.formJson, (List) this.targetingBytes, (kotlin.jvm.functions.Function1[]) this.targetingId, (kotlin.jvm.functions.Function1[]) this.createdAt);
            default:
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                KotlinIntrinsics.checkParameterIsNotNull(sQLiteDatabase, "it");
                ContentValues contentValues = new ContentValues();
                contentValues.put("appId", this.appId);
                contentValues.put("_id", (String) this.campaignId);
                contentValues.put("status", (String) this.status);
                contentValues.put("formId", (String) this.formId);
                contentValues.put("formJson", (String) this.formJson);
                contentValues.put("targetingRuleByteArray", (byte[]) this.targetingBytes);
                contentValues.put("targetingId", (String) this.targetingId);
                contentValues.put("createdAt", (String) this.createdAt);
                // Conflict algorithm 4 is CONFLICT_IGNORE, so a row whose key already exists is
                // left unchanged. The boxed result is the new row id, or -1 when nothing was
                // inserted.
                return Long.valueOf(sQLiteDatabase.insertWithOnConflict("campaigns", null, contentValues, 4));
        }
    }

    public CampaignInsertAction(String str, String str2, String str3, String str4, byte[] bArr, String str5, String str6) {
        super(1);
        this.type = 1;
        this.appId = str;
        this.campaignId = str2;
        this.status = str3;
        this.formId = str4;
        // Type 1 always writes an empty formJson, because no argument supplies it.
        this.formJson = "";
        this.targetingBytes = bArr;
        this.targetingId = str5;
        this.createdAt = str6;
    }
}
