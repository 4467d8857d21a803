/*
 * Gives typed access to the views of the fragment_upsert_define_goal layout: a button, an
 * EditText, a ConstraintLayout Group, a progress bar, three text views and a toolbar. The root is
 * a FrameLayout, so getRoot returns that type and bind casts to it. inflate builds the layout from
 * its resource and passes it to bind. bind finds each child by ID in a fixed order, then either
 * constructs the binding or throws an exception naming the first ID it did not find.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class FragmentUpsertDefineGoalBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to FrameLayout only after all eight children are found, so
   * a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonDefineGoal;

  @NonNull
  public final EditText editTextDefineGoal;

  /**
   * Being a Group, its visibility applies to each view it references in the layout, so those views
   * can be shown or hidden with one call.
   */
  @NonNull
  public final Group groupDefineGoal;

  @NonNull
  public final ProgressBar progressDefineGoal;

  @NonNull
  public final TextView textDefineGoalSubtitle;

  @NonNull
  public final TextView textDefineGoalTitle;

  @NonNull
  public final TextView textInformationDefineGoal;

  @NonNull
  public final Toolbar toolbarDefineGoal;

  /**
   * The constructor is private, so bind is the only way to obtain an instance, and bind passes it
   * only non-null views.
   */
  private FragmentUpsertDefineGoalBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonDefineGoal, @NonNull EditText editTextDefineGoal,
      @NonNull Group groupDefineGoal, @NonNull ProgressBar progressDefineGoal,
      @NonNull TextView textDefineGoalSubtitle, @NonNull TextView textDefineGoalTitle,
      @NonNull TextView textInformationDefineGoal, @NonNull Toolbar toolbarDefineGoal) {
    this.rootView = rootView;
    this.buttonDefineGoal = buttonDefineGoal;
    this.editTextDefineGoal = editTextDefineGoal;
    this.groupDefineGoal = groupDefineGoal;
    this.progressDefineGoal = progressDefineGoal;
    this.textDefineGoalSubtitle = textDefineGoalSubtitle;
    this.textDefineGoalTitle = textDefineGoalTitle;
    this.textInformationDefineGoal = textInformationDefineGoal;
    this.toolbarDefineGoal = toolbarDefineGoal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are dropped and the caller must
   * attach the root itself.
   */
  @NonNull
  public static FragmentUpsertDefineGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpsertDefineGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout params; attaching
    // is done separately by addView, which requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_upsert_define_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpsertDefineGoalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each null lookup breaks out of this labeled block with id set to the ID being tried. For
    // example, if progress_define_goal is absent, the button, EditText and group lookups succeed,
    // and id is R.id.progress_define_goal when control leaves.
    missingId: {
      id = R.id.button_define_goal;
      // findChildViewById returns null when no view under rootView has this ID. Assigning the
      // result to a Button throws ClassCastException if the view found has another type.
      Button buttonDefineGoal = ViewBindings.findChildViewById(rootView, id);
      if (buttonDefineGoal == null) {
        break missingId;
      }

      id = R.id.editText_define_goal;
      EditText editTextDefineGoal = ViewBindings.findChildViewById(rootView, id);
      if (editTextDefineGoal == null) {
        break missingId;
      }

      id = R.id.group_define_goal;
      Group groupDefineGoal = ViewBindings.findChildViewById(rootView, id);
      if (groupDefineGoal == null) {
        break missingId;
      }

      id = R.id.progress_define_goal;
      ProgressBar progressDefineGoal = ViewBindings.findChildViewById(rootView, id);
      if (progressDefineGoal == null) {
        break missingId;
      }

      id = R.id.text_define_goal_subtitle;
      TextView textDefineGoalSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textDefineGoalSubtitle == null) {
        break missingId;
      }

      id = R.id.text_define_goal_title;
      TextView textDefineGoalTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDefineGoalTitle == null) {
        break missingId;
      }

      id = R.id.text_information_define_goal;
      TextView textInformationDefineGoal = ViewBindings.findChildViewById(rootView, id);
      if (textInformationDefineGoal == null) {
        break missingId;
      }

      id = R.id.toolbar_define_goal;
      Toolbar toolbarDefineGoal = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDefineGoal == null) {
        break missingId;
      }

      // This is reached only when all eight lookups have returned non-null views.
      return new FragmentUpsertDefineGoalBinding((FrameLayout) rootView, buttonDefineGoal,
          editTextDefineGoal, groupDefineGoal, progressDefineGoal, textDefineGoalSubtitle,
          textDefineGoalTitle, textInformationDefineGoal, toolbarDefineGoal);
    }
    // Turns the failed numeric ID into its package:type/entry name so the exception message names
    // the layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
