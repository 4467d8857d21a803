/*
 * Binds the profile settings screen's layout to typed fields: six ConstraintLayout containers,
 * image and text views, plain View fields, a toolbar, a button and a progress bar. Inflate builds
 * the layout from its resource and passes the root to bind. Bind looks up twenty-five views under
 * the root in alphabetical order of their field names and throws a NullPointerException naming the
 * first absent id. Only bind reaches the private constructor, so a returned binding has every
 * field non-null and fixed for its lifetime.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityProfileSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintAboutTag;

  @NonNull
  public final ConstraintLayout constraintDeleteAccount;

  @NonNull
  public final ConstraintLayout constraintEditProfile;

  @NonNull
  public final ConstraintLayout constraintFirstStepsOnBoarging;

  @NonNull
  public final ConstraintLayout constraintLogout;

  @NonNull
  public final ConstraintLayout constraintTermsOfUse;

  /**
   * Declared as plain View, so only View methods are available on it without a cast, and any
   * widget type under this id is accepted.
   */
  @NonNull
  public final View fifthDivider;

  @NonNull
  public final View fourthDivider;

  @NonNull
  public final ImageView imageEditProfileIcon;

  @NonNull
  public final ImageView imageFirstStepsOnBoarging;

  @NonNull
  public final ImageView imageOptionsLogout;

  @NonNull
  public final ImageView imageTag;

  @NonNull
  public final ImageView imageTermsOfUse;

  @NonNull
  public final ImageView ivDeleteAccount;

  @NonNull
  public final ProgressBar progressTermsOfUse;

  /**
   * Declared as Button, so the view under this id must be a Button or a subclass of it.
   */
  @NonNull
  public final Button tagButton;

  @NonNull
  public final TextView termsOfUse;

  @NonNull
  public final TextView textEditProfile;

  @NonNull
  public final TextView textFirstStepsOnBoarging;

  @NonNull
  public final TextView textLogout;

  @NonNull
  public final TextView textTag;

  /**
   * This is the androidx.appcompat Toolbar type, not the platform one.
   */
  @NonNull
  public final Toolbar toolbarProfileOptions;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Parameter order must match the call at the end of bind: many parameters share a type, so a
   * swap would still compile but put views in the wrong fields.
   */
  private ActivityProfileSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintAboutTag,
      @NonNull ConstraintLayout constraintDeleteAccount,
      @NonNull ConstraintLayout constraintEditProfile,
      @NonNull ConstraintLayout constraintFirstStepsOnBoarging,
      @NonNull ConstraintLayout constraintLogout, @NonNull ConstraintLayout constraintTermsOfUse,
      @NonNull View fifthDivider, @NonNull View fourthDivider,
      @NonNull ImageView imageEditProfileIcon, @NonNull ImageView imageFirstStepsOnBoarging,
      @NonNull ImageView imageOptionsLogout, @NonNull ImageView imageTag,
      @NonNull ImageView imageTermsOfUse, @NonNull ImageView ivDeleteAccount,
      @NonNull ProgressBar progressTermsOfUse, @NonNull Button tagButton,
      @NonNull TextView termsOfUse, @NonNull TextView textEditProfile,
      @NonNull TextView textFirstStepsOnBoarging, @NonNull TextView textLogout,
      @NonNull TextView textTag, @NonNull Toolbar toolbarProfileOptions,
      @NonNull TextView tvDeleteAccount, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.constraintAboutTag = constraintAboutTag;
    this.constraintDeleteAccount = constraintDeleteAccount;
    this.constraintEditProfile = constraintEditProfile;
    this.constraintFirstStepsOnBoarging = constraintFirstStepsOnBoarging;
    this.constraintLogout = constraintLogout;
    this.constraintTermsOfUse = constraintTermsOfUse;
    this.fifthDivider = fifthDivider;
    this.fourthDivider = fourthDivider;
    this.imageEditProfileIcon = imageEditProfileIcon;
    this.imageFirstStepsOnBoarging = imageFirstStepsOnBoarging;
    this.imageOptionsLogout = imageOptionsLogout;
    this.imageTag = imageTag;
    this.imageTermsOfUse = imageTermsOfUse;
    this.ivDeleteAccount = ivDeleteAccount;
    this.progressTermsOfUse = progressTermsOfUse;
    this.tagButton = tagButton;
    this.termsOfUse = termsOfUse;
    this.textEditProfile = textEditProfile;
    this.textFirstStepsOnBoarging = textFirstStepsOnBoarging;
    this.textLogout = textLogout;
    this.textTag = textTag;
    this.toolbarProfileOptions = toolbarProfileOptions;
    this.tvDeleteAccount = tvDeleteAccount;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout parameters here; adding the view is done separately below.
    View root = inflater.inflate(R.layout.activity_profile_settings, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after any add, so a missing id throws while the view may already be attached
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProfileSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups follow the field order, so the first absent id in that order is the one reported,
    // and the later views are not searched for.
    missingId: {
      id = R.id.constraint_about_tag;
      // Each result is assigned straight to its declared type, so a widget of another class under
      // this id fails with ClassCastException instead of reaching the null check.
      ConstraintLayout constraintAboutTag = ViewBindings.findChildViewById(rootView, id);
      if (constraintAboutTag == null) {
        break missingId;
      }

      id = R.id.constraint_delete_account;
      ConstraintLayout constraintDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (constraintDeleteAccount == null) {
        break missingId;
      }

      id = R.id.constraint_edit_profile;
      ConstraintLayout constraintEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (constraintEditProfile == null) {
        break missingId;
      }

      id = R.id.constraint_first_steps_on_boarging;
      ConstraintLayout constraintFirstStepsOnBoarging = ViewBindings.findChildViewById(rootView, id);
      if (constraintFirstStepsOnBoarging == null) {
        break missingId;
      }

      id = R.id.constraint_logout;
      ConstraintLayout constraintLogout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLogout == null) {
        break missingId;
      }

      id = R.id.constraint_terms_of_use;
      ConstraintLayout constraintTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (constraintTermsOfUse == null) {
        break missingId;
      }

      id = R.id.fifth_divider;
      // Declared as View, so no type mismatch can fail this lookup; only a missing id stops it.
      View fifthDivider = ViewBindings.findChildViewById(rootView, id);
      if (fifthDivider == null) {
        break missingId;
      }

      id = R.id.fourth_divider;
      View fourthDivider = ViewBindings.findChildViewById(rootView, id);
      if (fourthDivider == null) {
        break missingId;
      }

      id = R.id.image_edit_profile_icon;
      ImageView imageEditProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageEditProfileIcon == null) {
        break missingId;
      }

      id = R.id.image_first_steps_on_boarging;
      ImageView imageFirstStepsOnBoarging = ViewBindings.findChildViewById(rootView, id);
      if (imageFirstStepsOnBoarging == null) {
        break missingId;
      }

      id = R.id.image_options_logout;
      ImageView imageOptionsLogout = ViewBindings.findChildViewById(rootView, id);
      if (imageOptionsLogout == null) {
        break missingId;
      }

      id = R.id.image_tag;
      ImageView imageTag = ViewBindings.findChildViewById(rootView, id);
      if (imageTag == null) {
        break missingId;
      }

      id = R.id.image_terms_of_use;
      ImageView imageTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (imageTermsOfUse == null) {
        break missingId;
      }

      id = R.id.iv_delete_account;
      ImageView ivDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAccount == null) {
        break missingId;
      }

      id = R.id.progress_terms_of_use;
      ProgressBar progressTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (progressTermsOfUse == null) {
        break missingId;
      }

      id = R.id.tag_button;
      // A non-Button widget under tag_button fails here with a cast error, not with the missing-id
      // message.
      Button tagButton = ViewBindings.findChildViewById(rootView, id);
      if (tagButton == null) {
        break missingId;
      }

      id = R.id.terms_of_use;
      TextView termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }

      id = R.id.text_edit_profile;
      TextView textEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (textEditProfile == null) {
        break missingId;
      }

      id = R.id.text_first_steps_on_boarging;
      TextView textFirstStepsOnBoarging = ViewBindings.findChildViewById(rootView, id);
      if (textFirstStepsOnBoarging == null) {
        break missingId;
      }

      id = R.id.text_logout;
      TextView textLogout = ViewBindings.findChildViewById(rootView, id);
      if (textLogout == null) {
        break missingId;
      }

      id = R.id.text_tag;
      TextView textTag = ViewBindings.findChildViewById(rootView, id);
      if (textTag == null) {
        break missingId;
      }

      id = R.id.toolbar_profile_options;
      // A platform Toolbar under this id would fail the cast, because it is not the appcompat
      // type.
      Toolbar toolbarProfileOptions = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfileOptions == null) {
        break missingId;
      }

      id = R.id.tv_delete_account;
      TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      // Like the dividers, these two are plain Views checked only for presence.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different top-level type throws here even after
      // all twenty-five lookups succeed.
      return new ActivityProfileSettingsBinding((ConstraintLayout) rootView, constraintAboutTag,
          constraintDeleteAccount, constraintEditProfile, constraintFirstStepsOnBoarging,
          constraintLogout, constraintTermsOfUse, fifthDivider, fourthDivider, imageEditProfileIcon,
          imageFirstStepsOnBoarging, imageOptionsLogout, imageTag, imageTermsOfUse, ivDeleteAccount,
          progressTermsOfUse, tagButton, termsOfUse, textEditProfile, textFirstStepsOnBoarging,
          textLogout, textTag, toolbarProfileOptions, tvDeleteAccount, view2, view3);
    }
    // Reached only through a break, with id holding the absent view's resource id. For example, if
    // only view3 is missing, the twenty-four earlier lookups succeed and the message ends with a
    // name in package:id/view3 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
