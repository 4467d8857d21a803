/*
 * Gives typed access to the item_calculator_onboarding layout: its ConstraintLayout root plus four
 * children, namely an inner container, an image and two texts. inflate creates the tree from the
 * layout resource, optionally adds it to a parent, and hands the root to bind. bind casts the root
 * and looks up the children by id in a fixed order. It returns a binding only when all four are
 * found and otherwise throws a NullPointerException naming the first missing id.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class ItemCalculatorOnboardingBinding implements ViewBinding {
  /**
   * Returned by getRoot to satisfy ViewBinding; bind stores the same object in
   * constraintCalculatorOnboardingRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintCalculatorOnboardingRoot;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final ImageView imageCalculatorOnboarding;

  @NonNull
  public final TextView textOnboardingDescription;

  @NonNull
  public final TextView textOnboardingTitle;

  private ItemCalculatorOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCalculatorOnboardingRoot,
      @NonNull ConstraintLayout constraintContainer,
      @NonNull ImageView imageCalculatorOnboarding, @NonNull TextView textOnboardingDescription,
      @NonNull TextView textOnboardingTitle) {
    this.rootView = rootView;
    this.constraintCalculatorOnboardingRoot = constraintCalculatorOnboardingRoot;
    this.constraintContainer = constraintContainer;
    this.imageCalculatorOnboarding = imageCalculatorOnboarding;
    this.textOnboardingDescription = textOnboardingDescription;
    this.textOnboardingTitle = textOnboardingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalculatorOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalculatorOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only to derive layout params. The explicit addView below is the
    // single place the view is attached, and it requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_calculator_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalculatorOnboardingBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // Casting first means a root of the wrong type fails with ClassCastException before any
      // child lookup runs.
      ConstraintLayout constraintCalculatorOnboardingRoot = (ConstraintLayout) rootView;

      // Lookups run in this order and stop at the first null. For example, if the description text
      // is absent, the container and image have already been found, the title is never searched,
      // and the exception names text_onboarding_description.
      id = R.id.constraint_container;
      ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = R.id.image_calculator_onboarding;
      ImageView imageCalculatorOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (imageCalculatorOnboarding == null) {
        break missingId;
      }

      id = R.id.text_onboarding_description;
      TextView textOnboardingDescription = ViewBindings.findChildViewById(rootView, id);
      if (textOnboardingDescription == null) {
        break missingId;
      }

      id = R.id.text_onboarding_title;
      TextView textOnboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textOnboardingTitle == null) {
        break missingId;
      }

      return new ItemCalculatorOnboardingBinding((ConstraintLayout) rootView,
          constraintCalculatorOnboardingRoot, constraintContainer, imageCalculatorOnboarding,
          textOnboardingDescription, textOnboardingTitle);
    }
    // getResourceName turns the int id into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
