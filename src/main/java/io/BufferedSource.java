package io;

/** Okio's BufferedSource under the name its callers use. */
public interface BufferedSource extends okio.BufferedSource {
}
