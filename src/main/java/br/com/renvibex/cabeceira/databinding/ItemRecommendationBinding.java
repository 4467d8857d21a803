/*
 * Wraps the item_recommendation layout so that callers get its card, image and text as typed
 * fields. inflate creates the tree and forwards the root to bind. bind looks the three views up by
 * id, card first, and throws naming the first absent one. Nothing is cached beyond these final
 * fields, so each bind call performs fresh lookups.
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

public final class ItemRecommendationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id like the image and the text rather than taken from the root, so it is a child view
   * distinct from rootView.
   */
  @NonNull
  public final CardView cardRecommendation;

  @NonNull
  public final ImageView imageRecommendation;

  @NonNull
  public final TextView textRecommendation;

  private ItemRecommendationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardRecommendation, @NonNull ImageView imageRecommendation,
      @NonNull TextView textRecommendation) {
    this.rootView = rootView;
    this.cardRecommendation = cardRecommendation;
    this.imageRecommendation = imageRecommendation;
    this.textRecommendation = textRecommendation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for correct layout params but not attached; with attachToParent
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_recommendation;
      CardView cardRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (cardRecommendation == null) {
        break missingId;
      }

      // Reached only if the card was found, so a layout lacking both the card and the image
      // reports card_recommendation.
      id = R.id.image_recommendation;
      ImageView imageRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (imageRecommendation == null) {
        break missingId;
      }

      id = R.id.text_recommendation;
      TextView textRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (textRecommendation == null) {
        break missingId;
      }

      return new ItemRecommendationBinding((ConstraintLayout) rootView, cardRecommendation,
          imageRecommendation, textRecommendation);
    }
    // getResourceName turns the int id into its package:type/entry name, so the error shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
