/*
 * Robolectric tests for NowPlaying's item handling: building metadata from a URI, looking it up by
 * the URI-derived media ID, and exposing it as the queue item. A reflective reset before each test
 * gives every test a fresh singleton, so items made in one test cannot leak into another.
 */
package com.branelor.media.playback;

import static android.support.v4.media.MediaMetadataCompat.*;
import static org.junit.Assert.*;

import android.support.v4.media.MediaMetadataCompat;

import com.branelor.media.MediaIds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NowPlayingTest {

	private static final String URI = "file:///a.mp3";

	/**
	 * Lookups use this derived ID, and a lookup by the raw URI is expected to miss.
	 */
	private static final String ID = MediaIds.fromUri(URI);

	private NowPlaying nowPlaying;

	// Each test starts from a new singleton.
	@Before
	public void forgetInstance() throws Exception {
		// Reflection nulls the private static field so that getInstance builds a new object; the
		// field name here must match the one in NowPlaying.
		java.lang.reflect.Field instance = NowPlaying.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		nowPlaying = NowPlaying.getInstance();
	}

	@Test
	public void makesItemFromUri() {
		MediaMetadataCompat metadata = nowPlaying.getOrCreateMetadata(URI).getMetadata();
		assertEquals(ID, metadata.getString(METADATA_KEY_MEDIA_ID));
		assertEquals(URI, metadata.getString(METADATA_KEY_MEDIA_URI));
		assertEquals(URI, metadata.getString(METADATA_KEY_TITLE));
	}

	@Test
	public void findsItemByMediaIdOnceMade() {
		assertNull(nowPlaying.findMetadata(ID));
		assertNull(nowPlaying.getMetadataCompat(ID));
		// assertSame rather than assertEquals, because the lookup must hand back the very object
		// that was created.
		assertSame(nowPlaying.getOrCreateMetadata(URI), nowPlaying.findMetadata(ID));
		assertSame(nowPlaying.findMetadata(ID).getMetadata(), nowPlaying.getMetadataCompat(ID));
		assertNull(nowPlaying.findMetadata(URI));
	}

	@Test
	public void handsOutQueueItemOnceMade() {
		assertNull(nowPlaying.getQueueItem());
		nowPlaying.getOrCreateMetadata(URI);
		// The first item made gets queue ID 1.
		assertEquals(1, nowPlaying.getQueueItem().getQueueId());
		assertEquals(ID, nowPlaying.getQueueItem().getDescription().getMediaId());
	}

	@Test
	public void anotherUriBecomesNowPlaying() {
		nowPlaying.getOrCreateMetadata("http://x/b.ogg");
		assertSame(nowPlaying.getOrCreateMetadata(URI), nowPlaying.findMetadata(ID));
		assertEquals(ID, nowPlaying.getQueueItem().getDescription().getMediaId());
		// After metadata is made for the second URI, the item made for the earlier URI can no
		// longer be found by its ID.
		assertNull(nowPlaying.findMetadata(MediaIds.fromUri("http://x/b.ogg")));
		assertSame(nowPlaying.findMetadata(ID), nowPlaying.getOrCreateMetadata(URI));
	}

}
