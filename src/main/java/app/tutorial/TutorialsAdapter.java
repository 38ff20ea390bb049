/*
 * Shows a list of Tutorials entries as rows. onCreateViewHolder inflates reader_tutorials_item,
 * fetches six child views by id, and wraps an e3_2 binding in a TutorialViewHolder.
 * onBindViewHolder then fills that binding from the entry at the given position. Title,
 * description and image are always set, while the subtitle, surtitle and article-count lines are
 * shown or hidden for each entry.
 */
package app.tutorial;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.e3_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tornetec.android.afpress.R;
import com.evdarix.onereader.data.tutorial.Tutorials;
import com.evdarix.onereader.utils.ViewExtKt;

import java.util.ArrayList;

import app.mlkit.logging.l8_2;

public final class TutorialsAdapter extends RecyclerView.Adapter {
   /**
    * Read by position on every bind. The adapter holds the caller's own list rather than a copy,
    * so changes to that list appear only after the caller notifies the adapter.
    */
   public final ArrayList tutorials;

   public TutorialsAdapter(ArrayList tutorials) {
      super();
      l8_2.k(tutorials, "tutorials");
      this.tutorials = tutorials;
   }

   @Override
   public final int getItemCount() {
      return this.tutorials.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      TutorialViewHolder holder = (TutorialViewHolder)viewHolder;
      Object item = this.tutorials.get(position);
      l8_2.j(item, "tutorials[position]");
      Tutorials tutorial = (Tutorials)item;
      Number subTitle = tutorial.getSubTitle();
      e3_2 binding = holder.binding;
      yg.n_2 subTitleShown;
      yg.n_2 surTitleShown;
      // A null marker means the optional line is hidden.
      if (subTitle != null) {
         int subTitleRes = subTitle.intValue();
         TextView subtitleView = (TextView)binding.x;
         l8_2.j(subtitleView, "binding.tutorialSubtitle");
         // The view is shown before setText every time, because a recycled holder may still have
         // the subtitle hidden from an earlier entry.
         ViewExtKt.show(subtitleView);
         ((TextView)binding.x).setText(subTitleRes);
         // subTitleShown is non-null only when the subtitle was set, so the check below hides the
         // view exactly when getSubTitle returned null.
         subTitleShown = yg.n_2.a;
      } else {
         subTitleShown = null;
      }

      if (subTitleShown == null) {
         TextView subtitleView = (TextView)binding.x;
         l8_2.j(subtitleView, "binding.tutorialSubtitle");
         ViewExtKt.hide(subtitleView);
      }

      Number surTitle = tutorial.getSurTitle();
      // The surtitle follows the same pattern. A non-null number is passed to setText as a string
      // resource id and the view is shown, while null hides it.
      if (surTitle != null) {
         int surTitleRes = surTitle.intValue();
         TextView surtitleView = (TextView)binding.y;
         l8_2.j(surtitleView, "binding.tutorialSurtitle");
         ViewExtKt.show(surtitleView);
         ((TextView)binding.y).setText(surTitleRes);
         surTitleShown = yg.n_2.a;
      } else {
         surTitleShown = null;
      }

      if (surTitleShown == null) {
         TextView surtitleView = (TextView)binding.y;
         l8_2.j(surtitleView, "binding.tutorialSurtitle");
         ViewExtKt.hide(surtitleView);
      }

      ((TextView)binding.z).setText(tutorial.getTitle());
      ((TextView)binding.t).setText(tutorial.getDescription());
      ((AppCompatImageView)binding.w).setImageResource(tutorial.getImage());
      // Only the ARTICLES entry shows the available-articles line, filled from or_articles_plural
      // with the number 2. Every other entry hides that line, so a recycled row never keeps it.
      if (tutorial == Tutorials.ARTICLES) {
         TextView articlesView = (TextView)binding.v;
         l8_2.j(articlesView, "binding.availableArticles");
         ViewExtKt.show(articlesView);
         ((TextView)binding.v).setText(holder.itemView.getContext().getString(R.string.or_articles_plural, Integer.valueOf(2)));
      } else {
         TextView articlesView = (TextView)binding.v;
         l8_2.j(articlesView, "binding.availableArticles");
         ViewExtKt.hide(articlesView);
      }

   }

   @Override
   public final TutorialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      l8_2.k(parent, "parent");
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reader_tutorials_item, parent, false);
      // missingId always names the view currently being fetched, so if any b_2.k lookup returns
      // null the error names that view. For example, a layout without tutorial_image fails with
      // that name after the first two lookups succeed.
      int missingId = R.id.available_articles;
      TextView availableArticles = (TextView)com.facebook.imagepipeline.nativecode.b_2.k(view, R.id.available_articles);
      if (availableArticles != null) {
         missingId = R.id.tutorial_description;
         TextView description = (TextView)com.facebook.imagepipeline.nativecode.b_2.k(view, R.id.tutorial_description);
         if (description != null) {
            missingId = R.id.tutorial_image;
            AppCompatImageView image = (AppCompatImageView)com.facebook.imagepipeline.nativecode.b_2.k(view, R.id.tutorial_image);
            if (image != null) {
               missingId = R.id.tutorial_subtitle;
               TextView subtitle = (TextView)com.facebook.imagepipeline.nativecode.b_2.k(view, R.id.tutorial_subtitle);
               if (subtitle != null) {
                  missingId = R.id.tutorial_surtitle;
                  TextView surtitle = (TextView)com.facebook.imagepipeline.nativecode.b_2.k(view, R.id.tutorial_surtitle);
                  if (surtitle != null) {
                     missingId = R.id.tutorial_title;
                     TextView title = (TextView)com.facebook.imagepipeline.nativecode.b_2.k(view, R.id.tutorial_title);
                     if (title != null) {
                        // The root of the inflated layout is cast to ConstraintLayout, so the
                        // layout's top element must be one.
                        ConstraintLayout root = (ConstraintLayout)view;
                        e3_2 binding = new e3_2(root, description, availableArticles, image, subtitle, surtitle, title);
                        return new TutorialViewHolder(binding);
                     }
                  }
               }
            }
         }
      }

      // Reaching this point means one of the six views came back null. getResourceName turns
      // missingId into its full name for the message, and a NullPointerException is thrown instead
      // of returning a holder.
      String resourceName = view.getResources().getResourceName(missingId);
      StringBuilder message = new StringBuilder();
      message.append("Missing required view with ID: ");
      message.append(resourceName);
      NullPointerException exception = new NullPointerException(message.toString());
      throw exception;
   }
}
