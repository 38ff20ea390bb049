package app.assets;

import com.evdarix.onereader.data.error.ReaderError;

import app.mlkit.logging.l8_2;

/**
 * Passes every ReaderError to the listener; both variants act the same.
 */
public final class FailureForwarder extends kh.k_2 implements jh.b_2 {
   public final int variant;
   public final UiThreadListener listener;

   public FailureForwarder(UiThreadListener listener, int variant) {
      super(1);
      this.variant = variant;
      this.listener = listener;
   }

   public final void forward(ReaderError error) {
      int variant = this.variant;
      UiThreadListener listener = this.listener;
      switch (variant) {
         case 0:
            l8_2.k(error, "it");
            listener.onFailure(error);
            return;
         default:
            l8_2.k(error, "it");
            listener.onFailure(error);
            return;
      }
   }

   @Override
   public final Object invoke(Object p1) {
      yg.n_2 result = yg.n_2.a;
      switch (this.variant) {
         case 0:
            // Any argument that is not a ReaderError throws ClassCastException.
            this.forward((ReaderError) p1);
            return result;
         default:
            this.forward((ReaderError) p1);
            return result;
      }
   }
}
