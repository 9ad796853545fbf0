/*
 * Pairs a media ID with its MediaMetadataCompat; both are set only in the constructor and nothing
 * in this class changes them afterwards.
 */
package com.branelor.media;

import android.support.v4.media.MediaMetadataCompat;

public class MutableMediaMetadata {

	private String mediaId;

	private MediaMetadataCompat metadata;

	public MutableMediaMetadata(String mediaId, MediaMetadataCompat metadata) {
		this.mediaId = mediaId;
		this.metadata = metadata;
	}

	public String getMediaId() {
		return mediaId;
	}

	public MediaMetadataCompat getMetadata() {
		return metadata;
	}

}
