/*
 * Holds typed references to the views of the notification screen layout, so callers look up each
 * view only once. Either inflate method builds the layout and hands its root to bind. Bind looks
 * up fourteen views by id in a fixed order and passes them, with the root, to the private
 * constructor. If any id is absent, bind stops at the first one and throws a NullPointerException
 * naming it, so a returned binding has every field set. The included no-data section is exposed as
 * its own nested binding rather than as a raw view.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ActivityNotificationBinding implements ViewBinding {
  /**
   * Top view of the layout, reachable from outside only through getRoot; every other field points
   * at a view beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout constraintDailyReminder;

  @NonNull
  public final ConstraintLayout constraintNotifications;

  @NonNull
  public final CoordinatorLayout coordinatorNotification;

  /**
   * Wraps the included section's root view; the section's inner views are reached through this
   * nested binding, not through fields here.
   */
  @NonNull
  public final NoDataLayoutBinding includeNoData;

  @NonNull
  public final LinearLayout linearBackButton;

  @NonNull
  public final LinearLayout linearNoData;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final RecyclerView recyclerNotification;

  @NonNull
  public final SwipeRefreshLayout swipeNotifications;

  @NonNull
  public final SwitchMaterial switchDailyRemember;

  @NonNull
  public final TextView textDailyRemember;

  @NonNull
  public final TextView textView3;

  private ActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConstraintLayout constraintDailyReminder,
      @NonNull ConstraintLayout constraintNotifications,
      @NonNull CoordinatorLayout coordinatorNotification,
      @NonNull NoDataLayoutBinding includeNoData, @NonNull LinearLayout linearBackButton,
      @NonNull LinearLayout linearNoData, @NonNull ProgressBar progressLoader,
      @NonNull RecyclerView recyclerNotification, @NonNull SwipeRefreshLayout swipeNotifications,
      @NonNull SwitchMaterial switchDailyRemember, @NonNull TextView textDailyRemember,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.constraintDailyReminder = constraintDailyReminder;
    this.constraintNotifications = constraintNotifications;
    this.coordinatorNotification = coordinatorNotification;
    this.includeNoData = includeNoData;
    this.linearBackButton = linearBackButton;
    this.linearNoData = linearNoData;
    this.progressLoader = progressLoader;
    this.recyclerNotification = recyclerNotification;
    this.swipeNotifications = swipeNotifications;
    this.switchDailyRemember = switchDailyRemember;
    this.textDailyRemember = textDailyRemember;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout parameters from a container;
    // use the three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent in while attaching false lets the inflater build layout parameters suited to
    // parent without adding the view yet.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional add, so a missing id still throws even though the view may
    // already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Views are checked in declaration order, so only the first absent one is reported and the
    // ones after it are never looked up.
    missingId: {
      id = R.id.app_bar_layout;
      // The lookup result is assigned straight to the declared type, so a widget of another type
      // under this id fails with ClassCastException rather than returning null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.constraint_daily_reminder;
      ConstraintLayout constraintDailyReminder = ViewBindings.findChildViewById(rootView, id);
      if (constraintDailyReminder == null) {
        break missingId;
      }

      id = R.id.constraint_notifications;
      ConstraintLayout constraintNotifications = ViewBindings.findChildViewById(rootView, id);
      if (constraintNotifications == null) {
        break missingId;
      }

      id = R.id.coordinator_notification;
      CoordinatorLayout coordinatorNotification = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorNotification == null) {
        break missingId;
      }

      id = R.id.include_no_data;
      View includeNoData = ViewBindings.findChildViewById(rootView, id);
      if (includeNoData == null) {
        break missingId;
      }
      // The nested binding is built only after its root was found, so NoDataLayoutBinding.bind
      // never receives null here.
      NoDataLayoutBinding binding_includeNoData = NoDataLayoutBinding.bind(includeNoData);

      id = R.id.linear_back_button;
      LinearLayout linearBackButton = ViewBindings.findChildViewById(rootView, id);
      if (linearBackButton == null) {
        break missingId;
      }

      id = R.id.linear_no_data;
      LinearLayout linearNoData = ViewBindings.findChildViewById(rootView, id);
      if (linearNoData == null) {
        break missingId;
      }

      id = R.id.progress_loader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.recycler_notification;
      RecyclerView recyclerNotification = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNotification == null) {
        break missingId;
      }

      id = R.id.swipe_notifications;
      SwipeRefreshLayout swipeNotifications = ViewBindings.findChildViewById(rootView, id);
      if (swipeNotifications == null) {
        break missingId;
      }

      id = R.id.switch_daily_remember;
      SwitchMaterial switchDailyRemember = ViewBindings.findChildViewById(rootView, id);
      if (switchDailyRemember == null) {
        break missingId;
      }

      id = R.id.text_daily_remember;
      TextView textDailyRemember = ViewBindings.findChildViewById(rootView, id);
      if (textDailyRemember == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top view is another type fails
      // here with ClassCastException even when every id was found.
      return new ActivityNotificationBinding((ConstraintLayout) rootView, appBarLayout,
          collapsingToolbar, constraintDailyReminder, constraintNotifications,
          coordinatorNotification, binding_includeNoData, linearBackButton, linearNoData,
          progressLoader, recyclerNotification, swipeNotifications, switchDailyRemember,
          textDailyRemember, textView3);
    }
    // Reached only through a break, with id holding the absent view's resource id. For example, if
    // recycler_notification is missing, the nine lookups before it succeed and the message ends
    // with a name in package:id/recycler_notification form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
