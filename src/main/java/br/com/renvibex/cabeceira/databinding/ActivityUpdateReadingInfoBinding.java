/*
 * Gives typed access to the toolbar and RecyclerView of the activity_update_reading_info layout,
 * whose root is a ConstraintLayout. inflate inflates the layout and passes the root to bind, and
 * bind finds both children by id and throws with the name of the first one absent.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class ActivityUpdateReadingInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind gets it by casting the root and not by a lookup.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final RecyclerView recyclerUpdateReadingInfo;

  @NonNull
  public final Toolbar toolbarUpdateReadingInfo;

  private ActivityUpdateReadingInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot,
      @NonNull RecyclerView recyclerUpdateReadingInfo,
      @NonNull Toolbar toolbarUpdateReadingInfo) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.recyclerUpdateReadingInfo = recyclerUpdateReadingInfo;
    this.toolbarUpdateReadingInfo = toolbarUpdateReadingInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateReadingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateReadingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and added by hand when requested, so bind receives the layout
    // root; attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_update_reading_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateReadingInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before any missing-id check.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.recycler_update_reading_info;
      RecyclerView recyclerUpdateReadingInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUpdateReadingInfo == null) {
        break missingId;
      }

      id = R.id.toolbar_update_reading_info;
      Toolbar toolbarUpdateReadingInfo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUpdateReadingInfo == null) {
        break missingId;
      }

      return new ActivityUpdateReadingInfoBinding((ConstraintLayout) rootView, constraintRoot,
          recyclerUpdateReadingInfo, toolbarUpdateReadingInfo);
    }
    // id still holds the last id searched, which is the missing one, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
