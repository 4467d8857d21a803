/*
 * Gives typed access to the four child views of the fragment_edit_pages layout, plus its
 * ConstraintLayout root. The inflate methods create the tree and pass it to bind, which finds each
 * child by id and throws on the first missing one; otherwise it returns an instance with no null
 * fields.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

/**
 * Fields are final and set once, so each call to bind produces a new instance.
 */
public final class FragmentEditPagesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonEditTextSave;

    @NonNull
    public final EditText editTextEditTotalPages;

    @NonNull
    public final TextView textEditPagesTitles;

    @NonNull
    public final Toolbar toolbarEditPages;

    /**
     * Called only from bind, once every lookup has returned a view.
     */
    private FragmentEditPagesBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button buttonEditTextSave, @NonNull EditText editTextEditTotalPages,
            @NonNull TextView textEditPagesTitles, @NonNull Toolbar toolbarEditPages) {
        this.rootView = rootView;
        this.buttonEditTextSave = buttonEditTextSave;
        this.editTextEditTotalPages = editTextEditTotalPages;
        this.textEditPagesTitles = textEditPagesTitles;
        this.toolbarEditPages = toolbarEditPages;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent: the root is detached and gets no layout params from a container.
     */
    @NonNull
    public static FragmentEditPagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditPagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so attaching, if requested, happens through addView below.
        View root = inflater.inflate(R.layout.fragment_edit_pages, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditPagesBinding bind(@NonNull View rootView) {
        // Set before each lookup, so the error path can name the view that was missing.
        int id;
        missingId: {
            id = R.id.button_edit_text_save;
            Button buttonEditTextSave = ViewBindings.findChildViewById(rootView, id);
            if (buttonEditTextSave == null) {
                break missingId;
            }

            // The resource id is edit_Text_edit_total_pages with this exact casing; renaming it in
            // the layout means changing this constant.
            id = R.id.edit_Text_edit_total_pages;
            EditText editTextEditTotalPages = ViewBindings.findChildViewById(rootView, id);
            if (editTextEditTotalPages == null) {
                break missingId;
            }

            id = R.id.text_edit_pages_titles;
            TextView textEditPagesTitles = ViewBindings.findChildViewById(rootView, id);
            if (textEditPagesTitles == null) {
                break missingId;
            }

            id = R.id.toolbar_edit_pages;
            Toolbar toolbarEditPages = ViewBindings.findChildViewById(rootView, id);
            if (toolbarEditPages == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentEditPagesBinding((ConstraintLayout) rootView, buttonEditTextSave,
                    editTextEditTotalPages, textEditPagesTitles, toolbarEditPages);
        }
        // Example: if toolbar_edit_pages is absent, the three lookups before it pass, id stays at
        // R.id.toolbar_edit_pages, and the exception message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
