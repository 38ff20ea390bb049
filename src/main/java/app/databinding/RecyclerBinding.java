/*
 * Abstract holder for a label TextView, a subtitle TextView and a ChildRecyclerView, plus a Rubric
 * that subclasses such as ChildRecyclerBinding set and read when they bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.tornetec.android.afpress.utils.customViews.ChildRecyclerView;

import app.episode.Rubric;

public abstract class RecyclerBinding extends androidx.databinding.i_2 {
    /**
     * Starts as null; ChildRecyclerBinding treats a null Rubric as having no text ids.
     */
    public Rubric viewModel;
    public final ChildRecyclerView recyclerView;
    public final TextView subTitle;
    public final TextView label;
    
    public RecyclerBinding(Object object, View view, TextView textView, ChildRecyclerView childRecyclerView, TextView textView2) {
        super(0, view, object);
        label = textView;
        recyclerView = childRecyclerView;
        subTitle = textView2;
    }
}
