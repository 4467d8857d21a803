/*
 * Binds the atom_goal_card_button layout, a ConstraintLayout root with one Button. With a single
 * required view, bind needs no labeled block: it checks that one lookup and throws a
 * NullPointerException naming the id if the button is missing, otherwise it wraps the root and the
 * button.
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

import br.com.renvibex.cabeceira.R;

@SuppressWarnings("all")
public final class AtomGoalCardButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button atomGoalCardButton;

    @NonNull
    public final ConstraintLayout constraintAtomGoalCardButton;

    private AtomGoalCardButtonBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button atomGoalCardButton,
            @NonNull ConstraintLayout constraintAtomGoalCardButton) {
        this.rootView = rootView;
        this.atomGoalCardButton = atomGoalCardButton;
        this.constraintAtomGoalCardButton = constraintAtomGoalCardButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AtomGoalCardButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AtomGoalCardButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.atom_goal_card_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AtomGoalCardButtonBinding bind(@NonNull View rootView) {
        // Null here means no view under rootView carries this id; that makes the layout unusable,
        // so construction stops immediately.
        Button atomGoalCardButton = ViewBindings.findChildViewById(rootView, R.id.atom_goal_card_button);
        if (atomGoalCardButton == null) {
            // getResourceName turns the integer id into its full resource name so the message
            // points at the layout entry.
            String missingId = rootView.getResources().getResourceName(R.id.atom_goal_card_button);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root doubles as the constraintAtomGoalCardButton field; the cast throws
        // ClassCastException if the layout root is not a ConstraintLayout.
        ConstraintLayout constraintAtomGoalCardButton = (ConstraintLayout) rootView;

        // rootView and constraintAtomGoalCardButton receive the same object, so getRoot and that
        // field always return one view.
        return new AtomGoalCardButtonBinding((ConstraintLayout) rootView, atomGoalCardButton, constraintAtomGoalCardButton);
    }
}
