/*
 * Abstract binding base that holds a layout's progress bar, message text and container frame, plus
 * two variables, viewState and visibleFlag, that are not final. The constructor only stores the
 * three views it is given and passes 0 and the root to its parent.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.episode.MediaItem;

public abstract class ProgressBinding extends androidx.databinding.i_2 {
   public MediaItem viewState;
   public Boolean visibleFlag;
   public final ProgressBar progressBar;
   public final TextView messageText;
   public final FrameLayout containerFrame;

   public ProgressBinding(Object bindingComponent, View root, ProgressBar progressBar, TextView messageText, FrameLayout containerFrame) {
      super(0, root, bindingComponent);
      this.progressBar = progressBar;
      this.messageText = messageText;
      this.containerFrame = containerFrame;
   }
}
