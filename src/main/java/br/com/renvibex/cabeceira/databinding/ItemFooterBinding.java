package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.renvibex.cabeceira.R;

/**
 * A view binding class for the layout: item_footer.xml
 */
public final class ItemFooterBinding implements ViewBinding {

    /**
     * This layout exposes no child views; the binding only wraps the root.
     */
    private final ConstraintLayout rootView;

    private ItemFooterBinding(
            ConstraintLayout rootView
    ) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout into a binding object.
     */
    public static ItemFooterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates the layout into a binding object.
     */
    public static ItemFooterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                            boolean attachToRoot) {
        // viewGroup is only used for layout params unless attachToRoot is true, in which case it
        // must be non-null.
        View root = layoutInflater.inflate(R.layout.item_footer, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the view into a binding object.
     * This assumes the provided view is the same as inflated from the layout.
     */
    public static ItemFooterBinding bind(View view) {
        // With no child lookups, this is the only check; a null view fails here with "rootView"
        // instead of later on the cast.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the root of item_footer to be a ConstraintLayout.
        return new ItemFooterBinding((ConstraintLayout) view);
    }
}
