/*
 * Holds one tutorial row. It keeps the e3_2 binding for TutorialsAdapter to fill and uses the
 * binding's u field, cast to ConstraintLayout, as the row's root view.
 */
package app.tutorial;

import androidx.appcompat.widget.e3_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class TutorialViewHolder extends RecyclerView.ViewHolder {
   public final e3_2 binding;

   public TutorialViewHolder(e3_2 binding) {
      super((ConstraintLayout)binding.u);
      this.binding = binding;
   }
}
