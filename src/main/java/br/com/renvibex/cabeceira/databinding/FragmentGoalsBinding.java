/*
 * Gives typed access to the goals screen layout. inflate creates the R.layout.fragment_goals tree
 * and passes its root to bind, which finds the extended FAB, the constraint Group, the progress
 * bar, the RecyclerView and the toolbar, and keeps them alongside the root. A caller that inflated
 * the view itself can call bind directly. Construction only succeeds when all five views are
 * present under a ConstraintLayout root, so callers can use every field without null checks.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FragmentGoalsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fabMetrics;

  @NonNull
  public final Group groupContent;

  @NonNull
  public final ProgressBar progressBarGoals;

  @NonNull
  public final RecyclerView recyclerMetrics;

  @NonNull
  public final Toolbar toolbarGoalFragment;

  private FragmentGoalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton fabMetrics, @NonNull Group groupContent,
      @NonNull ProgressBar progressBarGoals, @NonNull RecyclerView recyclerMetrics,
      @NonNull Toolbar toolbarGoalFragment) {
    this.rootView = rootView;
    this.fabMetrics = fabMetrics;
    this.groupContent = groupContent;
    this.progressBarGoals = progressBarGoals;
    this.recyclerMetrics = recyclerMetrics;
    this.toolbarGoalFragment = toolbarGoalFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers with no container: the root is created without parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation rather than by the inflater, which is why parent
    // must not be null when the flag is true.
    View root = inflater.inflate(R.layout.fragment_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and stop at the first failure. id is left pointing at the
    // failing view so the code after the block can report it. For example, a layout lacking
    // group_content breaks out with id equal to R.id.group_content, and progress_bar_goals onward
    // are not searched.
    missingId: {
      id = R.id.fab_metrics;
      ExtendedFloatingActionButton fabMetrics = ViewBindings.findChildViewById(rootView, id);
      if (fabMetrics == null) {
        break missingId;
      }

      id = R.id.group_content;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.progress_bar_goals;
      ProgressBar progressBarGoals = ViewBindings.findChildViewById(rootView, id);
      if (progressBarGoals == null) {
        break missingId;
      }

      id = R.id.recycler_metrics;
      RecyclerView recyclerMetrics = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMetrics == null) {
        break missingId;
      }

      id = R.id.toolbar_goal_fragment;
      Toolbar toolbarGoalFragment = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGoalFragment == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new FragmentGoalsBinding((ConstraintLayout) rootView, fabMetrics, groupContent,
          progressBarGoals, recyclerMetrics, toolbarGoalFragment);
    }
    // Runs only after a break. The resource entry name makes the NullPointerException message
    // identify which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
