/*
 * Derives a media ID by prefixing a URI with a fixed tag.
 */
package com.branelor.media;

public class MediaIds {

	/** @return Media ID of an item known only by its URI. */
	public static String fromUri(String uri) {
		return "uri:" + uri;
	}

}
