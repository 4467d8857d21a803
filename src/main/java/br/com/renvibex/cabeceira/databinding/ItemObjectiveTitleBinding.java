/*
 * Binds the item_objective_title layout, a ConstraintLayout root holding a single title TextView.
 * inflate builds the tree and passes it to bind, which needs that one child to be present.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class ItemObjectiveTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child reference; bind fails unless a view with id text_user_objective_title exists
   * under the root.
   */
  @NonNull
  public final TextView textUserObjectiveTitle;

  private ItemObjectiveTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textUserObjectiveTitle) {
    this.rootView = rootView;
    this.textUserObjectiveTitle = textUserObjectiveTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemObjectiveTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML layout params on the root are not applied and the view is
    // left detached; use the three-argument form inside a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemObjectiveTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_objective_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObjectiveTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.text_user_objective_title;
      TextView textUserObjectiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (textUserObjectiveTitle == null) {
        break missingId;
      }

      return new ItemObjectiveTitleBinding((ConstraintLayout) rootView, textUserObjectiveTitle);
    }
    // Reached only after a break; id names the missing child, which here can only be
    // text_user_objective_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
