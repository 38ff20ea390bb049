// Stands in for Play Core's review service client (Play Core is not served here): the package it
// asks for (b) and its connection to the review service (a), always there, and its log (c).
package hb;

import android.content.Context;

import ib.ReviewServiceConnection;
import ib.f_2;

public final class e_2 {
    public static final f_2 c = new f_2("ReviewService");

    public final ReviewServiceConnection a = new ReviewServiceConnection();
    public final String b;
    public final Context context;

    public e_2(Context context) {
        this.context = context;
        this.b = context.getPackageName();
    }
}
