/*
 * Holds typed references to the views of R.layout.fragment_recommendation: a continue button, a
 * NestedScrollView, a progress bar, a RecyclerView, a title TextView and a toolbar. inflate
 * creates the view tree and hands its root to bind. bind resolves the six views by ID under the
 * root and passes them, with the root, to the private constructor. Because bind throws on the
 * first missing ID, an existing instance always has every field set.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class FragmentRecommendationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonRecommendationContinue;

  /**
   * Found through R.id.nested_scrool_recomendation, so the layout must use that exact ID for bind
   * to succeed.
   */
  @NonNull
  public final NestedScrollView nestedScroolRecomendation;

  @NonNull
  public final ProgressBar progressRecommendation;

  @NonNull
  public final RecyclerView recyclerRecommendation;

  @NonNull
  public final TextView textRecommendationTitle;

  @NonNull
  public final Toolbar toolbarRecommendation;

  private FragmentRecommendationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonRecommendationContinue,
      @NonNull NestedScrollView nestedScroolRecomendation,
      @NonNull ProgressBar progressRecommendation, @NonNull RecyclerView recyclerRecommendation,
      @NonNull TextView textRecommendationTitle, @NonNull Toolbar toolbarRecommendation) {
    this.rootView = rootView;
    this.buttonRecommendationContinue = buttonRecommendationContinue;
    this.nestedScroolRecomendation = nestedScroolRecomendation;
    this.progressRecommendation = progressRecommendation;
    this.recyclerRecommendation = recyclerRecommendation;
    this.textRecommendationTitle = textRecommendationTitle;
    this.toolbarRecommendation = toolbarRecommendation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container, so the root is left detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to the inflater. The root is attached manually below, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block collects views one at a time, and any null lookup breaks out with id still
    // set to the ID just searched. For example, a layout without recycler_recommendation breaks at
    // that step, leaving text_recommendation_title and toolbar_recommendation unchecked.
    missingId: {
      id = R.id.button_recommendation_continue;
      Button buttonRecommendationContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecommendationContinue == null) {
        break missingId;
      }

      id = R.id.nested_scrool_recomendation;
      NestedScrollView nestedScroolRecomendation = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroolRecomendation == null) {
        break missingId;
      }

      id = R.id.progress_recommendation;
      ProgressBar progressRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (progressRecommendation == null) {
        break missingId;
      }

      id = R.id.recycler_recommendation;
      RecyclerView recyclerRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecommendation == null) {
        break missingId;
      }

      id = R.id.text_recommendation_title;
      TextView textRecommendationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRecommendationTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_recommendation;
      Toolbar toolbarRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRecommendation == null) {
        break missingId;
      }

      // Reached only if all six lookups succeeded; the root must be a ConstraintLayout for the
      // cast to pass.
      return new FragmentRecommendationBinding((ConstraintLayout) rootView,
          buttonRecommendationContinue, nestedScroolRecomendation, progressRecommendation,
          recyclerRecommendation, textRecommendationTitle, toolbarRecommendation);
    }
    // Turns the leftover id into its resource name so the NullPointerException message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
