/*
 * Binds the item_progress_footer layout, whose ConstraintLayout root holds one ProgressBar.
 * inflate builds the tree, and bind checks for the bar and fails with its resource name if it is
 * absent. The root is exposed twice, through getRoot and through constraintContainer.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class ItemProgressFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object that getRoot returns; it is assigned from the root in bind rather than looked
   * up.
   */
  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final ProgressBar progressLoadMore;

  private ItemProgressFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintContainer, @NonNull ProgressBar progressLoadMore) {
    this.rootView = rootView;
    this.constraintContainer = constraintContainer;
    this.progressLoadMore = progressLoadMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; with attachToParent true the view is added to
    // parent below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_progress_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast happens before the lookup, so a non-ConstraintLayout root fails with
      // ClassCastException rather than with the missing-view error.
      ConstraintLayout constraintContainer = (ConstraintLayout) rootView;

      id = R.id.progress_load_more;
      // This is the only lookup in bind, so progress_load_more is the only id the thrown message
      // can name.
      ProgressBar progressLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadMore == null) {
        break missingId;
      }

      return new ItemProgressFooterBinding((ConstraintLayout) rootView, constraintContainer,
          progressLoadMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
