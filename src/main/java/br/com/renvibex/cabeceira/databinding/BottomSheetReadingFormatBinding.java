/*
 * Binds the bottom_sheet_reading_format layout: a ConstraintLayout root holding a title, two
 * option TextViews and a plain separator View. inflate ends in bind, which runs four lookups in
 * order and throws a NullPointerException naming the first missing id. Unlike the other bindings
 * shown here, it keeps no field aliasing the root.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

@SuppressWarnings("all")
public final class BottomSheetReadingFormatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textSelectBookFormatTitle;

    @NonNull
    public final TextView textSheetEbook;

    @NonNull
    public final TextView textSheetPaperBook;

    /**
     * Declared as plain View, so any view class under this id is accepted.
     */
    @NonNull
    public final View viewSeparator;

    private BottomSheetReadingFormatBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView textSelectBookFormatTitle, @NonNull TextView textSheetEbook,
            @NonNull TextView textSheetPaperBook, @NonNull View viewSeparator) {
        this.rootView = rootView;
        this.textSelectBookFormatTitle = textSelectBookFormatTitle;
        this.textSheetEbook = textSheetEbook;
        this.textSheetPaperBook = textSheetPaperBook;
        this.viewSeparator = viewSeparator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetReadingFormatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetReadingFormatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root rather than parent because attachToRoot is false; parent, when
        // given, only supplies layout params.
        View root = inflater.inflate(R.layout.bottom_sheet_reading_format, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetReadingFormatBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Breaking out leaves id at the failed lookup and skips the return, so the code after the
        // block always throws.
        missingId: {
            id = R.id.text_select_book_format_title;
            TextView textSelectBookFormatTitle = ViewBindings.findChildViewById(rootView, id);
            if (textSelectBookFormatTitle == null) {
                break missingId;
            }

            id = R.id.text_sheet_ebook;
            TextView textSheetEbook = ViewBindings.findChildViewById(rootView, id);
            if (textSheetEbook == null) {
                break missingId;
            }

            id = R.id.text_sheet_paper_book;
            TextView textSheetPaperBook = ViewBindings.findChildViewById(rootView, id);
            if (textSheetPaperBook == null) {
                break missingId;
            }

            // The separator is required like the texts; a layout without it fails bind even though
            // it is only typed as View.
            id = R.id.view_separator;
            View viewSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparator == null) {
                break missingId;
            }

            // Casts the root only here, after every lookup, so a root that is not a
            // ConstraintLayout throws ClassCastException only once all children are found.
            return new BottomSheetReadingFormatBinding((ConstraintLayout) rootView, textSelectBookFormatTitle, textSheetEbook, textSheetPaperBook, viewSeparator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
