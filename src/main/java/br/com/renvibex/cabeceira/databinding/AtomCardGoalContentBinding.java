/*
 * Binds the atom_card_goal_content layout, a ConstraintLayout root holding a title and a
 * description TextView. inflate delegates to bind, which looks up both texts and stops with a
 * NullPointerException naming the first missing id, so a returned binding always holds non-null
 * views.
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

@SuppressWarnings("all")
public final class AtomCardGoalContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView atomCardGoalDescription;

    @NonNull
    public final TextView atomCardGoalTitle;

    /**
     * Same instance as rootView, because bind obtains it by casting the root instead of looking it
     * up.
     */
    @NonNull
    public final ConstraintLayout constraintAtomCardDescriptionGoal;

    private AtomCardGoalContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView atomCardGoalDescription, @NonNull TextView atomCardGoalTitle,
            @NonNull ConstraintLayout constraintAtomCardDescriptionGoal) {
        this.rootView = rootView;
        this.atomCardGoalDescription = atomCardGoalDescription;
        this.atomCardGoalTitle = atomCardGoalTitle;
        this.constraintAtomCardDescriptionGoal = constraintAtomCardDescriptionGoal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AtomCardGoalContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AtomCardGoalContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root rather than parent; parent
        // still shapes the layout params, and attaching is done by hand just below.
        View root = inflater.inflate(R.layout.atom_card_goal_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AtomCardGoalContentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Breaking out of this block skips the constructor and reaches the throw after it, with id
        // left at the lookup that returned null.
        missingId: {
            id = R.id.atom_card_goal_description;
            TextView atomCardGoalDescription = ViewBindings.findChildViewById(rootView, id);
            if (atomCardGoalDescription == null) {
                break missingId;
            }

            id = R.id.atom_card_goal_title;
            TextView atomCardGoalTitle = ViewBindings.findChildViewById(rootView, id);
            if (atomCardGoalTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout; there is
            // no id lookup, so this view cannot be reported missing.
            ConstraintLayout constraintAtomCardDescriptionGoal = (ConstraintLayout) rootView;

            return new AtomCardGoalContentBinding((ConstraintLayout) rootView, atomCardGoalDescription, atomCardGoalTitle, constraintAtomCardDescriptionGoal);
        }
        // Example: if atom_card_goal_title is absent, id holds that resource when the block ends,
        // and the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
