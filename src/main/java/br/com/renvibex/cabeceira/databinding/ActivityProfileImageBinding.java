/*
 * Gives typed access to the profile image screen's picture, toolbar and root. Inflate builds the
 * layout, then bind collects the views and throws a NullPointerException naming the first id it
 * cannot find.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class ActivityProfileImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageProfilePicture;

  /**
   * Same object as the one getRoot returns, because bind takes it from rootView instead of
   * searching by id.
   */
  @NonNull
  public final ConstraintLayout rootProfileImage;

  @NonNull
  public final Toolbar toolbarProfileImage;

  private ActivityProfileImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageProfilePicture, @NonNull ConstraintLayout rootProfileImage,
      @NonNull Toolbar toolbarProfileImage) {
    this.rootView = rootView;
    this.imageProfilePicture = imageProfilePicture;
    this.rootProfileImage = rootProfileImage;
    this.toolbarProfileImage = toolbarProfileImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; the view is added below when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.image_profile_picture;
      ImageView imageProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (imageProfilePicture == null) {
        break missingId;
      }

      // Taken from rootView by cast rather than looked up, so it can never be reported missing; a
      // root of another type throws ClassCastException here.
      ConstraintLayout rootProfileImage = (ConstraintLayout) rootView;

      id = R.id.toolbar_profile_image;
      Toolbar toolbarProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfileImage == null) {
        break missingId;
      }

      return new ActivityProfileImageBinding((ConstraintLayout) rootView, imageProfilePicture,
          rootProfileImage, toolbarProfileImage);
    }
    // If toolbar_profile_image is absent, the image lookup has already succeeded and id names the
    // toolbar in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
