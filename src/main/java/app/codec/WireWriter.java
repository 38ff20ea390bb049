/*
 * Wraps one object in target and lets many unrelated callback interfaces act on it, with kind
 * recording which object the constructor stored. Its largest part writes protocol buffer
 * wire-format fields to one of two outputs: m2_2 (kind 21) and ka_2 (kind 22). Each of these
 * outputs gets a back-reference to this writer when it is constructed, so nested message and group
 * bodies written through a schema come back through it. Other parts read big-endian numbers from
 * an InputStream or ByteBuffer, read and write a library manifest on a RandomAccessFile, apply
 * window insets to padding, and forward UI, logging and dependency callbacks. Methods that use
 * target cast it without checking, so they work only on an instance built for the matching kind.
 */
package app.codec;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.e3_2;
import androidx.appcompat.widget.p_2;
import androidx.lifecycle.g0_2;
import androidx.lifecycle.q0_2;

import com.google.android.gms.internal.measurement.a3_2;
import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.internal.measurement.j2_2;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.m2_2;
import com.google.android.gms.internal.measurement.w3_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.ba_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.cb_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.hc_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.ia_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.ka_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.o9_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.vb_2;

import app.campaign.CampaignViewModel;
import app.databinding.SearchResultsBindingImpl;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

import n0.a1_2;
import n0.j0_2;
import n0.r1_2;
import n0.s1_2;
import n0.t1_2;
import n0.y_2;

import app.tracking.h1_2;

import p7.x_2;

import q2.s_2;

import s5.u_2;
import s5.v_2;

import w5.a0_2;
import w5.e0_2;
import w5.z_2;

public class WireWriter implements p_2, g0.n_2, androidx.databinding.e_2, androidx.databinding.d_2, j6.a_2, a0_2,
        w5.a_2, z5.k_2, x_2, q8.b_2, b9.b_2, pa.o_2, pa.f_2, y_2, db.c_2, ub.a_2 {
    // Selects which kind of object target holds and which branch the shared methods take.
    public final int kind;

    /**
     * Its concrete type follows kind. Every cast below is unchecked, so calling a method meant for
     * another kind throws ClassCastException.
     */
    public Object target;

    public WireWriter() {
        // Leaves target null; only methods that never read target can be used on this instance.
        this.kind = 27;
    }

    public WireWriter(ByteBuffer target) {
        this.kind = 5;
        this.target = target;
        // Changes the byte order of the caller's buffer itself. readUInt32 depends on this, so
        // four bytes 00 00 01 00 read as 256.
        target.order(ByteOrder.BIG_ENDIAN);
    }

    public WireWriter(n0.d2_2 insets) {
        this.kind = 3;
        // Picks the insets builder by API level: 30 and up, exactly 29, or anything older.
        target = Build.VERSION.SDK_INT >= 30 ? new t1_2(insets)
                : Build.VERSION.SDK_INT >= 29 ? new s1_2(insets) : new r1_2(insets);
    }

    public WireWriter(Context context, int kind) throws PackageManager.NameNotFoundException {
        this.kind = kind;
        // Kind 23 skips the preference lookup entirely and wraps the context in k.h_2.
        if (kind != 23) {
            try {
                AtomicBoolean flagState = x8.i_2.a;
                Context remoteContext;
                try {
                    remoteContext = context.createPackageContext("com.google.android.gms", 3);
                } catch (PackageManager.NameNotFoundException e) {
                    // A missing package is not an error here; it only leaves target null through
                    // the next line.
                    remoteContext = null;
                }
                target = remoteContext == null ? null : remoteContext.getSharedPreferences("google_ads_flags", 0);
            } catch (Throwable t) {
                Log.w("GmscoreFlag", "Error while getting SharedPreferences ", t);
                target = null;
            }
            return;
        }
        target = new k.h_2(context);
    }

    public WireWriter(m2_2 output) {
        this.kind = 21;
        Charset charset = a3_2.a;
        // A null output fails at once, before any field is written.
        if (output == null) {
            throw new NullPointerException("output");
        } else {
            this.target = output;
            // The output's b field points back at this writer, which writeMessageField and
            // writeGroupField hand to the schema for nested bodies.
            output.b = this;
        }
    }

    public WireWriter(ka_2 output) {
        this.kind = 22;
        Charset charset = cb_2.a;
        if (output == null) {
            throw new NullPointerException("output");
        } else {
            this.target = output;
            // Same back-link as the m2_2 constructor, through field a; writeGroupValue and
            // writeMessageValue pass it to the schema.
            output.a = this;
        }
    }

    public WireWriter(ViewGroup group) {
        this.kind = 7;
        this.target = group.getOverlay();
    }

    public WireWriter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public WireWriter(int kind) {
        this.kind = kind;
        // Only kinds 6, 8 and 12 get a dedicated target. Every other kind, 3 included, falls to
        // the default and gets an insets builder chosen by API level.
        switch (kind) {
            case 6:
                target = new AudioAttributes.Builder();
                break;
            case 8:
                target = new ArrayList<>();
                break;
            case 12:
                target = new ae.c_2();
                break;
            default:
                int sdkVersion = Build.VERSION.SDK_INT;
                target = sdkVersion >= 30 ? new t1_2() : sdkVersion >= 29 ? new s1_2() : new r1_2();
                break;
        }
    }

    public final void setFlag(boolean bl) {
        h1_2 switchBarController = (h1_2) target;
        // Passes the controller's own current g back unchanged, so only the boolean changes.
        switchBarController.j(bl, switchBarController.g);
    }

    @Override
    public final Object g() {
        o8.g_2 task = (o8.g_2) target;
        // Calls a(context, 1, false) on task.c once for each element that task.b yields for
        // o9_2.z, then returns null.
        for (k8.b_2 context : (Iterable<k8.b_2>) ((p8.k_2) task.b).g(o9_2.z)) {
            ((o8.d_2) task.c).a(context, 1, false);
        }
        return null;
    }

    @Override
    public final void r() {
        SearchResultsBindingImpl binding = (SearchResultsBindingImpl) target;
        // The text is read before the null checks, so searchInput must exist even when no view
        // model is bound.
        String query = binding.searchInput.getText().toString();
        CampaignViewModel viewModel = binding.viewModel;
        if ((viewModel != null) ? true : false) {
            // The query is posted only when both the view model and its resultLiveData are
            // present; otherwise the text is dropped.
            q0_2 searchQueryLiveData = viewModel.resultLiveData;
            if ((searchQueryLiveData == null) ? false : true) {
                searchQueryLiveData.l(query);
            }
        }
    }

    @Override
    public final Object a() {
        Context context = ((cb.g_2) target).s.s;
        // A null context throws instead of returning, which enforces the provider's non-null
        // result.
        if (context != null) {
            return new cb.m_2(context);
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final void m(Object userInput) { a.d_2.A(userInput); throw null; }

    @Override
    public final void p(Object reason) { a.d_2.A(reason); throw null; }

    @Override
    public final n0.d2_2 j(View view, n0.d2_2 insets) {
        // Copies three inset values into the padding object, then has it recompute through f().
        // The same insets are returned so later listeners still receive them.
        wa.j_2 padding = (wa.j_2) target;
        padding.h = insets.a();
        padding.i = insets.b();
        padding.j = insets.c();
        padding.f();
        return insets;
    }

    @Override
    public final void t(g0_2 owner) {
    }

    @Override
    public final Object i() {
        e3_2 builder = (e3_2) target;
        // builder.u goes first and builder.t second. The order must match the u_2 constructor's
        // parameters, because several of them share the type v5.e_2 and a swap would still
        // compile.
        return new u_2((v5.e_2) builder.u,
                (v5.e_2) builder.t, (v5.e_2) builder.v, (v5.e_2) builder.w, (v_2) builder.x, (s5.x_2) builder.y, (m0.d_2) builder.z);
    }

    @Override
    public final n0.d2_2 c(View v, n0.d2_2 insets, g1.b_2 initialPadding) {
        int bottom = initialPadding.d;
        // The += writes into initialPadding itself, so each call adds the insets again on top of
        // the values left by earlier calls.
        initialPadding.d = insets.a() + bottom;
        WeakHashMap viewRegistry = a1_2.a;
        boolean isRtl = j0_2.d(v) == 1;
        int leftInset = insets.b();
        int rightInset = insets.c();
        // The start side takes the right inset in RTL layouts, the left one otherwise.
        int start = initialPadding.a += isRtl ? rightInset : leftInset;
        int end = initialPadding.c += isRtl ? leftInset : rightInset;
        // Top padding b is passed through unchanged; only start, end and bottom receive insets.
        j0_2.k(v, start, initialPadding.b, end, initialPadding.d);
        return insets;
    }

    @Override
    public final com.bumptech.glide.load.data.k_2 l(AssetManager manager, String path) {
        return new com.bumptech.glide.load.data.k_2(manager, path, 1);
    }

    @Override
    public final short d() throws IOException {
        // InputStream.read yields 0 to 255 or -1, so the returned short is an unsigned byte value.
        int value = ((InputStream) target).read();
        if (value == -1) {
            throw new z5.j_2();
        }
        return (short) value;
    }

    @Override
    public final long b(long count) throws IOException {
        // A negative count skips nothing and reports 0.
        if (count < 0) {
            return 0;
        }
        long remaining = count;
        // skip may return 0 before the end of the stream. The loop then reads one byte to make
        // progress, and stops only when that read hits end of stream.
        while (remaining > 0) {
            long skipped = ((InputStream) target).skip(remaining);
            if (skipped <= 0) {
                if (((InputStream) target).read() == -1) {
                    break;
                }
                skipped = 1;
            }
            remaining -= skipped;
        }
        // Returns how many bytes were actually passed over. For example, count 10 on a stream with
        // 3 bytes left returns 3.
        return count - remaining;
    }

    @Override
    public final int q(int length, byte[] buffer) throws IOException {
        int read = 0;
        int eof = 0;
        // Keeps reading until length bytes are filled or the stream ends. A short read in the
        // middle does not stop it.
        while (read < length && (eof = ((InputStream) target).read(buffer, read, length - read)) != -1) {
            read += eof;
        }
        // Throws only when nothing was read and the stream ended. A partial read returns its
        // count, and length 0 returns 0 because eof stays 0.
        if (read == 0 && eof == -1) {
            throw new z5.j_2();
        }
        return read;
    }

    @Override
    public final int o() throws IOException {
        // Java evaluates the left d() first, so the first byte is the high one. Bytes 0x12 then
        // 0x34 give 0x1234, or 4660. End of stream on either byte throws.
        return (d() << 8) | d();
    }

    public final long readUInt32() {
        // The mask keeps the int's bits as an unsigned value. Bytes FF FF FF FF give 4294967295
        // instead of -1.
        return ((ByteBuffer) target).getInt() & 0xFFFFFFFFL;
    }

    public final void skipPosition(int offset) {
        ((Buffer) target).position(((ByteBuffer) target).position() + offset);
    }

    // Manifest layout: version byte (1), library count, then two UTF strings per library.
    public static final WireWriter readManifest(RandomAccessFile file) throws IOException {
        byte version = file.readByte();
        if (version != 1) {
            throw new RuntimeException("wrong dso manifest version");
        } else {
            int libsCount = file.readInt();
            // A count of 0 is accepted and yields an empty array.
            if (libsCount < 0) {
                throw new RuntimeException("illegal number of shared libraries");
            } else {
                m6.b_2[] libs = new m6.b_2[libsCount];
                for (int i = 0; i < libsCount; i++) {
                    // Both strings are read in order and passed to the m6.b_2 constructor in that
                    // order, so writeManifest must write them in the matching order.
                    libs[i] = new m6.b_2(file.readUTF(), file.readUTF(), 1);
                }
                // Wraps the array as kind 15, the kind writeManifest expects when it casts target.
                return new WireWriter(libs, 15);
            }
        }
    }

    public final void writeManifest(RandomAccessFile file) throws IOException {
        // Writes the same layout readManifest checks: version 1, count, then t and u for each
        // entry.
        file.writeByte(1);
        file.writeInt(((m6.b_2[]) target).length);
        for (int i = 0; i < ((m6.b_2[]) target).length; i++) {
            file.writeUTF(((m6.b_2[]) target)[i].t);
            file.writeUTF(((m6.b_2[]) target)[i].u);
        }
    }

    @Override
    public final void s(Bundle event) {
        ob.c_2 eventLogger = (ob.c_2) target;
        // The event is logged under origin "clx" only when all three pb.a_2 checks pass, and the
        // first check fails whenever "clx" is already in pb.a_2.c.
        if (!pb.a_2.c.contains("clx") && pb.a_2.a(event, "_ae") && pb.a_2.b("clx", "_ae", event)) {
            eventLogger.a.logEventInternal("clx", "_ae", event);
        }
    }

    @Override
    public final void f() {
        ((z8.d_2) target).f();
    }

    @Override
    public final void e(int level) {
        ((z8.d_2) target).e(level);
    }

    public final void writeInt32Value(int fieldNumber, int value) {
        ka_2 output = (ka_2) target;
        // The key is the field number shifted left by three with the low bits 0, which is wire
        // type 0 (varint). Field 5 gives 40.
        output.o(fieldNumber << 3);
        // Negative values take the separate q path instead of o.
        if (value >= 0) {
            output.o(value);
        } else {
            output.q(value);
        }
    }

    public final void writeEnumValue(int fieldNumber, int value) {
        ka_2 output = (ka_2) target;
        output.o(fieldNumber << 3);
        if (value >= 0) {
            output.o(value);
        } else {
            output.q(value);
        }
    }

    public final void writeInt32Field(int fieldNumber, int value) {
        m2_2 output = (m2_2) target;
        // B takes the field number and wire type separately; 0 marks a varint field.
        output.B(fieldNumber, 0);
        output.A(value);
    }

    public final void writeEnumField(int fieldNumber, int value) {
        m2_2 output = (m2_2) target;
        output.B(fieldNumber, 0);
        output.A(value);
    }

    public final void writeUInt64Field(long value, int fieldNumber) {
        m2_2 output = (m2_2) target;
        output.B(fieldNumber, 0);
        output.C(value);
    }

    public final void writeInt64Field(long value, int fieldNumber) {
        m2_2 output = (m2_2) target;
        output.B(fieldNumber, 0);
        output.C(value);
    }

    /**
     * kind picks the output: 21 writes through m2_2, and any other kind casts target to ka_2.
     */
    public final void writeInt32List(int fieldNumber, List list, boolean packed) {
        switch (kind) {
            case 21:
                // Packed form writes one wire-type-2 key, then the total byte length, then the
                // bare values. The length must be summed first because it precedes the data.
                if (packed) {
                    ((m2_2) target).B(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        int value = (int) list.get(i);
                        // Adds each value's encoded size from m2_2.a0. This total becomes the
                        // length prefix written next.
                        size += m2_2.a0(value);
                    }
                    ((m2_2) target).I(size);
                    for (int i = 0; i < list.size(); i++) {
                        ((m2_2) target).I((int) list.get(i));
                    }
                } else {
                    // Unpacked form repeats the key before every element, so an empty list writes
                    // nothing at all.
                    for (int i = 0; i < list.size(); i++) {
                        m2_2 output = (m2_2) target;
                        int value = (int) list.get(i);
                        output.B(fieldNumber, 0);
                        output.I(value);
                    }
                }
                break;
            default:
                if (packed) {
                    ((ka_2) target).m(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        int value = (int) list.get(i);
                        // Adds each value's size from ka_2.s to build the length prefix.
                        size += ka_2.s(value);
                    }
                    ((ka_2) target).o(size);
                    for (int i = 0; i < list.size(); i++) {
                        ka_2 output = (ka_2) target;
                        int value = (int) list.get(i);
                        // Elements use the same sign split as writeInt32Value: o for non-negative
                        // values and q for negative ones.
                        if (value >= 0) {
                            output.o(value);
                        } else {
                            output.q(value);
                        }
                    }
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        ka_2 output = (ka_2) target;
                        int value = (int) list.get(i);
                        output.o(fieldNumber << 3);
                        if (value >= 0) {
                            output.o(value);
                        } else {
                            output.q(value);
                        }
                    }
                }
                break;
        }
    }

    public final void writeDoubleField(double value, int fieldNumber) {
        m2_2 output = (m2_2) target;
        // Raw bits keep NaN payloads instead of collapsing them to one canonical NaN. Wire type 1
        // means eight fixed bytes.
        long bits = Double.doubleToRawLongBits(value);
        output.B(fieldNumber, 1);
        output.O(bits);
    }

    public final void writeDoubleValue(double value, int fieldNumber) {
        ((ka_2) target).j(Double.doubleToRawLongBits(value), fieldNumber);
    }

    public final void writeFloatValue(int fieldNumber, float value) {
        ((ka_2) target).h(fieldNumber, Float.floatToRawIntBits(value));
    }

    public final void writeUInt32Field(int fieldNumber, int value) {
        m2_2 output = (m2_2) target;
        output.B(fieldNumber, 0);
        output.I(value);
    }

    public final void writeUInt64Value(long value, int fieldNumber) {
        ((ka_2) target).p(value, fieldNumber);
    }

    public final void writeInt64Value(long value, int fieldNumber) {
        ((ka_2) target).p(value, fieldNumber);
    }

    public final void writeUInt32Value(int fieldNumber, int value) {
        ((ka_2) target).n(fieldNumber, value);
    }

    public final void writeBytesValue(int fieldNumber, ia_2 value) {
        ((ka_2) target).g(fieldNumber, value);
    }

    public final void writeBytesField(int fieldNumber, j2_2 bytes) {
        m2_2 output = (m2_2) target;
        output.B(fieldNumber, 2);
        output.D(bytes);
    }

    public final void writeFixed64OrFixed32List(int fieldNumber, List list, boolean packed) {
        switch (kind) {
            case 21:
                // In the kind 21 branch elements are Longs of eight bytes each, so three elements
                // give a length prefix of 24.
                if (packed) {
                    ((m2_2) target).B(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        ((Long) list.get(i)).longValue();
                        Logger logger = m2_2.f;
                        size += 8;
                    }
                    ((m2_2) target).I(size);
                    for (int i = 0; i < list.size(); i++) {
                        ((m2_2) target).O((long) list.get(i));
                    }
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        m2_2 output = (m2_2) target;
                        long value = (long) list.get(i);
                        output.B(fieldNumber, 1);
                        output.O(value);
                    }
                }
                break;
            default:
                if (packed) {
                    ((ka_2) target).m(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        ((Integer) list.get(i)).intValue();
                        size += 4;
                    }
                    ((ka_2) target).o(size);
                    for (int i = 0; i < list.size(); i++) {
                        ((ka_2) target).i((int) list.get(i));
                    }
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        ((ka_2) target).h(fieldNumber, (int) list.get(i));
                    }
                }
                break;
        }
    }

    public final void writeMessageField(int fieldNumber, j4_2 schema, Object value) {
        m2_2 output = (m2_2) target;
        w3_2 message = (w3_2) value;
        // Wire type 2 is length-delimited, so the body's size must be written before the body
        // itself.
        output.B(fieldNumber, 2);
        d2_2 lite = (d2_2) message;
        // The serialized size is cached on the message once computed.
        int size = lite.c();
        // -1 marks a size not yet computed. The schema computes it once and stores it on the
        // message, so later writes reuse it.
        if (size == -1) {
            size = schema.c(lite);
            lite.d(size);
        }
        output.I(size);
        // The schema writes the body through output.b, the back-link set in the constructor, so
        // nested fields pass through this writer again.
        schema.i(message, output.b);
    }

    public final void writeGroupField(int fieldNumber, j4_2 schema, Object value) {
        m2_2 output = (m2_2) target;
        w3_2 group = (w3_2) value;
        // Wire types 3 and 4 bracket the group body with start and end markers under the same
        // field number, and no length is written.
        output.B(fieldNumber, 3);
        schema.i(group, output.b);
        output.B(fieldNumber, 4);
    }

    public final void writeBoolValue(int fieldNumber, boolean value) {
        ka_2 output = (ka_2) target;
        output.o(fieldNumber << 3);
        // A boolean is always one byte: 1 for true, 0 for false.
        output.e(value ? (byte) 1 : 0);
    }

    public final void writeSInt64Value(long value, int fieldNumber) {
        // ZigZag encoding
        ((ka_2) target).p((value >> 63) ^ (value + value), fieldNumber);
    }

    public final void writeSInt32Value(int fieldNumber, int value) {
        // ZigZag encoding
        ((ka_2) target).n(fieldNumber, (value >> 31) ^ (value + value));
    }

    public final void writeGroupValue(int fieldNumber, hc_2 schema, Object value) {
        ka_2 output = (ka_2) target;
        vb_2 lite = (vb_2) value;
        // The start marker, the body written through output.a and the end marker must keep this
        // order, or the group will not close.
        output.m(fieldNumber, 3);
        schema.h(lite, output.a);
        output.m(fieldNumber, 4);
    }

    public final void writeMessageValue(int fieldNumber, hc_2 schema, Object value) {
        ka_2 output = (ka_2) target;
        vb_2 message = (vb_2) value;
        // Builds the key directly: field 3 with wire type 2 gives 3 << 3 | 2 = 26.
        output.o(fieldNumber << 3 | 2);
        ba_2 lite = (ba_2) message;
        // The serialized size is cached on the message once computed.
        int size = lite.b();
        // Same cached-size rule as writeMessageField: -1 means compute now and store.
        if (size == -1) {
            size = schema.b(lite);
            lite.c(size);
        }
        output.o(size);
        schema.h(message, output.a);
    }

    public final void writeFloatField(int fieldNumber, float value) {
        m2_2 output = (m2_2) target;
        int rawValue = Float.floatToRawIntBits(value);
        // Wire type 5 means four fixed bytes. The raw int bits of the float are written as they
        // are.
        output.B(fieldNumber, 5);
        output.R(rawValue);
    }

    public final void writeFixed32Field(int fieldNumber, int value) {
        m2_2 output = (m2_2) target;
        output.B(fieldNumber, 5);
        output.R(value);
    }

    public final void writeSFixed32Field(int fieldNumber, int value) {
        m2_2 output = (m2_2) target;
        output.B(fieldNumber, 5);
        output.R(value);
    }

    public final void writeSInt64Field(long value, int fieldNumber) {
        m2_2 output = (m2_2) target;
        output.B(fieldNumber, 0);
        // ZigZag encoding
        output.C((value >> 63) ^ (value << 1));
    }

    public final void writeSInt32Field(int fieldNumber, int value) {
        m2_2 output = (m2_2) target;
        output.B(fieldNumber, 0);
        // ZigZag encoding
        output.I((value >> 31) ^ (value << 1));
    }

    public final void writeInt64OrBoolList(int fieldNumber, List list, boolean packed) {
        switch (kind) {
            case 21:
                // kind 21 writes varint longs from the list. Other kinds treat the elements as
                // Booleans.
                if (packed) {
                    ((m2_2) target).B(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        // Adds each value's varint size from m2_2.T to build the length prefix.
                        size += m2_2.T((long) list.get(i));
                    }
                    ((m2_2) target).I(size);
                    for (int i = 0; i < list.size(); i++) {
                        ((m2_2) target).C((long) list.get(i));
                    }
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        m2_2 output = (m2_2) target;
                        long value = (long) list.get(i);
                        output.B(fieldNumber, 0);
                        output.C(value);
                    }
                }
                break;
            default:
                if (packed) {
                    ((ka_2) target).m(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        ((Boolean) list.get(i)).booleanValue();
                        // Each boolean takes one byte, so the length prefix equals the element
                        // count.
                        size++;
                    }
                    ((ka_2) target).o(size);
                    for (int i = 0; i < list.size(); i++) {
                        ((ka_2) target).e(((Boolean) list.get(i)).booleanValue() ? (byte) 1 : 0);
                    }
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        ka_2 output = (ka_2) target;
                        boolean value = ((Boolean) list.get(i)).booleanValue();
                        output.o(fieldNumber << 3);
                        output.e(value ? (byte) 1 : 0);
                    }
                }
                break;
        }
    }

    public final void writeSInt64OrFixed64List(int fieldNumber, List list, boolean packed) {
        switch (kind) {
            case 21:
                if (packed) {
                    ((m2_2) target).B(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        long value = (long) list.get(i);
                        // The size must be measured on the ZigZag-encoded value, the same one
                        // written below, or the prefix would not match the bytes written.
                        size += m2_2.T((value >> 63) ^ (value << 1));
                    }
                    ((m2_2) target).I(size);
                    for (int i = 0; i < list.size(); i++) {
                        m2_2 output = (m2_2) target;
                        long value = (long) list.get(i);
                        output.C((value >> 63) ^ (value << 1));
                    }
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        m2_2 output = (m2_2) target;
                        long value = (long) list.get(i);
                        output.B(fieldNumber, 0);
                        output.C((value >> 63) ^ (value << 1));
                    }
                }
                break;
            default:
                if (packed) {
                    ((ka_2) target).m(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        ((Long) list.get(i)).longValue();
                        // In the non-21 branch elements are fixed eight-byte longs with no ZigZag
                        // step.
                        size += 8;
                    }
                    ((ka_2) target).o(size);
                    for (int i = 0; i < list.size(); i++) {
                        ((ka_2) target).k((long) list.get(i));
                    }
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        ((ka_2) target).j((long) list.get(i), fieldNumber);
                    }
                }
                break;
        }
    }

    public final void writeBoolField(int fieldNumber, boolean value) {
        m2_2 output = (m2_2) target;
        output.B(fieldNumber, 0);
        output.z((byte) (value ? 1 : 0));
    }

    public final void writeFixed32Value(int fieldNumber, int value) {
        ((ka_2) target).h(fieldNumber, value);
    }

    public final void writeSFixed32Value(int fieldNumber, int value) {
        ((ka_2) target).h(fieldNumber, value);
    }

    public final void writeFixed64Value(long value, int fieldNumber) {
        ((ka_2) target).j(value, fieldNumber);
    }

    public final void writeSFixed64Value(long value, int fieldNumber) {
        ((ka_2) target).j(value, fieldNumber);
    }

    public final void writeDoubleList(int fieldNumber, List list, boolean packed) {
        switch (kind) {
            case 21:
                if (packed) {
                    ((m2_2) target).B(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        ((Double) list.get(i)).doubleValue();
                        Logger logger = m2_2.f;
                        // Each double takes eight bytes no matter its value.
                        size += 8;
                    }
                    ((m2_2) target).I(size);
                    for (int i = 0; i < list.size(); i++) {
                        m2_2 output = (m2_2) target;
                        double value = (double) list.get(i);
                        output.O(Double.doubleToRawLongBits(value));
                    }
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        m2_2 output = (m2_2) target;
                        double value = (double) list.get(i);
                        long rawValue = Double.doubleToRawLongBits(value);
                        output.B(fieldNumber, 1);
                        output.O(rawValue);
                    }
                }
                break;
            default:
                if (packed) {
                    ((ka_2) target).m(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        ((Double) list.get(i)).doubleValue();
                        size += 8;
                    }
                    ((ka_2) target).o(size);
                    for (int i = 0; i < list.size(); i++) {
                        ((ka_2) target).k(Double.doubleToRawLongBits(((Double) list.get(i)).doubleValue()));
                    }
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        ((ka_2) target).j(Double.doubleToRawLongBits(((Double) list.get(i)).doubleValue()), fieldNumber);
                    }
                }
                break;
        }
    }

    public final void writeFixed64Field(long value, int fieldNumber) {
        m2_2 output = (m2_2) target;
        // Wire type 1 means eight fixed bytes of the raw long.
        output.B(fieldNumber, 1);
        output.O(value);
    }

    public final void writeSFixed64Field(long value, int fieldNumber) {
        m2_2 output = (m2_2) target;
        output.B(fieldNumber, 1);
        output.O(value);
    }

    public final void writeStartGroup(int fieldNumber) {
        ((m2_2) target).B(fieldNumber, 3);
    }

    public final void writeEndGroup(int fieldNumber) {
        ((m2_2) target).B(fieldNumber, 4);
    }

    @Override
    public final z_2 t0(e0_2 request) {
        // Kind 11 expects an AssetManager in target. Any other kind expects an ae.c_2, such as the
        // one the int constructor creates for kind 12.
        switch (this.kind) {
            case 11:
                return new w5.b_2((AssetManager) this.target, this);
            default:
                return new x5.a_2((ae.c_2) this.target);
        }
    }

    public final void buildPath(Path path) {
        // Walks the list from last to first, so the last entry is applied to the path first.
        for (int i = ((List) target).size() - 1; i >= 0; --i) {
            s_2 trimPath = (s_2) ((List) target).get(i);
            PathMeasure measure = z2.d_2.a;
            // Null entries and entries whose a flag is set are skipped.
            if (trimPath != null && !trimPath.a) {
                // The first two values are divided by 100 and the third by 360 before use. For
                // example, 50 becomes 0.5.
                z2.d_2.a(path, trimPath.d.l() / 100.0F, trimPath.e.l() / 100.0F, trimPath.f.l() / 360.0F);
            }
        }
    }

    @Override
    public final int h(Object request) {
        // Ignores target and works only from the request's w field.
        return e8.b_2.d(((w7.b_2) request).w);
    }

    @Override
    public final boolean n(Object request) {
        // Ignores target and reads the request's flag c directly; k reads field b the same way.
        return ((f0.f_2) request).c;
    }

    @Override
    public final int k(Object request) {
        return ((f0.f_2) request).b;
    }
}
