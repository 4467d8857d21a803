/*
 * Gives typed access to the views of the fragment_chronometer layout, whose root is a
 * ConstraintLayout. The inflate methods create the tree and hand it to bind, which can also be
 * called on an existing tree. bind finds seven children by id in a fixed order and throws on the
 * first one missing; otherwise it passes them all to the private constructor.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FragmentChronometerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonChronometerFinishReading;

    /**
     * Declared as TextView, so only TextView methods are available through this field, whatever
     * TextView subclass the layout places under this id.
     */
    @NonNull
    public final TextView buttonChronometerReset;

    @NonNull
    public final Chronometer chronometerGoal;

    /**
     * The Material ExtendedFloatingActionButton type; the layout must use this class or a subclass
     * for this id, or bind fails with ClassCastException.
     */
    @NonNull
    public final ExtendedFloatingActionButton fabChronometerStart;

    @NonNull
    public final TextView textChronometerDetail;

    @NonNull
    public final TextView textChronometerTitle;

    @NonNull
    public final Toolbar toolbarChronometer;

    /**
     * Only bind constructs instances, after checking each view for null.
     */
    private FragmentChronometerBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button buttonChronometerFinishReading,
            @NonNull TextView buttonChronometerReset, @NonNull Chronometer chronometerGoal,
            @NonNull ExtendedFloatingActionButton fabChronometerStart,
            @NonNull TextView textChronometerDetail, @NonNull TextView textChronometerTitle,
            @NonNull Toolbar toolbarChronometer) {
        this.rootView = rootView;
        this.buttonChronometerFinishReading = buttonChronometerFinishReading;
        this.buttonChronometerReset = buttonChronometerReset;
        this.chronometerGoal = chronometerGoal;
        this.fabChronometerStart = fabChronometerStart;
        this.textChronometerDetail = textChronometerDetail;
        this.textChronometerTitle = textChronometerTitle;
        this.toolbarChronometer = toolbarChronometer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is detached and carries no container layout params.
     */
    @NonNull
    public static FragmentChronometerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChronometerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent, when present, only supplies layout params for the
        // root.
        View root = inflater.inflate(R.layout.fragment_chronometer, parent, false);
        // parent must be non-null here, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChronometerBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup, so the failure path can name it.
        int id;
        missingId: {
            // button_chronometer_finish_reading is checked first, so its absence is reported ahead
            // of any other missing view.
            id = R.id.button_chronometer_finish_reading;
            Button buttonChronometerFinishReading = ViewBindings.findChildViewById(rootView, id);
            if (buttonChronometerFinishReading == null) {
                break missingId;
            }

            id = R.id.button_chronometer_reset;
            TextView buttonChronometerReset = ViewBindings.findChildViewById(rootView, id);
            if (buttonChronometerReset == null) {
                break missingId;
            }

            id = R.id.chronometer_goal;
            Chronometer chronometerGoal = ViewBindings.findChildViewById(rootView, id);
            if (chronometerGoal == null) {
                break missingId;
            }

            id = R.id.fab_chronometer_start;
            ExtendedFloatingActionButton fabChronometerStart = ViewBindings.findChildViewById(rootView, id);
            if (fabChronometerStart == null) {
                break missingId;
            }

            id = R.id.text_chronometer_detail;
            TextView textChronometerDetail = ViewBindings.findChildViewById(rootView, id);
            if (textChronometerDetail == null) {
                break missingId;
            }

            id = R.id.text_chronometer_title;
            TextView textChronometerTitle = ViewBindings.findChildViewById(rootView, id);
            if (textChronometerTitle == null) {
                break missingId;
            }

            id = R.id.toolbar_chronometer;
            Toolbar toolbarChronometer = ViewBindings.findChildViewById(rootView, id);
            if (toolbarChronometer == null) {
                break missingId;
            }

            // All seven lookups succeeded; the root must be a ConstraintLayout for this cast.
            return new FragmentChronometerBinding((ConstraintLayout) rootView,
                    buttonChronometerFinishReading, buttonChronometerReset, chronometerGoal,
                    fabChronometerStart, textChronometerDetail, textChronometerTitle, toolbarChronometer);
        }
        // Example: if fab_chronometer_start is missing, the three lookups before it pass and id is
        // left at R.id.fab_chronometer_start; getResourceName then turns it into the name shown in
        // the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
