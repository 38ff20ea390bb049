/*
 * Base type that fixes one object reference at construction; the final field cannot be reassigned
 * afterwards.
 */
package app.holder;

public abstract class ValueHolder {

    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
