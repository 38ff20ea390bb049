/*
 * Fixes the MediaViewModel to MediaType.VIDEO for the given application, and checks that
 * application for null after the super call.
 */
package p3;

import android.app.Application;

import j4.MediaType;

import app.imageload.MediaViewModel;

import app.mlkit.logging.Intrinsics;

public final class VideoDetailViewModelFactory extends MediaViewModel {
  public VideoDetailViewModelFactory(Application application) {
    super(application, MediaType.VIDEO);
    Intrinsics.checkParameterNotNull(application, "application");
  }
}
