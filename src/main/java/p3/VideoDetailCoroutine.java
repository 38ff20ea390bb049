/*
 * Suspend lambda taking three arguments, where kind picks the owner type. invoke builds a fresh
 * instance for the same owner with the supplied completion and runs invokeSuspend on Unit straight
 * away. Because of this, the instance passed to ViewUtils.launchOnClick can hold a null
 * continuation. Kind 0 expects a click scope and a view, and kind 1 a click scope and a throwable.
 */
package p3;

import android.view.View;

import coroutine.Continuation;

import com.tornetec.android.afpress.ui.media.detail.video.VideoDetailActivity;

import eh.SuspendLambda;

import app.download.PnrViewModel;

import app.function.TernaryAction;

import app.mlkit.logging.CoroutineResult;

import yg.Unit;

import yj.ClickScope;

public final class VideoDetailCoroutine extends SuspendLambda implements TernaryAction {

  // 0 works on a VideoDetailActivity, 1 on a PnrViewModel
  public final int kind;

  public final Object owner;

  public VideoDetailCoroutine(Object owner, Continuation continuation, int kind) {
    super(3, continuation);
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    Unit unit = Unit.INSTANCE;
    int kind = this.kind;
    Object owner = this.owner;
    switch (kind) {
      case 0:
        ClickScope clickScope = (ClickScope) obj;
        View view = (View) obj2;
        Continuation completion = (Continuation) obj3;
        new VideoDetailCoroutine((VideoDetailActivity) owner, completion, 0).invokeSuspend(unit);
        return unit;
      default:
        ClickScope clickScope2 = (ClickScope) obj;
        Throwable th2 = (Throwable) obj2;
        Continuation completion2 = (Continuation) obj3;
        new VideoDetailCoroutine((PnrViewModel) owner, completion2, 1).invokeSuspend(unit);
        return unit;
    }
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    Unit unit = Unit.INSTANCE;
    int kind = this.kind;
    Object owner = this.owner;
    switch (kind) {
      case 0:
        // Rethrows if obj carries a failure. Kind 0 then only fetches the activity's view model,
        // and getClass throws if that is null.
        CoroutineResult.throwOnFailure(obj);
        ((VideoDetailActivity) owner).getViewModel().getClass();
        return unit;
      default:
        CoroutineResult.throwOnFailure(obj);
        ((PnrViewModel) owner).getAnalytics().trackUserLogin(false, null, "");
        return unit;
    }
  }
}
