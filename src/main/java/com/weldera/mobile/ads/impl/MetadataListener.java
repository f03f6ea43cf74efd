/*
 * Callback interface that receives each Metadata object through onMetadata.
 */
package com.weldera.mobile.ads.impl;

import com.weldera.mobile.ads.exo.metadata.Metadata;

public interface MetadataListener {

	/**
	 * Called with metadata.
	 *
	 * @param metadata The {@link Metadata}.
	 */
	void onMetadata(Metadata metadata);
}
