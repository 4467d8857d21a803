/*
 * Binds title_recommendation, a ConstraintLayout root holding one required text view. inflate
 * inflates the layout and calls bind. bind returns a binding wrapping the root and
 * text_recommendation_title, or throws a NullPointerException with that id's resource name when
 * the view is absent.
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

public final class TitleRecommendationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textRecommendationTitle;

  private TitleRecommendationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textRecommendationTitle) {
    this.rootView = rootView;
    this.textRecommendationTitle = textRecommendationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attaching, when asked,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.title_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleRecommendationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_recommendation_title;
      TextView textRecommendationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRecommendationTitle == null) {
        break missingId;
      }

      // rootView is cast unchecked, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new TitleRecommendationBinding((ConstraintLayout) rootView, textRecommendationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
