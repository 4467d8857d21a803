/*
 * Binds item_update_reading_info_header: a root ConstraintLayout with a finish button, an
 * illustration, a nested constraint_remaining_data group and eight text views for the title, goal,
 * feedback, and remaining time and pages. inflate builds the view tree and delegates to bind, and
 * bind can also be called on a tree inflated elsewhere. bind resolves eleven children by id in a
 * fixed order and builds the binding from all of them, so a returned instance never holds a null
 * field. A missing id stops binding with a NullPointerException that names the first id not found.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class ItemUpdateReadingInfoHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonFinishReadingUpdateReading;

  /**
   * Holds the root view itself, not a looked-up child, so it and getRoot refer to the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintItemUpdatedReadingInfoRoot;

  /**
   * Unlike the root alias above, this nested ConstraintLayout is found by its own id and is
   * required.
   */
  @NonNull
  public final ConstraintLayout constraintRemainingData;

  @NonNull
  public final ImageView imageIllustration;

  @NonNull
  public final TextView textGoalEnunciation;

  @NonNull
  public final TextView textHoursRemaining;

  @NonNull
  public final TextView textPagesQuantityRemaining;

  @NonNull
  public final TextView textRemainingPagesLabel;

  @NonNull
  public final TextView textRemainingTimeLabel;

  @NonNull
  public final TextView textTimePerDay;

  @NonNull
  public final TextView textUpdateInfoTitle;

  @NonNull
  public final TextView textUpdateReadingFeedback;

  private ItemUpdateReadingInfoHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonFinishReadingUpdateReading,
      @NonNull ConstraintLayout constraintItemUpdatedReadingInfoRoot,
      @NonNull ConstraintLayout constraintRemainingData, @NonNull ImageView imageIllustration,
      @NonNull TextView textGoalEnunciation, @NonNull TextView textHoursRemaining,
      @NonNull TextView textPagesQuantityRemaining, @NonNull TextView textRemainingPagesLabel,
      @NonNull TextView textRemainingTimeLabel, @NonNull TextView textTimePerDay,
      @NonNull TextView textUpdateInfoTitle, @NonNull TextView textUpdateReadingFeedback) {
    this.rootView = rootView;
    this.buttonFinishReadingUpdateReading = buttonFinishReadingUpdateReading;
    this.constraintItemUpdatedReadingInfoRoot = constraintItemUpdatedReadingInfoRoot;
    this.constraintRemainingData = constraintRemainingData;
    this.imageIllustration = imageIllustration;
    this.textGoalEnunciation = textGoalEnunciation;
    this.textHoursRemaining = textHoursRemaining;
    this.textPagesQuantityRemaining = textPagesQuantityRemaining;
    this.textRemainingPagesLabel = textRemainingPagesLabel;
    this.textRemainingTimeLabel = textRemainingTimeLabel;
    this.textTimePerDay = textTimePerDay;
    this.textUpdateInfoTitle = textUpdateInfoTitle;
    this.textUpdateReadingFeedback = textUpdateReadingFeedback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpdateReadingInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout params are not resolved against any
    // container until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdateReadingInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so the returned View is the header root. Attaching afterwards
    // through addView lets bind work on that same root in both cases.
    View root = inflater.inflate(R.layout.item_update_reading_info_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpdateReadingInfoHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below while id still
    // holds the id that failed. For example, if text_time_per_day is absent, the eight lookups
    // before it have succeeded and id equals R.id.text_time_per_day.
    missingId: {
      id = R.id.button_finish_reading_update_reading;
      Button buttonFinishReadingUpdateReading = ViewBindings.findChildViewById(rootView, id);
      if (buttonFinishReadingUpdateReading == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another class throws ClassCastException
      // here, but only after the button lookup has succeeded.
      ConstraintLayout constraintItemUpdatedReadingInfoRoot = (ConstraintLayout) rootView;

      id = R.id.constraint_remaining_data;
      ConstraintLayout constraintRemainingData = ViewBindings.findChildViewById(rootView, id);
      if (constraintRemainingData == null) {
        break missingId;
      }

      id = R.id.image_illustration;
      ImageView imageIllustration = ViewBindings.findChildViewById(rootView, id);
      if (imageIllustration == null) {
        break missingId;
      }

      id = R.id.text_goal_enunciation;
      TextView textGoalEnunciation = ViewBindings.findChildViewById(rootView, id);
      if (textGoalEnunciation == null) {
        break missingId;
      }

      id = R.id.text_hours_remaining;
      TextView textHoursRemaining = ViewBindings.findChildViewById(rootView, id);
      if (textHoursRemaining == null) {
        break missingId;
      }

      id = R.id.text_pages_quantity_remaining;
      TextView textPagesQuantityRemaining = ViewBindings.findChildViewById(rootView, id);
      if (textPagesQuantityRemaining == null) {
        break missingId;
      }

      id = R.id.text_remaining_pages_label;
      TextView textRemainingPagesLabel = ViewBindings.findChildViewById(rootView, id);
      if (textRemainingPagesLabel == null) {
        break missingId;
      }

      id = R.id.text_remaining_time_label;
      TextView textRemainingTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textRemainingTimeLabel == null) {
        break missingId;
      }

      id = R.id.text_time_per_day;
      TextView textTimePerDay = ViewBindings.findChildViewById(rootView, id);
      if (textTimePerDay == null) {
        break missingId;
      }

      id = R.id.text_update_info_title;
      TextView textUpdateInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textUpdateInfoTitle == null) {
        break missingId;
      }

      id = R.id.text_update_reading_feedback;
      TextView textUpdateReadingFeedback = ViewBindings.findChildViewById(rootView, id);
      if (textUpdateReadingFeedback == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as
      // constraintItemUpdatedReadingInfoRoot.
      return new ItemUpdateReadingInfoHeaderBinding((ConstraintLayout) rootView,
          buttonFinishReadingUpdateReading, constraintItemUpdatedReadingInfoRoot,
          constraintRemainingData, imageIllustration, textGoalEnunciation, textHoursRemaining,
          textPagesQuantityRemaining, textRemainingPagesLabel, textRemainingTimeLabel,
          textTimePerDay, textUpdateInfoTitle, textUpdateReadingFeedback);
    }
    // getResourceName turns the int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
