/*
 * Gives typed access to the item_tag_banner layout: a card, an inner ConstraintLayout image holder
 * and a cover image on a ConstraintLayout root. inflate builds the tree and calls bind, which
 * resolves the card, the image holder and the cover by id in that order and throws on the first
 * absent one. constraintTagBanner is the root itself, assigned between the lookups rather than
 * found.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class ItemTagBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardTag;

  @NonNull
  public final ConstraintLayout constraintImageBanner;

  /**
   * Same object as rootView; no id lookup backs it.
   */
  @NonNull
  public final ConstraintLayout constraintTagBanner;

  @NonNull
  public final ImageView imageCover;

  private ItemTagBannerBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardTag,
      @NonNull ConstraintLayout constraintImageBanner,
      @NonNull ConstraintLayout constraintTagBanner, @NonNull ImageView imageCover) {
    this.rootView = rootView;
    this.cardTag = cardTag;
    this.constraintImageBanner = constraintImageBanner;
    this.constraintTagBanner = constraintTagBanner;
    this.imageCover = imageCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the branch below attaches the view and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_tag_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_tag;
      CardView cardTag = ViewBindings.findChildViewById(rootView, id);
      if (cardTag == null) {
        break missingId;
      }

      id = R.id.constraint_image_banner;
      // Found by id, so this inner ConstraintLayout is a child and differs from the root stored in
      // constraintTagBanner.
      ConstraintLayout constraintImageBanner = ViewBindings.findChildViewById(rootView, id);
      if (constraintImageBanner == null) {
        break missingId;
      }

      // The cast sits between lookups: a non-ConstraintLayout root passes the first two checks and
      // then throws ClassCastException here.
      ConstraintLayout constraintTagBanner = (ConstraintLayout) rootView;

      id = R.id.image_cover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      return new ItemTagBannerBinding((ConstraintLayout) rootView, cardTag, constraintImageBanner,
          constraintTagBanner, imageCover);
    }
    // If card_tag and image_cover are both missing, the break happens at card_tag, so only that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
