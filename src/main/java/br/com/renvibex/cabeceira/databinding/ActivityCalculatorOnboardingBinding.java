/*
 * Holds typed references to the two buttons, the dots indicator and the pager of the
 * activity_calculator_onboarding layout, plus the root itself. The two inflate overloads inflate
 * the layout and pass its root to bind. bind can also be called directly with a root that is
 * already inflated. bind checks each child in a fixed order and builds the object only when all of
 * them are found.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import br.com.renvibex.cabeceira.R;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/** View binding for the activity_calculator_onboarding layout. */
public final class ActivityCalculatorOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonFinishOnboarding;

  @NonNull
  public final Button buttonSkip;

  /**
   * This field refers to the same object as the root returned by getRoot, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout constraintCalculatorOnboardingRoot;

  @NonNull
  public final WormDotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager2 viewPagerOnboarding;

  private ActivityCalculatorOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonFinishOnboarding, @NonNull Button buttonSkip,
      @NonNull ConstraintLayout constraintCalculatorOnboardingRoot,
      @NonNull WormDotsIndicator dotsIndicator, @NonNull ViewPager2 viewPagerOnboarding) {
    this.rootView = rootView;
    this.buttonFinishOnboarding = buttonFinishOnboarding;
    this.buttonSkip = buttonSkip;
    this.constraintCalculatorOnboardingRoot = constraintCalculatorOnboardingRoot;
    this.dotsIndicator = dotsIndicator;
    this.viewPagerOnboarding = viewPagerOnboarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalculatorOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalculatorOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the value handed to bind is always the layout's own root.
    // When attachToParent is true, the parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_calculator_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalculatorOnboardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in this order and stop at the first one that is missing. Later views are
      // never searched for, and the failure message names only that first missing view.
      id = R.id.button_finish_onboarding;
      Button buttonFinishOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (buttonFinishOnboarding == null) {
        break missingId;
      }

      id = R.id.button_skip;
      Button buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast and reused as the field. Because of this, the
      // root field can never be reported as missing. The cast fails if the root view is not a
      // ConstraintLayout.
      ConstraintLayout constraintCalculatorOnboardingRoot = (ConstraintLayout) rootView;

      id = R.id.dots_indicator;
      WormDotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager_onboarding;
      ViewPager2 viewPagerOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerOnboarding == null) {
        break missingId;
      }

      return new ActivityCalculatorOnboardingBinding((ConstraintLayout) rootView,
          buttonFinishOnboarding, buttonSkip, constraintCalculatorOnboardingRoot, dotsIndicator,
          viewPagerOnboarding);
    }
    // At this point id still holds the ID of the lookup that failed. getResourceName turns it into
    // the package-qualified name that appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
