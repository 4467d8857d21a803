/*
 * Binds the rating card of the book detail screen, whose root is a CardView holding a
 * ConstraintLayout, a rating bar and four text views. Inflation always goes through bind. bind
 * casts the root, then checks five child ids in order and builds the binding only when all five
 * are found. The first missing id is named in a NullPointerException.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ItemBookDetailRatingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root: bind assigns the cast root view here, not a lookup result.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final MaterialRatingBar ratingBook;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textEditRating;

  @NonNull
  public final TextView textRating;

  @NonNull
  public final TextView textTitle;

  private ItemBookDetailRatingBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull ConstraintLayout constraint, @NonNull MaterialRatingBar ratingBook,
      @NonNull TextView textDescription, @NonNull TextView textEditRating,
      @NonNull TextView textRating, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.card = card;
    this.constraint = constraint;
    this.ratingBook = ratingBook;
    this.textDescription = textDescription;
    this.textEditRating = textEditRating;
    this.textRating = textRating;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookDetailRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookDetailRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_book_detail_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookDetailRatingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The cast happens before id is ever set, so a root that is not a CardView fails with
      // ClassCastException instead of the missing-view message.
      CardView card = (CardView) rootView;

      // The constraint and text_title ids are also looked up by other item bindings.
      // findChildViewById searches only below this rootView, so each binding gets the views of its
      // own tree.
      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.rating_book;
      MaterialRatingBar ratingBook = ViewBindings.findChildViewById(rootView, id);
      if (ratingBook == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_edit_rating;
      TextView textEditRating = ViewBindings.findChildViewById(rootView, id);
      if (textEditRating == null) {
        break missingId;
      }

      id = R.id.text_rating;
      TextView textRating = ViewBindings.findChildViewById(rootView, id);
      if (textRating == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as card, both the same CardView.
      return new ItemBookDetailRatingBinding((CardView) rootView, card, constraint, ratingBook,
          textDescription, textEditRating, textRating, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
