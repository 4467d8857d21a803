/*
 * Binds the item_goal_detail_header layout: a title, a subtitle, and a button container that holds
 * an included button sub-layout. bind resolves these four ids in order under the root. It wraps
 * the included view with AtomGoalCardButtonBinding.bind, so callers reach the button's own views
 * through includeButton. Any missing id stops bind with a NullPointerException naming that id.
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

public final class ItemGoalDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintButton;

  /**
   * Holds the sub-binding for the included view, not the included view itself.
   */
  @NonNull
  public final AtomGoalCardButtonBinding includeButton;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ItemGoalDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintButton,
      @NonNull AtomGoalCardButtonBinding includeButton, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintButton = constraintButton;
    this.includeButton = includeButton;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoalDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller must place getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoalDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value equal to the layout root; the
    // optional addView below then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goal_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoalDetailHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before every lookup, so after a break it still holds the id that failed. For
    // example, with constraint_button present but include_button missing, the message names
    // include_button.
    missingId: {
      id = R.id.constraint_button;
      ConstraintLayout constraintButton = ViewBindings.findChildViewById(rootView, id);
      if (constraintButton == null) {
        break missingId;
      }

      id = R.id.include_button;
      View includeButton = ViewBindings.findChildViewById(rootView, id);
      if (includeButton == null) {
        break missingId;
      }
      // Runs only once the included view is known to exist, so the sub-binding never receives
      // null.
      AtomGoalCardButtonBinding binding_includeButton = AtomGoalCardButtonBinding.bind(includeButton);

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemGoalDetailHeaderBinding((ConstraintLayout) rootView, constraintButton,
          binding_includeButton, tvSubtitle, tvTitle);
    }
    // getResourceName converts the failing int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
