/*
 * Binds the card_achievements layout: one root ConstraintLayout plus six required children, among
 * them a RecyclerView, a constraint Group and three TextViews. The inflate overloads create the
 * tree and pass it to bind. bind casts the root, then finds each child by ID in field order, and
 * constructs the holder only once every lookup succeeds. The first missing child stops the search
 * and is reported by resource name in a NullPointerException.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class CardAchievementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView. bind fills it by casting the root instead of searching
   * for it, so it can never trigger the missing-ID error.
   */
  @NonNull
  public final ConstraintLayout cardAchievements;

  @NonNull
  public final ConstraintLayout constraintCardAchievements;

  /**
   * A constraint Group controls the visibility of the views it references, so changing this
   * field's visibility shows or hides those views together rather than a container of its own.
   */
  @NonNull
  public final Group groupAchievementNoData;

  @NonNull
  public final ImageView imageAchievementsCard;

  @NonNull
  public final RecyclerView recyclerAchievementCardProfile;

  @NonNull
  public final TextView textAchievementsContent;

  @NonNull
  public final TextView textAchievementsTitle;

  @NonNull
  public final TextView textShowAllAchievements;

  private CardAchievementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardAchievements,
      @NonNull ConstraintLayout constraintCardAchievements,
      @NonNull Group groupAchievementNoData, @NonNull ImageView imageAchievementsCard,
      @NonNull RecyclerView recyclerAchievementCardProfile,
      @NonNull TextView textAchievementsContent, @NonNull TextView textAchievementsTitle,
      @NonNull TextView textShowAllAchievements) {
    this.rootView = rootView;
    this.cardAchievements = cardAchievements;
    this.constraintCardAchievements = constraintCardAchievements;
    this.groupAchievementNoData = groupAchievementNoData;
    this.imageAchievementsCard = imageAchievementsCard;
    this.recyclerAchievementCardProfile = recyclerAchievementCardProfile;
    this.textAchievementsContent = textAchievementsContent;
    this.textAchievementsTitle = textAchievementsTitle;
    this.textShowAllAchievements = textShowAllAchievements;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only supplies layout params here; attaching happens in the next
    // step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.card_achievements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAchievementsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This runs before id is first assigned, so a wrong root type fails with ClassCastException
      // rather than the missing-ID path. Every break comes after an assignment, so id always has a
      // value when the block exits early.
      ConstraintLayout cardAchievements = (ConstraintLayout) rootView;

      id = R.id.constraint_card_achievements;
      ConstraintLayout constraintCardAchievements = ViewBindings.findChildViewById(rootView, id);
      if (constraintCardAchievements == null) {
        break missingId;
      }

      id = R.id.group_achievement_no_data;
      Group groupAchievementNoData = ViewBindings.findChildViewById(rootView, id);
      if (groupAchievementNoData == null) {
        break missingId;
      }

      id = R.id.image_achievements_card;
      ImageView imageAchievementsCard = ViewBindings.findChildViewById(rootView, id);
      if (imageAchievementsCard == null) {
        break missingId;
      }

      id = R.id.recycler_achievement_card_profile;
      RecyclerView recyclerAchievementCardProfile = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAchievementCardProfile == null) {
        break missingId;
      }

      id = R.id.text_achievements_content;
      TextView textAchievementsContent = ViewBindings.findChildViewById(rootView, id);
      if (textAchievementsContent == null) {
        break missingId;
      }

      id = R.id.text_achievements_title;
      TextView textAchievementsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAchievementsTitle == null) {
        break missingId;
      }

      id = R.id.text_show_all_achievements;
      TextView textShowAllAchievements = ViewBindings.findChildViewById(rootView, id);
      if (textShowAllAchievements == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside cardAchievements, so getRoot() and
      // cardAchievements return the same view.
      return new CardAchievementsBinding((ConstraintLayout) rootView, cardAchievements,
          constraintCardAchievements, groupAchievementNoData, imageAchievementsCard,
          recyclerAchievementCardProfile, textAchievementsContent, textAchievementsTitle,
          textShowAllAchievements);
    }
    // Reached only through a break. For example, if recycler_achievement_card_profile is absent,
    // the three lookups before it succeeded, id holds that recycler's ID, and the message ends
    // with its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
