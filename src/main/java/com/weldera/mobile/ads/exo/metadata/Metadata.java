/*
 * Metadata of a media stream, as handed to a MetadataListener.
 */
package com.weldera.mobile.ads.exo.metadata;

public final class Metadata {
}
