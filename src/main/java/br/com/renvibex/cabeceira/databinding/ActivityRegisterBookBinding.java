/*
 * Binds the book registration form's layout to typed fields. inflate builds the tree from
 * R.layout.activity_register_book and passes its root to bind. bind looks up each required child
 * by id, stops at the first absent one, and otherwise hands every view to the private constructor.
 * The fields cover EditText inputs and matching TextInputLayout fields for author, ISBN, pages,
 * publication year, publisher, title and translator, plus a cover preview image, labels, a
 * toolbar, a scroll view and a button. Unlike the other fields, constraint is not looked up by id
 * but is the root view itself.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

import com.google.android.material.textfield.TextInputLayout;

public final class ActivityRegisterBookBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonRegisterBook;

    /**
     * Refers to the same ConstraintLayout object as rootView, since bind assigns the cast root
     * here instead of searching by id; changes made through constraint also show through getRoot.
     */
    @NonNull
    public final ConstraintLayout constraint;

    /**
     * Found by id among the root's children, so unlike constraint it is a separate, nested
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout constraintContent;

    @NonNull
    public final EditText editAuthor;

    @NonNull
    public final EditText editIsbn;

    @NonNull
    public final EditText editPages;

    @NonNull
    public final EditText editPublicationYear;

    @NonNull
    public final EditText editPublisher;

    @NonNull
    public final EditText editTitle;

    @NonNull
    public final EditText editTranslator;

    @NonNull
    public final ImageView imagePreviewCoverBook;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView textAddCoverBook;

    @NonNull
    public final TextView textDescription;

    @NonNull
    public final TextInputLayout textInputAuthor;

    @NonNull
    public final TextInputLayout textInputIsbn;

    @NonNull
    public final TextInputLayout textInputPages;

    @NonNull
    public final TextInputLayout textInputPublicationYear;

    @NonNull
    public final TextInputLayout textInputPublisher;

    @NonNull
    public final TextInputLayout textInputTitle;

    @NonNull
    public final TextInputLayout textInputTranslator;

    @NonNull
    public final TextView textLabelManyAuthors;

    @NonNull
    public final Toolbar toolbar;

    private ActivityRegisterBookBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button buttonRegisterBook, @NonNull ConstraintLayout constraint,
            @NonNull ConstraintLayout constraintContent, @NonNull EditText editAuthor,
            @NonNull EditText editIsbn, @NonNull EditText editPages,
            @NonNull EditText editPublicationYear, @NonNull EditText editPublisher,
            @NonNull EditText editTitle, @NonNull EditText editTranslator,
            @NonNull ImageView imagePreviewCoverBook, @NonNull ScrollView scrollView,
            @NonNull TextView textAddCoverBook, @NonNull TextView textDescription,
            @NonNull TextInputLayout textInputAuthor, @NonNull TextInputLayout textInputIsbn,
            @NonNull TextInputLayout textInputPages, @NonNull TextInputLayout textInputPublicationYear,
            @NonNull TextInputLayout textInputPublisher, @NonNull TextInputLayout textInputTitle,
            @NonNull TextInputLayout textInputTranslator, @NonNull TextView textLabelManyAuthors,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.buttonRegisterBook = buttonRegisterBook;
        this.constraint = constraint;
        this.constraintContent = constraintContent;
        this.editAuthor = editAuthor;
        this.editIsbn = editIsbn;
        this.editPages = editPages;
        this.editPublicationYear = editPublicationYear;
        this.editPublisher = editPublisher;
        this.editTitle = editTitle;
        this.editTranslator = editTranslator;
        this.imagePreviewCoverBook = imagePreviewCoverBook;
        this.scrollView = scrollView;
        this.textAddCoverBook = textAddCoverBook;
        this.textDescription = textDescription;
        this.textInputAuthor = textInputAuthor;
        this.textInputIsbn = textInputIsbn;
        this.textInputPages = textInputPages;
        this.textInputPublicationYear = textInputPublicationYear;
        this.textInputPublisher = textInputPublisher;
        this.textInputTitle = textInputTitle;
        this.textInputTranslator = textInputTranslator;
        this.textLabelManyAuthors = textLabelManyAuthors;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the returned root is detached and
     * the caller must add it to a window or container, for example with
     * setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityRegisterBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view. The return value is then this layout's root, which bind
        // expects.
        View root = inflater.inflate(R.layout.activity_register_book, parent, false);
        // attachToParent true with a null parent fails at addView with NullPointerException,
        // because the @Nullable parent is used without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterBookBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so on any break the code after the block knows
        // exactly which view was absent.
        missingId: {
            id = R.id.button_register_book;
            Button buttonRegisterBook = ViewBindings.findChildViewById(rootView, id);
            if (buttonRegisterBook == null) {
                break missingId;
            }

            // The root cast happens between the first and second lookups. A missing
            // button_register_book is therefore still reported as NullPointerException, but a root
            // that is not a ConstraintLayout throws ClassCastException here, before any later
            // lookup runs.
            ConstraintLayout constraint = (ConstraintLayout) rootView;

            // Lookups run in field order; if edit_isbn and toolbar were both absent, the break at
            // edit_isbn would end the search and only that id would be named.
            id = R.id.constraint_content;
            ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
            if (constraintContent == null) {
                break missingId;
            }

            id = R.id.edit_author;
            EditText editAuthor = ViewBindings.findChildViewById(rootView, id);
            if (editAuthor == null) {
                break missingId;
            }

            id = R.id.edit_isbn;
            EditText editIsbn = ViewBindings.findChildViewById(rootView, id);
            if (editIsbn == null) {
                break missingId;
            }

            id = R.id.edit_pages;
            EditText editPages = ViewBindings.findChildViewById(rootView, id);
            if (editPages == null) {
                break missingId;
            }

            id = R.id.edit_publication_year;
            EditText editPublicationYear = ViewBindings.findChildViewById(rootView, id);
            if (editPublicationYear == null) {
                break missingId;
            }

            id = R.id.edit_publisher;
            EditText editPublisher = ViewBindings.findChildViewById(rootView, id);
            if (editPublisher == null) {
                break missingId;
            }

            id = R.id.edit_title;
            EditText editTitle = ViewBindings.findChildViewById(rootView, id);
            if (editTitle == null) {
                break missingId;
            }

            id = R.id.edit_translator;
            EditText editTranslator = ViewBindings.findChildViewById(rootView, id);
            if (editTranslator == null) {
                break missingId;
            }

            id = R.id.image_preview_cover_book;
            ImageView imagePreviewCoverBook = ViewBindings.findChildViewById(rootView, id);
            if (imagePreviewCoverBook == null) {
                break missingId;
            }

            // The variable's declared type is ScrollView, so a view of another class under
            // scroll_view throws ClassCastException at this assignment instead of taking the
            // missing-view path.
            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.text_add_cover_book;
            TextView textAddCoverBook = ViewBindings.findChildViewById(rootView, id);
            if (textAddCoverBook == null) {
                break missingId;
            }

            id = R.id.text_description;
            TextView textDescription = ViewBindings.findChildViewById(rootView, id);
            if (textDescription == null) {
                break missingId;
            }

            id = R.id.text_input_author;
            TextInputLayout textInputAuthor = ViewBindings.findChildViewById(rootView, id);
            if (textInputAuthor == null) {
                break missingId;
            }

            id = R.id.text_input_isbn;
            TextInputLayout textInputIsbn = ViewBindings.findChildViewById(rootView, id);
            if (textInputIsbn == null) {
                break missingId;
            }

            id = R.id.text_input_pages;
            TextInputLayout textInputPages = ViewBindings.findChildViewById(rootView, id);
            if (textInputPages == null) {
                break missingId;
            }

            id = R.id.text_input_publication_year;
            TextInputLayout textInputPublicationYear = ViewBindings.findChildViewById(rootView, id);
            if (textInputPublicationYear == null) {
                break missingId;
            }

            id = R.id.text_input_publisher;
            TextInputLayout textInputPublisher = ViewBindings.findChildViewById(rootView, id);
            if (textInputPublisher == null) {
                break missingId;
            }

            id = R.id.text_input_title;
            TextInputLayout textInputTitle = ViewBindings.findChildViewById(rootView, id);
            if (textInputTitle == null) {
                break missingId;
            }

            id = R.id.text_input_translator;
            TextInputLayout textInputTranslator = ViewBindings.findChildViewById(rootView, id);
            if (textInputTranslator == null) {
                break missingId;
            }

            id = R.id.text_label_many_authors;
            TextView textLabelManyAuthors = ViewBindings.findChildViewById(rootView, id);
            if (textLabelManyAuthors == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Casts the root again for the rootView parameter and also passes constraint, which
            // holds the same object, so two fields refer to one view.
            return new ActivityRegisterBookBinding((ConstraintLayout) rootView, buttonRegisterBook,
                    constraint, constraintContent, editAuthor, editIsbn, editPages,
                    editPublicationYear, editPublisher, editTitle, editTranslator,
                    imagePreviewCoverBook, scrollView, textAddCoverBook, textDescription,
                    textInputAuthor, textInputIsbn, textInputPages, textInputPublicationYear,
                    textInputPublisher, textInputTitle, textInputTranslator,
                    textLabelManyAuthors, toolbar);
        }
        // getResourceName turns the int id into its readable name, so a missing
        // text_label_many_authors gives a message ending in id/text_label_many_authors. Callers
        // that catch this failure must catch NullPointerException, since no other exception type
        // is used.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
