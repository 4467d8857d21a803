/*
 * Gives typed access to the views of the fragment_set_agoal layout: two buttons, eight text views
 * and a toolbar under a ConstraintLayout root. inflate builds the layout from its resource and
 * hands the tree to bind; callers can also call bind directly on a tree that is already inflated.
 * bind looks up each child by ID in a fixed order. It builds the binding only once all eleven are
 * found, and otherwise throws an exception naming the first missing ID.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class FragmentSetAgoalBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to ConstraintLayout only at the return, after every child
   * has been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonGoalStartReading;

  @NonNull
  public final Button buttonSkipTest;

  @NonNull
  public final TextView textDescriptionStep1;

  @NonNull
  public final TextView textDescriptionStep2;

  @NonNull
  public final TextView textDescriptionStep3;

  @NonNull
  public final TextView textGoalStep1;

  @NonNull
  public final TextView textGoalStep2;

  @NonNull
  public final TextView textGoalStep3;

  @NonNull
  public final TextView textSetAGoal;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Toolbar toolbarChronometerTutorial;

  /**
   * The constructor is private, so only bind creates instances, and only after checking that each
   * view is non-null. It stores references and nothing else.
   */
  private FragmentSetAgoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonGoalStartReading, @NonNull Button buttonSkipTest,
      @NonNull TextView textDescriptionStep1, @NonNull TextView textDescriptionStep2,
      @NonNull TextView textDescriptionStep3, @NonNull TextView textGoalStep1,
      @NonNull TextView textGoalStep2, @NonNull TextView textGoalStep3,
      @NonNull TextView textSetAGoal, @NonNull TextView textView,
      @NonNull Toolbar toolbarChronometerTutorial) {
    this.rootView = rootView;
    this.buttonGoalStartReading = buttonGoalStartReading;
    this.buttonSkipTest = buttonSkipTest;
    this.textDescriptionStep1 = textDescriptionStep1;
    this.textDescriptionStep2 = textDescriptionStep2;
    this.textDescriptionStep3 = textDescriptionStep3;
    this.textGoalStep1 = textGoalStep1;
    this.textGoalStep2 = textGoalStep2;
    this.textGoalStep3 = textGoalStep3;
    this.textSetAGoal = textSetAGoal;
    this.textView = textView;
    this.toolbarChronometerTutorial = toolbarChronometerTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_ attributes are not applied and the caller must attach
   * the root to a view tree itself.
   */
  @NonNull
  public static FragmentSetAgoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetAgoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach set to false lets the inflater create layout params for the root
    // that match parent. The root is then attached with addView only when requested, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_set_agoal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetAgoalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each null lookup breaks out of this labeled block, leaving id set to the ID that failed. For
    // example, without text_goal_step_2 the first six lookups succeed, id is
    // R.id.text_goal_step_2, and execution resumes after the block.
    missingId: {
      id = R.id.button_goal_start_reading;
      // findChildViewById yields null if no view under rootView has this ID. The assignment to
      // Button throws ClassCastException if the view found has an incompatible type.
      Button buttonGoalStartReading = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoalStartReading == null) {
        break missingId;
      }

      id = R.id.button_skip_test;
      Button buttonSkipTest = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkipTest == null) {
        break missingId;
      }

      id = R.id.text_description_step_1;
      TextView textDescriptionStep1 = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionStep1 == null) {
        break missingId;
      }

      id = R.id.text_description_step_2;
      TextView textDescriptionStep2 = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionStep2 == null) {
        break missingId;
      }

      id = R.id.text_description_step_3;
      TextView textDescriptionStep3 = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionStep3 == null) {
        break missingId;
      }

      id = R.id.text_goal_step_1;
      TextView textGoalStep1 = ViewBindings.findChildViewById(rootView, id);
      if (textGoalStep1 == null) {
        break missingId;
      }

      id = R.id.text_goal_step_2;
      TextView textGoalStep2 = ViewBindings.findChildViewById(rootView, id);
      if (textGoalStep2 == null) {
        break missingId;
      }

      id = R.id.text_goal_step_3;
      TextView textGoalStep3 = ViewBindings.findChildViewById(rootView, id);
      if (textGoalStep3 == null) {
        break missingId;
      }

      id = R.id.text_set_a_goal;
      TextView textSetAGoal = ViewBindings.findChildViewById(rootView, id);
      if (textSetAGoal == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar_chronometer_tutorial;
      Toolbar toolbarChronometerTutorial = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChronometerTutorial == null) {
        break missingId;
      }

      // All eleven lookups have succeeded here, so no argument is null. The cast of rootView to
      // ConstraintLayout is applied only at this point.
      return new FragmentSetAgoalBinding((ConstraintLayout) rootView, buttonGoalStartReading,
          buttonSkipTest, textDescriptionStep1, textDescriptionStep2, textDescriptionStep3,
          textGoalStep1, textGoalStep2, textGoalStep3, textSetAGoal, textView,
          toolbarChronometerTutorial);
    }
    // Converts the failing numeric ID into its readable package:type/entry name, so the message
    // names the layout ID, such as id/text_goal_step_2.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind, and so also inflate, without producing a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
