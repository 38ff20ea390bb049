package measurement;

/** Stands in for the measurement SDK's configuration: every flag keeps its default. */
public final class ConfigStore {
    public void refresh() {
    }

    public boolean getBoolean(String appId, Lazy flag) {
        return flag.defaultValue;
    }

    public boolean hasDeferredCollectionSetting() {
        return false;
    }

    public boolean isServiceCheckDisabled() {
        return true;
    }
}
