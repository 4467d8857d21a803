/*
 * Binds the layout activity_recommendation, whose ConstraintLayout root must contain a FrameLayout
 * with id fragment_content_view_recommendation. inflate builds the tree and bind checks for that
 * one child before building the instance.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class ActivityRecommendationBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final FrameLayout fragmentContentViewRecommendation;

    private ActivityRecommendationBinding(ConstraintLayout rootView,
            FrameLayout fragmentContentViewRecommendation) {
        this.rootView = rootView;
        this.fragmentContentViewRecommendation = fragmentContentViewRecommendation;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityRecommendationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRecommendationBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so bind gets this layout's root. A requested attach is done
        // by addView, which throws NullPointerException when parent is null.
        View root = inflater.inflate(R.layout.activity_recommendation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityRecommendationBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.fragment_content_view_recommendation;
            FrameLayout fragmentContentViewRecommendation = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContentViewRecommendation == null) {
                break missingId;
            }

            // The root is cast only after the child is found, so a missing child is reported as
            // NullPointerException before a wrong root type could raise ClassCastException.
            return new ActivityRecommendationBinding((ConstraintLayout) rootView,
                    fragmentContentViewRecommendation);
        }
        // After the break, id still holds fragment_content_view_recommendation, which
        // getResourceName turns into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
