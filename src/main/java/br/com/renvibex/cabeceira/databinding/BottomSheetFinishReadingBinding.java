/*
 * Binds the bottom_sheet_finish_reading layout, a ConstraintLayout root with a button and two
 * TextViews. inflate hands the new root to bind, which looks up the three children in order and
 * throws a NullPointerException naming the first one missing; the root is also stored as
 * constraintFinishReading.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

@SuppressWarnings("all")
public final class BottomSheetFinishReadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonFinishReading;

    /**
     * Same object as rootView, filled by casting the root in bind.
     */
    @NonNull
    public final ConstraintLayout constraintFinishReading;

    @NonNull
    public final TextView textFinishReadingContent;

    @NonNull
    public final TextView textFinishReadingTitle;

    private BottomSheetFinishReadingBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button buttonFinishReading,
            @NonNull ConstraintLayout constraintFinishReading,
            @NonNull TextView textFinishReadingContent, @NonNull TextView textFinishReadingTitle) {
        this.rootView = rootView;
        this.buttonFinishReading = buttonFinishReading;
        this.constraintFinishReading = constraintFinishReading;
        this.textFinishReadingContent = textFinishReadingContent;
        this.textFinishReadingTitle = textFinishReadingTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetFinishReadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetFinishReadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout root; parent only shapes its
        // layout params, and attaching happens by hand when requested.
        View root = inflater.inflate(R.layout.bottom_sheet_finish_reading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetFinishReadingBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any break jumps past the constructor call to the throw below, carrying in id the lookup
        // that returned null.
        missingId: {
            id = R.id.button_finish_reading;
            Button buttonFinishReading = ViewBindings.findChildViewById(rootView, id);
            if (buttonFinishReading == null) {
                break missingId;
            }

            // Taken by cast between lookups; it needs no null check, but a root that is not a
            // ConstraintLayout throws ClassCastException here.
            ConstraintLayout constraintFinishReading = (ConstraintLayout) rootView;

            id = R.id.text_finish_reading_content;
            TextView textFinishReadingContent = ViewBindings.findChildViewById(rootView, id);
            if (textFinishReadingContent == null) {
                break missingId;
            }

            id = R.id.text_finish_reading_title;
            TextView textFinishReadingTitle = ViewBindings.findChildViewById(rootView, id);
            if (textFinishReadingTitle == null) {
                break missingId;
            }

            return new BottomSheetFinishReadingBinding((ConstraintLayout) rootView, buttonFinishReading, constraintFinishReading, textFinishReadingContent, textFinishReadingTitle);
        }
        // Example: if text_finish_reading_title is absent, the button and content lookups pass, id
        // ends as that resource, and the message gives its full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
