/*
 * Wraps the archived goals layout in typed view references: a toolbar, a recycler, a progress bar,
 * a no-data container and a nested binding for an included no-data layout. inflate loads the
 * layout and delegates to bind, which resolves every child by id and fails fast with the resource
 * name of the first one missing. Unlike layouts whose root doubles as a field, here every field
 * other than rootView comes from a lookup.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class ActivityArchivedGoalsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintNoData;

  /**
   * Binding for the included no-data layout; its own views are reached through this object rather
   * than as fields of this class.
   */
  @NonNull
  public final NoDataLayoutBinding includeNoData;

  @NonNull
  public final ProgressBar progressArchive;

  @NonNull
  public final RecyclerView rvArchived;

  @NonNull
  public final Toolbar toolbarArchived;

  private ActivityArchivedGoalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintNoData, @NonNull NoDataLayoutBinding includeNoData,
      @NonNull ProgressBar progressArchive, @NonNull RecyclerView rvArchived,
      @NonNull Toolbar toolbarArchived) {
    this.rootView = rootView;
    this.constraintNoData = constraintNoData;
    this.includeNoData = includeNoData;
    this.progressArchive = progressArchive;
    this.rvArchived = rvArchived;
    this.toolbarArchived = toolbarArchived;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArchivedGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchivedGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root for bind; the optional attach afterwards calls
    // addView on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_archived_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArchivedGoalsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.constraint_no_data;
      ConstraintLayout constraintNoData = ViewBindings.findChildViewById(rootView, id);
      if (constraintNoData == null) {
        break missingId;
      }

      id = R.id.include_no_data;
      // Looked up as a plain View because the include's root is handed on to
      // NoDataLayoutBinding.bind to resolve its inner views.
      View includeNoData = ViewBindings.findChildViewById(rootView, id);
      if (includeNoData == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, before the progress bar, recycler and toolbar
      // lookups run.
      NoDataLayoutBinding binding_includeNoData = NoDataLayoutBinding.bind(includeNoData);

      id = R.id.progress_archive;
      ProgressBar progressArchive = ViewBindings.findChildViewById(rootView, id);
      if (progressArchive == null) {
        break missingId;
      }

      id = R.id.rv_archived;
      RecyclerView rvArchived = ViewBindings.findChildViewById(rootView, id);
      if (rvArchived == null) {
        break missingId;
      }

      id = R.id.toolbar_archived;
      Toolbar toolbarArchived = ViewBindings.findChildViewById(rootView, id);
      if (toolbarArchived == null) {
        break missingId;
      }

      return new ActivityArchivedGoalsBinding((ConstraintLayout) rootView, constraintNoData,
          binding_includeNoData, progressArchive, rvArchived, toolbarArchived);
    }
    // The message carries the resolved resource name, so a missing toolbar_archived ends the
    // message with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
