/*
 * Binds the recommendation item layout into one object of final fields; its root is a
 * ConstraintLayout holding a card with text, an image and a chevron. Inflation routes through
 * bind, which looks up each child by ID in turn and throws a NullPointerException naming the first
 * one missing. The root is stored twice: privately as rootView for getRoot and publicly as
 * constraint.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

/**
 * A view binding class for the layout: item_explore_recommendation.xml
 */
public final class ItemExploreRecommendationBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final TextView cardExploreContent;

    public final CardView cardExploreRecommendation;

    /**
     * Same object as getRoot(); it is the root itself, not a child found by ID.
     */
    public final ConstraintLayout constraint;

    public final ConstraintLayout constraintCardExplore;

    public final ImageView imageBox;

    public final ImageView imageChevronNext;

    private ItemExploreRecommendationBinding(
            ConstraintLayout rootView,
            TextView cardExploreContent,
            CardView cardExploreRecommendation,
            ConstraintLayout constraint,
            ConstraintLayout constraintCardExplore,
            ImageView imageBox,
            ImageView imageChevronNext
    ) {
        this.rootView = rootView;
        this.cardExploreContent = cardExploreContent;
        this.cardExploreRecommendation = cardExploreRecommendation;
        this.constraint = constraint;
        this.constraintCardExplore = constraintCardExplore;
        this.imageBox = imageBox;
        this.imageChevronNext = imageChevronNext;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout into a binding object.
     */
    public static ItemExploreRecommendationBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent the inflater cannot build LayoutParams for the root, so its XML
        // layout attributes apply only once a container adds it.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates the layout into a binding object.
     */
    public static ItemExploreRecommendationBinding inflate(LayoutInflater layoutInflater,
                                                           ViewGroup viewGroup, boolean attachToRoot) {
        // The false flag keeps the returned view as the layout root so bind can cast it. Adding to
        // viewGroup, when asked, happens afterwards and needs a non-null parent.
        View root = layoutInflater.inflate(R.layout.item_explore_recommendation, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the view into a binding object.
     * This assumes the provided view is the same as inflated from the layout.
     */
    public static ItemExploreRecommendationBinding bind(View view) {
        // Each lookup searches the root's descendants; a missing ID stops binding at once, so
        // later views are never searched. A view of the wrong type throws ClassCastException
        // instead.
        TextView cardExploreContent = (TextView) ViewBindings.findChildViewById(view, R.id.card_explore_content);
        if (cardExploreContent == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.card_explore_content)));
        }
        CardView cardExploreRecommendation = (CardView) ViewBindings.findChildViewById(view, R.id.card_explore_recommendation);
        if (cardExploreRecommendation == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.card_explore_recommendation)));
        }
        // Needs no lookup or null check because the root is the view passed in; a root that is not
        // a ConstraintLayout throws ClassCastException here.
        ConstraintLayout constraint = (ConstraintLayout) view;
        ConstraintLayout constraintCardExplore = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraint_card_explore);
        if (constraintCardExplore == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.constraint_card_explore)));
        }
        ImageView imageBox = (ImageView) ViewBindings.findChildViewById(view, R.id.image_box);
        if (imageBox == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.image_box)));
        }
        ImageView imageChevronNext = (ImageView) ViewBindings.findChildViewById(view, R.id.image_chevron_next);
        if (imageChevronNext == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.image_chevron_next)));
        }

        // The root is passed both as rootView and as constraint, so the two fields always point to
        // the same view.
        return new ItemExploreRecommendationBinding((ConstraintLayout) view, cardExploreContent,
                cardExploreRecommendation, constraint, constraintCardExplore, imageBox,
                imageChevronNext);
    }
}
