/*
 * Exposes the views of the activity_upsert_goal form layout as final fields: two action buttons,
 * the title, quantity, type and start/end date inputs with their TextInputLayout wrappers, a
 * toolbar and a card preview. inflate inflates the layout and delegates to bind. bind looks up
 * each child by id in a fixed order and throws on the first one absent. The preview include is
 * wrapped in an ItemGoalCardInProgressBinding, so its inner views are reached through that
 * binding.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

import com.google.android.material.textfield.TextInputLayout;

public final class ActivityUpsertGoalBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the view it receives to ConstraintLayout, so the layout
   * root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPrimaryAction;

  @NonNull
  public final Button btnSecondaryAction;

  @NonNull
  public final EditText editGoalQuantity;

  @NonNull
  public final EditText editGoalTitle;

  @NonNull
  public final EditText editPickEndDate;

  @NonNull
  public final EditText editPickStartDate;

  @NonNull
  public final EditText editPickType;

  @NonNull
  public final ConstraintLayout fakeCard;

  /**
   * The guideline is looked up like any other child, so a layout without guideline2 makes bind
   * fail.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView icChevron;

  /**
   * Binding of the included card layout; the card's views are read through preview, not through
   * fields of this class.
   */
  @NonNull
  public final ItemGoalCardInProgressBinding preview;

  /**
   * Each TextInputLayout is kept next to its EditText, so callers can address the wrapper apart
   * from the text field inside it.
   */
  @NonNull
  public final TextInputLayout textInputEndDate;

  @NonNull
  public final TextInputLayout textInputGoalTitle;

  @NonNull
  public final TextInputLayout textInputQuantity;

  @NonNull
  public final TextInputLayout textInputStartDate;

  @NonNull
  public final TextInputLayout textInputType;

  @NonNull
  public final Toolbar toolbarMetrics;

  /**
   * Called only from bind, after every reference has been checked as non-null.
   */
  private ActivityUpsertGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPrimaryAction, @NonNull Button btnSecondaryAction,
      @NonNull EditText editGoalQuantity, @NonNull EditText editGoalTitle,
      @NonNull EditText editPickEndDate, @NonNull EditText editPickStartDate,
      @NonNull EditText editPickType, @NonNull ConstraintLayout fakeCard,
      @NonNull Guideline guideline2, @NonNull ImageView icChevron,
      @NonNull ItemGoalCardInProgressBinding preview, @NonNull TextInputLayout textInputEndDate,
      @NonNull TextInputLayout textInputGoalTitle, @NonNull TextInputLayout textInputQuantity,
      @NonNull TextInputLayout textInputStartDate, @NonNull TextInputLayout textInputType,
      @NonNull Toolbar toolbarMetrics) {
    this.rootView = rootView;
    this.btnPrimaryAction = btnPrimaryAction;
    this.btnSecondaryAction = btnSecondaryAction;
    this.editGoalQuantity = editGoalQuantity;
    this.editGoalTitle = editGoalTitle;
    this.editPickEndDate = editPickEndDate;
    this.editPickStartDate = editPickStartDate;
    this.editPickType = editPickType;
    this.fakeCard = fakeCard;
    this.guideline2 = guideline2;
    this.icChevron = icChevron;
    this.preview = preview;
    this.textInputEndDate = textInputEndDate;
    this.textInputGoalTitle = textInputGoalTitle;
    this.textInputQuantity = textInputQuantity;
    this.textInputStartDate = textInputStartDate;
    this.textInputType = textInputType;
    this.toolbarMetrics = toolbarMetrics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root carries no layout params derived from a
   * parent.
   */
  @NonNull
  public static ActivityUpsertGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to inflater.inflate keeps its return value equal to the layout root; the root is
   * attached afterwards only when asked, and that needs a non-null parent.
   */
  @NonNull
  public static ActivityUpsertGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_upsert_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpsertGoalBinding bind(@NonNull View rootView) {
    // Updated before each search so that, on a break, it identifies the absent view; for example,
    // if edit_pick_type is missing, the checks for both buttons, quantity, title and the two dates
    // have already passed and id ends as R.id.edit_pick_type.
    int id;
    missingId: {
      id = R.id.btn_primary_action;
      Button btnPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimaryAction == null) {
        break missingId;
      }

      id = R.id.btn_secondary_action;
      Button btnSecondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondaryAction == null) {
        break missingId;
      }

      id = R.id.edit_goal_quantity;
      EditText editGoalQuantity = ViewBindings.findChildViewById(rootView, id);
      if (editGoalQuantity == null) {
        break missingId;
      }

      id = R.id.edit_goal_title;
      EditText editGoalTitle = ViewBindings.findChildViewById(rootView, id);
      if (editGoalTitle == null) {
        break missingId;
      }

      id = R.id.edit_pick_end_date;
      EditText editPickEndDate = ViewBindings.findChildViewById(rootView, id);
      if (editPickEndDate == null) {
        break missingId;
      }

      id = R.id.edit_pick_start_date;
      EditText editPickStartDate = ViewBindings.findChildViewById(rootView, id);
      if (editPickStartDate == null) {
        break missingId;
      }

      id = R.id.edit_pick_type;
      EditText editPickType = ViewBindings.findChildViewById(rootView, id);
      if (editPickType == null) {
        break missingId;
      }

      id = R.id.fake_card;
      ConstraintLayout fakeCard = ViewBindings.findChildViewById(rootView, id);
      if (fakeCard == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ic_chevron;
      ImageView icChevron = ViewBindings.findChildViewById(rootView, id);
      if (icChevron == null) {
        break missingId;
      }

      id = R.id.preview;
      // Looked up as a plain View because the root of an include is not bound to a fixed widget
      // type here; its typed children come from ItemGoalCardInProgressBinding.bind.
      View preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }
      // Binding happens here, before the remaining views are checked, so a missing view inside the
      // card layout raises that binding's exception ahead of any missing field later in this list.
      ItemGoalCardInProgressBinding binding_preview = ItemGoalCardInProgressBinding.bind(preview);

      id = R.id.text_input_end_date;
      TextInputLayout textInputEndDate = ViewBindings.findChildViewById(rootView, id);
      if (textInputEndDate == null) {
        break missingId;
      }

      id = R.id.text_input_goal_title;
      TextInputLayout textInputGoalTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInputGoalTitle == null) {
        break missingId;
      }

      id = R.id.text_input_quantity;
      TextInputLayout textInputQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textInputQuantity == null) {
        break missingId;
      }

      id = R.id.text_input_start_date;
      TextInputLayout textInputStartDate = ViewBindings.findChildViewById(rootView, id);
      if (textInputStartDate == null) {
        break missingId;
      }

      id = R.id.text_input_type;
      TextInputLayout textInputType = ViewBindings.findChildViewById(rootView, id);
      if (textInputType == null) {
        break missingId;
      }

      id = R.id.toolbar_metrics;
      Toolbar toolbarMetrics = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMetrics == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // but has all children fails with ClassCastException rather than the missing-id exception.
      return new ActivityUpsertGoalBinding((ConstraintLayout) rootView, btnPrimaryAction,
          btnSecondaryAction, editGoalQuantity, editGoalTitle, editPickEndDate, editPickStartDate,
          editPickType, fakeCard, guideline2, icChevron, binding_preview, textInputEndDate,
          textInputGoalTitle, textInputQuantity, textInputStartDate, textInputType, toolbarMetrics);
    }
    // Reached only through a break; the resource name of the unresolved id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
