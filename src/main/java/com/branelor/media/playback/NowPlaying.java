package com.branelor.media.playback;

import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.branelor.media.MediaIds;
import com.branelor.media.MutableMediaMetadata;

public class NowPlaying {

	private static NowPlaying instance;

	private MutableMediaMetadata currentMetadata = null;

	private MediaSessionCompat.QueueItem queueItem = null;

	private Bundle extras = new Bundle();

	private NowPlaying() {
	}

	public static NowPlaying getInstance() {
		if(instance == null) {
			instance = new NowPlaying();
		}
		return instance;
	}

	private MutableMediaMetadata createMetadata(String MediaUri) {
		String id = MediaIds.fromUri(MediaUri);
		// The URI doubles as the title because nothing else about the item is known yet.
		MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder().putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, id)
				.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, MediaUri).putString(MediaMetadataCompat.METADATA_KEY_TITLE, MediaUri);
		return new MutableMediaMetadata(id, builder.build());
	}

	/**
	 * @param id
	 *            Media ID of the MutableMediaMetadata to be retrieved.
	 * @return MediaMetadata whose MediaID is id. If NowPlaying does not have
	 *         a MediaMetadata corresponding to id, then returns null.
	 */
	public MutableMediaMetadata findMetadata(String id) {
		// Only the single stored item can match, and null is returned before anything has been
		// created.
		if(currentMetadata != null && currentMetadata.getMediaId().equals(id)) {
			return currentMetadata;
		}
		return null;
	}

	/**
	 * Variant of findMetadata that returns the MediaMetadataCompat, or null if
	 * findMetadata returns null.
	 */
	MediaMetadataCompat getMetadataCompat(String id) {
		MutableMediaMetadata metadata = findMetadata(id);
		if(metadata != null) {
			return metadata.getMetadata();
		}
		return null;
	}

	/**
	 * Stays null until getOrCreateMetadata first runs.
	 */
	MediaSessionCompat.QueueItem getQueueItem() {
		return queueItem;
	}

	/*
	 *@param MediaUri
	 *            URI of the media item corresponding to the requested meta-data
	 *@return The stored meta-data for MediaUri. Otherwise, create and store
	 *            a new temporary meta-data corresponding to MediaUri.
	 */
	public MutableMediaMetadata getOrCreateMetadata(String MediaUri) {
		if(findMetadata(MediaIds.fromUri(MediaUri)) == null) {
			currentMetadata = createMetadata(MediaUri);
			// The queue item is built together with the metadata and always gets queue id 1, since
			// only one item is ever held.
			queueItem = new MediaSessionCompat.QueueItem(currentMetadata.getMetadata().getDescription(), 1);
		}
		return currentMetadata;
	}

}
