/*
 * Adapts a function object t into an Observer. Each emitted value goes to t.invoke, and equals and
 * hashCode defer to t, so two wrappers around the same function compare equal. s is stored and
 * switched on in every method, yet every branch does the same thing.
 */
package androidx.lifecycle;

import app.mlkit.logging.l8_2;

public final class m1_2 implements Observer, kh.g_2 {
    public final jh.b_2 t;
    /**
     * Any value of s is accepted; values without a case reach the default branch, which behaves
     * like the others.
     */
    public final int               s;

    public m1_2(final int i, final jh.b_2 function) {
        this.s = i;
        switch (this.s) {
            default:
                this.t = function;
                break;
            case 3:
                this.t = function;
                break;
            case 2:
                this.t = function;
                break;
            case 1:
                this.t = function;
                break;
        }
    }

    @Override
    public final boolean equals(final Object o) {
        final jh.b_2 function = this.t;
        final boolean b = false;
        boolean b2 = false;
        switch (this.s) {
            default:
                // The other object must implement both Observer and kh.g_2 and is then cast to
                // m1_2, so any other class implementing both throws ClassCastException. Only the
                // two functions are compared, through l8_2.d; neither object's s takes part.
                if (o instanceof Observer && o instanceof kh.g_2) {
                    b2 = l8_2.d(function, ((m1_2) (kh.g_2) o).t);
                }
                return b2;
            case 2:
                b2 = b;
                if (o instanceof Observer) {
                    b2 = b;
                    if (o instanceof kh.g_2) {
                        b2 = l8_2.d(function, ((m1_2) (kh.g_2) o).t);
                    }
                }
                return b2;
            case 1:
                b2 = b;
                if (o instanceof Observer) {
                    b2 = b;
                    if (o instanceof kh.g_2) {
                        b2 = l8_2.d(function, ((m1_2) (kh.g_2) o).t);
                    }
                }
                return b2;
            case 0:
                b2 = b;
                if (o instanceof Observer) {
                    b2 = b;
                    if (o instanceof kh.g_2) {
                        b2 = l8_2.d(function, ((m1_2) (kh.g_2) o).t);
                    }
                }
                return b2;
        }
    }

    @Override
    public final int hashCode() {
        final jh.b_2 function = this.t;
        switch (this.s) {
            default:
                // Hashing t alone keeps hashCode consistent with equals, which also looks only at
                // t.
                return function.hashCode();
            case 2:
                return function.hashCode();
            case 1:
                return function.hashCode();
            case 0:
                return function.hashCode();
        }
    }

    @Override
    public final void onChanged(final Object o) {
        final jh.b_2 function = this.t;
        switch (this.s) {
            default:
                // The value is forwarded unchanged, null included.
                function.invoke(o);
                break;
            case 2:
                function.invoke(o);
                break;
            case 1:
                function.invoke(o);
                break;
            case 0:
                function.invoke(o);
                break;
        }
    }
}
