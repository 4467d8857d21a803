/*
 * Inflates or wraps the activity_edit_profile layout and holds typed references to nine child
 * views and the root ConstraintLayout. Callers use an inflate overload, which inflates the layout
 * and passes its root to bind, or call bind directly on a root that is already inflated. bind
 * looks up each child by id in a fixed order and builds the holder only when every view is found.
 * Otherwise it throws, naming the first absent id. The references are final and never change after
 * construction.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

import com.google.android.material.textfield.TextInputLayout;

public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * The same view that getRoot returns; it is private, so callers reach it only through that
   * method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSaveEditionProfile;

  @NonNull
  public final EditText editTextEditProfileBio;

  @NonNull
  public final EditText editTextEditProfileName;

  @NonNull
  public final ImageView imageUserPictureEditProfile;

  @NonNull
  public final TextInputLayout inputEditProfileBio;

  @NonNull
  public final TextInputLayout inputEditProfileName;

  @NonNull
  public final TextView textChangePicture;

  @NonNull
  public final TextView textMaxCharacters;

  @NonNull
  public final Toolbar toolbarEditProfile;

  /**
   * Private, so bind is the only way to build an instance, and every reference has been found
   * before it is stored.
   */
  private ActivityEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSaveEditionProfile, @NonNull EditText editTextEditProfileBio,
      @NonNull EditText editTextEditProfileName, @NonNull ImageView imageUserPictureEditProfile,
      @NonNull TextInputLayout inputEditProfileBio, @NonNull TextInputLayout inputEditProfileName,
      @NonNull TextView textChangePicture, @NonNull TextView textMaxCharacters,
      @NonNull Toolbar toolbarEditProfile) {
    this.rootView = rootView;
    this.buttonSaveEditionProfile = buttonSaveEditionProfile;
    this.editTextEditProfileBio = editTextEditProfileBio;
    this.editTextEditProfileName = editTextEditProfileName;
    this.imageUserPictureEditProfile = imageUserPictureEditProfile;
    this.inputEditProfileBio = inputEditProfileBio;
    this.inputEditProfileName = inputEditProfileName;
    this.textChangePicture = textChangePicture;
    this.textMaxCharacters = textMaxCharacters;
    this.toolbarEditProfile = toolbarEditProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off and attaches by hand afterwards, while passing parent
    // still lets the inflater build matching layout parameters. When attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that failed, so
    // the code after the block can report it. Lookups run in this order, so only the first absent
    // view is named.
    missingId: {
      id = R.id.button_save_edition_profile;
      // findChildViewById searches only below rootView, not rootView itself, and returns null
      // rather than throwing when nothing matches.
      Button buttonSaveEditionProfile = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveEditionProfile == null) {
        break missingId;
      }

      id = R.id.editText_edit_profile_bio;
      EditText editTextEditProfileBio = ViewBindings.findChildViewById(rootView, id);
      if (editTextEditProfileBio == null) {
        break missingId;
      }

      id = R.id.editText_edit_profile_name;
      EditText editTextEditProfileName = ViewBindings.findChildViewById(rootView, id);
      if (editTextEditProfileName == null) {
        break missingId;
      }

      id = R.id.image_user_picture_edit_profile;
      ImageView imageUserPictureEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageUserPictureEditProfile == null) {
        break missingId;
      }

      id = R.id.input_edit_profile_bio;
      TextInputLayout inputEditProfileBio = ViewBindings.findChildViewById(rootView, id);
      if (inputEditProfileBio == null) {
        break missingId;
      }

      id = R.id.input_edit_profile_name;
      TextInputLayout inputEditProfileName = ViewBindings.findChildViewById(rootView, id);
      if (inputEditProfileName == null) {
        break missingId;
      }

      id = R.id.text_change_picture;
      TextView textChangePicture = ViewBindings.findChildViewById(rootView, id);
      if (textChangePicture == null) {
        break missingId;
      }

      id = R.id.text_max_characters;
      TextView textMaxCharacters = ViewBindings.findChildViewById(rootView, id);
      if (textMaxCharacters == null) {
        break missingId;
      }

      id = R.id.toolbar_edit_profile;
      Toolbar toolbarEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditProfile == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after every child was found.
      return new ActivityEditProfileBinding((ConstraintLayout) rootView, buttonSaveEditionProfile,
          editTextEditProfileBio, editTextEditProfileName, imageUserPictureEditProfile,
          inputEditProfileBio, inputEditProfileName, textChangePicture, textMaxCharacters,
          toolbarEditProfile);
    }
    // Reached only by a break. For example, if every view before text_change_picture exists but
    // that one does not, id equals R.id.text_change_picture and the message ends with a resource
    // name such as ...:id/text_change_picture.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
