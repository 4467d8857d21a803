/*
 * Holds typed references to the views of the activity_challenge_detail layout. Those views include
 * the toolbar, the dropdown area, a content group, a progress bar and a list, plus a nested
 * binding for an included bottom-sheet layout. The inflate overloads inflate the layout and then
 * delegate to bind. bind reuses the root as one field, looks up the other views in a fixed order
 * and wraps the included view in its own binding type. When a required view is missing, bind
 * throws an exception that names it, and no instance is built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

/** View binding for the activity_challenge_detail layout. */
public final class ActivityChallengeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root returned by getRoot. It is obtained by a cast, not by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout constraintChallengeDetailRoot;

  @NonNull
  public final ConstraintLayout constraintDropdown;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Group groupContent;

  /**
   * This field holds a binding object, not a view. It is built from the included layout's root, so
   * the bottom sheet's own views are reached through it.
   */
  @NonNull
  public final BottomSheetSeasonsSelectionBinding includeBottomSheet;

  @NonNull
  public final ImageView ivDropdown;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ProgressBar pbChallengeDetail;

  @NonNull
  public final RecyclerView recyclerChallengeDetail;

  @NonNull
  public final Toolbar toolbarChallengeDetail;

  @NonNull
  public final TextView tvSelectSeasons;

  @NonNull
  public final TextView tvToolbarTitle;

  private ActivityChallengeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintChallengeDetailRoot,
      @NonNull ConstraintLayout constraintDropdown, @NonNull ConstraintLayout constraintLayout,
      @NonNull Group groupContent, @NonNull BottomSheetSeasonsSelectionBinding includeBottomSheet,
      @NonNull ImageView ivDropdown, @NonNull LinearLayout linearLayout2,
      @NonNull ProgressBar pbChallengeDetail, @NonNull RecyclerView recyclerChallengeDetail,
      @NonNull Toolbar toolbarChallengeDetail, @NonNull TextView tvSelectSeasons,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.constraintChallengeDetailRoot = constraintChallengeDetailRoot;
    this.constraintDropdown = constraintDropdown;
    this.constraintLayout = constraintLayout;
    this.groupContent = groupContent;
    this.includeBottomSheet = includeBottomSheet;
    this.ivDropdown = ivDropdown;
    this.linearLayout2 = linearLayout2;
    this.pbChallengeDetail = pbChallengeDetail;
    this.recyclerChallengeDetail = recyclerChallengeDetail;
    this.toolbarChallengeDetail = toolbarChallengeDetail;
    this.tvSelectSeasons = tvSelectSeasons;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and the root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment is done separately so that bind
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_challenge_detail, parent, false);
    // Passing true with a null parent is not supported, because addView is called on the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengeDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first and does not sit behind a null check. If the root is not a
      // ConstraintLayout, the call fails with a cast error before any child lookup runs.
      ConstraintLayout constraintChallengeDetailRoot = (ConstraintLayout) rootView;

      // Each later lookup runs only if every earlier one succeeded. A failure leaves id set to the
      // view that was not found.
      id = R.id.constraint_dropdown;
      ConstraintLayout constraintDropdown = ViewBindings.findChildViewById(rootView, id);
      if (constraintDropdown == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.group_content;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      // The included layout is first found as a plain View under the include's ID, and its
      // presence is checked like any other child.
      id = R.id.include_bottom_sheet;
      View includeBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (includeBottomSheet == null) {
        break missingId;
      }
      // The nested binding is created only after the include has been found. Its own lookups start
      // from the included view rather than from this layout's root.
      BottomSheetSeasonsSelectionBinding binding_includeBottomSheet = BottomSheetSeasonsSelectionBinding.bind(includeBottomSheet);

      id = R.id.iv_dropdown;
      ImageView ivDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdown == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.pb_challenge_detail;
      ProgressBar pbChallengeDetail = ViewBindings.findChildViewById(rootView, id);
      if (pbChallengeDetail == null) {
        break missingId;
      }

      id = R.id.recycler_challenge_detail;
      RecyclerView recyclerChallengeDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChallengeDetail == null) {
        break missingId;
      }

      id = R.id.toolbar_challenge_detail;
      Toolbar toolbarChallengeDetail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChallengeDetail == null) {
        break missingId;
      }

      id = R.id.tv_select_seasons;
      TextView tvSelectSeasons = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSeasons == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root is cast again for the private root field. This succeeds whenever the earlier cast
      // succeeded, since both casts apply to the same object.
      return new ActivityChallengeDetailBinding((ConstraintLayout) rootView,
          constraintChallengeDetailRoot, constraintDropdown, constraintLayout, groupContent,
          binding_includeBottomSheet, ivDropdown, linearLayout2, pbChallengeDetail,
          recyclerChallengeDetail, toolbarChallengeDetail, tvSelectSeasons, tvToolbarTitle);
    }
    // This point is reached only through a break. id then names the first view that was not found,
    // which can be the include itself but not anything inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
