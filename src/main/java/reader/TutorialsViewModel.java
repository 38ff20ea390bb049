/*
 * Builds the reader's tutorial list from every Tutorials value and tells the reader listener that
 * tutorials were opened.
 */
package reader;

import androidx.lifecycle.p1_2;
import androidx.lifecycle.q0_2;

import com.evdarix.onereader.data.session.ReaderListener;
import com.evdarix.onereader.data.session.ReaderSession;
import com.evdarix.onereader.data.tutorial.Tutorials;

import java.util.ArrayList;

import app.mlkit.logging.l8_2;

import zg.k_2;

public final class TutorialsViewModel extends p1_2 {
   public final q0_2 tutorials = new q0_2();

   public TutorialsViewModel(ReaderSession readerSession) {
      l8_2.k(readerSession, "readerSession");
      Tutorials[] values = Tutorials.values();
      ArrayList list = new ArrayList();
      k_2.Z(list, values);
      // SHARE stays only when both bookmarks and sharing are enabled; for example, bookmarks off
      // and sharing on removes it.
      if(!readerSession.getReaderSettings().getBookmarkEnabled() || !readerSession.getReaderSettings().getShareEnabled()) {
         list.remove(Tutorials.SHARE);
      }

      this.tutorials.l(list);
      ReaderListener listener = readerSession.getReaderListener();
      // Without a listener the notification is skipped.
      if(listener != null) {
         listener.onTutorialOpened();
      }

   }
}
