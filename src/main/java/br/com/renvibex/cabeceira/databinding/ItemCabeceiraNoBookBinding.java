/*
 * Wraps the item_cabeceira_no_book layout: a ConstraintLayout root containing a card, an inner
 * content layout, an image and two text views. inflate creates the tree and delegates to bind.
 * bind checks the children in a fixed order and either builds the binding with all of them or
 * throws naming the first missing id. The root serves as both rootView and constraint, so six
 * fields cover five lookups.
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

public final class ItemCabeceiraNoBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardNoBooksCabeceira;

  /**
   * The same object as rootView, taken from the root by a cast in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final ImageView imageNoBooksCabeceira;

  @NonNull
  public final TextView textNoBooksCabeceira;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so every instance comes from bind with all views already verified as present.
   */
  private ItemCabeceiraNoBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardNoBooksCabeceira, @NonNull ConstraintLayout constraint,
      @NonNull ConstraintLayout constraintContent, @NonNull ImageView imageNoBooksCabeceira,
      @NonNull TextView textNoBooksCabeceira, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.cardNoBooksCabeceira = cardNoBooksCabeceira;
    this.constraint = constraint;
    this.constraintContent = constraintContent;
    this.imageNoBooksCabeceira = imageNoBooksCabeceira;
    this.textNoBooksCabeceira = textNoBooksCabeceira;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCabeceiraNoBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and not attaching, so the caller adds the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCabeceiraNoBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true, parent must be
    // non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.item_cabeceira_no_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCabeceiraNoBookBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw below with id still set to the one that failed.
    missingId: {
      id = R.id.card_no_books_cabeceira;
      CardView cardNoBooksCabeceira = ViewBindings.findChildViewById(rootView, id);
      if (cardNoBooksCabeceira == null) {
        break missingId;
      }

      // The root is cast between the first and second lookups. A root that is not a
      // ConstraintLayout therefore throws ClassCastException only if the card was found, and
      // before the remaining ids are checked.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      id = R.id.constraint_content;
      ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      id = R.id.image_no_books_cabeceira;
      ImageView imageNoBooksCabeceira = ViewBindings.findChildViewById(rootView, id);
      if (imageNoBooksCabeceira == null) {
        break missingId;
      }

      id = R.id.text_no_books_cabeceira;
      TextView textNoBooksCabeceira = ViewBindings.findChildViewById(rootView, id);
      if (textNoBooksCabeceira == null) {
        break missingId;
      }

      // The search runs only among views under this root, so a view with the same id elsewhere on
      // screen cannot be picked up.
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemCabeceiraNoBookBinding((ConstraintLayout) rootView, cardNoBooksCabeceira,
          constraint, constraintContent, imageNoBooksCabeceira, textNoBooksCabeceira, textTitle);
    }
    // getResourceName gives the full name of the id that failed, which the message reports instead
    // of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
