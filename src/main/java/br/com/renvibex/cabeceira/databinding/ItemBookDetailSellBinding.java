/*
 * Binds the purchase card that shows a book price with a cart icon and a chevron, rooted at a
 * CardView. Either inflate overload inflates item_book_detail_sell and delegates to bind. bind
 * treats the root as cardBuyBook, then checks the constraint, image_chevron, image_icon_cart and
 * text_book_price ids in that order.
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

public final class ItemBookDetailSellBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not found by id; bind stores the root CardView here, so it equals getRoot().
   */
  @NonNull
  public final CardView cardBuyBook;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView imageChevron;

  @NonNull
  public final ImageView imageIconCart;

  @NonNull
  public final TextView textBookPrice;

  private ItemBookDetailSellBinding(@NonNull CardView rootView, @NonNull CardView cardBuyBook,
      @NonNull ConstraintLayout constraint, @NonNull ImageView imageChevron,
      @NonNull ImageView imageIconCart, @NonNull TextView textBookPrice) {
    this.rootView = rootView;
    this.cardBuyBook = cardBuyBook;
    this.constraint = constraint;
    this.imageChevron = imageChevron;
    this.imageIconCart = imageIconCart;
    this.textBookPrice = textBookPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookDetailSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookDetailSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attachment is the explicit addView, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_book_detail_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookDetailSellBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException rather than
      // reaching the missing-view message.
      CardView cardBuyBook = (CardView) rootView;

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.image_chevron;
      ImageView imageChevron = ViewBindings.findChildViewById(rootView, id);
      if (imageChevron == null) {
        break missingId;
      }

      id = R.id.image_icon_cart;
      ImageView imageIconCart = ViewBindings.findChildViewById(rootView, id);
      if (imageIconCart == null) {
        break missingId;
      }

      id = R.id.text_book_price;
      TextView textBookPrice = ViewBindings.findChildViewById(rootView, id);
      if (textBookPrice == null) {
        break missingId;
      }

      return new ItemBookDetailSellBinding((CardView) rootView, cardBuyBook, constraint,
          imageChevron, imageIconCart, textBookPrice);
    }
    // Example: if only text_book_price is absent, the first three lookups pass and id still holds
    // text_book_price when the block exits, so the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
