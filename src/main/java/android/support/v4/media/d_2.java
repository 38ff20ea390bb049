/*
 * Concrete subclass of c_2 that adds nothing and passes its arguments straight to the base
 * constructor.
 */
package android.support.v4.media;

import android.content.ComponentName;
import android.os.Bundle;

import com.tornetec.android.firebase.podcast.ui.old.view.PodcastPlayerActivity;

import app.podcast.player.MediaControllerHolder;

public class d_2 extends c_2 {


	protected d_2(PodcastPlayerActivity activity, ComponentName publisher, MediaControllerHolder controllerHolder, Bundle rootHint) {
		super(
				activity,
				publisher,
				controllerHolder,
				rootHint
		);
	}
}
