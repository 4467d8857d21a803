/*
 * Binds the item_card_failed_goal layout: a CardView root, an inner ConstraintLayout and three
 * TextViews for a label, a description and an edit-date text. Callers get an instance either from
 * inflate, which creates the views, or from bind, which wraps views already inflated. bind checks
 * the children one by one in declaration order, and the first one not found aborts with a
 * NullPointerException carrying its resource name. cardGoalDetail and the private rootView are the
 * same cast view.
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

public final class ItemCardFailedGoalBinding implements ViewBinding {
  /**
   * Private so that callers reach the root through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardGoalDetail;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextView textDescriptionFailedGoal;

  @NonNull
  public final TextView textEditGoalDate;

  @NonNull
  public final TextView textLabelFailedGoal;

  private ItemCardFailedGoalBinding(@NonNull CardView rootView, @NonNull CardView cardGoalDetail,
      @NonNull ConstraintLayout constraint, @NonNull TextView textDescriptionFailedGoal,
      @NonNull TextView textEditGoalDate, @NonNull TextView textLabelFailedGoal) {
    this.rootView = rootView;
    this.cardGoalDetail = cardGoalDetail;
    this.constraint = constraint;
    this.textDescriptionFailedGoal = textDescriptionFailedGoal;
    this.textEditGoalDate = textEditGoalDate;
    this.textLabelFailedGoal = textLabelFailedGoal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardFailedGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving attachment entirely to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardFailedGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent while not attaching gives the view correct layout params.
    // addView afterwards attaches it only when asked and needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.item_card_failed_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardFailedGoalBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // The root itself is bound by casting rather than by id lookup, so only the three texts and
      // the inner layout can trigger the missing-view error.
      CardView cardGoalDetail = (CardView) rootView;

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      // For example, if the layout lacks text_edit_goal_date, constraint and the description have
      // already been found, the label is skipped, and the error names text_edit_goal_date.
      id = R.id.text_description_failed_goal;
      TextView textDescriptionFailedGoal = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionFailedGoal == null) {
        break missingId;
      }

      id = R.id.text_edit_goal_date;
      TextView textEditGoalDate = ViewBindings.findChildViewById(rootView, id);
      if (textEditGoalDate == null) {
        break missingId;
      }

      id = R.id.text_label_failed_goal;
      TextView textLabelFailedGoal = ViewBindings.findChildViewById(rootView, id);
      if (textLabelFailedGoal == null) {
        break missingId;
      }

      return new ItemCardFailedGoalBinding((CardView) rootView, cardGoalDetail, constraint,
          textDescriptionFailedGoal, textEditGoalDate, textLabelFailedGoal);
    }
    // Resolving the name here needs the view's Resources, so rootView must belong to a context
    // with this app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
