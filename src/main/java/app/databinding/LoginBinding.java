/*
 * Binds a login form layout to a LoginViewModel. Six LiveData fields of the model drive three edit
 * texts, the label of the next button, the enabled state of the inputs and buttons, the progress
 * bar and the header alpha. Change callbacks that reach H, and setVariable, set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings then takes and clears those bits,
 * reads only the LiveData whose bits are set, registers each again as a local field and applies
 * the values to the matching views. invalidateAll sets the full-rebind bit, so the first pass also
 * attaches the listeners and does the one-time layout setup.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.q0_2;

import com.tornetec.android.afpress.R;
import com.tornetec.android.core.helper.fresco.DraweeRelativeLayout;
import com.bumptech.glide.c_2;
import com.facebook.imagepipeline.nativecode.b_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.core.DelegatingHolder;
import app.login.LoginViewModel;
import app.messaging.DispatchHolder;
import app.mlkit.logging.ViewUtils;
import app.ui.proxy.ServiceProxyHolder;

public final class LoginBinding extends FormBindingBase {
   // Views without bindings, mapped to their index in the bindings array
   public static final SparseIntArray sViewsWithIds;
   /**
    * These three holders are created once per binding. They are attached to the identifier,
    * first-name and last-name edit texts only when the full-rebind bit 0x100 is set, so ordinary
    * updates never attach them again.
    */
   public final DelegatingHolder mCallback1 = new DelegatingHolder(this, 10);
   public final DispatchHolder mCallback2 = new DispatchHolder(this, 9);
   public final ServiceProxyHolder mCallback3 = new ServiceProxyHolder(this, 9);
   /**
    * Bitmask of pending updates, read and written only inside synchronized(this). Bits 0x1 to 0x20
    * mark the LiveData at local field ids 0 to 5 (userFirstName, passwordOnly, onProgress,
    * userLastName, isValid, userId), 0x80 marks a new viewModel and 0x100 a full rebind. The
    * constructor's -1 is replaced by 0x100 once invalidateAll runs.
    */
   public long mDirtyFlags;

   static {
      // The bindings array has 24 slots; the eight views listed here sit at indices 16 to 23,
      // after the sixteen bound views at 0 to 15 that the private constructor casts and passes on.
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.toolbar, 16);
      sViewsWithIds.put(R.id.toolbarLogo, 17);
      sViewsWithIds.put(R.id.scrollView, 18);
      sViewsWithIds.put(R.id.logo, 19);
      sViewsWithIds.put(R.id.fakeContainer, 20);
      sViewsWithIds.put(R.id.container, 21);
      sViewsWithIds.put(R.id.loginLayout, 22);
      sViewsWithIds.put(R.id.textInputs, 23);
   }

   public LoginBinding(View view) {
      // Passes the result of i_2.G for 24 slots to the private constructor, which unpacks the
      // array by index.
      this(view, androidx.databinding.i_2.G(view, 24, null, sViewsWithIds));
   }

   private LoginBinding(View view, Object[] bindings) {
      // Each cast index must match the index used by sViewsWithIds and by the layout; a wrong
      // index either throws ClassCastException or wires a field to the wrong view.
      super((Object)null, view, (ConstraintLayout)bindings[21], (TextView)bindings[2], (TextView)bindings[5], (View)bindings[20], (TextInputEditText)bindings[11], (TextInputLayout)bindings[10], (TextInputEditText)bindings[7], (TextInputLayout)bindings[6], (TextInputEditText)bindings[9], (TextInputLayout)bindings[8], (ProgressBar)bindings[15], (MaterialButton)bindings[12], (View)bindings[13], (ImageView)bindings[22], (ImageView)bindings[19], (ConstraintLayout)bindings[1], (MaterialButton)bindings[14], (AppCompatButton)bindings[4], (DraweeRelativeLayout)bindings[0], (ScrollView)bindings[18], (Toolbar)bindings[16], (AppCompatButton)bindings[3]);
      this.mDirtyFlags = -1L;
      // The sixteen bound views have their tags cleared, and the root then carries this binding
      // under R.id.dataBinding.
      this.titleView.setTag((Object)null);
      this.error.setTag((Object)null);
      this.identifierEditText.setTag((Object)null);
      this.identifierLayout.setTag((Object)null);
      this.firstNameEditText.setTag((Object)null);
      this.firstNameLayout.setTag((Object)null);
      this.lastNameEditText.setTag((Object)null);
      this.lastNameLayout.setTag((Object)null);
      this.progress.setTag((Object)null);
      this.loginButton.setTag((Object)null);
      this.loginButtonView.setTag((Object)null);
      this.header.setTag((Object)null);
      this.next.setTag((Object)null);
      this.userButton.setTag((Object)null);
      this.photoLayout.setTag((Object)null);
      this.pnrButton.setTag((Object)null);
      view.setTag(R.id.dataBinding, this);
      // Must come last: it sets the full-rebind bit and asks for a rebind, so the first
      // executeBindings attaches the listeners and reads every LiveData.
      this.invalidateAll();
   }

   /**
    * The six onChange handlers share one shape: only fieldId 0 sets the handler's bit and returns
    * true, while any other fieldId returns false and leaves the flags alone. This one sets 0x1 for
    * local field 0, which executeBindings registers for model.userFirstName.
    */
   private boolean onChangeViewModelTorneTecIdHasError(q0_2 torneTecIdHasError, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Local field 3, registered for model.userLastName; sets bit 0x8, which refreshes only
    * lastNameEditText.
    */
   private boolean onChangeViewModelEmailError(q0_2 emailError, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Local field 2, registered for model.onProgress; sets bit 0x4, which reruns the enabled,
    * progress-visibility and header-alpha updates.
    */
   private boolean onChangeViewModelKioskError(LiveData kioskError, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Local field 4, registered for model.isValid; sets bit 0x10, which reruns the two login-button
    * enabled states.
    */
   private boolean onChangeViewModelOnProgress(LiveData onProgress, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 16L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Local field 5, registered for model.userId; sets bit 0x20, which refreshes
    * identifierEditText.
    */
   private boolean onChangeViewModelPasswordError(q0_2 passwordError, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 32L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Local field 1, registered for model.passwordOnly; sets bit 0x2, which reruns the next-button
    * text.
    */
   private boolean onChangeViewModelPasswordOnly(LiveData passwordOnly, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      // Reports pending work while any bit is set, including the viewModel bit or the full-rebind
      // bit; executeBindings clears the whole mask to zero.
      synchronized(this) {
         boolean pending = false;
         if (this.mDirtyFlags != 0L) {
            pending = true;
         }

         return pending;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns instead of ORing; the 0x100 bit alone is enough because every section mask in
         // executeBindings includes 0x100.
         this.mDirtyFlags = 256L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean H(int localFieldId, int fieldId, Object object) {
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  if (localFieldId != 4) {
                     return localFieldId != 5 ? false : this.onChangeViewModelPasswordError((q0_2)object, fieldId);
                  } else {
                     return this.onChangeViewModelOnProgress((LiveData)object, fieldId);
                  }
               } else {
                  return this.onChangeViewModelEmailError((q0_2)object, fieldId);
               }
            } else {
               return this.onChangeViewModelKioskError((LiveData)object, fieldId);
            }
         } else {
            return this.onChangeViewModelPasswordOnly((LiveData)object, fieldId);
         }
      } else {
         return this.onChangeViewModelTorneTecIdHasError((q0_2)object, fieldId);
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if (2 == variableId) {
         // The context variable is accepted but not used by this layout
         Context context = (Context)variable;
         return true;
      } else if (12 == variableId) {
         // Replacing the model sets 0x80, which every section mask contains, so the next pass
         // reads and registers all six LiveData of the new model again. Variable ids other than 2
         // and 12 return false.
         this.viewModel = (LoginViewModel)variable;
         synchronized(this) {
            this.mDirtyFlags |= 0x80L;
         }

         this.notifyPropertyChanged(12);
         this.requestRebind();
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Taking and clearing the mask under the lock means that a change arriving while views
         // are being updated sets fresh bits and causes another pass instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      LoginViewModel model = this.viewModel;
      // These are fallback values for sections whose bits are clear. Each apply block below tests
      // the same mask as its compute block, so a fallback never reaches a view.
      String passwordErrorValue = null;
      float formAlpha = 0.0F;
      int progressVisibility;
      String emailErrorValue;
      boolean onProgressValue;
      String torneTecIdHasErrorValue;
      boolean notOnProgress;
      String rootText;
      boolean formEnabled;
      // 0x1bf is the union of every section mask: bits 0x1 to 0x20, plus 0x80 and 0x100.
      if ((dirtyFlags & 0x1bfL) != 0L) {
         if ((dirtyFlags & 0x181L) != 0L) {
            LiveData torneTecIdHasError = model != null ? model.userFirstName : null;
            this.updateLiveDataRegistration(0, torneTecIdHasError);
            if (torneTecIdHasError != null) {
               torneTecIdHasErrorValue = (String)torneTecIdHasError.getValue();
            } else {
               torneTecIdHasErrorValue = null;
            }
         } else {
            torneTecIdHasErrorValue = null;
         }

         long passwordOnlyDirty = dirtyFlags & 0x182L;
         if (passwordOnlyDirty != 0L) {
            LiveData passwordOnly = model != null ? model.passwordOnly : null;
            this.updateLiveDataRegistration(1, passwordOnly);
            // safeUnbox turns a null Boolean into false, so with no model or no value the next
            // button shows login_skip.
            boolean passwordOnlyValue = ViewDataBinding.safeUnbox(passwordOnly != null ? (Boolean)passwordOnly.getValue() : null);
            if (passwordOnlyDirty != 0L) {
               dirtyFlags |= passwordOnlyValue ? 1024L : 512L;
            }

            Resources resources;
            int textId;
            if (passwordOnlyValue) {
               resources = this.next.getResources();
               textId = R.string.login_access_kiosk;
            } else {
               resources = this.next.getResources();
               textId = R.string.login_skip;
            }

            rootText = resources.getString(textId);
         } else {
            rootText = null;
         }

         long kioskErrorDirty = dirtyFlags & 0x184L;
         if (kioskErrorDirty != 0L) {
            // When model.onProgress is true, this disables the three input layouts and the next,
            // user and pnr buttons, shows the progress bar and sets the header alpha to 0.5. When
            // it is false, the views are enabled again, the bar is hidden with GONE and the alpha
            // goes back to 1.0.
            LiveData kioskError = model != null ? model.onProgress : null;
            this.updateLiveDataRegistration(2, kioskError);
            boolean kioskErrorValue = ViewDataBinding.safeUnbox(kioskError != null ? (Boolean)kioskError.getValue() : null);
            if (kioskErrorDirty != 0L) {
               if (kioskErrorValue) {
                  dirtyFlags = dirtyFlags | 0x1000L | 0x4000L | 65536L;
               } else {
                  dirtyFlags = dirtyFlags | 0x800L | 0x2000L | 32768L;
               }
            }

            formEnabled = !kioskErrorValue;
            progressVisibility = kioskErrorValue ? View.VISIBLE : View.GONE;
            formAlpha = kioskErrorValue ? 0.5F : 1.0F;
         } else {
            formEnabled = false;
            progressVisibility = 0;
         }

         if ((dirtyFlags & 0x188L) != 0L) {
            LiveData emailError = model != null ? model.userLastName : null;
            this.updateLiveDataRegistration(3, emailError);
            if (emailError != null) {
               emailErrorValue = (String)emailError.getValue();
            } else {
               emailErrorValue = null;
            }
         } else {
            emailErrorValue = null;
         }

         if ((dirtyFlags & 0x190L) != 0L) {
            // loginButton follows model.isValid and loginButtonView gets the opposite, so exactly
            // one of them is enabled after this section runs; a null value leaves only
            // loginButtonView enabled.
            LiveData onProgress = model != null ? model.isValid : null;
            this.updateLiveDataRegistration(4, onProgress);
            onProgressValue = ViewDataBinding.safeUnbox(onProgress != null ? (Boolean)onProgress.getValue() : null);
            notOnProgress = !onProgressValue;
         } else {
            onProgressValue = false;
            notOnProgress = false;
         }

         if ((dirtyFlags & 0x1a0L) != 0L) {
            // When this section is skipped or the LiveData is null, passwordErrorValue stays null
            // from its declaration.
            LiveData passwordError = model != null ? model.userId : null;
            this.updateLiveDataRegistration(5, passwordError);
            if (passwordError != null) {
               passwordErrorValue = (String)passwordError.getValue();
            }
         }
      } else {
         passwordErrorValue = null;
         torneTecIdHasErrorValue = null;
         rootText = null;
         emailErrorValue = null;
         formAlpha = 0.0F;
         notOnProgress = false;
         onProgressValue = false;
         formEnabled = false;
         progressVisibility = 0;
      }

      // Full rebind: attach the listeners and apply the one-time view setup
      if ((dirtyFlags & 0x100L) != 0L) {
         ViewUtils.applyDefaults(this.titleView);
         ViewUtils.applyDefaults(this.error);
         b_2.y(this.identifierEditText, this.mCallback1);
         b_2.y(this.firstNameEditText, this.mCallback2);
         b_2.y(this.lastNameEditText, this.mCallback3);
         LayoutAdapters.setPaddingTopDp(this.header, 16);
         LayoutAdapters.setPaddingBottomDp(this.header, 32);
         Context context = this.header.getContext();
         if (c_2.e(context) == 5) {
            LayoutAdapters.setMarginTopDp(this.header, 32);
         }

         LayoutAdapters.setPaddingStartDp(this.header, 96);
         LayoutAdapters.setPaddingEndDp(this.header, 96);
         LayoutAdapters.setMarginStartDp(this.header, 164);
         LayoutAdapters.setMarginEndDp(this.header, 164);
         LayoutAdapters.setMaxWidthDp(this.header, 400);
         LayoutAdapters.setMarginBottomDp(this.header, 48);
         ViewUtils.applyDefaults(this.next);
         ViewUtils.applyDefaults(this.userButton);
         ViewUtils.applyDefaults(this.pnrButton);
      }

      // Each update below runs when its own LiveData bit, 0x80 or 0x100 is set. For example, a
      // change of userId alone (0x20) passes 0x1a0 here and skips every other block.
      if ((dirtyFlags & 0x1a0L) != 0L) {
         b_2.x(this.identifierEditText, passwordErrorValue);
      }

      if ((dirtyFlags & 0x184L) != 0L) {
         this.identifierLayout.setEnabled(formEnabled);
         this.firstNameLayout.setEnabled(formEnabled);
         this.lastNameLayout.setEnabled(formEnabled);
         this.progress.setVisibility(progressVisibility);
         this.next.setEnabled(formEnabled);
         this.userButton.setEnabled(formEnabled);
         this.pnrButton.setEnabled(formEnabled);
         if (androidx.databinding.i_2.n >= 11) {
            this.header.setAlpha(formAlpha);
         }
      }

      if ((dirtyFlags & 0x181L) != 0L) {
         b_2.x(this.firstNameEditText, torneTecIdHasErrorValue);
      }

      if ((dirtyFlags & 0x188L) != 0L) {
         b_2.x(this.lastNameEditText, emailErrorValue);
      }

      if ((dirtyFlags & 0x190L) != 0L) {
         this.loginButton.setEnabled(onProgressValue);
         this.loginButtonView.setEnabled(notOnProgress);
      }

      // The next button's label is set only when passwordOnly, the model or a full rebind is
      // pending (0x182).
      if ((dirtyFlags & 0x182L) != 0L) {
         b_2.x(this.next, rootText);
      }
   }
}
