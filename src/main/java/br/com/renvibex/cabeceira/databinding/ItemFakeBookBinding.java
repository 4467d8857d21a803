package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

/**
 * A view binding class for the layout: item_fake_book.xml
 */
public final class ItemFakeBookBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ImageView imageFakeBook;

    private ItemFakeBookBinding(
            ConstraintLayout rootView,
            ImageView imageFakeBook
    ) {
        this.rootView = rootView;
        this.imageFakeBook = imageFakeBook;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout into a binding object.
     */
    public static ItemFakeBookBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates the layout into a binding object.
     */
    public static ItemFakeBookBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                              boolean attachToRoot) {
        // viewGroup supplies layout params only; when attachToRoot is true it must be non-null,
        // since addView is called on it directly.
        View root = layoutInflater.inflate(R.layout.item_fake_book, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the view into a binding object.
     * This assumes the provided view is the same as inflated from the layout.
     */
    public static ItemFakeBookBinding bind(View view) {
        // The only required child; binding fails with its resource name if the layout loses
        // image_fake_book.
        ImageView imageFakeBook = (ImageView) ViewBindings.findChildViewById(view, R.id.image_fake_book);
        if (imageFakeBook == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.image_fake_book)));
        }

        // Throws ClassCastException if the view root is not a ConstraintLayout.
        return new ItemFakeBookBinding((ConstraintLayout) view, imageFakeBook);
    }
}
