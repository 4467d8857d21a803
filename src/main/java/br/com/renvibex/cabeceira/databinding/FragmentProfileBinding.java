/*
 * Wraps the profile screen layout in typed references. inflate builds R.layout.fragment_profile
 * and delegates to bind, which resolves each child view by ID, including a ComposeView, the
 * SwipeRefreshLayout, text and image views and a toolbar. Two included sub-layouts are not stored
 * as raw views; they are wrapped through CardAchievementsBinding.bind and
 * NoDataLayoutBinding.bind, so their inner views are reached through nested binding objects. The
 * field constraint is the root ConstraintLayout itself rather than a separate child. If any
 * required ID is missing, bind throws and no instance is created.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  /**
   * Same object as rootView; bind assigns it from the root without a lookup.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final ImageView imageUserProfile;

  /**
   * Binding for the included achievements card, built from the view found under
   * include_card_achievements.
   */
  @NonNull
  public final CardAchievementsBinding includeCardAchievements;

  /**
   * Binding for the included no-data layout, built from the view found under
   * include_no_data_profile.
   */
  @NonNull
  public final NoDataLayoutBinding includeNoDataProfile;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final SwipeRefreshLayout swipeProfile;

  @NonNull
  public final TextView textProfileBio;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final Toolbar toolbarProfile;

  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull ConstraintLayout constraint,
      @NonNull ConstraintLayout constraintContent, @NonNull ImageView imageUserProfile,
      @NonNull CardAchievementsBinding includeCardAchievements,
      @NonNull NoDataLayoutBinding includeNoDataProfile, @NonNull LinearLayout linearLayout,
      @NonNull ProgressBar progressLoader, @NonNull SwipeRefreshLayout swipeProfile,
      @NonNull TextView textProfileBio, @NonNull TextView textUserName,
      @NonNull Toolbar toolbarProfile) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.constraint = constraint;
    this.constraintContent = constraintContent;
    this.imageUserProfile = imageUserProfile;
    this.includeCardAchievements = includeCardAchievements;
    this.includeNoDataProfile = includeNoDataProfile;
    this.linearLayout = linearLayout;
    this.progressLoader = progressLoader;
    this.swipeProfile = swipeProfile;
    this.textProfileBio = textProfileBio;
    this.textUserName = textUserName;
    this.toolbarProfile = toolbarProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens next, so attachToParent
    // set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is set immediately before its lookup, and a break leaves id on the view that was not
    // found, which the code after the block reports. Lookups stop at the first miss, so only one
    // missing ID is reported per call.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // No ID is set or searched here. The root is cast directly, so a root that is not a
      // ConstraintLayout throws ClassCastException, and id still holds R.id.compose_view at this
      // point.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      id = R.id.constraint_content;
      ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      id = R.id.image_user_profile;
      ImageView imageUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageUserProfile == null) {
        break missingId;
      }

      id = R.id.include_card_achievements;
      View includeCardAchievements = ViewBindings.findChildViewById(rootView, id);
      if (includeCardAchievements == null) {
        break missingId;
      }
      // The included layout's root is found by the include's ID and then wrapped by its own
      // binding's bind. This nested binding is created before the remaining lookups run.
      CardAchievementsBinding binding_includeCardAchievements = CardAchievementsBinding.bind(includeCardAchievements);

      id = R.id.include_no_data_profile;
      View includeNoDataProfile = ViewBindings.findChildViewById(rootView, id);
      if (includeNoDataProfile == null) {
        break missingId;
      }
      NoDataLayoutBinding binding_includeNoDataProfile = NoDataLayoutBinding.bind(includeNoDataProfile);

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.progress_loader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.swipe_profile;
      SwipeRefreshLayout swipeProfile = ViewBindings.findChildViewById(rootView, id);
      if (swipeProfile == null) {
        break missingId;
      }

      id = R.id.text_profile_bio;
      TextView textProfileBio = ViewBindings.findChildViewById(rootView, id);
      if (textProfileBio == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.toolbar_profile;
      Toolbar toolbarProfile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfile == null) {
        break missingId;
      }

      return new FragmentProfileBinding((ConstraintLayout) rootView, composeView, constraint,
          constraintContent, imageUserProfile, binding_includeCardAchievements,
          binding_includeNoDataProfile, linearLayout, progressLoader, swipeProfile, textProfileBio,
          textUserName, toolbarProfile);
    }
    // Converts the ID left by the break into its resource entry name for the exception message,
    // for example the one for swipe_profile if that container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
