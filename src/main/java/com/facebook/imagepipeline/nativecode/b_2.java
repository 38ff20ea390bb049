package com.facebook.imagepipeline.nativecode;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSources;

/** Static helpers the app's views, bindings and modules share. */
public final class b_2 {
    private b_2() {
    }

    /** The child of rootView with this id, or null. */
    public static View k(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Sets the text only when it differs from the one shown. */
    public static void x(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned ? text.equals(oldText) : text != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }

    /**
     * TextViewBindingAdapter.setTextWatcher with only afterTextChanged: each edit tells listener,
     * which reads the text back into its view model.
     */
    public static void y(TextView view, androidx.databinding.d_2 listener) {
        if (listener == null) {
            return;
        }
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.r();
            }
        });
    }

    /** Shows "label value" with the label in bold. */
    public static void z(TextView view, String label, String value) {
        SpannableStringBuilder text = new SpannableStringBuilder(label);
        text.setSpan(new StyleSpan(Typeface.BOLD), 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append(' ');
        if (value != null) {
            text.append(value);
        }
        view.setText(text);
    }

    /** dp converted to pixels. */
    public static int h(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** dp converted to pixels with the view's display metrics. */
    public static int i(View view, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, view.getResources().getDisplayMetrics());
    }

    /** The owner's lifecycle coroutine scope. */
    public static LifecycleCoroutineScope m(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** Marks a definition as a view model; Koin 3 resolves view models as plain factories. */
    public static void w(Object definition) {
    }

    /** A data source that has already failed. */
    public static <T> DataSource<T> o(Throwable failure) {
        return DataSources.immediateFailedDataSource(failure);
    }
}
