/*
 * Binds the card_challenge_banner layout, whose root is a CardView, and exposes a
 * ConstraintLayout, an ImageView and a TextView inside it. Inflation feeds bind, which casts the
 * root and then looks up the three children in order. It throws a NullPointerException naming the
 * first missing ID.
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

public final class CardChallengeBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, so code holding either reference sees and changes the same card.
   */
  @NonNull
  public final CardView cardChallengeExploreBanner;

  @NonNull
  public final ConstraintLayout constraintChallengeExploreBanner;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView textUsersInChallenge;

  private CardChallengeBannerBinding(@NonNull CardView rootView,
      @NonNull CardView cardChallengeExploreBanner,
      @NonNull ConstraintLayout constraintChallengeExploreBanner, @NonNull ImageView ivBackground,
      @NonNull TextView textUsersInChallenge) {
    this.rootView = rootView;
    this.cardChallengeExploreBanner = cardChallengeExploreBanner;
    this.constraintChallengeExploreBanner = constraintChallengeExploreBanner;
    this.ivBackground = ivBackground;
    this.textUsersInChallenge = textUsersInChallenge;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardChallengeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardChallengeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this step parent is used only for layout params; a non-null parent is required when
    // attachToParent is true because of the addView call below.
    View root = inflater.inflate(R.layout.card_challenge_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardChallengeBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root must be a CardView; any other root type throws ClassCastException before any
      // child lookup runs.
      CardView cardChallengeExploreBanner = (CardView) rootView;

      id = R.id.constraint_challenge_explore_banner;
      ConstraintLayout constraintChallengeExploreBanner = ViewBindings.findChildViewById(rootView, id);
      if (constraintChallengeExploreBanner == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.text_users_in_challenge;
      TextView textUsersInChallenge = ViewBindings.findChildViewById(rootView, id);
      if (textUsersInChallenge == null) {
        break missingId;
      }

      return new CardChallengeBannerBinding((CardView) rootView, cardChallengeExploreBanner,
          constraintChallengeExploreBanner, ivBackground, textUsersInChallenge);
    }
    // id holds the last ID tried. For example, a missing iv_background leaves R.id.iv_background
    // here, and text_users_in_challenge was never looked for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
