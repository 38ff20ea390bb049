/*
 * Gathers unrelated helpers in one class: static functions for type checking, member scopes, type
 * alias expansion, version requirement tables, ByteString building from Base64, hex, UTF-8 or raw
 * bytes, and HTTP protocol names, plus instance methods answering many single-method interfaces.
 * The class has no instance fields, so every shared constant behaves identically and what a caller
 * gets depends only on the interface it calls through. The instance methods parse colors from
 * JSON, read a flag value, encode reports, hand out bitmaps without pooling, build device
 * components, pass resources and bodies through unchanged, and map small numbers to version kinds.
 */
package app.util.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.google.android.gms.internal.measurement.o5_2;
import com.google.android.gms.internal.measurement.p5_2;
import com.google.android.gms.internal.measurement.r5_2;

import app.assets.CacheSetupException;

import app.components.ComponentContainer;
import app.components.ComponentFactory;

import app.converters.Converter;

import app.core.VersionProvider;

import app.device.DeviceComponent;

import app.encoding.BitmapPool;

import app.events.EventCallback;

import app.flags.FlagDefaults;
import app.flags.FlagSupplier;

import app.lists.SmartList;

import app.mlkit.logging.Intrinsics;
import app.mlkit.logging.ListConversions;
import app.mlkit.logging.NullabilityChecker;
import app.mlkit.logging.OffsetChecks;
import app.mlkit.logging.RangeChecks;

import app.progress.ProgressCallback;

import app.reader2.FlexibleTypeFactory;

import app.reports.Report;
import app.reports.settings.ReportSettings;

import app.serialization.JsonCodec;
import app.serialization.JsonSerializer;

import app.types2.StubType;

import app.util.HexDigits;

import bytes.Base64;
import bytes.ByteString;

import collections.IterablesKt;
import collections.ListUtils;
import collections.MapUtils;

import coroutine.ContextKey;

import descriptors.ClassifierDescriptor;
import descriptors.TypeParameterDescriptor;
import descriptors.impl.TypeAliasDescriptorBase;
import descriptors.impl.TypeParameterDescriptorBase;

import enums.EnumLookup;
import enums.NumberedValue;

import http.HttpBody;
import http.Protocol;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import options.Options;

import parsing.ValueParser;

import proto.RequirementTable;
import proto.TypeProto;
import proto.VersionKind;

import requirements.ScopeFactory;
import requirements.VersionRequirementTable;

import resources.Resource;

import scopes.IntersectionScope;
import scopes.MemberScope;

import text.Charsets;

import types.DefinitelyNotNullType;
import types.FlexibleType;
import types.FlexibleTypes;
import types.KotlinType;
import types.SimpleType;
import types.TypeAliasExpansion;
import types.TypeConstructor;
import types.TypeUtils;
import types.UnwrappedType;

public class SharedHelpers implements Transformer, ComponentFactory, BitmapPool, FlexibleTypeFactory, VersionProvider, ValueParser, EnumLookup, ProgressCallback, FlagSupplier, Converter, EventCallback, ContextKey, JsonCodec {
    /**
     * Eleven instances of the same field-free class; each name marks the role a caller uses it
     * for, but any of them answers every method the same way.
     */
    public static final SharedHelpers PASS_THROUGH = new SharedHelpers();
    public static final SharedHelpers BITMAP_POOL = new SharedHelpers();
    public static final SharedHelpers COLOR_PARSER = new SharedHelpers();
    public static final SharedHelpers VERSION_KINDS = new SharedHelpers();
    public static final SharedHelpers FLEXIBLE_TYPES = new SharedHelpers();
    public static final SharedHelpers DEVICE_TYPE = new SharedHelpers();
    public static final SharedHelpers FLAG_SUPPLIER = new SharedHelpers();
    public static final SharedHelpers BODY_CONVERTER = new SharedHelpers();
    public static final SharedHelpers REPORT_ENCODER = new SharedHelpers();
    public static final SharedHelpers COMPONENT_FACTORY = new SharedHelpers();
    public static final SharedHelpers TYPE_CHECKER_CALLBACKS = new SharedHelpers();

    /**
     * Never returns: maps the index to a parameter name and a method name and throws
     * IllegalArgumentException. For example 4 gives 'b' in assertEqualTypeConstructors, 3 gives
     * 'a' there, 0 gives 'a' in assertEqualTypes, and 9 gives 'typeProjection' in capture.
     */
    public static void throwNotNullArgument(int i) {
        Object[] objArr = new Object[3];
        switch (i) {
            case 1:
            case 4:
                objArr[0] = "b";
                break;
            case 2:
            case 7:
                objArr[0] = "typeCheckingProcedure";
                break;
            case 5:
            case 10:
                objArr[0] = "subtype";
                break;
            case 6:
            case 11:
                objArr[0] = "supertype";
                break;
            case 8:
                objArr[0] = "type";
                break;
            case 9:
                objArr[0] = "typeProjection";
                break;
            default:
                objArr[0] = "a";
                break;
        }
        // The same class path is named for every index.
        objArr[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl";
        switch (i) {
            case 3:
            case 4:
                objArr[2] = "assertEqualTypeConstructors";
                break;
            case 5:
            case 6:
            case 7:
                objArr[2] = "assertSubtype";
                break;
            case 8:
            case 9:
                objArr[2] = "capture";
                break;
            case 10:
            case 11:
                objArr[2] = "noCorrespondingSupertype";
                break;
            default:
                objArr[2] = "assertEqualTypes";
                break;
        }
        throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr));
    }

    /**
     * Returns the throwable itself when it already is a CacheSetupException, so wrapping twice
     * adds no extra layer; anything else, null included, becomes the cause of a new one.
     */
    public static CacheSetupException wrapThrowable(Throwable th) {
        return th instanceof CacheSetupException ? (CacheSetupException) th : new CacheSetupException(th);
    }

    /**
     * Null arguments throw through indices 3 and 4, naming a and b in assertEqualTypeConstructors;
     * otherwise the answer is TypeConstructor.equals called on a.
     */
    public static boolean areEqualTypes(TypeConstructor a, TypeConstructor b) {
        if (a == null) {
            throwNotNullArgument(3);
        }
        if (b == null) {
            throwNotNullArgument(4);
        }
        return a.equals(b);
    }

    /**
     * Collects the member scope of each type in iteration order, chains them under the message,
     * and wraps the chain in an IntersectionScope only when more than one scope exists. With zero
     * or one type the chained scope is returned bare; with three types it is wrapped.
     */
    public static MemberScope createCompositeMessage(String message, Collection types) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(types, "types");
        Iterable iterable = (Iterable) types;
        ArrayList arrayList = new ArrayList<>(IterablesKt.collectionSizeOrDefault(iterable, 10));
        // Elements are taken as KotlinType; an element of another class fails here with
        // ClassCastException.
        Iterator<KotlinType> it = types.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().getMemberScope());
        }
        SmartList listOfScopes = ListConversions.toSmartList(arrayList);
        MemberScope result = ScopeFactory.createChained(message, listOfScopes);
        return listOfScopes.count <= 1 ? result : new IntersectionScope(result);
    }

    /**
     * Pairs each type parameter of the alias, taken as its original descriptor, with the argument
     * at the same position, and builds an expansion from the parent, the alias, the arguments and
     * that map. For parameters T, U and arguments Int, String the map is T to Int and U to String.
     */
    public static TypeAliasExpansion substituteTypeAlias(TypeAliasExpansion parent, TypeAliasDescriptorBase typeAliasDescriptor, List arguments) {
        Intrinsics.checkNotNullParameter(typeAliasDescriptor, "typeAliasDescriptor");
        Iterable iterable = (Iterable) typeAliasDescriptor.typeConstructor.getParameters();
        ArrayList arrayList = new ArrayList(IterablesKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            arrayList.add(((TypeParameterDescriptor) iterator.next()).getOriginal());
        }
        Map map = MapUtils.toMap(ListUtils.zip(arrayList, (Iterable) arguments));
        return new TypeAliasExpansion(parent, typeAliasDescriptor, arguments, map);
    }

    /**
     * An empty requirement list yields the shared EMPTY table instead of a new object; a non-empty
     * one is wrapped in a fresh table holding that list.
     */
    public static VersionRequirementTable parseRequirements(RequirementTable table) {
        VersionRequirementTable versionRequirements;
        if (table.requirements.size() == 0) {
            versionRequirements = VersionRequirementTable.EMPTY;
        } else {
            Object companion = VersionRequirementTable.Companion;
            Intrinsics.checkNotNullExpressionValue(table.requirements, "table.requirementList");
            versionRequirements = new VersionRequirementTable(table.requirements);
        }
        return versionRequirements;
    }

    /**
     * Decodes standard and URL-safe Base64 alike, skipping whitespace anywhere and trailing '='
     * padding; returns null for any other character, an interior '=' included, or when the symbol
     * count leaves a lone 6-bit group.
     */
    public static ByteString decodeBase64(String str) {
        Intrinsics.checkParameterIsNotNull(str, "$this$decodeBase64");
        byte[] alphabet = Base64.ALPHABET;
        int length = str.length();
        // Trailing padding and whitespace are ignored
        while (length > 0) {
            char charAt = str.charAt(length - 1);
            if (charAt != '=' && charAt != '\n' && charAt != '\r' && charAt != ' ' && charAt != '\t') {
                break;
            }
            length--;
        }
        // Upper bound on output bytes, since each symbol carries 6 bits; it is computed in long so
        // length * 6 cannot overflow int. Four symbols give 24 bits, so limit is 3; interior
        // whitespace makes the bound too high and the array is trimmed afterwards.
        int limit = (int) (length * 6L / 8L);
        byte[] out = new byte[limit];
        int inCount = 0;
        int word = 0;
        int outCount = 0;
        for (int pos = 0; pos < length; pos++) {
            char charAt = str.charAt(pos);
            int bits;
            if (charAt >= 'A' && charAt <= 'Z') {
                // Maps 'A'..'Z' to 0..25, 'a'..'z' to 26..51 (97 - 71 = 26) and '0'..'9' to 52..61
                // (48 + 4 = 52).
                bits = charAt - 65;
            } else if (charAt >= 'a' && charAt <= 'z') {
                bits = charAt - 71;
            } else if (charAt >= '0' && charAt <= '9') {
                bits = charAt + 4;
            } else if (charAt == '+' || charAt == '-') {
                bits = 62;
            } else if (charAt == '/' || charAt == '_') {
                bits = 63;
            } else if (charAt == '\n' || charAt == '\r' || charAt == ' ' || charAt == '\t') {
                continue;
            } else {
                return null;
            }
            // Shifts six new bits in; after every fourth symbol the low 24 bits form three bytes,
            // and older bits pushed higher are cut off by the byte casts.
            word = word << 6 | bits;
            inCount++;
            if (inCount % 4 == 0) {
                out[outCount++] = (byte) (word >> 16);
                out[outCount++] = (byte) (word >> 8);
                out[outCount++] = (byte) word;
            }
        }
        int remainder = inCount % 4;
        // One leftover symbol holds only 6 bits, too few for a byte, so the input is rejected.
        if (remainder == 1) {
            return null;
        }
        if (remainder == 2) {
            // Two leftover symbols hold 12 bits, of which the top 8 form one byte: for "TQ", word
            // is 19 << 6 | 16 = 1232, and 1232 << 12 >> 16 = 77.
            out[outCount++] = (byte) (word << 12 >> 16);
        } else if (remainder == 3) {
            // Three leftover symbols hold 18 bits; shifting by 6 aligns them as 24 bits whose top
            // two bytes are kept.
            int shifted = word << 6;
            out[outCount++] = (byte) (shifted >> 16);
            out[outCount++] = (byte) (shifted >> 8);
        }
        // Trims the array when interior whitespace made limit larger than the bytes written.
        if (outCount != limit) {
            out = Arrays.copyOf(out, outCount);
            Intrinsics.checkExpressionValueIsNotNull(out, "java.util.Arrays.copyOf(this, newSize)");
        }
        return new ByteString(out);
    }

    /**
     * Requires an even length, throwing IllegalArgumentException otherwise, and turns each pair of
     * digits into one byte as high * 16 + low, so digit values 1 and 15 give 31. An empty string
     * yields an empty ByteString.
     */
    public static ByteString decodeHex(String str) {
        if (!(str.length() % 2 == 0)) {
            throw new IllegalArgumentException("Unexpected hex string: ".concat(str).toString());
        }
        byte[] bytes = new byte[str.length() / 2];
        int length = bytes.length;
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) ((HexDigits.decodeHexDigit(str.charAt(i * 2)) << 4) + HexDigits.decodeHexDigit(str.charAt((i * 2) + 1)));
        }
        return new ByteString(bytes);
    }

    /**
     * Encodes the string as UTF-8 and records the source string in the result's utf8 field
     * alongside the bytes.
     */
    public static ByteString encodeUtf8(String str) {
        Intrinsics.checkParameterIsNotNull(str, "$this$encodeUtf8");
        Object empty = ByteString.EMPTY;
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        Intrinsics.checkExpressionValueIsNotNull(bytes, "(this as java.lang.String).getBytes(charset)");
        ByteString byteString = new ByteString(bytes);
        byteString.utf8 = str;
        return byteString;
    }

    /**
     * Matches the exact, case-sensitive protocol name; any other text, such as "HTTP/1.1" in upper
     * case, throws IOException that includes it.
     */
    public static Protocol parseProtocol(String str) throws IOException {
        Protocol protocol;
        if (Intrinsics.areEqual(str, "http/1.0")) {
            protocol = Protocol.HTTP_1_0;
        } else if (Intrinsics.areEqual(str, "http/1.1")) {
            protocol = Protocol.HTTP_1_1;
        } else if (Intrinsics.areEqual(str, "h2_prior_knowledge")) {
            protocol = Protocol.H2_PRIOR_KNOWLEDGE;
        } else if (Intrinsics.areEqual(str, "h2")) {
            protocol = Protocol.HTTP_2;
        } else if (Intrinsics.areEqual(str, "spdy/3.1")) {
            protocol = Protocol.SPDY_3;
        } else if (Intrinsics.areEqual(str, "quic")) {
            protocol = Protocol.QUIC;
        } else {
            throw new IOException("Unexpected protocol: " + str);
        }
        return protocol;
    }

    /**
     * Returns the type unchanged if it already is a DefinitelyNotNullType, null when the
     * conversion does not qualify, and otherwise a new DefinitelyNotNullType built from the type,
     * or from its lower bound if flexible, passed through makeNullableAsSpecified(false).
     */
    public static DefinitelyNotNullType toDefinitelyNotNull(UnwrappedType type, boolean useCorrectedNullability) {
        Intrinsics.checkNotNullParameter(type, "type");
        DefinitelyNotNullType result;
        if (type instanceof DefinitelyNotNullType) {
            result = (DefinitelyNotNullType) type;
        } else {
            type.getConstructor();
            boolean isTypeParameter = type.getConstructor().getDeclarationDescriptor() instanceof TypeParameterDescriptor;
            boolean makesSense = true;
            // Only types whose constructor declares a type parameter, and StubType instances, can
            // qualify; all others give null.
            if (!isTypeParameter && !(type instanceof StubType)) {
                makesSense = false;
            } else {
                ClassifierDescriptor descriptor = type.getConstructor().getDeclarationDescriptor();
                TypeParameterDescriptorBase parameter = descriptor instanceof TypeParameterDescriptorBase ? (TypeParameterDescriptorBase) descriptor : null;
                // A type parameter that is not yet initialized always qualifies
                if (!(parameter != null && !parameter.initialized)) {
                    // With corrected nullability and a type-parameter descriptor the type must be
                    // nullable to qualify; otherwise it qualifies when
                    // NullabilityChecker.isSubtypeOfAny returns false.
                    makesSense = useCorrectedNullability && type.getConstructor().getDeclarationDescriptor() instanceof TypeParameterDescriptor
                            ? TypeUtils.isNullableType(type)
                            : !NullabilityChecker.isSubtypeOfAny(type);
                }
            }
            if (makesSense) {
                if (type instanceof FlexibleType) {
                    FlexibleType flexibleType = (FlexibleType) type;
                    Intrinsics.areEqual(flexibleType.lowerBound.getConstructor(), flexibleType.upperBound.getConstructor());
                }
                result = new DefinitelyNotNullType(FlexibleTypes.lowerIfFlexible(type).makeNullableAsSpecified(false), useCorrectedNullability);
            } else {
                result = null;
            }
        }
        return result;
    }

    /**
     * Copies the whole array with copyOfRange, so later writes to the caller's array do not change
     * the returned ByteString; a null array throws NullPointerException at bytes.length.
     */
    public static ByteString fromBytes(byte[] bytes) {
        ByteString empty = ByteString.EMPTY;
        int length = bytes.length;
        OffsetChecks.checkOffsetAndCount(bytes.length, 0, length);
        int end = length + 0;
        RangeChecks.checkRangeEnd(end, bytes.length);
        byte[] copy = Arrays.copyOfRange(bytes, 0, end);
        Intrinsics.checkNotNullExpressionValue(copy, "copyOfRange(this, fromIndex, toIndex)");
        return new ByteString(copy);
    }

    @Override
    public Object parse(JsonReader jsonReader, float f) throws IOException {
        // Accepts four numbers either bare or wrapped in a JSON array, read in red, green, blue,
        // alpha order.
        boolean isArray = jsonReader.peek() == JsonToken.BEGIN_ARRAY;
        if (isArray) {
            jsonReader.beginArray();
        }

        double red = jsonReader.nextDouble();
        double green = jsonReader.nextDouble();
        double blue = jsonReader.nextDouble();
        double alpha = jsonReader.nextDouble();

        // Components given in the 0..1 range are scaled to 0..255
        if (red <= 1 && green <= 1 && blue <= 1 && alpha <= 1) {
            // Scaling applies only when all four are at most 1: [1, 0.5, 0, 1] becomes 255, 127.5,
            // 0, 255, while [255, 0, 0, 1] is left as is and keeps alpha 1.
            red *= 255;
            green *= 255;
            blue *= 255;
            alpha *= 255;
        }

        if (isArray) {
            jsonReader.endArray();
        }
        // Fractions are truncated by the int casts, so 127.5 becomes 127.
        return Color.argb((int) alpha, (int) red, (int) green, (int) blue);
    }

    @Override
    public Object get() {
        List defaults = FlagDefaults.values;
        ((r5_2) (o5_2) p5_2.t.a()).getClass();
        // The stored Long is narrowed to int, so a value outside the int range keeps only its low
        // 32 bits.
        return (int) ((Long) r5_2.g.c()).longValue();
    }

    @Override
    public Object encode(Object obj) {
        Report report = (Report) obj;
        ReportSettings.INSTANCE.getClass();
        // Serializes the report to JSON text and returns its UTF-8 bytes; an object that is not a
        // Report fails the cast.
        return JsonSerializer.INSTANCE.toJson(report).getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public Bitmap get(int i, int i2, Bitmap.Config config) {
        // Creates a new bitmap on every request; nothing is reused.
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public void put(Bitmap bitmap) {
        // Recycles the bitmap at once instead of keeping it, so callers must not touch it after
        // put.
        bitmap.recycle();
    }

    @Override
    public Object create(ComponentContainer container) {
        // Builds a DeviceComponent from the Context the container supplies.
        return new DeviceComponent((Context) container.get(Context.class));
    }

    // Transformer

    @Override
    public Resource transform(Resource resource, Options options) {
        // Returns the same resource and ignores the options.
        return resource;
    }

    @Override
    public Bitmap getDirty(int i, int i2, Bitmap.Config config) {
        // Behaves like get: each call yields a freshly created bitmap.
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        // Hands the reader straight to JsonSerializer.parse at its current position.
        return JsonSerializer.parse(jsonReader);
    }

    @Override
    public Object convert(Object obj) {
        // Only casts: a non-HttpBody argument throws ClassCastException, and null passes through
        // as null.
        return (HttpBody) obj;
    }

    @Override
    public KotlinType createFlexibleType(TypeProto proto, String flexibleId, SimpleType lowerBound, SimpleType upperBound) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        Intrinsics.checkNotNullParameter(flexibleId, "flexibleId");
        Intrinsics.checkNotNullParameter(lowerBound, "lowerBound");
        Intrinsics.checkNotNullParameter(upperBound, "upperBound");
        // Always throws after the null checks, so no flexible type is ever created here.
        throw new IllegalArgumentException("This method should not be used.");
    }

    @Override
    public String getVersion(Context context) {
        // Checks run in the order tv, watch, auto, then embedded, so a device reporting several
        // features gets the first match; embedded is tested only from API 26 up, and with no match
        // an empty string is returned.
        int sdk = Build.VERSION.SDK_INT;
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        } else if (sdk >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            return "embedded";
        } else {
            return "";
        }
    }

    /**
     * Ignores progress updates.
     */
    @Override
    public void onProgress(int i) {
    }

    @Override
    public NumberedValue findValueByNumber(int i) {
        // Numbers 0, 1 and 2 map to the language, compiler and API version kinds; any other
        // number, negatives included, returns null.
        switch (i) {
            case 0:
                return VersionKind.LANGUAGE_VERSION;
            case 1:
                return VersionKind.COMPILER_VERSION;
            case 2:
                return VersionKind.API_VERSION;
            default:
                return null;
        }
    }

    @Override
    public void onEvent() {
    }
}
