package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableKt;

import java.text.Normalizer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Static date and text helpers. The int last argument of c and d is the mask of arguments left to
 * their defaults, counted after the date (the receiver): bit 0 the pattern, bit 1 the locale.
 */
public final class d_2 {
    private d_2() {
    }

    /** Zooms attacher (the page views' ImageAttacher) to scale around (focalX, focalY). */
    public static void a(zoom.ScaleTarget attacher, float scale, float focalX, float focalY, boolean animate) {
        attacher.setScale(scale, focalX, focalY, animate);
    }

    /** The date and time as "dd/MM/yyyy HH:mm", in locale (default: the device's). */
    public static String c(Date date, Locale locale, int defaults) {
        if ((defaults & 2) != 0) {
            locale = Locale.getDefault();
        }
        return new SimpleDateFormat("dd/MM/yyyy HH:mm", locale).format(date);
    }

    /** The date in pattern (default "dd/MM/yyyy"), in the device's locale. */
    public static String d(Date date, String pattern, int defaults) {
        if ((defaults & 1) != 0) {
            pattern = "dd/MM/yyyy";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** text parsed with pattern, or null when it does not match. */
    public static Date q(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** text without its diacritics ("Élysée" gives "Elysee"). */
    public static String n(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
    }

    /** A name with each word capitalised ("JEAN-PIERRE DUPONT" gives "Jean-Pierre Dupont"). */
    public static String b(String name) {
        StringBuilder out = new StringBuilder(name.length());
        boolean start = true;
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            out.append(start ? Character.toUpperCase(c) : Character.toLowerCase(c));
            start = !Character.isLetter(c);
        }
        return out.toString();
    }

    /** Typed text without its surrounding blanks. */
    public static String k(String text) {
        return text.trim();
    }

    /** The drawable drawn on a bitmap of its intrinsic size. */
    public static Bitmap p(Drawable drawable) {
        return DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
    }
}
