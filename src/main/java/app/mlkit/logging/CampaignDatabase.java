package app.mlkit.logging;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;

import app.model.Campaign;
import app.model.TargetingRule;

/** The survey SDK's database: the campaigns of each app id, kept for offline use. */
public final class CampaignDatabase extends SQLiteOpenHelper {
    private static CampaignDatabase instance;

    private CampaignDatabase(Context context) {
        super(context, "campaigns.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE campaigns (_id TEXT PRIMARY KEY, appId TEXT NOT NULL, status TEXT NOT NULL, "
                + "formId TEXT NOT NULL, formJson TEXT, targetingRuleByteArray BLOB, targetingId TEXT NOT NULL, "
                + "createdAt TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public static synchronized SQLiteDatabase openDatabase(Context context) {
        if (instance == null) {
            instance = new CampaignDatabase(context.getApplicationContext());
        }
        return instance.getWritableDatabase();
    }

    /** The stored campaigns of the app id, oldest first, with their targeting rules. */
    public static ArrayList loadCampaigns(Context context, String appId) throws IOException, ClassNotFoundException {
        ArrayList campaigns = new ArrayList();
        Cursor cursor = openDatabase(context).query("campaigns",
                new String[]{"_id", "status", "formId", "targetingRuleByteArray", "targetingId", "createdAt"},
                "appId = ?", new String[]{appId}, null, null, "createdAt");
        try {
            while (cursor.moveToNext()) {
                ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(cursor.getBlob(3)));
                TargetingRule rule;
                try {
                    rule = (TargetingRule) in.readObject();
                } finally {
                    in.close();
                }
                campaigns.add(new Campaign(cursor.getString(0), cursor.getString(1), 0, cursor.getString(4),
                        cursor.getString(2), cursor.getString(5), rule));
            }
        } finally {
            cursor.close();
        }
        return campaigns;
    }
}
