/*
 * Binds the layout activity_request_recovery_code to typed fields. inflate builds the tree and
 * passes its root to bind, which finds seven required children by id and gives them, with the
 * root, to the private constructor. Callers then read the email input, its TextInputLayout, the
 * logo image, two labels, the toolbar and a button directly from the instance, and use getRoot for
 * the whole tree. An absent child ends bind with a NullPointerException naming its id.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

import com.google.android.material.textfield.TextInputLayout;

public final class ActivityRequestRecoveryCodeBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonForgotPassword;

    @NonNull
    public final EditText editEmail;

    @NonNull
    public final ImageView imageCabeceiraLogo;

    @NonNull
    public final TextView textForgotLabel;

    @NonNull
    public final TextInputLayout textInputEmail;

    @NonNull
    public final TextView textLabelChangePassword;

    @NonNull
    public final Toolbar toolbarRecoveryPassword;

    /**
     * Reached only from bind after all seven lookups succeed, so no field of a constructed
     * instance is null.
     */
    private ActivityRequestRecoveryCodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button buttonForgotPassword, @NonNull EditText editEmail,
            @NonNull ImageView imageCabeceiraLogo, @NonNull TextView textForgotLabel,
            @NonNull TextInputLayout textInputEmail, @NonNull TextView textLabelChangePassword,
            @NonNull Toolbar toolbarRecoveryPassword) {
        this.rootView = rootView;
        this.buttonForgotPassword = buttonForgotPassword;
        this.editEmail = editEmail;
        this.imageCabeceiraLogo = imageCabeceiraLogo;
        this.textForgotLabel = textForgotLabel;
        this.textInputEmail = textInputEmail;
        this.textLabelChangePassword = textLabelChangePassword;
        this.toolbarRecoveryPassword = toolbarRecoveryPassword;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attach, so the caller must add the
     * returned root itself.
     */
    @NonNull
    public static ActivityRequestRecoveryCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRequestRecoveryCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns this layout's root for bind. Attaching,
        // if requested, is done by addView and needs a non-null parent, or it throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_request_recovery_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRequestRecoveryCodeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The first missing view in this order stops the search, so each failed call reports
            // exactly one id even when several are absent.
            id = R.id.button_forgot_password;
            Button buttonForgotPassword = ViewBindings.findChildViewById(rootView, id);
            if (buttonForgotPassword == null) {
                break missingId;
            }

            id = R.id.edit_email;
            EditText editEmail = ViewBindings.findChildViewById(rootView, id);
            if (editEmail == null) {
                break missingId;
            }

            id = R.id.image_cabeceira_logo;
            ImageView imageCabeceiraLogo = ViewBindings.findChildViewById(rootView, id);
            if (imageCabeceiraLogo == null) {
                break missingId;
            }

            id = R.id.text_forgot_label;
            TextView textForgotLabel = ViewBindings.findChildViewById(rootView, id);
            if (textForgotLabel == null) {
                break missingId;
            }

            id = R.id.text_input_email;
            TextInputLayout textInputEmail = ViewBindings.findChildViewById(rootView, id);
            if (textInputEmail == null) {
                break missingId;
            }

            id = R.id.text_label_change_password;
            TextView textLabelChangePassword = ViewBindings.findChildViewById(rootView, id);
            if (textLabelChangePassword == null) {
                break missingId;
            }

            id = R.id.toolbar_recovery_password;
            Toolbar toolbarRecoveryPassword = ViewBindings.findChildViewById(rootView, id);
            if (toolbarRecoveryPassword == null) {
                break missingId;
            }

            // The root cast comes last, after all lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException only when every child was found.
            return new ActivityRequestRecoveryCodeBinding((ConstraintLayout) rootView,
                    buttonForgotPassword, editEmail, imageCabeceiraLogo, textForgotLabel,
                    textInputEmail, textLabelChangePassword, toolbarRecoveryPassword);
        }
        // id still holds the failed lookup's id here; if toolbar_recovery_password were the only
        // absent view, its resource name would be appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
