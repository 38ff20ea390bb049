/*
 * Supplies a value on each invoke, chosen by index. It returns FALSE for 0, a database reference
 * for 1, Unit for 2 and 3, a "[-/ ]" Pattern for 4, a SynchronizedPool of 12 for 5, a Gson for 6,
 * a DefaultSerializer for 7, and Object.class for 8 and any other index. Indices 1 and 4 to 7
 * build a new object on every call.
 */
package app.ui3;

import android.text.TextUtils;

import java.util.regex.Pattern;

import kotlin.Unit;
import app.function.NoArgAction;
import app.prefetch.DataPath;
import app.prefetch.RepoFactory;

import dbutil.ParsedUrl;
import dbutil.PathValidator;
import dbutil.UrlParser;

import com.google.gson.Gson;

import lambda.LambdaBase;

import pool.SynchronizedPool;

import serial.DefaultSerializer;

import util.Checks;

public final class DependencyProvider extends LambdaBase implements NoArgAction {
    public final int index;
    public static final DependencyProvider falseValue = new DependencyProvider(0);
    public static final DependencyProvider databaseProvider = new DependencyProvider(1);
    public static final DependencyProvider emptyListA = new DependencyProvider(2);
    public static final DependencyProvider emptyListB = new DependencyProvider(3);
    public static final DependencyProvider patternProvider = new DependencyProvider(5);
    public static final DependencyProvider cacheProvider = new DependencyProvider(6);
    public static final DependencyProvider serializerProvider = new DependencyProvider(7);
    public static final DependencyProvider classProvider = new DependencyProvider(8);

    public DependencyProvider(int index) {
        super(0);
        this.index = index;
    }

    @Override // app.function.NoArgAction
    public final Object invoke() {
        switch (this.index) {
            case 5:
                return new SynchronizedPool(12);
            case 0:
                return Boolean.FALSE;
            case 7:
                return new DefaultSerializer();
            case 6:
                return new Gson();
            case 1:
                // Index 1 reads the database URL from the current app holder and resolves the
                // database instance under the DatabaseInstance class lock. It then lazily creates
                // that instance's repo and returns a reference to the fixed child path "vipvip".
                appcore.AppContextHolder currentApp = appcore.AppContextHolder.getInstance();
                currentApp.checkActive();
                appcore.AppContextHolder appHolder = currentApp;
                String url = currentApp.options.databaseUrl;
                database.DatabaseInstance db;
                synchronized (database.DatabaseInstance.class) {
                    // TextUtils.isEmpty is true for null as well as "", so a missing URL also
                    // throws.
                    if (TextUtils.isEmpty(url)) {
                        throw new database.DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
                    }
                    ParsedUrl parsedUrl = UrlParser.parse(url);
                    // Only a URL pointing at the database root is accepted; any non-empty parsed
                    // path throws with the URL in the message.
                    if (parsedUrl.path.isEmpty()) {
                        appHolder.checkActive();
                        database.DatabaseComponent component = (database.DatabaseComponent) appHolder.components.get(database.DatabaseComponent.class);
                        Checks.checkNotNull(component, "Firebase Database component is not present.");
                        db = component.get(parsedUrl.repoInfo);
                    } else {
                        throw new database.DatabaseException("Specified Database URL '" + url + "' is invalid. It should point to the root of a Firebase Database but it includes a path: " + parsedUrl.path.toString());
                    }
                }
                // Locking on the instance makes the null check and the creation of repo happen
                // once, even when several threads reach this point together.
                synchronized (db) {
                    if (db.repo == null) {
                        db.repo = RepoFactory.create(db.repoConfig, db.repoInfo);
                    }
                }
                PathValidator.validate("vipvip");
                DataPath dataPath = new DataPath("vipvip");
                return new database.DatabaseRef(db.repo, dataPath);
            case 4:
                return Pattern.compile("[-/ ]");
            case 8:
            default:
                return Object.class;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
        }
    }
}
