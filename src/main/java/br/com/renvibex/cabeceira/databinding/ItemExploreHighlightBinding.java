/*
 * Wraps the explore highlight layout: a title and description, an action button, a single image,
 * and a ViewPager2 with a WormDotsIndicator. inflate builds the tree and passes it to bind. bind
 * finds each child in a fixed order, then either returns an instance holding them or throws naming
 * the first id not found.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import br.com.renvibex.cabeceira.R;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * Instances come only from bind, so all six public views are non-null and fixed for the object's
 * lifetime.
 */
public final class ItemExploreHighlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  /**
   * A view from the third-party dots indicator library. Like every other child, it must be present
   * or bind throws.
   */
  @NonNull
  public final WormDotsIndicator indicators;

  /**
   * ivSingleImage and viewPager2 are both required at once. Whether one is hidden in favour of the
   * other is left to the caller.
   */
  @NonNull
  public final ImageView ivSingleImage;

  @NonNull
  public final TextView tvSectionDescription;

  @NonNull
  public final TextView tvSectionTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  private ItemExploreHighlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull WormDotsIndicator indicators,
      @NonNull ImageView ivSingleImage, @NonNull TextView tvSectionDescription,
      @NonNull TextView tvSectionTitle, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.indicators = indicators;
    this.ivSingleImage = ivSingleImage;
    this.tvSectionDescription = tvSectionDescription;
    this.tvSectionTitle = tvSectionTitle;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the parent only provides layout params. A true attachToParent then calls
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_explore_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreHighlightBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error with its id.
    int id;
    // Each id is stored before its lookup, so a null result leaves id naming the missing view for
    // the code after the block. Missing btn_action stops at the first step, and the remaining
    // lookups never run.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.indicators;
      WormDotsIndicator indicators = ViewBindings.findChildViewById(rootView, id);
      if (indicators == null) {
        break missingId;
      }

      id = R.id.iv_single_image;
      ImageView ivSingleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleImage == null) {
        break missingId;
      }

      id = R.id.tv_section_description;
      TextView tvSectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionDescription == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root is cast only at construction, so a non-ConstraintLayout root fails after all
      // lookups pass.
      return new ItemExploreHighlightBinding((ConstraintLayout) rootView, btnAction, indicators,
          ivSingleImage, tvSectionDescription, tvSectionTitle, viewPager2);
    }
    // The thrown message ends with the failing view's resource name, such as …:id/viewPager2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
