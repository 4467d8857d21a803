/*
 * Binds the tutorial_item layout's views to typed fields so callers can reach them without
 * repeated lookups. Callers get an instance by inflating the layout through either inflate
 * overload, or by passing an already inflated root to bind. Both routes end in bind, which
 * resolves every required child and throws as soon as one is absent. The private constructor only
 * stores the resolved views, so an instance never holds a missing view.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class TutorialItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTutorial;

  /**
   * Same object as rootView, because bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout constraintTutorialRoot;

  @NonNull
  public final Group groupTutorialSteps;

  @NonNull
  public final Group groupWelcome;

  @NonNull
  public final ImageView imageTutorial;

  @NonNull
  public final ImageView imageWelcome;

  @NonNull
  public final TextView textTutorialDescription;

  @NonNull
  public final TextView textTutorialPageTitle;

  @NonNull
  public final TextView textWelcomeDescription;

  @NonNull
  public final TextView textWelcomeTitle;

  private TutorialItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTutorial,
      @NonNull ConstraintLayout constraintTutorialRoot, @NonNull Group groupTutorialSteps,
      @NonNull Group groupWelcome, @NonNull ImageView imageTutorial,
      @NonNull ImageView imageWelcome, @NonNull TextView textTutorialDescription,
      @NonNull TextView textTutorialPageTitle, @NonNull TextView textWelcomeDescription,
      @NonNull TextView textWelcomeTitle) {
    this.rootView = rootView;
    this.constraintTutorial = constraintTutorial;
    this.constraintTutorialRoot = constraintTutorialRoot;
    this.groupTutorialSteps = groupTutorialSteps;
    this.groupWelcome = groupWelcome;
    this.imageTutorial = imageTutorial;
    this.imageWelcome = imageWelcome;
    this.textTutorialDescription = textTutorialDescription;
    this.textTutorialPageTitle = textTutorialPageTitle;
    this.textWelcomeDescription = textWelcomeDescription;
    this.textWelcomeTitle = textWelcomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, still given layout params
    // from parent, so bind receives that root; when attachToParent is true, parent must be
    // non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.tutorial_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first view not found; lookups run in this fixed order and stop at the first miss.
    missingId: {
      id = R.id.constraint_tutorial;
      ConstraintLayout constraintTutorial = ViewBindings.findChildViewById(rootView, id);
      if (constraintTutorial == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root that is not a ConstraintLayout fails here with
      // ClassCastException instead of the missing-view error.
      ConstraintLayout constraintTutorialRoot = (ConstraintLayout) rootView;

      id = R.id.group_tutorial_steps;
      Group groupTutorialSteps = ViewBindings.findChildViewById(rootView, id);
      if (groupTutorialSteps == null) {
        break missingId;
      }

      id = R.id.group_welcome;
      Group groupWelcome = ViewBindings.findChildViewById(rootView, id);
      if (groupWelcome == null) {
        break missingId;
      }

      id = R.id.image_tutorial;
      ImageView imageTutorial = ViewBindings.findChildViewById(rootView, id);
      if (imageTutorial == null) {
        break missingId;
      }

      id = R.id.image_welcome;
      ImageView imageWelcome = ViewBindings.findChildViewById(rootView, id);
      if (imageWelcome == null) {
        break missingId;
      }

      id = R.id.text_tutorial_description;
      TextView textTutorialDescription = ViewBindings.findChildViewById(rootView, id);
      if (textTutorialDescription == null) {
        break missingId;
      }

      id = R.id.text_tutorial_page_title;
      TextView textTutorialPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTutorialPageTitle == null) {
        break missingId;
      }

      id = R.id.text_welcome_description;
      TextView textWelcomeDescription = ViewBindings.findChildViewById(rootView, id);
      if (textWelcomeDescription == null) {
        break missingId;
      }

      id = R.id.text_welcome_title;
      TextView textWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textWelcomeTitle == null) {
        break missingId;
      }

      return new TutorialItemBinding((ConstraintLayout) rootView, constraintTutorial,
          constraintTutorialRoot, groupTutorialSteps, groupWelcome, imageTutorial, imageWelcome,
          textTutorialDescription, textTutorialPageTitle, textWelcomeDescription, textWelcomeTitle);
    }
    // For example, if group_welcome is absent, id still holds R.id.group_welcome and the message
    // ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
