/*
 * Wraps the item_cabeceira_no_book_button layout: a ConstraintLayout root with a card, an inner
 * content layout, an image, a message text, a button-label text and a title text. The inflate
 * overloads create the tree and pass it to bind, which can also take a tree inflated elsewhere.
 * bind looks up the six children in declaration order and builds the binding only when all of them
 * exist. Otherwise it throws a NullPointerException naming the first id it could not find. The
 * root fills both rootView and constraint.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class ItemCabeceiraNoBookButtonBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same instance as constraint, because bind casts the root into
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardNoBooksCabeceiraWithButton;

  /**
   * Filled by casting the root in bind, so it always points to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final ImageView imageNoBooksCabeceiraWithButton;

  @NonNull
  public final TextView textNoBooksCabeceiraWithButton;

  /**
   * The button label is declared as a TextView, and bind looks it up and checks it like the other
   * texts.
   */
  @NonNull
  public final TextView textNoBooksCabeceiraWithButtonButtonText;

  @NonNull
  public final TextView textTitle;

  /**
   * Reached only from bind after all six lookups returned a view, so every field is non-null.
   */
  private ItemCabeceiraNoBookButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardNoBooksCabeceiraWithButton, @NonNull ConstraintLayout constraint,
      @NonNull ConstraintLayout constraintContent,
      @NonNull ImageView imageNoBooksCabeceiraWithButton,
      @NonNull TextView textNoBooksCabeceiraWithButton,
      @NonNull TextView textNoBooksCabeceiraWithButtonButtonText, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.cardNoBooksCabeceiraWithButton = cardNoBooksCabeceiraWithButton;
    this.constraint = constraint;
    this.constraintContent = constraintContent;
    this.imageNoBooksCabeceiraWithButton = imageNoBooksCabeceiraWithButton;
    this.textNoBooksCabeceiraWithButton = textNoBooksCabeceiraWithButton;
    this.textNoBooksCabeceiraWithButtonButtonText = textNoBooksCabeceiraWithButtonButtonText;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCabeceiraNoBookButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCabeceiraNoBookButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params without adding the view.
    // When attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_cabeceira_no_book_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCabeceiraNoBookButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here, skipping the return. The exception then reports the id
    // assigned just before that lookup.
    missingId: {
      id = R.id.card_no_books_cabeceira_with_button;
      CardView cardNoBooksCabeceiraWithButton = ViewBindings.findChildViewById(rootView, id);
      if (cardNoBooksCabeceiraWithButton == null) {
        break missingId;
      }

      // The root is cast after the card is found and before the other lookups. A root of another
      // type throws ClassCastException at this point rather than a missing-id error.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      // constraint_content and text_title are id names also used in item_cabeceira_no_book. Each
      // binding searches only under its own root, so the two layouts do not interfere.
      id = R.id.constraint_content;
      ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      id = R.id.image_no_books_cabeceira_with_button;
      ImageView imageNoBooksCabeceiraWithButton = ViewBindings.findChildViewById(rootView, id);
      if (imageNoBooksCabeceiraWithButton == null) {
        break missingId;
      }

      id = R.id.text_no_books_cabeceira_with_button;
      TextView textNoBooksCabeceiraWithButton = ViewBindings.findChildViewById(rootView, id);
      if (textNoBooksCabeceiraWithButton == null) {
        break missingId;
      }

      id = R.id.text_no_books_cabeceira_with_button_button_text;
      TextView textNoBooksCabeceiraWithButtonButtonText = ViewBindings.findChildViewById(rootView, id);
      if (textNoBooksCabeceiraWithButtonButtonText == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Three of them are TextViews and
      // two are ConstraintLayouts, so a swap would compile yet bind the wrong view.
      return new ItemCabeceiraNoBookButtonBinding((ConstraintLayout) rootView,
          cardNoBooksCabeceiraWithButton, constraint, constraintContent,
          imageNoBooksCabeceiraWithButton, textNoBooksCabeceiraWithButton,
          textNoBooksCabeceiraWithButtonButtonText, textTitle);
    }
    // Converts the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
