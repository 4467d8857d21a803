/*
 * Binds the item_tag_zone_card layout to typed references: a card with a title, a description, an
 * icon, an image pager and a dots indicator. Callers either use one of the two inflate overloads,
 * both of which end in bind, or pass an already inflated view straight to bind. bind looks up each
 * required child by id. It either returns a binding holding all of them or throws, so every public
 * field of a returned instance is non-null.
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
import androidx.viewpager2.widget.ViewPager2;

import br.com.renvibex.cabeceira.R;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class ItemTagZoneCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  /**
   * bind does not look this up by id; it sets it to the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cardRoot;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextView descriptionCard;

  @NonNull
  public final WormDotsIndicator dotsIndicator;

  @NonNull
  public final ImageView iconCard;

  @NonNull
  public final ViewPager2 pageViewImageSlider;

  @NonNull
  public final TextView titleCard;

  private ItemTagZoneCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ConstraintLayout cardRoot, @NonNull ConstraintLayout constraint,
      @NonNull TextView descriptionCard, @NonNull WormDotsIndicator dotsIndicator,
      @NonNull ImageView iconCard, @NonNull ViewPager2 pageViewImageSlider,
      @NonNull TextView titleCard) {
    this.rootView = rootView;
    this.card = card;
    this.cardRoot = cardRoot;
    this.constraint = constraint;
    this.descriptionCard = descriptionCard;
    this.dotsIndicator = dotsIndicator;
    this.iconCard = iconCard;
    this.pageViewImageSlider = pageViewImageSlider;
    this.titleCard = titleCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagZoneCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is added nowhere and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagZoneCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent, and attaching is done by hand below. A true attachToParent with a null parent fails
    // with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_tag_zone_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagZoneCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // view in this order: card, constraint, description, dots, icon, pager, title.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it runs
      // after the card check, so a missing card is reported first.
      ConstraintLayout cardRoot = (ConstraintLayout) rootView;

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.description_card;
      TextView descriptionCard = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCard == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      WormDotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.icon_card;
      ImageView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.pageView_ImageSlider;
      ViewPager2 pageViewImageSlider = ViewBindings.findChildViewById(rootView, id);
      if (pageViewImageSlider == null) {
        break missingId;
      }

      id = R.id.title_card;
      TextView titleCard = ViewBindings.findChildViewById(rootView, id);
      if (titleCard == null) {
        break missingId;
      }

      return new ItemTagZoneCardBinding((ConstraintLayout) rootView, card, cardRoot, constraint,
          descriptionCard, dotsIndicator, iconCard, pageViewImageSlider, titleCard);
    }
    // For example, with no pager in the layout, id is R.id.pageView_ImageSlider and the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
