/*
 * Binds the item_card_tag_promotion layout: a ConstraintLayout root holding a CardView, two inner
 * ConstraintLayouts, an ImageView, a ProgressBar and two TextViews. inflate builds the views and
 * hands the root to bind. bind finds the seven children by id in declaration order, throws a
 * NullPointerException naming the first one absent, and casts the root only when building the
 * result. Unlike the other bindings here, the root has no public field, so getRoot is the only way
 * to reach it.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class ItemCardTagPromotionBinding implements ViewBinding {
  /**
   * The only reference to the root ConstraintLayout; no public field duplicates it in this
   * binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardTagPromotion;

  @NonNull
  public final ConstraintLayout constraintPromotionCard;

  @NonNull
  public final ConstraintLayout constraitTextContent;

  @NonNull
  public final ImageView imageCardPromotion;

  /**
   * Bound like the other children, so callers can drive the bar knowing it is non-null.
   */
  @NonNull
  public final ProgressBar progressCardPromotion;

  @NonNull
  public final TextView textActionText;

  @NonNull
  public final TextView textMainText;

  private ItemCardTagPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardTagPromotion, @NonNull ConstraintLayout constraintPromotionCard,
      @NonNull ConstraintLayout constraitTextContent, @NonNull ImageView imageCardPromotion,
      @NonNull ProgressBar progressCardPromotion, @NonNull TextView textActionText,
      @NonNull TextView textMainText) {
    this.rootView = rootView;
    this.cardTagPromotion = cardTagPromotion;
    this.constraintPromotionCard = constraintPromotionCard;
    this.constraitTextContent = constraitTextContent;
    this.imageCardPromotion = imageCardPromotion;
    this.progressCardPromotion = progressCardPromotion;
    this.textActionText = textActionText;
    this.textMainText = textMainText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardTagPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardTagPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only shapes layout params. Attaching is left to the addView below,
    // which requires parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_card_tag_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardTagPromotionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // Seven lookups follow, each setting id before it searches. For example, with
      // progress_card_promotion absent, the four views before it are found, the two texts after it
      // are never searched, and the exception names progress_card_promotion.
      id = R.id.card_tag_promotion;
      CardView cardTagPromotion = ViewBindings.findChildViewById(rootView, id);
      if (cardTagPromotion == null) {
        break missingId;
      }

      id = R.id.constraint_promotion_card;
      ConstraintLayout constraintPromotionCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintPromotionCard == null) {
        break missingId;
      }

      // Looked up only after the card and promotion layout were found; a null here aborts before
      // the image, progress bar and texts are checked.
      id = R.id.constrait_text_content;
      ConstraintLayout constraitTextContent = ViewBindings.findChildViewById(rootView, id);
      if (constraitTextContent == null) {
        break missingId;
      }

      id = R.id.image_card_promotion;
      ImageView imageCardPromotion = ViewBindings.findChildViewById(rootView, id);
      if (imageCardPromotion == null) {
        break missingId;
      }

      id = R.id.progress_card_promotion;
      ProgressBar progressCardPromotion = ViewBindings.findChildViewById(rootView, id);
      if (progressCardPromotion == null) {
        break missingId;
      }

      id = R.id.text_action_text;
      TextView textActionText = ViewBindings.findChildViewById(rootView, id);
      if (textActionText == null) {
        break missingId;
      }

      id = R.id.text_main_text;
      TextView textMainText = ViewBindings.findChildViewById(rootView, id);
      if (textMainText == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException after all seven children were found.
      return new ItemCardTagPromotionBinding((ConstraintLayout) rootView, cardTagPromotion,
          constraintPromotionCard, constraitTextContent, imageCardPromotion, progressCardPromotion,
          textActionText, textMainText);
    }
    // Builds the message from the id left by the failed lookup, which getResourceName expands into
    // the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
