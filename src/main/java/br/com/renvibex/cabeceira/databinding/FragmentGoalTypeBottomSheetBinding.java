/*
 * Binds a bottom-sheet layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_goal_type_bottom_sheet and hands its root to bind. bind looks up the divider
 * and both text views by ID and stores them with the root. bind can also be called directly on a
 * view inflated elsewhere. Either way, every field is non-null once construction succeeds, because
 * any missing view makes bind throw instead of returning.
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

import com.google.android.material.divider.MaterialDivider;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class FragmentGoalTypeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider materialDivider;

  @NonNull
  public final TextView textGoalTypeBooks;

  @NonNull
  public final TextView textGoalTypePages;

  private FragmentGoalTypeBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider materialDivider, @NonNull TextView textGoalTypeBooks,
      @NonNull TextView textGoalTypePages) {
    this.rootView = rootView;
    this.materialDivider = materialDivider;
    this.textGoalTypeBooks = textGoalTypeBooks;
    this.textGoalTypePages = textGoalTypePages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be derived. Attaching is done separately
    // below, so attachToParent set to true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.fragment_goal_type_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalTypeBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its lookup so that, on a break, id still holds the view that was
    // not found. For example, if text_goal_type_books is absent, the exception names that entry
    // and text_goal_type_pages is never checked.
    missingId: {
      id = R.id.materialDivider;
      MaterialDivider materialDivider = ViewBindings.findChildViewById(rootView, id);
      if (materialDivider == null) {
        break missingId;
      }

      id = R.id.text_goal_type_books;
      TextView textGoalTypeBooks = ViewBindings.findChildViewById(rootView, id);
      if (textGoalTypeBooks == null) {
        break missingId;
      }

      id = R.id.text_goal_type_pages;
      TextView textGoalTypePages = ViewBindings.findChildViewById(rootView, id);
      if (textGoalTypePages == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentGoalTypeBottomSheetBinding((ConstraintLayout) rootView, materialDivider,
          textGoalTypeBooks, textGoalTypePages);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
