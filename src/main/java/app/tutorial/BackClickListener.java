/*
 * Handles a back click in the reader tutorials by marking the tutorial as displayed and then
 * pressing back on the host activity. Both kinds do the same thing.
 */
package app.tutorial;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
   public final int kind;
   public final ReaderTutorialsFragment owner;

   public BackClickListener(ReaderTutorialsFragment owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0:
            ReaderTutorialsFragment tutorialsFragment = this.owner;
            // The marking runs first. requireActivity throws IllegalStateException if the fragment
            // is not attached, and by then the tutorial has already been marked.
            tutorialsFragment.markTutorialDisplayed();
            tutorialsFragment.requireActivity().onBackPressed();
            break;
         default:
            ReaderTutorialsFragment fragment = this.owner;
            fragment.markTutorialDisplayed();
            fragment.requireActivity().onBackPressed();
      }

   }
}
