/*
 * Binds the activity_feedback layout. The inflate overloads build the view tree and pass its root
 * to bind, which finds the text field, image, progress bar, two text views and toolbar beneath it.
 * The holder is created only when all six are present, so callers can use every field without null
 * checks. A missing view ends in a NullPointerException naming its resource.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is not one of the six looked-up views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextFeedback;

  @NonNull
  public final ImageView imageFeedback;

  @NonNull
  public final ProgressBar progressFeedback;

  @NonNull
  public final TextView textAlertTitle;

  @NonNull
  public final TextView textFeedbackControl;

  @NonNull
  public final Toolbar toolbarFeedback;

  /**
   * Only bind calls this, after it has checked each argument for null.
   */
  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextFeedback, @NonNull ImageView imageFeedback,
      @NonNull ProgressBar progressFeedback, @NonNull TextView textAlertTitle,
      @NonNull TextView textFeedbackControl, @NonNull Toolbar toolbarFeedback) {
    this.rootView = rootView;
    this.editTextFeedback = editTextFeedback;
    this.imageFeedback = imageFeedback;
    this.progressFeedback = progressFeedback;
    this.textAlertTitle = textAlertTitle;
    this.textFeedbackControl = textFeedbackControl;
    this.toolbarFeedback = toolbarFeedback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, which works only because attachment is off; attaching would call
   * addView on that parent.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added to parent afterwards when requested, so bind
    // gets the inflated root either way.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is declared outside the block, so its last value survives the break and
    // identifies the failing lookup.
    missingId: {
      id = R.id.edit_text_feedback;
      EditText editTextFeedback = ViewBindings.findChildViewById(rootView, id);
      if (editTextFeedback == null) {
        break missingId;
      }

      id = R.id.image_feedback;
      ImageView imageFeedback = ViewBindings.findChildViewById(rootView, id);
      if (imageFeedback == null) {
        break missingId;
      }

      id = R.id.progress_feedback;
      ProgressBar progressFeedback = ViewBindings.findChildViewById(rootView, id);
      if (progressFeedback == null) {
        break missingId;
      }

      id = R.id.text_alert_title;
      TextView textAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAlertTitle == null) {
        break missingId;
      }

      id = R.id.text_feedback_control;
      TextView textFeedbackControl = ViewBindings.findChildViewById(rootView, id);
      if (textFeedbackControl == null) {
        break missingId;
      }

      id = R.id.toolbar_feedback;
      Toolbar toolbarFeedback = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFeedback == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, editTextFeedback,
          imageFeedback, progressFeedback, textAlertTitle, textFeedbackControl, toolbarFeedback);
    }
    // getResourceName turns the numeric id into a readable name for the message. For example, a
    // missing text_alert_title after three found views gives a name ending in id/text_alert_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
