/*
 * For each command-line URI, fetches or makes metadata through the shared NowPlaying instance and
 * prints its media ID, title and whether lookup by the derived ID succeeds.
 */
import com.branelor.media.MediaIds;
import com.branelor.media.MutableMediaMetadata;
import com.branelor.media.playback.NowPlaying;

public class Example {

	public static void main(String[] uris) {
		for(String uri : uris) {
			MutableMediaMetadata made = NowPlaying.getInstance().getOrCreateMetadata(uri);
			System.out.println(made.getMediaId() + " " + made.getMetadata().getDescription().getTitle() + " found: "
					+ (NowPlaying.getInstance().findMetadata(MediaIds.fromUri(uri)) != null));
		}
	}

}
