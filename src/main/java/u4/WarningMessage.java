package u4;

import java.util.Date;

/** A warning to show: its type (an unboxed warning-type enum value) and when it was raised. */
public class WarningMessage {
    public final int type;
    public final Date date = new Date();

    public WarningMessage(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
