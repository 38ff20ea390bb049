package app.tracking;

/** Gets a saved Tag Manager resource that ResourceDiskTask loads: its bytes, or the failure's source and reason. */
public interface ResourceCallback {
    void onLoaded(byte[] resource);

    void onFailure(int source, int reason);
}
