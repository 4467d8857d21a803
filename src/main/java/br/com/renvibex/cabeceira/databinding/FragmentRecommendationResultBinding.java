/*
 * Binds the recommendation result layout, R.layout.fragment_recommendation_result, to eight typed
 * fields: a button, a constraint Group, a cover ImageView, a progress bar, a ScrollView, author
 * and book TextViews, and a toolbar. inflate creates the views and hands the root to bind, and
 * bind can also wrap a view tree inflated elsewhere. bind searches for each ID in a fixed order.
 * It either builds the instance with all eight views or throws for the first one missing, so no
 * binding is ever partially filled.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class FragmentRecommendationResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonRecommendationToDetail;

  @NonNull
  public final Group groupRecommendationResult;

  @NonNull
  public final ImageView imageRecommendationResultCover;

  @NonNull
  public final ProgressBar progressRecommendationResult;

  @NonNull
  public final ScrollView scrollRecommendation;

  @NonNull
  public final TextView textRecommendationResultAuthor;

  @NonNull
  public final TextView textRecommendationResultBook;

  @NonNull
  public final Toolbar toolbarRecommendationResult;

  private FragmentRecommendationResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonRecommendationToDetail,
      @NonNull Group groupRecommendationResult,
      @NonNull ImageView imageRecommendationResultCover,
      @NonNull ProgressBar progressRecommendationResult,
      @NonNull ScrollView scrollRecommendation,
      @NonNull TextView textRecommendationResultAuthor,
      @NonNull TextView textRecommendationResultBook,
      @NonNull Toolbar toolbarRecommendationResult) {
    this.rootView = rootView;
    this.buttonRecommendationToDetail = buttonRecommendationToDetail;
    this.groupRecommendationResult = groupRecommendationResult;
    this.imageRecommendationResultCover = imageRecommendationResultCover;
    this.progressRecommendationResult = progressRecommendationResult;
    this.scrollRecommendation = scrollRecommendation;
    this.textRecommendationResultAuthor = textRecommendationResultAuthor;
    this.textRecommendationResultBook = textRecommendationResultBook;
    this.toolbarRecommendationResult = toolbarRecommendationResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendationResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so nothing is attached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by the next step and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recommendation_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendationResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to the ID being searched, so the first null lookup breaks out
    // with id naming that view. With eight lookups in order, a missing
    // toolbar_recommendation_result is detected only after the other seven succeed.
    missingId: {
      id = R.id.button_recommendation_to_detail;
      Button buttonRecommendationToDetail = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecommendationToDetail == null) {
        break missingId;
      }

      id = R.id.group_recommendation_result;
      Group groupRecommendationResult = ViewBindings.findChildViewById(rootView, id);
      if (groupRecommendationResult == null) {
        break missingId;
      }

      id = R.id.image_recommendation_result_cover;
      ImageView imageRecommendationResultCover = ViewBindings.findChildViewById(rootView, id);
      if (imageRecommendationResultCover == null) {
        break missingId;
      }

      id = R.id.progress_recommendation_result;
      ProgressBar progressRecommendationResult = ViewBindings.findChildViewById(rootView, id);
      if (progressRecommendationResult == null) {
        break missingId;
      }

      id = R.id.scroll_recommendation;
      ScrollView scrollRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (scrollRecommendation == null) {
        break missingId;
      }

      id = R.id.text_recommendation_result_author;
      TextView textRecommendationResultAuthor = ViewBindings.findChildViewById(rootView, id);
      if (textRecommendationResultAuthor == null) {
        break missingId;
      }

      id = R.id.text_recommendation_result_book;
      TextView textRecommendationResultBook = ViewBindings.findChildViewById(rootView, id);
      if (textRecommendationResultBook == null) {
        break missingId;
      }

      id = R.id.toolbar_recommendation_result;
      Toolbar toolbarRecommendationResult = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRecommendationResult == null) {
        break missingId;
      }

      // All eight views were found. The cast requires the root passed to bind to be a
      // ConstraintLayout; otherwise it throws ClassCastException.
      return new FragmentRecommendationResultBinding((ConstraintLayout) rootView,
          buttonRecommendationToDetail, groupRecommendationResult,
          imageRecommendationResultCover, progressRecommendationResult, scrollRecommendation,
          textRecommendationResultAuthor, textRecommendationResultBook,
          toolbarRecommendationResult);
    }
    // Only reached via a break. getResourceName gives the entry name for id, for example the one
    // for image_recommendation_result_cover when that view is absent, and the NullPointerException
    // carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
