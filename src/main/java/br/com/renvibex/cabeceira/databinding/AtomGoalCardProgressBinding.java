/*
 * Binds the atom_goal_card_progress layout: a ConstraintLayout root holding a
 * LinearProgressIndicator, three TextViews and a nested ConstraintLayout. inflate always finishes
 * through bind, which takes the root by cast, then runs five lookups in order and stops with a
 * NullPointerException naming the first id that has no view. A returned binding therefore holds
 * six non-null views. The root also appears as its own field.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;

@SuppressWarnings("all")
public final class AtomGoalCardProgressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same instance as rootView; bind casts the root into this field instead of searching for it.
     */
    @NonNull
    public final ConstraintLayout atomGoalCardProgress;

    /**
     * Material progress indicator under the root; bind requires the found view to be a
     * LinearProgressIndicator or the generic cast fails.
     */
    @NonNull
    public final LinearProgressIndicator atomGoalCardProgressBar;

    @NonNull
    public final TextView atomGoalCardProgressCount;

    @NonNull
    public final TextView atomGoalCardProgressGoal;

    /**
     * A nested container found by lookup, unlike atomGoalCardProgress, which is the root itself.
     */
    @NonNull
    public final ConstraintLayout textConstraintAtomGoalCardProgress;

    @NonNull
    public final TextView tvProgressLeading;

    private AtomGoalCardProgressBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout atomGoalCardProgress,
            @NonNull LinearProgressIndicator atomGoalCardProgressBar,
            @NonNull TextView atomGoalCardProgressCount, @NonNull TextView atomGoalCardProgressGoal,
            @NonNull ConstraintLayout textConstraintAtomGoalCardProgress,
            @NonNull TextView tvProgressLeading) {
        this.rootView = rootView;
        this.atomGoalCardProgress = atomGoalCardProgress;
        this.atomGoalCardProgressBar = atomGoalCardProgressBar;
        this.atomGoalCardProgressCount = atomGoalCardProgressCount;
        this.atomGoalCardProgressGoal = atomGoalCardProgressGoal;
        this.textConstraintAtomGoalCardProgress = textConstraintAtomGoalCardProgress;
        this.tvProgressLeading = tvProgressLeading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AtomGoalCardProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AtomGoalCardProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout root because attachToRoot is false; a non-null parent
        // only supplies layout params, and attachToParent true requires that parent to be
        // non-null.
        View root = inflater.inflate(R.layout.atom_goal_card_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AtomGoalCardProgressBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // Cast first, before any lookup, so a root of the wrong class throws
            // ClassCastException before any missing-view check runs.
            ConstraintLayout atomGoalCardProgress = (ConstraintLayout) rootView;

            // Each id is stored before its lookup so that, if the lookup fails, the throw after
            // the block can name it.
            id = R.id.atom_goal_card_progress_bar;
            LinearProgressIndicator atomGoalCardProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (atomGoalCardProgressBar == null) {
                break missingId;
            }

            id = R.id.atom_goal_card_progress_count;
            TextView atomGoalCardProgressCount = ViewBindings.findChildViewById(rootView, id);
            if (atomGoalCardProgressCount == null) {
                break missingId;
            }

            id = R.id.atom_goal_card_progress_goal;
            TextView atomGoalCardProgressGoal = ViewBindings.findChildViewById(rootView, id);
            if (atomGoalCardProgressGoal == null) {
                break missingId;
            }

            id = R.id.text_constraint_atom_goal_card_progress;
            ConstraintLayout textConstraintAtomGoalCardProgress = ViewBindings.findChildViewById(rootView, id);
            if (textConstraintAtomGoalCardProgress == null) {
                break missingId;
            }

            id = R.id.tv_progress_leading;
            TextView tvProgressLeading = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressLeading == null) {
                break missingId;
            }

            // Reached only when all five lookups returned views; the root is passed twice, once as
            // rootView and once as atomGoalCardProgress.
            return new AtomGoalCardProgressBinding((ConstraintLayout) rootView, atomGoalCardProgress, atomGoalCardProgressBar, atomGoalCardProgressCount, atomGoalCardProgressGoal, textConstraintAtomGoalCardProgress, tvProgressLeading);
        }
        // Example: if tv_progress_leading is absent, the first four lookups pass, id ends as
        // R.id.tv_progress_leading, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
