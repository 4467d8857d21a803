/*
 * Binds the activity_main layout, exposing an AHBottomNavigation bar, a plain View and a
 * NonSwipeableViewPager found under the root ConstraintLayout. The inflate overloads create the
 * tree and call bind. bind builds the holder only when all three ids resolve and otherwise throws,
 * naming the first one that did not.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;
import br.com.renvibex.cabeceira.customView.NonSwipeableViewPager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AHBottomNavigation bottomNavigation;

  /**
   * Typed only as View, so any widget class carrying R.id.view satisfies the lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final NonSwipeableViewPager viewPagerScreens;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AHBottomNavigation bottomNavigation, @NonNull View view,
      @NonNull NonSwipeableViewPager viewPagerScreens) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.view = view;
    this.viewPagerScreens = viewPagerScreens;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here, so the returned view is always the layout root; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Checks run bottom_navigation, view, view_pager_screens; a missing bottom_navigation is
    // reported even if the others are also absent.
    missingId: {
      id = R.id.bottom_navigation;
      AHBottomNavigation bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_pager_screens;
      NonSwipeableViewPager viewPagerScreens = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerScreens == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigation, view,
          viewPagerScreens);
    }
    // Reached only through a break, with id naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
