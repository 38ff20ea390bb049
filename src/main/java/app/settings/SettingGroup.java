/*
 * Value for a named group of settings with an optional click action. Equality, hash and text form
 * cover the name, the settings list and the action together.
 */
package app.settings;

import app.function.NoArgAction;
import app.lazy.Assertions;
import app.mlkit.logging.Intrinsics;

import java.util.List;

public final class SettingGroup {
    public final String name;
    public final NoArgAction onClick;
    public final List settings;

    public SettingGroup(String name, List settings, NoArgAction onClick) {
        // Only name is null-checked. settings and onClick are stored as given, and onClick may be
        // null.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.settings = settings;
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SettingGroup)) {
            return false;
        }
        SettingGroup settingGroup = (SettingGroup) object;
        // Two groups are equal only when name, settings and onClick all match under
        // Intrinsics.areEqual.
        if (!Intrinsics.areEqual((Object) this.name, (Object) settingGroup.name) || !Intrinsics.areEqual(this.settings, settingGroup.settings)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.onClick, (Object) settingGroup.onClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.name.hashCode() * 31;
        // The running value starts as the name's hash times 31. It is passed with the settings
        // list and 31 to Assertions.combineHash, and the action's hash is added after that.
        int combined = Assertions.combineHash(this.settings, hashCode, 31);
        NoArgAction noArgAction = this.onClick;
        // A null onClick adds 0.
        return combined + (noArgAction == null ? 0 : noArgAction.hashCode());
    }

    @Override
    public final String toString() {
        return "SettingGroup(name=" + this.name + ", settings=" + this.settings + ", onClick=" + this.onClick + ")";
    }
}
