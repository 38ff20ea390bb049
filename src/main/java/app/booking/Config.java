package app.booking;

import com.google.android.gms.internal.mlkit_vision_face_bundled.xb_2;

import java.util.List;
import java.util.Map;

import app.lazy.Assertions;
import app.mlkit.logging.HashUtils;
import app.mlkit.logging.Intrinsics;
import util.CollectionsUtil;
import util.EmptyMap;

public final class Config {
    /**
     * Neither constructor checks id for null, yet hashCode calls id.hashCode() directly, so a null
     * id makes hashCode throw NullPointerException.
     */
    public String id;
    public String version;
    public String minimumVersion;
    public String currentVersion;
    public String flyingBlueVersion;
    public boolean isMediaSearchEnable;
    public boolean isPodcastMindEnable;
    public boolean isPodcastAFMusicEnable;
    public String robustPasswordPattern;
    public boolean isPressEnable;
    public boolean isPodcastEnable;
    public boolean isVideoEnable;
    /**
     * This raw List, and the Map below, have no element types and are stored by reference. A
     * change made through another reference to the same collection changes the equals and hashCode
     * results here.
     */
    public List evdarixFreeTitles;
    public Map evdarixCopyrights;
    public String evdarixAirline;
    public boolean fmdReady;

    /**
     * Defaults are empty strings, with media search, press, podcast and fmdReady on, podcast mind,
     * AF music and video off, and an empty list and map. Because press and podcast are on,
     * isAnyMediaEnabled returns true for a default instance.
     */
    public Config() {
        this("", "", "", "", "", true, false, false, "", true, true, false, CollectionsUtil.EMPTY_LIST, EmptyMap.INSTANCE, "", true);
    }

    /** The catalogue tab is shown when some media can be had (the main screen's menu and graphs follow it). */
    public final boolean isCatalogEnabled() {
        return isAnyMediaEnabled();
    }

    public final boolean isAnyMediaEnabled() {
        // Example: press false, podcast false and video true gives true, while all three false
        // gives false. isMediaSearchEnable and the other two podcast switches play no part.
        return this.isPressEnable || this.isPodcastEnable || this.isVideoEnable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Config)) {
            return false;
        }
        Config config = (Config) obj;
        // Stops at the first differing field, in declaration order. Strings, the list and the map
        // go through Intrinsics.areEqual, and the booleans are compared with !=.
        if (!Intrinsics.areEqual(this.id, config.id) || !Intrinsics.areEqual(this.version, config.version) || !Intrinsics.areEqual(this.minimumVersion, config.minimumVersion) || !Intrinsics.areEqual(this.currentVersion, config.currentVersion) || !Intrinsics.areEqual(this.flyingBlueVersion, config.flyingBlueVersion) || this.isMediaSearchEnable != config.isMediaSearchEnable || this.isPodcastMindEnable != config.isPodcastMindEnable || this.isPodcastAFMusicEnable != config.isPodcastAFMusicEnable || !Intrinsics.areEqual(this.robustPasswordPattern, config.robustPasswordPattern) || this.isPressEnable != config.isPressEnable || this.isPodcastEnable != config.isPodcastEnable || this.isVideoEnable != config.isVideoEnable || !Intrinsics.areEqual(this.evdarixFreeTitles, config.evdarixFreeTitles) || !Intrinsics.areEqual(this.evdarixCopyrights, config.evdarixCopyrights) || !Intrinsics.areEqual(this.evdarixAirline, config.evdarixAirline) || this.fmdReady != config.fmdReady) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from id.hashCode() * 31 and nests mixHash calls so that version is folded in
        // first and flyingBlueVersion last. Each call takes the field, the running value and 31.
        int versionsHash = HashUtils.mixHash(this.flyingBlueVersion, HashUtils.mixHash(this.currentVersion, HashUtils.mixHash(this.minimumVersion, HashUtils.mixHash(this.version, this.id.hashCode() * 31, 31), 31), 31), 31);
        // Each boolean adds 1 or 0 and then multiplies by 31. For example, a running value of 10
        // with isMediaSearchEnable true becomes (10 + 1) * 31 = 341. Overflow wraps silently in
        // int arithmetic, which does no harm to hashing.
        int mediaSearchHash = (versionsHash + (this.isMediaSearchEnable ? 1 : 0)) * 31;
        int podcastMindHash = (mediaSearchHash + (this.isPodcastMindEnable ? 1 : 0)) * 31;
        int passwordHash = HashUtils.mixHash(this.robustPasswordPattern, (podcastMindHash + (this.isPodcastAFMusicEnable ? 1 : 0)) * 31, 31);
        int pressHash = (passwordHash + (this.isPressEnable ? 1 : 0)) * 31;
        int podcastHash = (pressHash + (this.isPodcastEnable ? 1 : 0)) * 31;
        int videoHash = (podcastHash + (this.isVideoEnable ? 1 : 0)) * 31;
        int freeTitlesHash = Assertions.mixListHash(this.evdarixFreeTitles, videoHash, 31);
        // evdarixCopyrights is dereferenced directly and must be non-null. The default
        // constructor supplies an empty map.
        int copyrightsHash = (this.evdarixCopyrights.hashCode() + freeTitlesHash) * 31;
        // fmdReady is added after the last mixHash with no further multiply, so it only shifts the
        // result by 1. Every field is public and mutable, so changing any of them while an
        // instance sits in a HashSet or serves as a HashMap key leaves it filed under a stale
        // hash.
        return HashUtils.mixHash(this.evdarixAirline, copyrightsHash, 31) + (this.fmdReady ? 1 : 0);
    }

    /**
     * The output lists every field, including robustPasswordPattern and both evdarix collections.
     */
    @Override
    public final String toString() {
        // Copies each field into a local, then appends labels and values in declaration order,
        // from Config(id= through fmdReady= and a closing parenthesis.
        String id = this.id;
        String version = this.version;
        String minimumVersion = this.minimumVersion;
        String currentVersion = this.currentVersion;
        String flyingBlueVersion = this.flyingBlueVersion;
        boolean isMediaSearchEnable = this.isMediaSearchEnable;
        boolean isPodcastMindEnable = this.isPodcastMindEnable;
        boolean isPodcastAFMusicEnable = this.isPodcastAFMusicEnable;
        String robustPasswordPattern = this.robustPasswordPattern;
        boolean isPressEnable = this.isPressEnable;
        boolean isPodcastEnable = this.isPodcastEnable;
        boolean isVideoEnable = this.isVideoEnable;
        List evdarixFreeTitles = this.evdarixFreeTitles;
        Map evdarixCopyrights = this.evdarixCopyrights;
        String evdarixAirline = this.evdarixAirline;
        boolean fmdReady = this.fmdReady;
        StringBuilder builder = Assertions.newBuilder("Config(id=", id, ", version=", version, ", minimumVersion=");
        xb_2.r(builder, minimumVersion, ", currentVersion=", currentVersion, ", flyingBlueVersion=");
        builder.append(flyingBlueVersion);
        builder.append(", isMediaSearchEnable=");
        builder.append(isMediaSearchEnable);
        builder.append(", isPodcastMindEnable=");
        builder.append(isPodcastMindEnable);
        builder.append(", isPodcastAFMusicEnable=");
        builder.append(isPodcastAFMusicEnable);
        builder.append(", robustPasswordPattern=");
        builder.append(robustPasswordPattern);
        builder.append(", isPressEnable=");
        builder.append(isPressEnable);
        builder.append(", isPodcastEnable=");
        builder.append(isPodcastEnable);
        builder.append(", isVideoEnable=");
        builder.append(isVideoEnable);
        builder.append(", evdarixFreeTitles=");
        builder.append(evdarixFreeTitles);
        builder.append(", evdarixCopyrights=");
        builder.append(evdarixCopyrights);
        builder.append(", evdarixAirline=");
        builder.append(evdarixAirline);
        builder.append(", fmdReady=");
        builder.append(fmdReady);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Assigns every argument as given, with no null checks or copies. The Credit, Flight and Pnr
     * constructors, by contrast, check some arguments first.
     */
    public Config(String id, String version, String minimumVersion, String currentVersion, String flyingBlueVersion, boolean isMediaSearchEnable, boolean isPodcastMindEnable, boolean isPodcastAFMusicEnable, String robustPasswordPattern, boolean isPressEnable, boolean isPodcastEnable, boolean isVideoEnable, List evdarixFreeTitles, Map evdarixCopyrights, String evdarixAirline, boolean fmdReady) {
        this.id = id;
        this.version = version;
        this.minimumVersion = minimumVersion;
        this.currentVersion = currentVersion;
        this.flyingBlueVersion = flyingBlueVersion;
        this.isMediaSearchEnable = isMediaSearchEnable;
        this.isPodcastMindEnable = isPodcastMindEnable;
        this.isPodcastAFMusicEnable = isPodcastAFMusicEnable;
        this.robustPasswordPattern = robustPasswordPattern;
        this.isPressEnable = isPressEnable;
        this.isPodcastEnable = isPodcastEnable;
        this.isVideoEnable = isVideoEnable;
        this.evdarixFreeTitles = evdarixFreeTitles;
        this.evdarixCopyrights = evdarixCopyrights;
        this.evdarixAirline = evdarixAirline;
        this.fmdReady = fmdReady;
    }
}
