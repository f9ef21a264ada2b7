/*
 * Binds the dialog_disable_prem layout, whose root must be a LinearLayout, to typed fields for its
 * two TextViews. Callers either inflate, which creates the views and then binds them, or call bind
 * on a view they already hold. Both paths end in the same lookup, which stops at the first child
 * id it cannot find.
 */
package app.daltaria.cheediship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.addons.bedwars.R;

public final class DialogDisablePremBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewDisable;

  @NonNull
  public final TextView textViewReturn;

  private DialogDisablePremBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewDisable, @NonNull TextView textViewReturn) {
    this.rootView = rootView;
    this.textViewDisable = textViewDisable;
    this.textViewReturn = textViewReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisablePremBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisablePremBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards makes the returned root the
    // inflated layout itself, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_disable_prem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisablePremBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view not
    // found. For example, with only textViewReturn absent, the message ends in id/textViewReturn.
    missingId: {
      id = R.id.textViewDisable;
      TextView textViewDisable = ViewBindings.findChildViewById(rootView, id);
      if (textViewDisable == null) {
        break missingId;
      }

      id = R.id.textViewReturn;
      TextView textViewReturn = ViewBindings.findChildViewById(rootView, id);
      if (textViewReturn == null) {
        break missingId;
      }

      return new DialogDisablePremBinding((LinearLayout) rootView, textViewDisable, textViewReturn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
