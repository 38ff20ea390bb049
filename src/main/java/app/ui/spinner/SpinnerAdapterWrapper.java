/*
 * Wraps a SpinnerAdapter and, while its owner's prompt is non-null, inserts one extra row at
 * position 0 that shows the prompt. Every other position is shifted down by one before it reaches
 * the inner adapter. The prompt is read from the owner on each call, so the row appears or
 * disappears as soon as that field changes.
 */
package app.ui.spinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

public final class SpinnerAdapterWrapper extends BaseAdapter {
    public final SpinnerAdapter adapter;
    public final FloatingLabelSpinner owner;
    public final Context context;
    public SpinnerAdapterWrapper(FloatingLabelSpinner owner, SpinnerAdapter adapter, Context context) {
        this.owner = owner;
        this.adapter = adapter;
        this.context = context;
    }
    @Override
    public final int getCount() {
        int count = adapter.getCount();
        return owner.prompt != null ? count + 1 : count;
    }
    @Override
    public final int getViewTypeCount() {
        return 1;
    }
    @Override
    public final int getItemViewType(int position) {
        if (owner.prompt != null) {
            position--;
        }
        // After the shift, the prompt row becomes -1 and reports view type -1, which
        // getViewInternal uses to recognize it.
        return position != -1 ? adapter.getItemViewType(position) : -1;
    }
    @Override
    public final Object getItem(int position) {
        if (owner.prompt != null) {
            position--;
        }
        // The prompt row yields the prompt string itself as its item.
        return position != -1 ? adapter.getItem(position) : owner.prompt;
    }
    @Override
    public final long getItemId(int position) {
        if (owner.prompt != null) {
            position--;
        }
        return position == -1 ? 0L : adapter.getItemId(position);
    }
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return getViewInternal(position, convertView, parent, false);
    }
    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getViewInternal(position, convertView, parent, true);
    }
    public final View getViewInternal(int position, View convertView, ViewGroup parent, boolean inDropdown) {
        if (getItemViewType(position) == -1) {
            TextView prompt = (TextView) LayoutInflater.from(context).inflate(
                    inDropdown ? android.R.layout.simple_spinner_dropdown_item : android.R.layout.simple_spinner_item,
                    parent, false);
            prompt.setText(owner.prompt);
            prompt.setTextColor(owner.isEnabled() ? owner.promptColor : owner.disabledColor);
            // The -1 tag marks a prompt view so it is never handed to the inner adapter for reuse.
            prompt.setTag(-1);
            return prompt;
        }
        // Only a convertView tagged with an Integer other than -1 is passed on for reuse. A view
        // with no tag, another tag type or the prompt tag is dropped, so the inner adapter builds
        // a fresh one.
        if (convertView == null || convertView.getTag() == null || (!(convertView.getTag() instanceof Integer)) || ((Integer)convertView.getTag()) == -1) {
            convertView = null;
        }

        if (owner.prompt != null) {
            position--;
        }

        return inDropdown ?
                adapter.getDropDownView(position, convertView, parent) :
                adapter.getView(position, convertView, parent);
    }
}
