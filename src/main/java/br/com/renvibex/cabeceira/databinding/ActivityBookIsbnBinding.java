/*
 * Binds the ISBN entry layout: a search button, an ISBN edit field, a reader image, three text
 * views and a toolbar, all under a ConstraintLayout root that is also exposed as
 * constraintBookIsbn. The inflate overloads inflate the layout and delegate to bind, and bind also
 * accepts a root already inflated from this layout. bind resolves the children in field
 * declaration order, stopping at the first missing id and throwing with its resource name. The
 * constructor is private, so every instance comes from bind with all fields set.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class ActivityBookIsbnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSearch;

  /**
   * Same object as rootView; filled by casting the root, since the root carries this id itself.
   */
  @NonNull
  public final ConstraintLayout constraintBookIsbn;

  @NonNull
  public final EditText editIsbnCode;

  @NonNull
  public final ImageView imageIsbnReader;

  @NonNull
  public final TextView textDescriptionWriteISBN;

  @NonNull
  public final TextView textInvalidIsbn;

  @NonNull
  public final TextView textLabelWriteIsbn;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBookIsbnBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSearch, @NonNull ConstraintLayout constraintBookIsbn,
      @NonNull EditText editIsbnCode, @NonNull ImageView imageIsbnReader,
      @NonNull TextView textDescriptionWriteISBN, @NonNull TextView textInvalidIsbn,
      @NonNull TextView textLabelWriteIsbn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonSearch = buttonSearch;
    this.constraintBookIsbn = constraintBookIsbn;
    this.editIsbnCode = editIsbnCode;
    this.imageIsbnReader = imageIsbnReader;
    this.textDescriptionWriteISBN = textDescriptionWriteISBN;
    this.textInvalidIsbn = textInvalidIsbn;
    this.textLabelWriteIsbn = textLabelWriteIsbn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookIsbnBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookIsbnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root for bind; with attachToParent true the root is
    // added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_book_isbn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookIsbnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if text_invalid_isbn is missing, the button, root cast, edit field, image and
    // description steps all pass, id is left at R.id.text_invalid_isbn, and the thrown message
    // names it.
    missingId: {
      id = R.id.button_search;
      Button buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, before the
      // remaining lookups run.
      ConstraintLayout constraintBookIsbn = (ConstraintLayout) rootView;

      id = R.id.edit_isbn_code;
      EditText editIsbnCode = ViewBindings.findChildViewById(rootView, id);
      if (editIsbnCode == null) {
        break missingId;
      }

      id = R.id.image_isbn_reader;
      ImageView imageIsbnReader = ViewBindings.findChildViewById(rootView, id);
      if (imageIsbnReader == null) {
        break missingId;
      }

      id = R.id.text_description_write_ISBN;
      TextView textDescriptionWriteISBN = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionWriteISBN == null) {
        break missingId;
      }

      id = R.id.text_invalid_isbn;
      TextView textInvalidIsbn = ViewBindings.findChildViewById(rootView, id);
      if (textInvalidIsbn == null) {
        break missingId;
      }

      id = R.id.text_label_write_isbn;
      TextView textLabelWriteIsbn = ViewBindings.findChildViewById(rootView, id);
      if (textLabelWriteIsbn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityBookIsbnBinding((ConstraintLayout) rootView, buttonSearch,
          constraintBookIsbn, editIsbnCode, imageIsbnReader, textDescriptionWriteISBN,
          textInvalidIsbn, textLabelWriteIsbn, toolbar);
    }
    // Runs only after a break, so id holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
