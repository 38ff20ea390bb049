/*
 * On a long click, wraps the handler and the clicked view in a ViewActionBlock and passes it to
 * r7_2.s, along with the stored coroutine context. It then returns the configured flag at once.
 */
package app.ui.callbacks;

import android.view.View;

import app.media.MediaListSuspendAction;

import coroutine.h_2;

import app.function.d_2;

import app.mlkit.logging.l8_2;
import app.mlkit.logging.r7_2;

import yj.l0_2;

public final class LongClickHandler implements View.OnLongClickListener {
    public final h_2 context;
    public final d_2 handler;
    public final boolean consumeLongClick;

    public LongClickHandler(h_2 coroutineContext, boolean z, MediaListSuspendAction mediaListSuspendAction) {
        this.context = coroutineContext;
        this.consumeLongClick = z;
        this.handler = mediaListSuspendAction;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        h_2 coroutineContext = this.context;
        l8_2.k(coroutineContext, "$context");
        d_2 action = this.handler;
        l8_2.k(action, "$handler");
        r7_2.s(l0_2.s, coroutineContext, 1, new ViewActionBlock(action, view, null));
        // Returned without waiting for the block. True tells Android the long click was consumed,
        // so no ordinary click follows.
        return this.consumeLongClick;
    }
}
