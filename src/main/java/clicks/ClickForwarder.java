package clicks;

import android.view.View;

/** Click listeners merged into one class; kind 2 hands the click on to the wrapped listener. */
public final class ClickForwarder implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickForwarder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                ((View.OnClickListener) target).onClick(view);
                return;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
