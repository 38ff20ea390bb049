package app.lazy;

import java.util.Objects;

import injection.ModuleDefinition;
import injection.definition.DefinitionOptions;
import injection.definition.InstanceDefinition;
import kotlin.jvm.internal.Intrinsics;

/**
 * Small helpers the minifier outlined from its callers: string building for toString and log
 * messages, the hash step of data classes' hashCode, and null checks.
 */
public final class Assertions {
    private Assertions() {
    }

    /** One hash step of a data class: (hash + value's hash) * multiplier. */
    public static int mixList(Object value, int hash, int multiplier) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    public static int mixListHash(Object value, int hash, int multiplier) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int mixIntHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int appendIntHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** A builder holding the five parts in order. */
    public static StringBuilder newBuilder(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    /** The initial capacity for a message holding text: its length plus extra. */
    public static int capacityFor(String text, int extra) {
        return String.valueOf(text).length() + extra;
    }

    public static int estimateLength(String text, int extra) {
        return String.valueOf(text).length() + extra;
    }

    public static String concat(int capacity, String first, String second, String third) {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static String buildMessage(int capacity, String text, int value) {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(text);
        builder.append(value);
        return builder.toString();
    }

    public static String format(String text, int value) {
        return text + value;
    }

    /** The component name followed by the index, e.g. "item" and 3 give "item3". */
    public static String formatIndex(int capacity, String component, int index) {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(component);
        builder.append(index);
        return builder.toString();
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /*
     * The following keep only the call: the minifier removed what they did with a value whose
     * type no longer exists, and every caller ends the branch itself.
     */

    public static void check(Object value) {
    }

    public static void consume(Object value) {
    }

    public static void fail(Object value) {
    }

    public static void failWith(Object value) {
    }

    public static void assertNoLoader(Object value) {
    }

    /** Koin's declaration of a definition in a module, with its createdAtStart and override flags. */
    public static void register(boolean createdAtStart, boolean override, ModuleDefinition module, InstanceDefinition definition) {
        module.add(definition, new DefinitionOptions(createdAtStart, override));
    }
}
