/*
 * Binds the item_card_finish_goal layout, a CardView root over a ConstraintLayout and three
 * TextViews: a completed-goal text, a days-to-finish text and a description. inflate turns the
 * layout resource into views, optionally attaches them, and returns whatever bind produces from
 * the root. bind validates the children in order. A binding exists only if every required child
 * was found, so its public fields can be used without null checks.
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

public final class ItemCardFinishGoalBinding implements ViewBinding {
  /**
   * Same object as cardGoalDetail; kept separately as the value getRoot returns.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardGoalDetail;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextView textCompletedGoal;

  @NonNull
  public final TextView textDaysToFinish;

  @NonNull
  public final TextView textFinishedGoalDescription;

  private ItemCardFinishGoalBinding(@NonNull CardView rootView, @NonNull CardView cardGoalDetail,
      @NonNull ConstraintLayout constraint, @NonNull TextView textCompletedGoal,
      @NonNull TextView textDaysToFinish, @NonNull TextView textFinishedGoalDescription) {
    this.rootView = rootView;
    this.cardGoalDetail = cardGoalDetail;
    this.constraint = constraint;
    this.textCompletedGoal = textCompletedGoal;
    this.textDaysToFinish = textDaysToFinish;
    this.textFinishedGoalDescription = textFinishedGoalDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardFinishGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot supply container layout params, so the caller's
    // container decides the card's sizing once it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardFinishGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never delegated to the inflater; the flag is honoured by the addView call, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_card_finish_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardFinishGoalBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // A root that is not a CardView fails this cast before any child is searched.
      CardView cardGoalDetail = (CardView) rootView;

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      // Each child uses the same pattern: set id, search, break on null. Keeping id assigned
      // before each search is what lets the exception report the right view.
      id = R.id.text_completed_goal;
      TextView textCompletedGoal = ViewBindings.findChildViewById(rootView, id);
      if (textCompletedGoal == null) {
        break missingId;
      }

      id = R.id.text_days_to_finish;
      TextView textDaysToFinish = ViewBindings.findChildViewById(rootView, id);
      if (textDaysToFinish == null) {
        break missingId;
      }

      id = R.id.text_finished_goal_description;
      TextView textFinishedGoalDescription = ViewBindings.findChildViewById(rootView, id);
      if (textFinishedGoalDescription == null) {
        break missingId;
      }

      return new ItemCardFinishGoalBinding((CardView) rootView, cardGoalDetail, constraint,
          textCompletedGoal, textDaysToFinish, textFinishedGoalDescription);
    }
    // Converts the failing id into its resource name; the thrown type is NullPointerException even
    // though the cause is a layout missing a view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
