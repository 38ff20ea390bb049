/*
 * Gathers unrelated callback implementations behind one class with no instance fields, so every
 * instance behaves the same. The methods share no state and can be called in any order. The
 * largest, a(), checks for a debug emulator build, finds an overrides file in device-protected
 * storage and parses it into a nested map. The other methods read a scaled point from JSON, join
 * the blobs from a cursor's rows into one array, build an fd.b_2 from a container's
 * FirebaseInstanceId, or delegate to other code.
 */
package app.config.filter;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.Log;

import com.google.android.gms.internal.measurement.j1_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.measurement.q1_2;
import com.google.android.gms.internal.measurement.r1_2;
import com.google.android.gms.internal.measurement.s1_2;
import com.google.android.gms.internal.measurement.u1_2;
import com.google.android.gms.internal.measurement.y1;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kk.u_2;

import p8.h_2;

import q5.k_2;

import app.mlkit.logging.k8_2;
import app.mlkit.logging.l8_2;

import rb.w_2;

public final class OverrideSource implements l6.a_2, u1_2, rb.e_2, ii.b_2, u_2, h_2, k_2, uj.a_2, y2.d_2, zb.a_2 {
    /**
     * Starts null; no code here assigns it.
     */
    public static OverrideSource current = null;
    /**
     * These seven preallocated instances are interchangeable because the class has no instance
     * fields; only object identity tells them apart.
     */
    public static final OverrideSource debugInstance = new OverrideSource();
    public static final OverrideSource errorInstance = new OverrideSource();
    public static final OverrideSource infoInstance = new OverrideSource();
    public static final OverrideSource logInstance = new OverrideSource();
    public static final OverrideSource traceInstance = new OverrideSource();
    public static final OverrideSource verboseInstance = new OverrideSource();
    public static final OverrideSource warnInstance = new OverrideSource();

    /**
     * Only hands the message and the level 1 to l8_2.l and k8_2.o; nothing is written to Log here.
     */
    public static void logVerbose(String str) {
        l8_2.l(str, "msg");
        k8_2.o(1, "level");
    }

    public static void logDebug(String str) {
        l8_2.l(str, "msg");
        k8_2.o(2, "level");
    }

    /**
     * Level 0 throws NullPointerException. Otherwise the result is true for levels 3 and up: i=3
     * gives 0 <= 0, which is true, and i=2 gives 1, which is false.
     */
    public boolean isAtLeastWarning(int i) {
        k8_2.o(i, "lvl");
        if (i == 0) {
            throw null;
        }
        return 3 - i <= 0;
    }

    @Override
    public Object W(JsonReader jsonReader, float f) throws IOException {
        boolean z = jsonReader.peek() == JsonToken.BEGIN_ARRAY;
        if (z) {
            jsonReader.beginArray();
        }
        float fNextDouble = (float) jsonReader.nextDouble();
        float fNextDouble2 = (float) jsonReader.nextDouble();
        while (jsonReader.hasNext()) {
            jsonReader.skipValue();
        }
        if (z) {
            jsonReader.endArray();
        }
        return new a3.c_2((fNextDouble / 100.0f) * f, (fNextDouble2 / 100.0f) * f);
    }

    // On debug emulator builds, loads flag overrides from phenotype_hermetic/overrides.txt.
    @Override
    public Object a() {
        Context context = m1_2.g;
        String str = Build.TYPE;
        String str2 = Build.TAGS;
        String str3 = Build.HARDWARE;
        int i = 1;
        // All three conditions must hold: build type eng or userdebug, emulator hardware, and dev
        // or test signing keys. On any other device the method returns q1_2.s without touching the
        // disk.
        if (((str.equals("eng") || str.equals("userdebug")) && (str3.equals("goldfish") || str3.equals("ranchu") || str3.equals("robolectric"))) && (str2.contains("dev-keys") || str2.contains("test-keys"))) {
        } else {
            i = 0;
        }
        r1_2 result = q1_2.s;
        if (i != 0) {
            // Device-protected storage is readable before the user unlocks the device, so
            // overrides apply from boot.
            if (!context.isDeviceProtectedStorage()) {
                context = context.createDeviceProtectedStorageContext();
            }
            // Both disk reads and writes are allowed because getDir may create the directory.
            // Restoring the first saved policy in finally undoes both relaxations.
            StrictMode.ThreadPolicy threadPolicyAllowThreadDiskReads = StrictMode.allowThreadDiskReads();
            r1_2 overrideFile;
            try {
                StrictMode.allowThreadDiskWrites();
                File file;
                try {
                    file = new File(context.getDir("phenotype_hermetic", 0), "overrides.txt");
                } catch (RuntimeException e2) {
                    Log.e("HermeticFileOverrides", "no data dir", e2);
                    file = null;
                }
                overrideFile = file != null && file.exists() ? new s1_2(file) : q1_2.s;
            } finally {
                StrictMode.setThreadPolicy(threadPolicyAllowThreadDiskReads);
            }
            // The file is read after the original StrictMode policy is back in place.
            if (overrideFile.a()) {
                File file2 = (File) overrideFile.b();
                try {
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file2)));
                    j1_2 parsed;
                    try {
                        HashMap map = new HashMap();
                        while (true) {
                            String line = bufferedReader.readLine();
                            if (line == null) {
                                break;
                            }
                            // Each line has the form "group key value", split at the first two
                            // spaces. Key and value are URI-decoded, and the value may itself hold
                            // spaces. For example, "pkg flag%20a on" stores pkg -> {"flag a":
                            // "on"}. An empty line or one with fewer parts is logged and skipped.
                            // A repeated key overwrites the earlier value.
                            String[] strArrSplit = line.split(" ", 3);
                            if (strArrSplit.length != 3) {
                                Log.e("HermeticFileOverrides", line.length() == 0 ? new String("Invalid: ") : "Invalid: ".concat(line));
                            } else {
                                String str4 = strArrSplit[0];
                                String strDecode = Uri.decode(strArrSplit[1]);
                                String strDecode2 = Uri.decode(strArrSplit[2]);
                                if (!map.containsKey(str4)) {
                                    map.put(str4, new HashMap());
                                }
                                ((Map) map.get(str4)).put(strDecode, strDecode2);
                            }
                        }
                        Log.i("HermeticFileOverrides", new StringBuilder(String.valueOf(file2).length() + 7).append("Parsed ").append(String.valueOf(file2)).toString());
                        parsed = new j1_2(map);
                    } catch (Throwable th) {
                        try {
                            bufferedReader.close();
                        } catch (Throwable th2) {
                            y1.a.q(th, th2);
                        }
                        throw th;
                    }
                    bufferedReader.close();
                    result = new s1_2(parsed);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return result;
    }

    @Override
    public Object b_3(Object obj) {
        Cursor cursor = (Cursor) obj;
        h8.b_2 encoding = p8.k_2.w;
        ArrayList arrayList = new ArrayList();
        int i = 0;
        while (cursor.moveToNext()) {
            byte[] blob = cursor.getBlob(0);
            arrayList.add(blob);
            i += blob.length;
        }
        byte[] bArr = new byte[i];
        int i2 = 0;
        for (int i3 = 0; i3 < arrayList.size(); i3++) {
            byte[] bArr2 = (byte[]) arrayList.get(i3);
            System.arraycopy(bArr2, 0, bArr, i2, bArr2.length);
            i2 += bArr2.length;
        }
        return bArr;
    }

    @Override // rb.e_2
    public Object e(w_2 container) {
        return new fd.b_2((FirebaseInstanceId) container.a(FirebaseInstanceId.class), 0);
    }

    @Override
    public Object h(JsonReader jsonReader) throws IOException {
        return zb.b_2.b(jsonReader);
    }

    @Override
    public Iterable c(Object obj) {
        return (Iterable) ((xh.d_2) obj).a().s();
    }

    @Override // ii.b_2
    public void d(byte[] bArr, Object obj, MessageDigest messageDigest) {
    }
}
